package com.util;

/**
 * before produces the result off the caller's flow, and after consumes it.
 */
public interface ITask<Params, Progress, Result>{
	
	/**
	 * 任务执行前，在此执行任务
	 * @param params
	 * @return
	 * @throws Exception
	 */
	Result before(Params... params) throws Exception;
	
	/**
	 * 任务执行完毕后
	 * @param result
	 */
	void after(Result result);
	
	/**
	 * 任务执行到异常时
	 */
	void exception();
}
