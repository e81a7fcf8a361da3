/*
 * Declares the channel layer the game calls for lifecycle events, login, payment, exit and role
 * reports, and hands out one shared implementation. The activity forwards its create, pause,
 * resume and destroy callbacks to inst(). Login, charge and exit requests get their answers back
 * through IPluginsCallback, IChargeCallback and IExitCallback.
 */
package com.talritia.chlplugins;

import android.content.Context;

import com.talritia.chlplugins.common.Order;
import com.talritia.chlplugins.common.PlayerInfo;

/**
 * The channel-plugin layer the game talks to; {@link #inst()} hands out the one channel in use.
 */
public abstract class TalritiaChannelPlugins {

	/**
	 * Built on the first inst() call and never reset, so every caller in the process shares one
	 * ChannelPlugins.
	 */
	private static TalritiaChannelPlugins instance;

	/**
	 * Synchronized so that concurrent first calls cannot each create an instance.
	 */
	public static synchronized TalritiaChannelPlugins inst() {
		if (instance == null) {
			instance = new ChannelPlugins();
		}
		return instance;
	}

	public abstract void onCreate(Context mainActivity);

	public abstract void onPause(Context mainActivity);

	public abstract void onResume(Context mainActivity);

	public abstract void onDestory(Context mainActivity);

	public abstract boolean isLogin();

	public abstract String getChannelId();

	public abstract void login(Context mainActivity, IPluginsCallback pluginsCallback);

	public abstract void charge(Context mainActivity, String roleid, String rolename, String grade,
			String paymentid, float viprice, String callBackInfo, IChargeCallback chargeCallback, String name);

	/**
	 * AppActivityTest expects the player's id, name and level and the order's id and price to
	 * reach the UC payment as roleId, roleName, grade, customInfo and amount.
	 */
	public abstract void charge(Context mainActivity, Order order, PlayerInfo playerInfo,
			IChargeCallback chargeCallback);

	public abstract void onDispatchCharge(Context mainActivity, int gold, int totalAmount);

	public abstract void onEnterGame(Context mainActivity);

	public abstract boolean on3rdExit(Context mainActivity, IExitCallback exitCallback);

	public abstract void reportRoleInfo(Context context, String roleId, String roleName, String roleLevel,
			String zoneId, String zoneName);
}
