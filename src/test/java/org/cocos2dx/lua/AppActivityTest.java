/*
 * Robolectric tests drive AppActivity and TalritiaChannelPlugins.inst() against the stub UC,
 * TalkingData and Cocos2d-x classes. Helpers start the activity, read a log tag back as
 * newline-joined text, click dialog buttons and run a login whose answer is read synchronously.
 * Each test asserts on that text, on dialogs, on the view tree or on started intents.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.talritia.chlplugins.IPluginsCallback;
import com.talritia.chlplugins.MyPushMessageReceiver;
import com.talritia.chlplugins.TalritiaChannelPlugins;
import com.talritia.chlplugins.common.Order;
import com.talritia.chlplugins.common.PlayerInfo;
import com.talritia.chlplugins.common.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	/**
	 * Each message ends in a newline, so a test can match consecutive lines with contains or
	 * compare a whole sequence.
	 */
	private static String log(String tag) {
		StringBuilder all = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			all.append(item.msg).append('\n');
		}
		return all.toString();
	}

	/**
	 * Idling the main looper lets the button listener the dialog posts run before the test
	 * asserts.
	 */
	private static void click(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * setup() takes the activity through create, start and resume, as a real launch does.
	 */
	private static AppActivity start() {
		return Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	/**
	 * The first child of the content frame is the view that onCreate set, here the game view.
	 */
	private static View gameView(Activity activity) {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/**
	 * Written by onFailed; it is a field because the anonymous callback cannot assign a local
	 * variable.
	 */
	private String loginFailure;

	private UserInfo login(Activity activity) {
		// A one-element array lets the callback hand out the user. It is read right after login
		// returns, so only a synchronous answer, as the UC stub gives, is seen; otherwise the
		// result is null.
		UserInfo[] user = new UserInfo[1];
		TalritiaChannelPlugins.inst().login(activity, new IPluginsCallback() {
			@Override
			public void onSuccess(UserInfo info) {
				user[0] = info;
			}

			@Override
			public void onFailed(int code, String msg) {
				loginFailure = code + " " + msg;
			}
		});
		return user[0];
	}

	@Test
	public void startShowsFocusedGameViewAndStartsTalkingData() {
		AppActivity activity = start();
		assertEquals(activity, AppActivity.getInstance());
		View view = gameView(activity);
		assertTrue(view instanceof MyView);
		assertTrue(view.hasFocus());
		assertTrue(log("TalkingData").contains("init YOUR_TALKINGDATA_APP_ID channel JGCCCCCCUC"));
	}

	@Test
	public void startInitialisesUcSdkBehindProgressDialog() {
		start();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("正在初始化...", shadowOf(dialog).getMessage().toString());
		// Expected to be closed already, since the stub answers init at once.
		assertFalse(dialog.isShowing());
		String uc = log("UCGameSDK");
		// The three lines must appear in this order; the last one comes from the GameParamInfo and
		// FeatureSwitch toString methods.
		assertTrue(uc.contains("orientation LANDSCAPE\nlogin UI USE_WIDGET\ninit gameId=556191, first=true, second=false"));
	}

	@Test
	public void offlineStartOffersSettingsInsteadOfInit() {
		// Clearing the active network info makes the start see no connection.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		AppActivity activity = start();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("网络未连接,请设置网络", shadowOf(dialog).getMessage().toString());
		assertFalse(log("UCGameSDK").contains("init"));
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals("android.settings.SETTINGS", settings.getAction());
	}

	@Test
	public void loginHandsSessionToGameAndShowsFloatButton() {
		AppActivity activity = start();
		UserInfo user = login(activity);
		String sid = user.getToken();
		// The stub issues a fresh sid on every login, so the test checks only that the sid is
		// present and reused across the fields.
		assertTrue(sid.length() > 0);
		assertEquals(sid, user.getUserId());
		assertEquals(sid, user.getUserName());
		assertEquals(1, user.getExtInfo().length);
		assertEquals(sid, user.getExtInfo()[0]);
		assertNull(user.getPassword());
		assertTrue(TalritiaChannelPlugins.inst().isLogin());
		// The trailing true means the float button already existed when it was shown, so it was
		// created after login.
		assertTrue(log("UCGameSDK").contains("float button at 100,20 visible true: true"));
	}

	@Test
	public void loginBeforeSdkInitReportsFailureToGame() {
		// The stub ties init to the application context, and no activity of this test's
		// application ran init, so login should answer -10.
		Activity plain = Robolectric.buildActivity(Activity.class).setup().get();
		assertNull(login(plain));
		assertEquals("-10 not inited", loginFailure);
		assertFalse(TalritiaChannelPlugins.inst().isLogin());
	}

	@Test
	public void chargeSendsOrderAndRoleToUcPay() {
		AppActivity activity = start();
		Order order = new Order();
		order.setOrderId("ord-1");
		order.setOrderPrice(6f);
		PlayerInfo player = new PlayerInfo();
		player.setId(7);
		player.setLevel(12);
		player.setName("hero");
		TalritiaChannelPlugins.inst().charge(activity, order, player, null);
		// Traced: id 7 becomes roleId, level 12 becomes grade, ord-1 becomes customInfo and 6f
		// prints as amount=6.0; serverId stays 0.
		assertTrue(log("UCGameSDK").contains("pay roleId=7, roleName=hero, grade=12, customInfo=ord-1, serverId=0,"
				+ " amount=6.0, notifyUrl=http://203.0.113.10:13333/callback/ucxj"));
	}

	@Test
	public void roleReportSubmitsFiveKeys() throws Exception {
		AppActivity activity = start();
		TalritiaChannelPlugins.inst().reportRoleInfo(activity, "r1", "hero", "12", "z3", "东区");
		String uc = log("UCGameSDK");
		String prefix = "extend data loginGameRole ";
		// Parses from just after the prefix to the end of the log, so the role report must be the
		// last UCGameSDK line; trim drops the newline that log() adds.
		JSONObject data = new JSONObject(uc.substring(uc.indexOf(prefix) + prefix.length()).trim());
		assertEquals(5, data.length());
		assertEquals("r1", data.getString("roleId"));
		assertEquals("hero", data.getString("roleName"));
		assertEquals("12", data.getString("roleLevel"));
		assertEquals("z3", data.getString("zoneId"));
		assertEquals("东区", data.getString("zoneName"));
	}

	@Test
	public void backKeyOpensUcExitAndContinueKeepsGame() {
		AppActivity activity = start();
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(prompt.isShowing());
		// The negative button makes the stub answer -703, after which the game must keep running.
		click(prompt, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		assertFalse(gameView(activity).onKeyDown(KeyEvent.KEYCODE_MENU,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
	}

	@Test
	public void logoutFinishesActivity() {
		AppActivity activity = start();
		login(activity);
		Button floatButton = null;
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Keeps the last Button child, which is the float button the stub added with
		// addContentView; if there is none, floatButton stays null and the click throws.
		for (int i = 0; i < content.getChildCount(); i++) {
			if (content.getChildAt(i) instanceof Button) {
				floatButton = (Button) content.getChildAt(i);
			}
		}
		// The stub's click logs out and calls the logout listener, which is expected to finish the
		// activity.
		floatButton.performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void sessionPauseAndResumeReachTalkingData() {
		ActivityController<AppActivity> app = Robolectric.buildActivity(AppActivity.class).setup();
		// Drops the startup lines so that the pause and resume lines can be compared exactly.
		ShadowLog.clear();
		app.pause().resume();
		assertEquals("session pause AppActivity\nsession resume AppActivity\n", log("TalkingData"));
	}

	@Test
	public void luaAccountCallsReachTalkingDataInTheirFormats() {
		TalkingDataSDK.luaCallTKDsetAccount("bob", 12345);
		TalkingDataSDK.luaCallTDupdatePlayer(30);
		TalkingDataSDK.luaCallTDrefreshGameServer(255);
		TalkingDataSDK.luaCallTKDonUse("potion", 2);
		// 16777217 is 2^24 + 1, which a float would round to 16777216, and the expected text keeps
		// it exact; 255 is expected to appear as [ff].
		TalkingDataSDK.luaCallTKDsetAccount("eve", 16777217);
		assertEquals("account id 12345\naccount 12345 name bob\naccount 12345 level 30\n"
				+ "account 12345 server [ff]\nitem use potion x2\n"
				+ "account id 16777217\naccount 16777217 name eve\n", log("TalkingData"));
	}

	@Test
	public void pushReceiverHandlesItsThreeActionsOnly() {
		Application app = RuntimeEnvironment.getApplication();
		String[][] cases = {
				{"android.mpushservice.action.media.SILENT", "[title, content, ex]"},
				{"android.mpushservice.action.media.TOKEN", "[mpush_token]"},
				{"android.mpushservice.action.media.CLICK", "[title, content, ex]"},
				{"android.mpushservice.action.media.OTHER", "[]"}};
		for (String[] c : cases) {
			List<String> read = new ArrayList<>();
			// Records each extra the receiver asks for and returns null, so the test sees which
			// keys are read, in order, and that null values are tolerated.
			Intent intent = new Intent(c[0]) {
				@Override
				public String getStringExtra(String name) {
					read.add(name);
					return null;
				}

				@Override
				public java.io.Serializable getSerializableExtra(String name) {
					read.add(name);
					return null;
				}
			};
			List<android.content.BroadcastReceiver> receivers = shadowOf(app).getReceiversForIntent(intent);
			// Handled actions need exactly one registered receiver and the unknown action none;
			// the action string serves as the failure message.
			assertEquals(c[0], c[1].equals("[]") ? 0 : 1, receivers.size());
			new MyPushMessageReceiver().onReceive(app, intent);
			assertEquals(c[0], c[1], read.toString());
		}
	}
}
