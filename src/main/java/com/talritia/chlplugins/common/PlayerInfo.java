/*
 * Mutable holder for the player's numeric id, level and name that charge takes with an Order;
 * unset numbers stay 0 and the name stays null.
 */
package com.talritia.chlplugins.common;

public class PlayerInfo {

	private int id;
	private int level;
	private String name;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
