/*
 * Runs the game's Cocos2d-x activity. It records itself for static access, supplies MyView as the
 * game view, and starts TalkingData and then the channel plugin at create. It relays pause and
 * resume to both of them and destroy to the plugin only.
 */
package org.cocos2dx.lua;

import android.os.Bundle;

import com.talritia.chlplugins.TalritiaChannelPlugins;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/** The game's activity: shows MyView and starts TalkingData and the channel plugin. */
public class AppActivity extends Cocos2dxActivity {

	private static AppActivity instance;
	private final TalkingDataSDK talkingData = new TalkingDataSDK();

	public static AppActivity getInstance() {
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate, which builds the view, so that getInstance() already returns
		// this activity during that step.
		instance = this;
		super.onCreate(savedInstanceState);
		talkingData.SdkInit(this);
		TalritiaChannelPlugins.inst().onCreate(this);
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		return new MyView(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		talkingData.onPause();
		TalritiaChannelPlugins.inst().onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		talkingData.onResume();
		TalritiaChannelPlugins.inst().onResume(this);
	}

	@Override
	protected void onDestroy() {
		TalritiaChannelPlugins.inst().onDestory(this);
		super.onDestroy();
	}
}
