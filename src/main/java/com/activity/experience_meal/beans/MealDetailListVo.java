/*
 * Response bean that adds a list of MealDetailVo entries to the fields inherited from RootVo.
 */
package com.activity.experience_meal.beans;

import com.beans.RootVo;

import java.util.List;

public class MealDetailListVo extends RootVo{
	private List<MealDetailVo> list;

	public void setList(List<MealDetailVo> list) {
		this.list = list;
	}

	public List<MealDetailVo> getList() {
		return list;
	}
}
