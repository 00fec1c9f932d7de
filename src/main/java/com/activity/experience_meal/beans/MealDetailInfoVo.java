/*
 * Adds the single detail string to RootVo's status code and message; detail is null until
 * setDetail runs.
 */
package com.activity.experience_meal.beans;

import com.beans.RootVo;

/**
 * Reply of getMealDetailInfoVo (112): the product text; setCollect (1000) parses into it too.
 */
public class MealDetailInfoVo extends RootVo {

	private String detail;

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}
}
