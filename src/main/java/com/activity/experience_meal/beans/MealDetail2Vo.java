/*
 * Serializable holder for a single image URL, read by the meal detail pager adapter.
 */
package com.activity.experience_meal.beans;

import java.io.Serializable;

public class MealDetail2Vo implements Serializable{

	private String img_url;

	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}

	public String getImg_url() {
		return img_url;
	}
}
