package com.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

public abstract class MyAsyncTask<Params, Progress, Result> extends
		AsyncTask<Params, Progress, Result> implements
		ITask<Params, Progress, Result> {

	// 提示信息
	private String message = "正在加载...";
	// 提示信息是否可以手动取消
	private boolean isLoadingPrompt = true;
	// 是否显示提示信息
	private boolean isShowProgressDialog = true;
	private Context context;
	private ProgressDialog pdl;
	// before 抛出异常时为 true
	private boolean failed;

	public MyAsyncTask(Context context, String message, boolean isLoadingPrompt, boolean isShowProgressDialog) {
		this.message = message;
		this.context = context;
		this.isShowProgressDialog = isShowProgressDialog;
		this.isLoadingPrompt = isLoadingPrompt;
	}
	

	/**
	 * Shows a cancelable dialog with the default message.
	 */
	public MyAsyncTask(Context context) {
		this.context = context;
	}
	

	public MyAsyncTask(Context context, boolean isShowProgressDialog) {
		this.context = context;
		this.isShowProgressDialog = isShowProgressDialog;
	}

	/**
	 * An exception from before is printed and becomes a null result; onPostExecute then calls
	 * exception() instead of after.
	 */
	@Override
	protected Result doInBackground(Params... params) {
		Result result = null;
		try {
			result = before(params);
		} catch (Exception e) {
			e.printStackTrace();
			failed = true;
		}
		return result;
	}

	@Override
	protected void onPostExecute(Result result) {
		// pdl stays null when no dialog was shown.
		if (pdl != null) {
			pdl.dismiss();
		}
		// after never runs for a null result; a failed before is reported through exception().
		if (failed) {
			exception();
		} else if (result != null) {
			after(result);
		}
		super.onPostExecute(result);
	}

	@Override
	protected void onPreExecute() {
		if (isShowProgressDialog) {
			// context must be able to host a dialog, since it is shown here before the background
			// work starts.
			pdl = new ProgressDialog(context);
			pdl.setMessage(message);
			// When true, the back key can dismiss the dialog while the task keeps running.
			pdl.setCancelable(isLoadingPrompt);
			pdl.show();
		}
		super.onPreExecute(); 
	}

}
