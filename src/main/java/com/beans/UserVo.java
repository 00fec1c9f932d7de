/*
 * Extends the RootVo status with three strings that identify the account, behind plain getters and
 * setters.
 */
package com.beans;

/**
 * Reply of login (700) and regist (701): the account's id, name and email.
 */
public class UserVo extends RootVo {

	/**
	 * A string, so it can be stored as is through SharedPreferenceUtil.saveString.
	 */
	private String userId;
	private String name;
	private String email;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
}
