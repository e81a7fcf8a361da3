// Stand-in for TalkingData's account, which can't be had here: it logs (tag "TalkingData") what it would send.
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAAccount {

	private final String accountId;

	private TDGAAccount(String accountId) {
		this.accountId = accountId;
	}

	public static TDGAAccount setAccount(String accountId) {
		Log.i(TalkingDataGA.TAG, "account id " + accountId);
		return new TDGAAccount(accountId);
	}

	public void setAccountName(String name) {
		Log.i(TalkingDataGA.TAG, "account " + accountId + " name " + name);
	}

	public void setLevel(int level) {
		Log.i(TalkingDataGA.TAG, "account " + accountId + " level " + level);
	}

	public void setGameServer(String server) {
		Log.i(TalkingDataGA.TAG, "account " + accountId + " server " + server);
	}
}
