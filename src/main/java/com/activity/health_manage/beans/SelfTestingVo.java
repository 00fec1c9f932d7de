/*
 * Adds three strings to RootVo's status code and message, each null until its setter runs. url is
 * stored exactly as given, with no checking or encoding.
 */
package com.activity.health_manage.beans;

import com.beans.RootVo;

/**
 * Reply of getSelfTestingVo (401): the self-test page title, text and url.
 */
public class SelfTestingVo extends RootVo {

	private String title;
	private String description;
	private String url;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
