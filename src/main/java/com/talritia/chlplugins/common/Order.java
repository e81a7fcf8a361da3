/*
 * Mutable holder for a game order's id and price that is passed to charge; unset fields stay null
 * and 0.
 */
package com.talritia.chlplugins.common;

public class Order {

	private String orderId;
	private float orderPrice;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public float getOrderPrice() {
		return orderPrice;
	}

	public void setOrderPrice(float orderPrice) {
		this.orderPrice = orderPrice;
	}
}
