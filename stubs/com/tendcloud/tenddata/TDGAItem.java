// Stand-in for TalkingData's item events, which can't be had here: it logs (tag "TalkingData") what it would send.
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAItem {

	public static void onUse(String item, int count) {
		Log.i(TalkingDataGA.TAG, "item use " + item + " x" + count);
	}
}
