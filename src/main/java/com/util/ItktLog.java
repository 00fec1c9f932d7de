package com.util;

import android.util.Log;

/**
 * log 控制 类 它可以 通过 一个静态 字段 将所有 的log 打印信息 统一的 控制里
 * 
 * 使用方法 按照 Log 类 用法就可以啦
 * 
 */
public class ItktLog {

	/**
	 *  是否显示 log 默认显示 
	 */
	public static final boolean FLAG = true;
	
	/**
	 * log 所描述的 关键字
	 */
	@SuppressWarnings("unused")
	private static final String KEY = "--Main--";
	
	/**
	 * ob must not be null while FLAG is true, because toString is called on it.
	 */
	public static void i(Object ob){
		if (ItktLog.FLAG)
			Log.i(ItktLog.KEY, ob.toString());
	}

	public static void e(Object ob){
		if (ItktLog.FLAG)
			Log.e(ItktLog.KEY, ob.toString());
	}
	
	public static void d(Object ob){
		if (ItktLog.FLAG)
			Log.d(ItktLog.KEY, ob.toString());
	}
	
	public static void w(Object ob){
		if (ItktLog.FLAG)
			Log.w(ItktLog.KEY, ob.toString());
	}
	
	/**
	 * The throwable is passed through so its stack trace appears under the same tag.
	 */
	public static void w(Object ob, Throwable tr){
		if (ItktLog.FLAG)
			Log.w(ItktLog.KEY, ob.toString(), tr);
	}
}
