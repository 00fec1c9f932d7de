/*
 * Static wrappers that open the same private preferences file on every read and write, so callers
 * pass only a Context and a key. Each save and remove uses commit, which writes synchronously and
 * has finished before the method returns.
 */
package com.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings (first launch, login state, user id/name/email), all in one preferences file.
 * A key never saved reads as false or "".
 */
public class SharedPreferenceUtil {

	/**
	 * Changing this name makes earlier saved values unreachable, since they stay in the old file.
	 */
	private static final String NAME = "health_config";

	private static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	public static boolean getBoolean(Context context, String key) {
		// Reading with getBoolean a key that was saved as a String throws ClassCastException, so
		// each key must keep a single type.
		return getPreferences(context).getBoolean(key, false);
	}

	public static void saveBoolean(Context context, String key, boolean value) {
		getPreferences(context).edit().putBoolean(key, value).commit();
	}

	public static String getString(Context context, String key) {
		return getPreferences(context).getString(key, "");
	}

	public static void saveString(Context context, String key, String value) {
		getPreferences(context).edit().putString(key, value).commit();
	}

	/**
	 * Removes the key whatever type it was saved with.
	 */
	public static void removeString(Context context, String key) {
		getPreferences(context).edit().remove(key).commit();
	}
}
