/*
 * Wraps android.util.Log so every message is logged under the single tag KEY, and the constant
 * FLAG switches all five methods on or off together. Each method calls toString on its argument,
 * so a null argument throws a NullPointerException.
 */
package com.util;

import android.util.Log;

/**
 * log  控制 类
 */
public class LogUtil {

	/**
	 * 是否显示 Log 默认显示 true
	 */
	public static final boolean FLAG = true;

	/**
	 * log 所描述的 关键字
	 */
	private static final String KEY = "--Main--";

	public static void i(final Object ob) {
		if (LogUtil.FLAG) {
			Log.i(LogUtil.KEY, ob.toString());
		}
	}

	public static void e(final Object ob) {
		if (LogUtil.FLAG) {
			Log.e(LogUtil.KEY, ob.toString());
		}
	}

	public static void d(final Object ob) {
		if (LogUtil.FLAG) {
			Log.d(LogUtil.KEY, ob.toString());
		}
	}

	public static void w(final Object ob) {
		if (LogUtil.FLAG) {
			Log.w(LogUtil.KEY, ob.toString());
		}
	}

	public static void w(final Object ob, final Throwable tr) {
		if (LogUtil.FLAG) {
			Log.w(LogUtil.KEY, ob.toString(), tr);
		}
	}
}
