/*
 * A plain Serializable bean of six strings, each null until its setter runs. It travels between
 * screens as an extra, so every field must stay serializable. The map screen reads its name and
 * address, and the hospital list row reads its name, membership and address.
 */
package com.activity.green_channel.beans;

import java.io.Serializable;

/**
 * One green-channel hospital of getLocalListVo (300); passed as an extra under FROM_ONE.
 */
public class LocalVo implements Serializable {

	private String name;
	private String membership;
	private String address;
	private String description;
	private String phone;
	private String picture;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMembership() {
		return membership;
	}

	public void setMembership(String membership) {
		this.membership = membership;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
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

	public String getPicture() {
		return picture;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}
}
