/*
 * Adds two phone strings to RootVo's status and message; each is null until it is set.
 */
package com.beans;

/**
 * Reply of getPhone (203): the two phones of the health lecture page.
 */
public class Z_HealthChairVo extends RootVo {

	private String phone1;
	private String phone2;

	public String getPhone1() {
		return phone1;
	}

	public void setPhone1(String phone1) {
		this.phone1 = phone1;
	}

	public String getPhone2() {
		return phone2;
	}

	public void setPhone2(String phone2) {
		this.phone2 = phone2;
	}
}
