/*
 * Adds the address list and a phone string to RootVo. list is null until setList runs, and setList
 * stores the caller's list itself, not a copy.
 */
package com.activity.reservation_service.beans;

import com.beans.RootVo;

import java.util.List;

/**
 * Reply of getReserVationAddressListVo (200): check-up addresses and the booking hotline.
 */
public class ReserVationAddressListVo extends RootVo {

	private List<ReserVationAddressVo> list;
	private String phone;

	public List<ReserVationAddressVo> getList() {
		return list;
	}

	public void setList(List<ReserVationAddressVo> list) {
		this.list = list;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
