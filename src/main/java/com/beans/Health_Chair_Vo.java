/*
 * Holds a list of Chair_Vo entries on top of the fields inherited from RootVo.
 */
package com.beans;

import java.util.List;

public class Health_Chair_Vo extends RootVo{

	private  List<Chair_Vo>  list; 

	public List<Chair_Vo> getList() {
		return list;
	}

	public void setList(List<Chair_Vo> list) {
		this.list = list;
	} 
	
	

}
