// Stand-in for the UC game SDK (sign-in, billing, float button, exit prompt), which can't be had here.
// Init answers 0; login answers 0 with a new session id (-10 before init); pay answers unpaid (-500,
// no order); exit asks the player (exit -702, continue -703). It logs what it receives (tag "UCGameSDK").
// The float button is a plain "注销" button whose click logs out and notifies the logout listener.
package cn.uc.gamesdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import org.json.JSONObject;

public class UCGameSDK {

	private static final String TAG = "UCGameSDK";
	private static UCGameSDK sdk;

	private Context initedFor;
	private String sid;
	private int sessions;
	private UCCallbackListener<String> logoutListener;
	private Button floatButton;

	public static synchronized UCGameSDK defaultSDK() {
		if (sdk == null) {
			sdk = new UCGameSDK();
		}
		return sdk;
	}

	private static void check(Object listener) throws UCCallbackListenerNullException {
		if (listener == null) {
			throw new UCCallbackListenerNullException("listener is null");
		}
	}

	public void setOrientation(UCOrientation orientation) {
		Log.d(TAG, "orientation " + orientation);
	}

	public void setLoginUISwitch(UCLoginFaceType type) {
		Log.d(TAG, "login UI " + type);
	}

	public void setLogoutNotifyListener(UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		check(listener);
		logoutListener = listener;
	}

	/** Init holds for the application (the process) of the activity it was given. */
	public void initSDK(Activity activity, UCLogLevel level, boolean debug, GameParamInfo info,
			UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		check(listener);
		Log.d(TAG, "init " + info + ", log " + level);
		initedFor = activity.getApplicationContext();
		listener.callback(0, "init ok");
	}

	public void login(Activity activity, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		check(listener);
		if (activity.getApplicationContext() != initedFor) {
			listener.callback(-10, "not inited");
			return;
		}
		sid = "sid-" + System.currentTimeMillis() + "-" + (++sessions);
		Log.d(TAG, "login " + sid);
		listener.callback(0, "login ok");
	}

	public void login(Activity activity, UCCallbackListener<String> listener, IGameUserLogin gameLogin,
			String title) throws UCCallbackListenerNullException {
		login(activity, listener);
	}

	public String getSid() {
		return sid;
	}

	public void createFloatButton(Activity activity, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException, UCFloatButtonCreateException {
		check(listener);
		if (sid == null) {
			throw new UCFloatButtonCreateException("not logged in");
		}
		destoryFloatButton(activity);
		floatButton = new Button(activity);
		floatButton.setText("注销");
		floatButton.setOnClickListener(v -> logout(activity));
		floatButton.setVisibility(View.GONE);
		activity.addContentView(floatButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		Log.d(TAG, "float button created");
	}

	public void showFloatButton(Activity activity, int x, int y, boolean visible) {
		if (floatButton != null) {
			floatButton.setX(x);
			floatButton.setY(y);
			floatButton.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
		Log.d(TAG, "float button at " + x + "," + y + " visible " + visible + ": " + (floatButton != null));
	}

	public void destoryFloatButton(Activity activity) {
		if (floatButton != null) {
			((ViewGroup) floatButton.getParent()).removeView(floatButton);
			floatButton = null;
			Log.d(TAG, "float button destroyed");
		}
	}

	private void logout(Activity activity) {
		Log.d(TAG, "logout " + sid);
		sid = null;
		destoryFloatButton(activity);
		if (logoutListener != null) {
			logoutListener.callback(0, "logout");
		}
	}

	public void pay(Context context, PaymentInfo info, UCCallbackListener<OrderInfo> listener)
			throws UCCallbackListenerNullException {
		check(listener);
		Log.d(TAG, "pay " + info);
		listener.callback(-500, null);
	}

	public void exitSDK(Activity activity, UCCallbackListener<String> listener) {
		new AlertDialog.Builder(activity)
				.setMessage("退出游戏？")
				.setPositiveButton("退出", (dialog, which) -> listener.callback(-702, "exit"))
				.setNegativeButton("继续", (dialog, which) -> listener.callback(-703, "continue"))
				.show();
	}

	public void submitExtendData(String type, JSONObject data) {
		Log.d(TAG, "extend data " + type + " " + data);
	}
}
