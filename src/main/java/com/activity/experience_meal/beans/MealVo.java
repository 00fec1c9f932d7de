/*
 * Holds a meal's id, name, price and description as strings, each null until set. Price is text,
 * not a number, so no arithmetic is done on it here. It is Serializable for the Intent extra, so
 * new fields must be serializable too.
 */
package com.activity.experience_meal.beans;

import java.io.Serializable;

/**
 * One meal of getMedicalPlanListVo (109); passed as an extra under FROM_ONE.
 */
public class MealVo implements Serializable {

	private String id;
	private String name;
	private String price;
	private String description;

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

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
