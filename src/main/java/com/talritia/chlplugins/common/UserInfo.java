/*
 * Mutable record of the signed-in user that a successful channel login hands to
 * IPluginsCallback.onSuccess; any field left unset stays null.
 */
package com.talritia.chlplugins.common;

public class UserInfo {

	private String userId;
	private String userName;
	private String password;
	private String token;
	private String[] extInfo;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String[] getExtInfo() {
		return extInfo;
	}

	/**
	 * The array reference is stored and returned as is, so later changes to the caller's array
	 * show through getExtInfo.
	 */
	public void setExtInfo(String[] extInfo) {
		this.extInfo = extInfo;
	}
}
