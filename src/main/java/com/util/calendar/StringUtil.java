/*
 * A single null-or-empty check, giving the same result as TextUtil.stringIsNull.
 */
package com.util.calendar;

public class StringUtil {

	/**
	 * True for null or "".
	 */
	public static boolean isNullOrEmpty(String str) {
		return str == null || str.length() == 0;
	}
}
