// Stand-in for TalkingData's game analytics SDK, which can't be had here: it logs (tag "TalkingData")
// each event it would send.
package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class TalkingDataGA {

	static final String TAG = "TalkingData";

	public static void init(Context context, String appId, String channelId) {
		Log.i(TAG, "init " + appId + " channel " + channelId);
	}

	public static void onPause(Activity activity) {
		Log.i(TAG, "session pause " + activity.getClass().getSimpleName());
	}

	public static void onResume(Activity activity) {
		Log.i(TAG, "session resume " + activity.getClass().getSimpleName());
	}
}
