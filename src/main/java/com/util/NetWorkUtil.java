/*
 * Checks through ConnectivityManager whether the device has an active network and stores the
 * answer in the shared static flag NO_NETWORK. The flag stays false until getNetWorkInfoType runs.
 */
package com.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** 
 * 获取所连接的网络 类
 * 
 */
public class NetWorkUtil {
	public static boolean NO_NETWORK = false;

	/** 获得当前连接网络信息 */
	public static NetworkInfo getNetworkInfo(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no default network is active.
		return cm.getActiveNetworkInfo();
	}

	/** 根据当前连接网络更新 NO_NETWORK */
	public static void getNetWorkInfoType(Context context) {
		NetworkInfo networkinfo = getNetworkInfo(context);
		if (networkinfo != null) {
			NO_NETWORK = false;
		} else {
			NO_NETWORK = true;
		}
	}
}
