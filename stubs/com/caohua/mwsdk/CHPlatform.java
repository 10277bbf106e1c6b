// Stand-in for the platform SDK (it can't be had here): channel settings from the manifest, a small
// account prompt, role data, payment that answers unpaid, the exit flow and the lifecycle calls, each
// logged. It supports every CHMethod.
package com.caohua.mwsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

public class CHPlatform {
	private static final String TAG = "CHPlatform";
	private static final CHPlatform instance = new CHPlatform();
	private static boolean paid;

	private ISdkEventListener listener;
	private ChannelInfo channelInfo;
	private Activity activity;
	private int orders;

	public static CHPlatform getInstance() {
		return instance;
	}

	// There is no billing here: payments answer unpaid unless a test's own call sets them paid.
	public static void setPaidForTest(boolean value) {
		paid = value;
	}

	public void setSDKListener(ISdkEventListener listener) {
		this.listener = listener;
	}

	public void init(Activity activity) {
		this.activity = activity;
		Bundle meta;
		try {
			meta = activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
					PackageManager.GET_META_DATA).metaData;
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
		channelInfo = new ChannelInfo(meta.getInt("CH_APP_ID"), meta.getInt("CH_CHANNEL_ID"),
				meta.getString("CH_CHANNEL_NAME"), meta.getString("CH_CHANNEL_APPLY_ID"));
		Log.i(TAG, "init " + channelInfo);
		listener.onInitResult(new InitResult(channelInfo));
	}

	public ChannelInfo getChannelInfo() {
		return channelInfo;
	}

	public boolean isSupportMethod(CHMethod method) {
		return true;
	}

	public void login(Activity activity) {
		this.activity = activity;
		showLoginPrompt(false);
	}

	public void switchLogin() {
		showLoginPrompt(true);
	}

	private void showLoginPrompt(boolean switching) {
		EditText name = new EditText(activity);
		name.setHint("account name");
		EditText age = new EditText(activity);
		age.setHint("age");
		age.setInputType(InputType.TYPE_CLASS_NUMBER);
		LinearLayout form = new LinearLayout(activity);
		form.setOrientation(LinearLayout.VERTICAL);
		form.addView(name);
		form.addView(age);
		new AlertDialog.Builder(activity).setTitle(switching ? "Switch account" : "Log in").setView(form)
				.setPositiveButton("OK", (dialog, which) -> answerLogin(switching,
						name.getText().toString().trim(), age.getText().toString()))
				.show();
	}

	private void answerLogin(boolean switching, String name, String age) {
		LoginResult result;
		if (name.isEmpty()) {
			result = new LoginResult("account name is empty");
		} else {
			result = new LoginResult(null);
			result.sdkUserId = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString();
			result.sdkToken = UUID.randomUUID().toString();
			result.sdkUserName = name;
			result.userAge = age.isEmpty() ? 0 : Integer.parseInt(age);
			result.hasAdult = result.userAge >= 18 ? 1 : 0;
		}
		Log.i(TAG, (switching ? "switchLogin " : "login ") + result);
		if (switching) {
			listener.onSwitchLogin(result);
		} else {
			listener.onLoginResult(result);
		}
	}

	public void logout() {
		Log.i(TAG, "logout");
		listener.onLogout();
	}

	public void setRoleInfo(UserExtraData data) {
		Log.i(TAG, "setRoleInfo " + data);
	}

	public void pay(PayParams params) {
		Log.i(TAG, "pay " + params);
		listener.onPayResult(paid
				? new PayResult(params.getOrderID(), "CH" + ++orders, params.getExtension(), null)
				: new PayResult(null, null, null, "unpaid: no billing service here"));
	}

	// true runs the SDK's exit flow, which answers onExit; false only tells it that the game exits.
	public void exit(boolean runExitFlow) {
		Log.i(TAG, "exit " + runExitFlow);
		if (runExitFlow) {
			listener.onExit();
		}
	}

	public void onCreate(Activity activity) {
		Log.i(TAG, "onCreate");
	}

	public void onNewIntent(Intent intent) {
		Log.i(TAG, "onNewIntent " + intent);
	}

	public void onStart(Activity activity) {
		Log.i(TAG, "onStart");
	}

	public void onRestart(Activity activity) {
		Log.i(TAG, "onRestart");
	}

	public void onResume(Activity activity) {
		Log.i(TAG, "onResume");
	}

	public void onPause(Activity activity) {
		Log.i(TAG, "onPause");
	}

	public void onStop(Activity activity) {
		Log.i(TAG, "onStop");
	}

	public void onDestroy(Activity activity) {
		Log.i(TAG, "onDestroy");
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode + " " + data);
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		Log.i(TAG, "onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions) + " "
				+ Arrays.toString(grantResults));
	}

	public void onConfigurationChanged(Configuration newConfig) {
		Log.i(TAG, "onConfigurationChanged " + newConfig);
	}
}
