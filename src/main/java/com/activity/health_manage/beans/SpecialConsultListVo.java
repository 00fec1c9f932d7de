/*
 * Response bean that holds a list of SpecialConsultVo items together with whatever RootVo carries.
 */
package com.activity.health_manage.beans;

import com.beans.RootVo;

import java.util.List;

public class SpecialConsultListVo extends RootVo{
	private List<SpecialConsultVo> list;

	public List<SpecialConsultVo> getList() {
		return list;
	}

	public void setList(List<SpecialConsultVo> list) {
		this.list = list;
	}
	
}
