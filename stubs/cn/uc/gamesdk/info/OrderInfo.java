// Stand-in for the UC game SDK, which can't be had here.
package cn.uc.gamesdk.info;

/** A paid order; the stand-in never makes one, as it answers every payment unpaid. */
public class OrderInfo {

	private float orderAmount;
	private String orderId;
	private String payWay;

	public float getOrderAmount() {
		return orderAmount;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getPayWay() {
		return payWay;
	}
}
