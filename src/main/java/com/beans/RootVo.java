/*
 * Base of the reply classes: it carries only a numeric status and a message, which subclasses
 * inherit alongside their own fields.
 */
package com.beans;

import java.io.Serializable;

/**
 * Status part of every server reply: statusCode 0 means success, otherwise message says why.
 * Serializable because replies such as CompanyListVo travel as Intent extras.
 */
public class RootVo implements Serializable {

	/**
	 * An int, so a reply that never set it reads 0, the same value that means success.
	 */
	private int statusCode;
	private String message;

	public int getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
