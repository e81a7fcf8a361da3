/*
 * Wraps TalkingData game analytics. An instance sets up the SDK and forwards pause and resume,
 * while static methods, named for calls from Lua, update one shared account and report item use.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.content.Context;

import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TDGAItem;
import com.tendcloud.tenddata.TalkingDataGA;

public class TalkingDataSDK {

	private Context appContext;
	private static TDGAAccount tdAccount = null;

	
	public void SdkInit(Context context)
	{
		appContext = context;
		TalkingDataGA.init(appContext, "YOUR_TALKINGDATA_APP_ID", "JGCCCCCCUC");
	}


	public void onPause()
	{
		// appContext must hold the Activity given to SdkInit, or this cast throws
		// ClassCastException.
		TalkingDataGA.onPause((Activity)appContext);
	}

	public void onResume()
	{
		TalkingDataGA.onResume((Activity)appContext);
	}

	/**
	 * Must run before the other account calls, which use tdAccount. The id is sent as decimal text:
	 * 12345 becomes "12345".
	 */
	public static void luaCallTKDsetAccount(String userName,int talritiaId)
	{	
		tdAccount = TDGAAccount.setAccount(String.valueOf(talritiaId));
		tdAccount.setAccountName(userName);
	}

	public static void luaCallTDupdatePlayer(int level)
	{
        // 更新玩家等级
		tdAccount.setLevel(level);
	}

	public static void luaCallTDrefreshGameServer(int rootId)
	{
		// 更新玩家服务器
		String sid = Integer.toHexString(rootId); 
		tdAccount.setGameServer("["+sid+"]");

	}

	public static void luaCallTKDonUse(String itemName,int count)
	{
		// 消耗道具
		TDGAItem.onUse(itemName, count);
	}
}
