/*
 * Response bean that carries a list of MealVo items on top of RootVo.
 */
package com.activity.experience_meal.beans;

import com.beans.RootVo;

import java.util.List;

public class MealListVo extends RootVo{
	
	private List<MealVo> list;

	public void setList(List<MealVo> list) {
		this.list = list;
	}

	public List<MealVo> getList() {
		return list;
	}
}
