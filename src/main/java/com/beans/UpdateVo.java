/*
 * Carries a number plus separate Android and iOS URL strings, which RemoteImpl.getUpdateNum fills
 * by parsing the JSON reply into these property names.
 */
package com.beans;

public class UpdateVo extends RootVo {

	private String number;

	private String urlandroid;

	private String urlios;

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getUrlios() {
		return urlios;
	}

	public void setUrlios(String urlios) {
		this.urlios = urlios;
	}

	public String getUrlandroid() {
		return urlandroid;
	}

	public void setUrlandroid(String urlandroid) {
		this.urlandroid = urlandroid;
	}

}
