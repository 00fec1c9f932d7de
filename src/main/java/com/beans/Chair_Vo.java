/*
 * Holds one lecture's name, description and phone as strings with plain getters and setters. Every
 * field is null until its setter runs.
 */
package com.beans;

import java.io.Serializable;

/**
 * One health lecture of getHealth_ChairList (203); passed as an extra under "chair".
 */
public class Chair_Vo implements Serializable {

	private String name;
	private String description;
	/**
	 * Kept as text, so leading zeros and separators survive unchanged.
	 */
	private String phone;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
