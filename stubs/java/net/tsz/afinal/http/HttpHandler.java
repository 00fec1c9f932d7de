/*
 * Stand-in for afinal's net.tsz.afinal.http.HttpHandler, written for this project: the running request
 * that FinalHttp hands back; stop() ends it, and its callback hears nothing more. Only the members the app
 * calls.
 */
package net.tsz.afinal.http;

import android.os.AsyncTask;

public abstract class HttpHandler<T> extends AsyncTask<Void, Long, T> {

	public void stop() {
		cancel(false);
	}
}
