/*
 * Registers lifecycle callbacks once, so every activity is tracked from creation to destruction
 * without any screen doing it itself. All the fields are static and shared across the process.
 * context holds this Application, activities grows on create and shrinks on destroy, and the
 * address list is written by one screen and read by others.
 */
package com.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.activity.reservation_service.beans.ReserVationAddressListVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The Application named in the manifest. It keeps the application context for code that has no
 * Context of its own, and the screens that are open, so FlyUtil.exitApp can close them all.
 */
public class FlyApplication extends Application {

	/**
	 * Intent extra key under which screens hand one value (a Vo, an id, a url, a text) to the next.
	 */
	public static final String FROM_ONE = "FromOne";

	/**
	 * Set in onCreate, before any activity starts.
	 */
	public static Context context;

	/**
	 * 预约地点列表，预约页面加载后放在这里，供个人/团体预约读取
	 */
	public static ReserVationAddressListVo reserVationAddressListVo;

	/**
	 * Activities created and not yet destroyed, oldest first.
	 */
	public static final List<Activity> activities = new ArrayList<Activity>();

	@Override
	public void onCreate() {
		super.onCreate();
		// Holding the Application instead of an activity means this static reference stays valid
		// whichever screens close.
		context = this;
		registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

			@Override
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
				// A plain ArrayList; lifecycle callbacks arrive on the main thread, which is where
				// it is changed.
				activities.add(activity);
			}

			@Override
			public void onActivityDestroyed(Activity activity) {
				// Each activity instance is added once on creation, so this removes its single
				// entry.
				activities.remove(activity);
			}

			@Override
			public void onActivityStarted(Activity activity) {
			}

			@Override
			public void onActivityResumed(Activity activity) {
			}

			@Override
			public void onActivityPaused(Activity activity) {
			}

			@Override
			public void onActivityStopped(Activity activity) {
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
			}
		});
	}
}
