/*
 * The city list starts empty and has no setter, so callers add names to the list getList returns.
 */
package com.activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个省：省名和它下面的城市名
 */
public class City {

	private String name;
	private List<String> list = new ArrayList<String>();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<String> getList() {
		return list;
	}
}
