/*
 * Receives push broadcasts and routes each one by its action string to a handler for a silent
 * message, a new token or a notification click. The message and click handlers read the title and
 * content extras and a serializable map under "ex", while the token handler reads "mpush_token".
 * Any other action is ignored.
 */
package com.talritia.chlplugins;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

public class MyPushMessageReceiver extends BroadcastReceiver
{


	@Override
	public void onReceive(Context context, Intent intent)
	{
		//do not modify action value            
		String action = intent.getAction();            
		// The action strings must match the ones the push service sends, so changing them stops
		// the routing.
		if(action.equals("android.mpushservice.action.media.SILENT")){                
			//SDK的消息                
			onMessage(intent);            
		}else if(action.equals("android.mpushservice.action.media.TOKEN")){                
			//SDK的token                
			onToken(intent);            
		}else if(action.equals("android.mpushservice.action.media.CLICK")){    
			//系统通知点击事件                
			onClick(intent);            
		}  
	}

	public void onMessage(Intent intent) {        
		String title = intent.getStringExtra("title");        
		String content = intent.getStringExtra("content");        
		Map extra = (Map)intent.getSerializableExtra("ex");    
	}

	public void onToken(Intent intent) {        
		String token = intent.getStringExtra("mpush_token");
	}      

	public void onClick(Intent intent) {        
		String title = intent.getStringExtra("title");        
		String content = intent.getStringExtra("content");        
		Map extra = (Map)intent.getSerializableExtra("ex");     
	}   
}
