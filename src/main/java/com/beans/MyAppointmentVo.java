/*
 * RemoteImpl.getMyAppointment parses the server's JSON reply into this list of AppointmentVo
 * entries.
 */
package com.beans;

import java.util.List;

public class MyAppointmentVo extends RootVo {
	private List<AppointmentVo> list;

	public List<AppointmentVo> getList() {
		return list;
	}

	public void setList(List<AppointmentVo> list) {
		this.list = list;
	}

}
