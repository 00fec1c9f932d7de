/*
 * A bean of a single string; it extends nothing and is not Serializable.
 */
package com.activity.reservation_service.beans;

/**
 * One check-up address of ReserVationAddressListVo.
 */
public class ReserVationAddressVo {

	private String address;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
