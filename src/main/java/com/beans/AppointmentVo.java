/*
 * Holds one booking's text fields behind getters and setters, with no logic of its own. Every
 * value, including the numeric ones, stays a string, so parsing is left to whoever reads it.
 */
package com.beans;

import java.io.Serializable;

/**
 * One booking of getMyAppointment (601). time (days from today to the booked day) and clock
 * (hour the booking was made) hold integer text; passed as an extra under "AppointmentVo".
 */
public class AppointmentVo implements Serializable {

	/**
	 * Display text only; no date format is imposed or checked here.
	 */
	private String date;
	private String week;
	/**
	 * Parse with Integer.parseInt before any arithmetic; non-numeric text throws there, not here.
	 */
	private String time;
	private String clock;
	private String name;
	private String message;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getWeek() {
		return week;
	}

	public void setWeek(String week) {
		this.week = week;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getClock() {
		return clock;
	}

	public void setClock(String clock) {
		this.clock = clock;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
