/*
 * Stand-in for afinal's net.tsz.afinal.FinalBitmap, written for this project: loads the picture at a URL
 * off the main thread and puts it into an ImageView, with the loading bitmap shown meanwhile and the
 * failed bitmap on error. Only the members the app calls.
 */
package net.tsz.afinal;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import java.util.WeakHashMap;

public class FinalBitmap {

	private static final int TIMEOUT = 15000;
	/** Pictures already loaded, by URL; shared by every FinalBitmap of the app. */
	private static LruCache<String, Bitmap> memoryCache;
	/** The URL each ImageView was last asked to show, so a late load never overwrites a newer one. */
	private static final Map<ImageView, String> wanted = new WeakHashMap<ImageView, String>();

	private FinalBitmap() {
	}

	/** The memory cache takes an eighth of the memory the system grants the app. */
	public static synchronized FinalBitmap create(Context context) {
		if (memoryCache == null) {
			ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			int bytes = am.getMemoryClass() * 1024 * 1024 / 8;
			memoryCache = new LruCache<String, Bitmap>(bytes) {
				@Override
				protected int sizeOf(String key, Bitmap value) {
					return value.getRowBytes() * value.getHeight();
				}
			};
		}
		return new FinalBitmap();
	}

	/**
	 * Shows loadingBitmap at once, then the picture at url once it is loaded, or loadfailBitmap when
	 * the url is empty or cannot be read or decoded.
	 */
	public void display(final ImageView imageView, final String url, Bitmap loadingBitmap,
			final Bitmap loadfailBitmap) {
		synchronized (wanted) {
			wanted.put(imageView, url);
		}
		if (url == null || url.trim().length() == 0) {
			imageView.setImageBitmap(loadfailBitmap);
			return;
		}
		// Only this memory cache is consulted, while afinal's FinalBitmap also keeps a disk cache,
		// so here a picture is fetched again once evicted or after the app restarts.
		Bitmap cached = memoryCache.get(url);
		if (cached != null) {
			imageView.setImageBitmap(cached);
			return;
		}
		imageView.setImageBitmap(loadingBitmap);
		new AsyncTask<Void, Void, Bitmap>() {

			@Override
			protected Bitmap doInBackground(Void... params) {
				InputStream in = null;
				try {
					URLConnection conn = new URL(url).openConnection();
					conn.setConnectTimeout(TIMEOUT);
					conn.setReadTimeout(TIMEOUT);
					in = conn.getInputStream();
					return BitmapFactory.decodeStream(in);
				} catch (Exception e) {
					return null;
				} finally {
					if (in != null) {
						try {
							in.close();
						} catch (Exception e) {
						}
					}
				}
			}

			@Override
			protected void onPostExecute(Bitmap result) {
				if (result != null) {
					memoryCache.put(url, result);
				}
				synchronized (wanted) {
					if (!url.equals(wanted.get(imageView))) {
						return;
					}
				}
				imageView.setImageBitmap(result != null ? result : loadfailBitmap);
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
}
