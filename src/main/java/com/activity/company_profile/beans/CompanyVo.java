/*
 * A plain bean of three strings, each null until its setter runs. Because it is Serializable, any
 * field added here must be serializable too, or passing its list as an extra throws.
 */
package com.activity.company_profile.beans;

import java.io.Serializable;

/**
 * One entry of a CompanyListVo list (device, specialist or partner company): title, text and
 * picture url. Serializable because CompanyListVo travels as an extra.
 */
public class CompanyVo implements Serializable {

	private String title;
	private String message;
	private String url;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
