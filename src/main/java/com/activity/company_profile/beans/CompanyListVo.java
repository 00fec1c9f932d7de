/*
 * Response bean, extending RootVo, that holds a company profile: description, picture, title,
 * WeChat account names, two URLs and a list of CompanyVo entries. It has only getters and setters,
 * with no checks. Any field that is never set stays null.
 */
package com.activity.company_profile.beans;

import com.beans.RootVo;

import java.util.List;

public class CompanyListVo extends RootVo {
	
	private String description;
	private String picture;
	/**
	 * TeamFriendshipActivity uses this list in order as its pages. getList returns this same
	 * reference, so changes made through it show up here.
	 */
	private List<CompanyVo> list;
	
	private String group_weixin;// 公司群 微信公众号
	private String official_weixin;//官方 微信公众号
	private String url_chongqing;
	private String url_jituan;


	private String title;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl_jituan() {
		return url_jituan;
	}

	public void setUrl_jituan(String url_jituan) {
		this.url_jituan = url_jituan;
	}

	public String getUrl_chongqing() {
		return url_chongqing;
	}

	public void setUrl_chongqing(String url_chongqing) {
		this.url_chongqing = url_chongqing;
	}

	public String getOfficial_weixin() {
		return official_weixin;
	}

	public void setOfficial_weixin(String official_weixin) {
		this.official_weixin = official_weixin;
	}

	public String getGroup_weixin() {
		return group_weixin;
	}

	public void setGroup_weixin(String group_weixin) {
		this.group_weixin = group_weixin;
	}

	public List<CompanyVo> getList() {
		return list;
	}

	public void setList(List<CompanyVo> list) {
		this.list = list;
	}

	public String getPicture() {
		return picture;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
