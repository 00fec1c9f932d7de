/*
 * Holds id, name and price as strings, each null until set. It is Serializable so it can travel in
 * an Intent, which means any field added here must be serializable too.
 */
package com.activity.experience_meal.beans;

import java.io.Serializable;

/**
 * One row of a meal's detail list (110) or of the collected meals (600); passed as an extra
 * under FROM_ONE.
 */
public class MealDetailVo implements Serializable {

	private String id;
	private String name;
	private String price;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}
}
