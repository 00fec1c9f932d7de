/*
 * Adds six strings and a list of MealDetail2Vo pictures to RootVo's status code and message. Every
 * field is null until its setter runs. That includes pictureSet, so a reader must check it before
 * iterating.
 */
package com.activity.experience_meal.beans;

import com.beans.RootVo;

import java.util.List;

/**
 * Reply of getMealDetail2ListVo (111): one detail row with its pictures; collectionStatus "0"
 * means the user has collected it.
 */
public class MealDetail2ListVo extends RootVo {

	private String id;
	private String name;
	private String price;
	private String phone;
	private String url;
	private String collectionStatus;
	/**
	 * Stores the caller's list itself, not a copy, so later changes to that list are seen here.
	 */
	private List<MealDetail2Vo> pictureSet;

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

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getCollectionStatus() {
		return collectionStatus;
	}

	public void setCollectionStatus(String collectionStatus) {
		this.collectionStatus = collectionStatus;
	}

	public List<MealDetail2Vo> getPictureSet() {
		return pictureSet;
	}

	public void setPictureSet(List<MealDetail2Vo> pictureSet) {
		this.pictureSet = pictureSet;
	}
}
