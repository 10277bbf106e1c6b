/*
 * Connects a Unity player to two vendor SDKs on Android: the CHPlatform channel SDK for login,
 * payment, role reporting and exit, and TTAdSdk for ads. The activity creates the UnityPlayer,
 * then registers SdkListener and initialises both SDKs in onCreate, and forwards each lifecycle,
 * input and result callback to the Unity player and to CHPlatform. Game code calls the public
 * methods, such as login, enterGame or getNetWorkType, to drive the SDK or to read device and
 * channel data. SDK results come back through SdkListener, which turns them into '#'-separated
 * strings and sends them to the Unity object "SingletonOfPlatformSDK" with UnitySendMessage. Every
 * exit path ends in doGameExit, which finishes the activity and then ends the process.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTLocation;
import com.caohua.mwsdk.CHMethod;
import com.caohua.mwsdk.CHPlatform;
import com.caohua.mwsdk.ChannelInfo;
import com.caohua.mwsdk.ISdkEventListener;
import com.caohua.mwsdk.InitResult;
import com.caohua.mwsdk.LoginResult;
import com.caohua.mwsdk.PayParams;
import com.caohua.mwsdk.PayResult;
import com.caohua.mwsdk.UserExtraData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UnityPlayerActivity extends Activity implements
		IUnityPlayerLifecycleEvents {
	/**
	 * Log tag shared by every log line here, including those inside SdkListener.
	 */
	private static final String TAG = "zombies_activity";

	/**
	 * Receives every CHPlatform callback once initSdk has registered it, and relays each one to
	 * Unity as a message named after the event (OnInitResult, OnLoginResult and so on) on the same
	 * target object.
	 */
	class SdkListener implements ISdkEventListener {

		@Override
		public void onResult(int actionCode, int resultCode, String msg) {
			Log.d(TAG,
					"MainActivity SdkListener_onResult: " + "code_"
							+ resultCode + ", " + "msg_" + msg);
		}

		@Override
		public void onInitResult(InitResult re) {
			Log.d(TAG, "MainActivity SdkListener_onInitResult:" + re);

			// The channel info is only logged here; the getAppID and getChannelID getters below
			// read it again on each call.
			ChannelInfo channelInfo = CHPlatform.getInstance().getChannelInfo();
			Log.d(TAG, "ChannelInfo:" + channelInfo);

			UnityPlayer.UnitySendMessage("SingletonOfPlatformSDK","OnInitResult", "");
		}

		@Override
		public void onLoginResult(LoginResult result) {
			Log.d(TAG, "MainActivity SdkListener_onLoginResult:" + result);
			// On failure the listener asks for login again and still sends the error text, so
			// Unity receives a failed OnLoginResult while a fresh login is already under way.
			if (!result.isSuccess()) {
				login();
				String errInfo = result.getErrorMsg();
				UnityPlayer.UnitySendMessage("SingletonOfPlatformSDK","OnLoginResult", errInfo);
				return;
			}

			if(CHPlatform.getInstance().isSupportMethod(CHMethod.SetRoleInfo)){
			}

			String uid = result.sdkUserId;
			String token = result.sdkToken;
			String username = result.sdkUserName;
			int hasAdult = result.hasAdult;
			int userAge = result.userAge;

			// Unity splits this on '#'; for example uid "u1", token "t9", name "bob", hasAdult 1,
			// age 20 gives "u1#t9#bob#1#20". The two int fields print as plain decimals.
			String resultStr = String.format("%s#%s#%s#%s#%s", uid,token,username,hasAdult,userAge);
			UnityPlayer.UnitySendMessage("SingletonOfPlatformSDK","OnLoginResult", resultStr);
		}


		@Override
		public void onSwitchLogin(LoginResult re) {
			Log.d(TAG, "MainActivity SdkListener_onSwitchAccount:" + re);
			UnityPlayer.UnitySendMessage("SingletonOfPlatformSDK","OnSwitchLogin", "");
		}

		@Override
		public void onLogout() {
			Log.d(TAG, "MainActivity SdkListener_onLogout");
			UnityPlayer.UnitySendMessage("SingletonOfPlatformSDK","OnLogout", "");
		}

		@Override
		public void onPayResult(PayResult result) {
			Log.d(TAG, "MainActivity SdkListener_onPayResult:" + result);

			// Success and failure use the same message name, so Unity tells them apart by content:
			// success sends "cpOrder#sdkOrder#extension", while failure sends only the error text.
			if (result.isSuccess()) {
				String cpOrderId = result.getCpOrder();
				String sdkOrderId = result.getSdkOrder();
				String extData = result.getExtension();
				String resultStr = String.format("%s#%s#%s", cpOrderId,sdkOrderId,extData);
				UnityPlayer.UnitySendMessage("SingletonOfPlatformSDK","OnPayResult", resultStr);
			} else {
				String errInfo = result.getErrorMsg();
				UnityPlayer.UnitySendMessage("SingletonOfPlatformSDK","OnPayResult", errInfo);
			}

		}

		@Override
		public void onExit() {
			// Exit requests confirmed by the SDK end up here, which kills the process through
			// doGameExit.
			Log.d(TAG, "MainActivity SdkListener_onExit");
			doGameExit();
		}
	}

	/**
	 * Created in onCreate and used unguarded by every later callback, so those callbacks rely on
	 * onCreate having run first.
	 */
	protected UnityPlayer mUnityPlayer;

	// Hook for subclasses to adjust the command line passed to the Unity player
	protected String updateUnityCommandLineArguments(String cmdLine) {
		return cmdLine;
	}

	// Setup activity layout
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features have to be requested before the activity content is set; moving this
		// below setContentView makes Android throw.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		// Passes the "unity" intent extra (which may be null) through the subclass hook, then
		// writes the result back into the same intent, so anything that later reads this extra
		// sees the adjusted command line.
		String cmdLine = updateUnityCommandLineArguments(getIntent()
				.getStringExtra("unity"));
		getIntent().putExtra("unity", cmdLine);
		mUnityPlayer = new UnityPlayer(this, this);
		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();

		// sdk初始化
		initSdk();
		// Runs after initSdk, so the channel SDK is set up before the ad SDK.
		TTAdInit();
	}

	// When Unity player unloaded move task to background
	@Override
	public void onUnityPlayerUnloaded() {
		// When Unity unloads, the task moves to the background and the activity stays alive, so
		// the player can be loaded again.
		moveTaskToBack(true);
	}

	// Callback before Unity player process is killed
	@Override
	public void onUnityPlayerQuitted() {
		// Ends the whole process, with no further lifecycle callbacks run.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// Replace the stored intent with the newly delivered one so it can be
		// read later, and pass it on to the Unity player.
		setIntent(intent);
		// setIntent runs first, so later getIntent calls return this intent and not the one that
		// started the activity.
		mUnityPlayer.newIntent(intent);
		Log.d(TAG, "MainActivity onNewIntent");
		CHPlatform.getInstance().onNewIntent(intent);
	}

	// Quit Unity
	@Override
	protected void onDestroy() {
		// Unity is torn down before the SDK is told, and super.onDestroy comes last.
		mUnityPlayer.destroy();
		Log.d(TAG, "MainActivity onDestroy");
		CHPlatform.getInstance().onDestroy(this);
		super.onDestroy();
	}

	// Pause Unity
	@Override
	protected void onPause() {
		super.onPause();
		mUnityPlayer.pause();
		Log.d(TAG, "MainActivity onPause");
		CHPlatform.getInstance().onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mUnityPlayer.resume();
		Log.d(TAG, "MainActivity onResume");
		CHPlatform.getInstance().onResume(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		Log.d(TAG, "MainActivity onStart");
		CHPlatform.getInstance().onStart(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Log.d(TAG, "MainActivity onRestart");
		CHPlatform.getInstance().onRestart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.d(TAG, "MainActivity onStop");
		CHPlatform.getInstance().onStop(this);
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		mUnityPlayer.lowMemory();
	}

	@Override
	public void onTrimMemory(int level) {
		super.onTrimMemory(level);
		// Only the critical level while running triggers Unity's low-memory handling; all other
		// trim levels are passed on to super only.
		if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
			mUnityPlayer.lowMemory();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.d(TAG, "MainActivity onActivityResult");
		CHPlatform.getInstance().onActivityResult(this, requestCode,
				resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		CHPlatform.getInstance().onRequestPermissionsResult(requestCode,permissions,grantResults);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
		Log.d(TAG, "MainActivity onConfigurationChanged");
		CHPlatform.getInstance().onConfigurationChanged(newConfig);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only ACTION_MULTIPLE key events are handed straight to Unity; down and up events go
		// through normal dispatch and reach onKeyDown and onKeyUp.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
			return mUnityPlayer.injectEvent(event);
		return super.dispatchKeyEvent(event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Log.d(TAG, "MainActivity onKeyDown");
		// Back is taken over for exit: if the SDK supports Exit it shows its own flow and the key
		// is consumed; if not, doGameExit ends the process, so the key never reaches Unity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (CHPlatform.getInstance().isSupportMethod(CHMethod.Exit)) {
				CHPlatform.getInstance().exit(true);
				return true;
			} else {
				doGameExit();
			}
		}
		// All keys other than Back are handed to Unity, and its return value becomes the consumed
		// flag.
		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public boolean onGenericMotionEvent(MotionEvent event) {
		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public void onBackPressed() {
		Log.d(TAG, "MainActivity onBackPressed");
		// Uses the same Exit-or-kill choice as onKeyDown and exit().
		if (CHPlatform.getInstance().isSupportMethod(CHMethod.Exit)) {
			CHPlatform.getInstance().exit(true);
		} else {
			doGameExit();
		}
	}

	/**
	 * Builds the role record for setRoleInfo. The type is 2 when entering the game and 3 on a
	 * level-up, the numeric inputs are turned into strings, and vip is stored as the extra field.
	 */
	private UserExtraData createExtraData(int type, int serverId,
			String serverName, String roleId, String roleName, int roleLevel,
			int gameBalance, int power, String vip) {
		UserExtraData data = new UserExtraData();
		data.setDataType(type);// 数据类型：2 进入游戏，3 角色升级
		data.setServerID(String.valueOf(serverId));
		data.setServerName(serverName);
		data.setRoleID(roleId);
		data.setRoleName(roleName);
		data.setRoleLevel(String.valueOf(roleLevel));
		data.setGameBalance(String.valueOf(gameBalance));
		data.setPower(String.valueOf(power));
		data.setExtra(vip);
		// The fields from here down are fixed constants and ignore the caller's arguments, so
		// every report carries the same values for them.
		data.setVipLevel("0");
		data.setPartyName("无敌联盟");
		data.setRoleCreateTime("1473141432");
		data.setPartyId("1100");
		data.setGameRoleGender("男");
		data.setGameRolePower("38");
		data.setPartyRoleId("11");
		data.setPartyRoleName("帮主");
		data.setProfessionId("38");
		data.setProfession("法师");
		data.setFriendlist("无");
		Log.d(TAG, "MainActivity update role info: " + roleName);
		return data;
	}

	// -------------SDK函数接口---------------------------------
	public void initSdk() {
		Log.d(TAG, "MainActivity initSdk");
		// 将SdkListener传入SDK
		CHPlatform.getInstance().setSDKListener(new SdkListener());
		// The listener is set on the line above, before init, so any result init reports has a
		// receiver; onCreate is then forwarded by hand because the SDK is set up inside this
		// activity's own onCreate.
		CHPlatform.getInstance().init(this);
		CHPlatform.getInstance().onCreate(this);
	}

	public void login() {
		Log.d(TAG, "MainActivity login");
		CHPlatform.getInstance().login(this);
	}

	public void enterGame(int serverId, String serverName, String roleId,
			String roleName, int roleLevel, int gameBalance, int power,
			String vip) {
		Log.d(TAG, "MainActivity enterGame");
		// Reports type 2; updateRole below is the same call with type 3.
		CHPlatform.getInstance().setRoleInfo(
				createExtraData(2, serverId,
						serverName, roleId, roleName, roleLevel, gameBalance,
						power, vip));
	}

	public void updateRole(int serverId, String serverName, String roleId,
			String roleName, int roleLevel, int gameBalance, int power,
			String vip) {
		Log.d(TAG, "MainActivity updateRole");
		CHPlatform.getInstance().setRoleInfo(
				createExtraData(3, serverId,
						serverName, roleId, roleName, roleLevel, gameBalance,
						power, vip));
	}

	private void pay(String productId, String productName,
			String productDesc, int buycount, int bindmoney, String vip,
			int price, int ratio, int serverId, String serverName,
			String roleId, String roleName, int roleLevel, int vipLevel,
			String nfURL) {

		// Copies the arguments one-to-one into the SDK request. serverId and vipLevel become
		// strings, and the order ID is derived locally and not passed in.
		PayParams payParams = new PayParams();
		payParams.setProductId(productId);// 设置参数
		payParams.setProductName(productName);// 设置参数
		payParams.setProductDesc(productDesc);// 设置参数
		payParams.setBuyNum(buycount);// 设置参数
		payParams.setBalance(bindmoney);// 设置参数
		payParams.setExtension(vip);// 设置参数
		payParams.setPrice(price);// 设置参数
		payParams.setRatio(ratio);// 设置参数
		payParams.setServerId(String.valueOf(serverId));// 设置参数
		payParams.setServerName(serverName);// 设置参数
		payParams.setRoleId(roleId);// 设置参数
		payParams.setRoleName(roleName);// 设置参数
		payParams.setRoleLevel(roleLevel);
		payParams.setVip(String.valueOf(vipLevel));// 设置参数
		payParams.setPayNotifyUrl(nfURL);// 设置参数
		// The order ID is the current wall-clock millisecond count as a decimal string, so a clock
		// reading of 12345 gives "12345".
		payParams.setOrderID(""+System.currentTimeMillis());
		CHPlatform.getInstance().pay(payParams);
		Log.d(TAG, "MainActivity pay productId " + productId + ", "
				+ "productName " + productName + ", " + "productDesc "
				+ productDesc + ", " + "buyCount " + buycount + ", "
				+ "balance " + bindmoney + ", " + "payExtra " + vip + ", "
				+ "price " + price + ", " + "productRadio " + ratio + ", "
				+ "serverId " + serverId + ", " + "roleId " + roleId + ", "
				+ "roleName " + roleName + ", " + "roleLevel " + roleLevel
				+ ", " + "vipLevel " + vipLevel + ", " + "nfURL " + nfURL
				+ ", " + "OrderID " + payParams.getOrderID());
	}

	public void switchLogin() {
		Log.d(TAG, "MainActivity switchLogin");
		// Does nothing when the channel does not support the method, so the game gets no callback
		// in that case; logout below follows the same rule.
		if (!CHPlatform.getInstance().isSupportMethod(CHMethod.SwitchLogin))
			return;
		CHPlatform.getInstance().switchLogin();
	}

	public void logout() {
		Log.d(TAG, "MainActivity logout");
		if (!CHPlatform.getInstance().isSupportMethod(CHMethod.Logout))
			return;

		CHPlatform.getInstance().logout();
	}

	public void exit() {
		Log.d(TAG, "MainActivity exit");
		// exit(true) lets the SDK run its own exit flow, which may come back through
		// SdkListener.onExit.
		if (CHPlatform.getInstance().isSupportMethod(CHMethod.Exit)) {
			CHPlatform.getInstance().exit(true);
		} else {
			doGameExit();
		}
	}

	// -------------Game函数接口---------------------------------
	private void doGameExit() {
		// Tells the SDK with exit(false), then finishes the activity and ends the JVM with status
		// 0, so code after a call to this method does not run.
		Log.d(TAG, "MainActivity doGameExit");

		// 通知sdk退出
		CHPlatform.getInstance().exit(false);

		// 游戏方做的事
		finish();
		System.exit(0);
	}

	/**
	 * Builds "type#state#extra". For example, a connected Wi-Fi network gives "1#1#" plus the
	 * extra info, and no active network gives "-1#-1#".
	 */
	public String getNetWorkType() {
		/*
		 * 返回 "网络类型#连接状态#附加信息"：
		 * 网络类型：-1-没有网络，1-无线网络，2-数据网络
		 * 连接状态：-1-未连接，1-已连接
		 * 附加信息：当前网络的 extra info（如 WiFi 名称或接入点名称）
		 */

		int networkType = -1;
		// State stays -1 when a network is available but not yet connected.
		int connectingType = -1;
		String apn = "";

		ConnectivityManager connManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo net = connManager.getActiveNetworkInfo();

		// An active network of a type other than Wi-Fi or mobile keeps type -1, but its state and
		// extra info are still filled in.
		if (net != null && net.isAvailable()) {
			if (net.getType() == ConnectivityManager.TYPE_WIFI) {
				networkType = 1;
			} else if (net.getType() == ConnectivityManager.TYPE_MOBILE) {
				networkType = 2;
			}

			if (net.isConnected()) {
				connectingType = 1;
			}

			// getExtraInfo can return null, and String.format then writes the text "null" in the
			// third field.
			apn = net.getExtraInfo();
		} else {
			networkType = -1;
		}
		return String.format("%s#%s#%s", networkType, connectingType, apn);
	}

	/**
	 * Does a blocking HTTP GET on the calling thread and returns the first IPv4 address found in
	 * the response body. It returns "" on any non-200 status, on IO errors, or when the body has
	 * no address.
	 */
	public static String getNetIP() {
		String defaultIp = "";
		InputStream inStream = null;
		HttpURLConnection httpConnection = null;
		try {
			URL infoUrl = new URL("http://pv.sohu.com/cityjson?ie=utf-8");
			httpConnection = (HttpURLConnection) infoUrl.openConnection();
			int responseCode = httpConnection.getResponseCode();
			if (responseCode == HttpURLConnection.HTTP_OK) {
				inStream = httpConnection.getInputStream();
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(inStream, "utf-8"));
				StringBuilder body = new StringBuilder();
				String line = null;
				// Lines are joined with "\n" so that an address split across lines cannot be
				// matched as one.
				while ((line = reader.readLine()) != null)
					body.append(line + "\n");

				// first IPv4 address in the response
				Pattern pattern = Pattern
						.compile("((?:(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d)))\\.){3}(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d))))");
				Matcher matcher = pattern.matcher(body.toString());
				if (matcher.find())
					defaultIp = matcher.group();
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (inStream != null)
					inStream.close();
				if (httpConnection != null)
					httpConnection.disconnect();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Errors are only printed; callers see the same empty string as in the no-match case.
		return defaultIp;
	}

	public int getAppID() {
		// Each of these four getters reads the channel info again on every call.
		return CHPlatform.getInstance().getChannelInfo().getAppId();
	}

	public int getChannelID() {
		return CHPlatform.getInstance().getChannelInfo().getChannelId();
	}

	public String getChannelName() {
		return CHPlatform.getInstance().getChannelInfo().getChannelName();
	}

	public String getChannelApplyID() {
		return CHPlatform.getInstance().getChannelInfo().getChannelApplyId();
	}

	public String getDeviceBrand() {
		String deviceBrand = android.os.Build.BRAND;
		// Null is turned into "" so callers passing this to Unity always get a string;
		// getDeviceModel does the same.
		if (deviceBrand == null) {
			deviceBrand = "";
		}
		return deviceBrand;
	}

	public String getDeviceModel() {
		String deviceModel = android.os.Build.MODEL;
		if (deviceModel == null) {
			deviceModel = "";
		}
		return deviceModel;
	}

	/*
	  添加巨量SDK接口
	 */
	public void TTAdInit() {
		// Initialises the ad SDK with a fixed configuration and the custom controller below, which
		// decides what device data the SDK may use.
		TTAdSdk.init(this,
				new TTAdConfig.Builder()
						.appId("YOUR_APP_ID")//appid填写上你自己申请的id
						.useTextureView(false) //使用TextureView控件播放视频
						.appName("砰砰射击")//应用程序的名称
						.titleBarTheme(1)//落地页主题
						.allowShowNotify(true) //是否允许sdk展示通知栏提示
						.allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
						.debug(true) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
						.directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
						.supportMultiProcess(false)//是否支持多进程
						.customController(getController())
						.build());
	}

	private static TTCustomController getController() {
		return new MyTTCustomController();
	}
	/**
	 * Each override returns the superclass result, so the SDK gets the default permission answers;
	 * changing a return value here is how to allow or deny location, phone state, Wi-Fi state or
	 * external-storage writes.
	 */
	private static class MyTTCustomController extends TTCustomController{
		@Override
		public boolean isCanUseLocation() {
			return super.isCanUseLocation();
		}
		@Override
		public TTLocation getTTLocation() {
			return super.getTTLocation();
		}
		@Override
		public boolean alist() {
			return super.alist();
		}
		@Override
		public boolean isCanUsePhoneState() {
			return super.isCanUsePhoneState();
		}
		@Override
		public String getDevImei() {
			return super.getDevImei();
		}
		@Override
		public boolean isCanUseWifiState() {
			return super.isCanUseWifiState();
		}
		@Override
		public boolean isCanUseWriteExternal() {
			return super.isCanUseWriteExternal();
		}
	}

}
