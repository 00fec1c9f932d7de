/*
 * Adds a user's name, sex, address, age and email to the status fields of RootVo, all as strings
 * with plain accessors.
 */
package com.beans;

/**
 * Reply of getUserMessage (900); also the values updateUserMessage (901) sends.
 */
public class UserMessageVo extends RootVo {

	private String name;
	private String sex;
	private String address;
	/**
	 * Kept as text and not limited here, whereas ValidUtil.validAge only accepts whole numbers
	 * from 1 to 150.
	 */
	private String age;
	private String email;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAge() {
		return age;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
}
