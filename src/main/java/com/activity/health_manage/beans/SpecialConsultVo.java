/*
 * Unlike most beans here, it extends nothing and is not Serializable, so as it stands it cannot be
 * put into an Intent as a Serializable extra. Its four strings are null until set.
 */
package com.activity.health_manage.beans;

/**
 * One specialist of getSpecialConsultListVo (400).
 */
public class SpecialConsultVo {

	private String name;
	private String description;
	private String picture;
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

	public String getPicture() {
		return picture;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
