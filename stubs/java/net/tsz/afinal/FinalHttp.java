/*
 * Stand-in for afinal's net.tsz.afinal.FinalHttp, written for this project: downloads a URL into a file
 * off the main thread, reporting progress, success and failure to an AjaxCallBack on the main thread, and
 * hands back the running download, which stop() ends. Only the members the app calls.
 */
package net.tsz.afinal;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.HttpHandler;

public class FinalHttp {

	private static final int TIMEOUT = 15000;

	/**
	 * Writes what url answers into the file target (its folder is made when missing). Stopping the
	 * handler deletes the partly written file.
	 */
	public HttpHandler<File> download(String url, String target, AjaxCallBack<File> callBack) {
		DownloadTask task = new DownloadTask(url, new File(target), callBack);
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		return task;
	}

	private static class DownloadTask extends HttpHandler<File> {
		private final String url;
		private final File target;
		private final AjaxCallBack<File> callBack;
		private Exception error;
		private int errorNo;

		DownloadTask(String url, File target, AjaxCallBack<File> callBack) {
			this.url = url;
			this.target = target;
			this.callBack = callBack;
		}

		@Override
		protected File doInBackground(Void... params) {
			InputStream in = null;
			OutputStream out = null;
			boolean done = false;
			try {
				URLConnection conn = new URL(url).openConnection();
				conn.setConnectTimeout(TIMEOUT);
				conn.setReadTimeout(TIMEOUT);
				if (conn instanceof HttpURLConnection) {
					int code = ((HttpURLConnection) conn).getResponseCode();
					if (code >= 400) {
						errorNo = code;
						throw new IOException("HTTP " + code + " for " + url);
					}
				}
				long count = conn.getContentLength();
				File dir = target.getAbsoluteFile().getParentFile();
				if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
					throw new IOException("cannot make " + dir);
				}
				in = conn.getInputStream();
				out = new FileOutputStream(target);
				byte[] buffer = new byte[8192];
				long current = 0;
				int lastPercent = -1;
				int n;
				while ((n = in.read(buffer)) != -1) {
					if (isCancelled()) {
						return null;
					}
					out.write(buffer, 0, n);
					current += n;
					// At most one report per percent; without a known length the bytes read so far are the whole.
					int percent = count > 0 ? (int) (current * 100 / count) : -1;
					// afinal's own download paces onLoading by the callback's rate, about one call
					// a second by default, rather than by whole percents as here.
					if (percent != lastPercent) {
						lastPercent = percent;
						publishProgress(count > 0 ? count : current, current);
					}
				}
				// An empty body has no progress to report (the caller divides by the count).
				if (count <= 0 && current > 0) {
					publishProgress(current, current);
				}
				done = true;
				return target;
			} catch (Exception e) {
				error = e;
				return null;
			} finally {
				close(in);
				close(out);
				if (!done) {
					target.delete();
				}
			}
		}

		@Override
		protected void onProgressUpdate(Long... values) {
			callBack.onLoading(values[0], values[1]);
		}

		@Override
		protected void onPostExecute(File result) {
			if (result != null) {
				callBack.onSuccess(result);
			} else {
				callBack.onFailure(error, errorNo, error != null ? error.getMessage() : "download failed");
			}
		}

		private void close(java.io.Closeable c) {
			if (c != null) {
				try {
					c.close();
				} catch (IOException e) {
					error = error != null ? error : e;
				}
			}
		}
	}
}
