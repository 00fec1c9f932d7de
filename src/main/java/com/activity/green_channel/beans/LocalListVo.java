/*
 * Response bean that carries a list of LocalVo entries alongside the RootVo fields.
 */
package com.activity.green_channel.beans;

import com.beans.RootVo;

import java.util.List;

public class LocalListVo extends RootVo{
	private List<LocalVo> list;

	public void setList(List<LocalVo> list) {
		this.list = list;
	}

	public List<LocalVo> getList() {
		return list;
	}
}
