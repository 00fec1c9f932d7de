/*
 * Mutable holder of a booking form's twelve string fields, filled by setters and read by getters
 * with no checks or conversions. Unlike the other Vos it does not implement Serializable, so it
 * cannot go into an Intent or Bundle as is.
 */
package com.beans;

/**
 * Values of a personal booking that setMyService (201) sends.
 */
public class MyService_Vo {

	/**
	 * Every field starts null and stays null until set; nothing here rejects empty or malformed
	 * text.
	 */
	private String address;
	private String name;
	private String phone;
	private String sex;
	private String marriage;
	private String card;
	/**
	 * Time and birthday are stored as the caller's text, in whatever format it was given.
	 */
	private String time;
	private String birthday;
	private String peopleCard;
	private String peopleAddress;
	/**
	 * userid and id are separate fields; setting one leaves the other unchanged.
	 */
	private String userid;
	private String id;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getMarriage() {
		return marriage;
	}

	public void setMarriage(String marriage) {
		this.marriage = marriage;
	}

	public String getCard() {
		return card;
	}

	public void setCard(String card) {
		this.card = card;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getPeopleCard() {
		return peopleCard;
	}

	public void setPeopleCard(String peopleCard) {
		this.peopleCard = peopleCard;
	}

	public String getPeopleAddress() {
		return peopleAddress;
	}

	public void setPeopleAddress(String peopleAddress) {
		this.peopleAddress = peopleAddress;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
