/*
 * Stand-in for afinal's net.tsz.afinal.http.AjaxCallBack, written for this project: what a FinalHttp
 * request reports on the main thread (progress, the result, or the failure). Only the members the app uses.
 */
package net.tsz.afinal.http;

import android.util.Log;

public abstract class AjaxCallBack<T> {

	/** count: the whole size in bytes; current: the bytes done so far. */
	public abstract void onLoading(long count, long current);

	public abstract void onSuccess(T t);

	/** errorNo is the HTTP status when the server answered with an error, else 0. */
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		// afinal's onFailure has an empty body; this one logs a warning.
		Log.w("AjaxCallBack", "request failed (" + errorNo + "): " + strMsg, t);
	}
}
