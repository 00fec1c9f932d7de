/*
 * Each validator checks for emptiness first, then its own rules in a fixed order, and returns at
 * the first rule that fails. That order decides which message is shown when several rules are
 * broken.
 */
package com.util;

import java.util.regex.Pattern;

/**
 * Checks of what the user types. Each returns "" when the input is valid, otherwise the message to
 * show; an empty input gets the "不能为空" message of its field.
 */
public class ValidUtil {

	private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+$");
	/** 手机号：1 开头的 11 位数字 */
	private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
	/**
	 * Digits only, so a sign or a space is rejected before parseInt ever sees it.
	 */
	private static final Pattern DIGITS = Pattern.compile("^\\d+$");

	public static String validEmail(String email) {
		if (TextUtil.stringIsNull(email)) {
			return "邮箱不能为空！";
		}
		if (!EMAIL.matcher(email).matches()) {
			return "邮箱格式不正确！";
		}
		return "";
	}

	/**
	 * 6 到 16 个字符，不含空格
	 */
	public static String validPassword(String password) {
		if (TextUtil.stringIsNull(password)) {
			return "密码不能为空！";
		}
		// Length is checked before spaces: "a b" gets the length message, not the space one.
		if (password.length() < 6 || password.length() > 16) {
			return "密码长度为6-16位！";
		}
		if (password.contains(" ")) {
			return "密码不能包含空格！";
		}
		return "";
	}

	/**
	 * At most 16 characters and not blank.
	 */
	public static String validName(String name) {
		// trim catches an all-space name such as " ", which stringIsNull lets through.
		if (TextUtil.stringIsNull(name) || name.trim().length() == 0) {
			return "姓名不能为空！";
		}
		if (name.length() > 16) {
			return "姓名不能超过16个字！";
		}
		return "";
	}

	/**
	 * A whole number from 1 to 150.
	 */
	public static String validAge(String age) {
		if (TextUtil.stringIsNull(age)) {
			return "年龄不能为空！";
		}
		// The three-digit limit keeps parseInt from overflowing on long input; "200" passes the
		// digit and length checks but fails the range, and "0" fails at < 1.
		if (!DIGITS.matcher(age).matches() || age.length() > 3
				|| Integer.parseInt(age) < 1 || Integer.parseInt(age) > 150) {
			return "请输入1-150之间的年龄！";
		}
		return "";
	}

	public static String validPhone(String phone) {
		if (TextUtil.stringIsNull(phone)) {
			return "手机号码不能为空！";
		}
		if (!PHONE.matcher(phone).matches()) {
			// An 11-digit number starting with 1 passes; 10 digits, 12 digits or a leading 0 fail.
			return "请输入11位手机号码！";
		}
		return "";
	}
}
