/*
 * Adds five string fields to the status code and message that RootVo carries. Each field is null
 * until its setter runs, so a reader has to check a field before using it. No field is checked or
 * converted here; every value is stored exactly as given.
 */
package com.activity.e_record.beans;

import com.beans.RootVo;

/**
 * Reply of getERecordVo (800): contact phone and QQ, and the consult / personal / group urls.
 */
public class ERecordVo extends RootVo {

	private String phone;
	private String qq;
	private String zixun;
	private String geren;
	private String tuandui;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public String getZixun() {
		return zixun;
	}

	public void setZixun(String zixun) {
		this.zixun = zixun;
	}

	public String getGeren() {
		return geren;
	}

	public void setGeren(String geren) {
		this.geren = geren;
	}

	public String getTuandui() {
		return tuandui;
	}

	public void setTuandui(String tuandui) {
		this.tuandui = tuandui;
	}
}
