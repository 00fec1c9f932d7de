/*
 * Static helpers that act on the app's screens: one finishes every activity listed in
 * FlyApplication.activities, the other starts a screen from a given activity.
 */
package com.util;

import android.app.Activity;
import android.content.Intent;

import com.activity.FlyApplication;

import java.util.ArrayList;

public class FlyUtil {

	/**
	 * 退出程序：关闭所有打开着的界面
	 */
	public static void exitApp() {
		// A copy, because each finished activity leaves the list when it is destroyed.
		for (Activity activity : new ArrayList<Activity>(FlyApplication.activities)) {
			activity.finish();
		}
	}

	/**
	 * Opens the screen the intent names from activity.
	 */
	public static void intentForward(Activity activity, Intent intent) {
		// Started from the given activity, which stays on the back stack unless the caller
		// finishes it.
		activity.startActivity(intent);
	}
}
