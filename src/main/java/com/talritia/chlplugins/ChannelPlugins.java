/*
 * Connects the game to the UC game SDK as one channel plugin: it checks the network, initialises
 * the SDK, logs the user in, starts payments, reports the role and handles exit. onCreate stores
 * the context and starts the network check; a -100 from SDK init runs that check again. The
 * isLogin flag is written from three places: login clears it, the login callback sets it on code
 * 0, and the global logout listener clears it again. Several calls cast the given Context to
 * Activity, so callers must pass an Activity.
 */
package com.talritia.chlplugins;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import cn.uc.gamesdk.GameUserLoginResult;
import cn.uc.gamesdk.IGameUserLogin;
import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import com.talritia.chlplugins.common.Order;
import com.talritia.chlplugins.common.PlayerInfo;
import com.talritia.chlplugins.common.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;


public class ChannelPlugins extends TalritiaChannelPlugins {

	public void onInit(Context mainActivity) {}

	/**
	 * Cleared at the start of every login and on logout, and set true only after the login callback
	 * reports code 0.
	 */
	private boolean isLogin = false;
	@Override
	public boolean isLogin() {
		return isLogin;
	}
	
	//UC SDK/////////////////
	private Context con;
	
	/**
	 * Keeps the context for later use and starts the network check, which leads into SDK
	 * initialisation.
	 */
	public void onCreate(Context mainActivity){
		con = mainActivity;
		ucNetworkAndInitUCGameSDK(con);
	}
	
	GameApplication application = new GameApplication();
	/**
	 * With no network it shows a dialog and stops there; SDK init runs only when a network is
	 * available, so a device that is offline never starts the SDK until this method runs again.
	 */
	public void ucNetworkAndInitUCGameSDK(final Context context){

        //判断网络
        if(!APNUtil.isNetworkAvailable(context)){
              AlertDialog.Builder ab = new AlertDialog.Builder(context);

              ab.setMessage("网络未连接,请设置网络");
              ab.setPositiveButton("设置", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                         // Opens the system settings screen with request code 0; the cast means
                         // the context must be an Activity or this throws ClassCastException.
                         Intent intent = new Intent("android.settings.SETTINGS");
                         ((Activity) context).startActivityForResult(intent, 0);
                    }
              });

              ab.setNegativeButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                         // Ends the whole process at once, without finishing activities first.
                         System.exit(0);
                    }
              });

              ab.show();
        }
        else{
              //初始化
	          ucSdkInit(context);
        }
   }

	public void onDestory(Context mainActivity) {
	}

	public void onPause(Context mainActivity) {
	}

	public void onResume(Context mainActivity) {
	}

	@Override
	public String getChannelId() {
		return null;
	}

	@Override
	public void login(final Context mainActivity,
			final IPluginsCallback pluginsCallback) {
		// Cleared before the SDK call, so any failure or exception below leaves the flag false.
		isLogin = false;
		try {
			boolean gameAccountEnable = false;
			String gameAccountTitle = "啪啪天将";
			/**
			 * 设置登录监听
			 */
			UCCallbackListener<String> loginCallbackListener = new UCCallbackListener<String>() {

				@Override
				public void callback(int code, final String result) {

					try {
						switch (code) {
						// Any code other than 0 leaves isLogin false and is reported to
						// pluginsCallback as a failure.
						case 0:

							try {

								// A failure to create the float button is only printed; login
								// handling goes on.
								UCGameSDK.defaultSDK().createFloatButton((Activity) mainActivity, new UCCallbackListener<String>() {

									@Override
									public void callback(int statuscode, String data) {
									}
								});
								
							} catch (UCFloatButtonCreateException e) {

								e.printStackTrace();
							}

							// Runs even when creation above threw.
							UCGameSDK.defaultSDK().showFloatButton((Activity) mainActivity, 100, 20, true);
							

							// 登录成功，开始您游戏的逻辑
							{
								// The SDK session id is used for the user id, the user name, the
								// token and the single ext info entry; the password is null.
								UserInfo info = new UserInfo();
								info.setUserId(String.valueOf(UCGameSDK.defaultSDK().getSid()));
								info.setUserName(String.valueOf(UCGameSDK.defaultSDK().getSid()));
								info.setPassword(null);
								info.setToken(UCGameSDK.defaultSDK().getSid());
								String[] extInfo = {UCGameSDK.defaultSDK().getSid()};
								
								info.setExtInfo(extInfo);
								
								// onSuccess runs before isLogin is set, so isLogin() called from
								// inside onSuccess still returns false.
								pluginsCallback.onSuccess(info);								
								ChannelPlugins.this.pluginsCallback = pluginsCallback;
								ChannelPlugins.this.isLogin = true;
							}
							break;
						default:
							pluginsCallback.onFailed(code, result);
						}
					} catch (UCCallbackListenerNullException e) {
						e.printStackTrace();
					}
				}
			};

			/**
			 * 调用UC SDK 登录接口
			 */
			if (gameAccountEnable){

			        // Login variant that takes a game-account handler and title; it is used only
			        // when gameAccountEnable is true.
			        UCGameSDK.defaultSDK().login((Activity) mainActivity, loginCallbackListener,
				      	
				     new IGameUserLogin() {

						public GameUserLoginResult process(String userName, String passWord) {
							final GameUserLoginResult galr = new GameUserLoginResult();
							
							if (userName.equalsIgnoreCase(passWord)) {
								String sid = "";
								if (sid.length() > 0) {
										galr.setLoginResult(0);
										galr.setSid(sid);
								} else {
										galr.setLoginResult(-203);
										galr.setSid("");
									} 
								}else {
									galr.setLoginResult(-201);
								}

								return galr;
							}
					       }, gameAccountTitle);
			} 
			else{
				         // gameAccountEnable is false above, so this plain SDK login is the call
				         // that runs.
				         UCGameSDK.defaultSDK().login((Activity) mainActivity, loginCallbackListener);
			}
			
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}

	public void relogin(Context mainActivity,
			IPluginsCallback pluginsCallback) {
		
	}
	
	/**
	 * Holds the callback passed to the most recent successful login.
	 */
	private IPluginsCallback pluginsCallback;

	@Override
	public void charge(final Context mainActivity, String roleid,
			String rolename, String grade, String paymentid,
			float viprice, String callBackInfo,
			IChargeCallback chargeCallback, String name) {		
	}
	
	/**
	 * Builds an SDK payment from the player and order and hands it to the SDK's pay screen;
	 * results arrive in the listener below.
	 */
	public void charge(final Context mainActivity, Order order, PlayerInfo playerInfo,
            final IChargeCallback chargeCallback){
		
		 /** 提供商服务器回调地址 */
        final String NOTIFY_URL_PRODUCT = "http://203.0.113.10:13333/callback/ucxj";
		
		PaymentInfo paymentInfo = new PaymentInfo();
		// Id and level become strings by concatenation, so an id of 42 is sent as "42".
		paymentInfo.setRoleId(""+playerInfo.getId());
		paymentInfo.setRoleName(playerInfo.getName());
		paymentInfo.setGrade(""+playerInfo.getLevel());
		// The game's order id travels as the payment's custom info; the server id is fixed at 0.
		paymentInfo.setCustomInfo(order.getOrderId());
		paymentInfo.setServerId(0);
		paymentInfo.setAmount(order.getOrderPrice());

		paymentInfo.setNotifyUrl(NOTIFY_URL_PRODUCT);
		try {
			UCGameSDK.defaultSDK().pay(mainActivity, paymentInfo, new UCCallbackListener<OrderInfo>() {
	
			    @Override
			    public void callback(int statuscode, OrderInfo orderInfo) {

			        String text = "";

			        // Only status 0 with a non-null orderInfo fills text with amount, UC order id
			        // and pay method joined by commas; other statuses leave it empty.
			        switch (statuscode) {

			        case -500:
			                Log.e("UCGameSDK", text);
			                break;
			        case 0:
			                if (null != orderInfo) {
			                        // orderInfo中包括UC订单号，充值金额，充值方式
			                        double amount = orderInfo.getOrderAmount();
			                        String ucid = orderInfo.getOrderId();
			                        String payWay = orderInfo.getPayWay();
			                        text = amount + "," + ucid + "," + payWay;
			                }

			                break;
			        case -10:
			                Log.e("UCGameSDK", text);
			                break;
			        default:
			                break;
				} 
			}});
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}

	
	public void onActivityResult(Context mainActivity, int requestCode,
			int resultCode, Intent data) {
		
	}

	@Override
	public void onDispatchCharge(Context mainActivity, int gold,
			int totalAmount) {
		
	}

	@Override
	public void onEnterGame(Context mainActivity) {
		
	}	

	public boolean on3rdExit(final Context mainActivity, final IExitCallback exitCallback){

		// Hands exit to the SDK's exit flow and reacts to its result code.
		UCGameSDK.defaultSDK().exitSDK(
				(Activity) mainActivity,
				new UCCallbackListener<String>() {

					@Override
					public void callback(int code, String msg) {
						// Code -703 does nothing and the game keeps running; -702 destroys the
						// float button and ends the process; any other code is ignored.
						if (-703 != code) {

							if (-702 == code) {

								// 取消浮标，销毁资源
								UCGameSDK.defaultSDK().destoryFloatButton((Activity) mainActivity);

								System.exit(0);
							}
						}
					}

				});
		
		// Returns true straight away, before the user has made a choice in the exit flow.
		return true;
	}	

	// 初始化SDK方法
	private void ucSdkInit(final Context context) {
		// A non-cancelable progress dialog blocks the screen until the init callback dismisses it.
		final ProgressDialog dialog = ProgressDialog.show(context, "", "正在初始化...");
        dialog.setCancelable(false);
        try{  
        	// 创建初始化参数对象
        	GameParamInfo gpi = new GameParamInfo();
        	// UC游戏ID
        	gpi.setGameId(556191);
        	gpi.setFeatureSwitch(new FeatureSwitch(true, false));
        	
        	/**
			 * 设置游戏界面显示方向
			 */
			UCGameSDK.defaultSDK().setOrientation(UCOrientation.LANDSCAPE);
			
			/**
			 * 设置账号登出消息监听接口（全局监听）
			 */
			UCGameSDK.defaultSDK().setLogoutNotifyListener(
					new UCCallbackListener<String>() {

						// Global listener: any logout code clears the login flag and finishes the
						// activity given to init.
						@Override
						public void callback(int code, String msg) {
							isLogin = false;
							((Activity) context).finish();
						}
					});

			
			/** 
			 * SDK登录界面开关设置
			 */
			UCGameSDK.defaultSDK().setLoginUISwitch(
					UCLoginFaceType.USE_WIDGET);
        	
        	// The dialog is dismissed first, whatever the code, so a retry starts with no dialog
        	// left open.
        	UCGameSDK.defaultSDK().initSDK((Activity) context,UCLogLevel.DEBUG,false, gpi,new UCCallbackListener<String>(){ 
                @Override 
                public void callback(int code, String msg) { 
                	dialog.dismiss();
                	switch(code){ 
                        case -100: // 初始化失败时重新检查网络并初始化
                        	// Each -100 goes back through the network check, so repeated failures
                        	// keep retrying; every other code does nothing here.
                        	ucNetworkAndInitUCGameSDK(context);
                        	break;
                        default:
                     }
                 } 
        });      
        }catch(UCCallbackListenerNullException e){
			e.printStackTrace();
        }catch (Exception e) {
			e.printStackTrace();
		}     
	}
	

	public void ucSdkLogin(final Context context) {
	}
	

	@Override
	public void reportRoleInfo(Context context, String roleId, String roleName, String roleLevel, String zoneId,
			String zoneName) {
		// Packs the five role fields into a JSON object under fixed keys for the SDK's
		// loginGameRole report.
		JSONObject jsonExData = new JSONObject();

        try {
            
        	jsonExData.put("roleId",  roleId);// 角色Id
        	jsonExData.put("roleName", roleName);// 角色名称
        	jsonExData.put("roleLevel", roleLevel);// 角色等级
        	jsonExData.put("zoneId", zoneId);// 游戏服务器id
        	jsonExData.put("zoneName", zoneName);// 游戏服务器名称
           
            // Logged only if all five puts succeed.
            Log.e("UCGameSDK", "提交游戏扩展数据功能调用成功");  
        } catch (JSONException e) {
            // After a JSONException the report is still submitted, holding only the keys put
            // before the failure.
            e.printStackTrace();
        }
                
        // 提交游戏扩展数据
        UCGameSDK.defaultSDK().submitExtendData("loginGameRole", jsonExData);
	}
	
}
