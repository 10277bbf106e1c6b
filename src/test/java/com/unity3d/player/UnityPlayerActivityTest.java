/*
 * Robolectric tests of UnityPlayerActivity, each run against a fresh activity that launch builds
 * with the command line "-force-gles30". The stubs log every call they get, so most assertions
 * read those messages back through ShadowLog by tag. Helper methods pull out the payloads the
 * activity sends to SingletonOfPlatformSDK and fill in the stub platform's login dialog. The
 * CHPlatform stub is a static singleton with a static paid flag, and some tests also change system
 * properties or install a security manager, so those tests restore that state in finally blocks.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentCallbacks2;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.caohua.mwsdk.CHPlatform;

import iplookup.IpLookupServer;

import java.lang.reflect.Method;
import java.security.Permission;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
	/**
	 * Kept so a test can drive more lifecycle steps later, as the pause/resume test does.
	 */
	private ActivityController<UnityPlayerActivity> controller;
	private UnityPlayerActivity activity;

	@Before
	public void launch() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnityPlayerActivity.class);
		// setup() takes the activity through create, start, resume and visible. The "unity" extra
		// is what the UnityPlayer stub logs as its command line.
		controller = Robolectric.buildActivity(UnityPlayerActivity.class, intent.putExtra("unity", "-force-gles30"))
				.setup();
		activity = controller.get();
	}

	private static List<String> logs(String tag) {
		// Gives the messages in the order they were logged.
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	// What the platform's answers sent to the given method of SingletonOfPlatformSDK in Unity.
	private static List<String> sentToUnity(String method) {
		// For example, "UnitySendMessage SingletonOfPlatformSDK.OnLoginResult(a#b)" yields "a#b".
		// The prefix is dropped and length - 1 cuts the closing ")", so an empty message "()"
		// yields "".
		String prefix = "UnitySendMessage SingletonOfPlatformSDK." + method + "(";
		return logs("UnityPlayer").stream().filter(msg -> msg.startsWith(prefix))
				.map(msg -> msg.substring(prefix.length(), msg.length() - 1)).collect(Collectors.toList());
	}

	private static String lastSentToUnity(String method) {
		List<String> sent = sentToUnity(method);
		// If nothing was sent, this throws IndexOutOfBoundsException, which fails the test.
		return sent.get(sent.size() - 1);
	}

	// Fills in the platform's open login prompt and presses OK.
	private static AlertDialog answerPrompt(String name, String age) {
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		// The stub's form holds the name field as child 0 and the age field as child 1. The
		// indices below depend on that addView order.
		ViewGroup form = (ViewGroup) shadowOf(prompt).getView();
		((EditText) form.getChildAt(0)).setText(name);
		((EditText) form.getChildAt(1)).setText(age);
		// AlertDialog hands the click listener to its handler instead of calling it directly.
		// Idling the main looper runs the listener, so the answer reaches Unity before the caller
		// asserts.
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		// Returned so a caller can check whether a later dialog is a different one.
		return prompt;
	}

	@Test
	public void launchShowsThePlayerWithItsCommandLineAndInitialisesBothSdks() {
		// The engine's view must be the first child of the content frame.
		assertSame(activity.mUnityPlayer, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
		assertTrue(logs("UnityPlayer").contains("created with command line: -force-gles30"));
		// Init must answer exactly once, with an empty message.
		assertEquals(List.of(""), sentToUnity("OnInitResult"));
		// The TTAdSdk stub logs the config line first and the controller line second, so these
		// indices depend on that order.
		assertTrue(logs("TTAdSdk").get(0).contains("appId=YOUR_APP_ID"));
		assertTrue(logs("TTAdSdk").get(1).startsWith("controller allows location=true"));
	}

	@Test
	public void channelInfoComesFromTheManifest() {
		// These values come from the manifest meta-data that CHPlatform.init reads: CH_APP_ID,
		// CH_CHANNEL_ID, CH_CHANNEL_NAME and CH_CHANNEL_APPLY_ID.
		assertEquals(1001, activity.getAppID());
		assertEquals(1, activity.getChannelID());
		assertEquals("official", activity.getChannelName());
		assertEquals("apply-1001", activity.getChannelApplyID());
	}

	@Test
	public void deviceBrandAndModelAreEmptyForNull() {
		// Each field is nulled in turn while the other stays set, showing that a null gives ""
		// independently for brand and model.
		ShadowBuild.setBrand("Acme");
		ShadowBuild.setModel(null);
		assertEquals("Acme", activity.getDeviceBrand());
		assertEquals("", activity.getDeviceModel());
		ShadowBuild.setBrand(null);
		ShadowBuild.setModel("X1");
		assertEquals("", activity.getDeviceBrand());
		assertEquals("X1", activity.getDeviceModel());
	}

	@Test
	public void networkTypeGivesTypeStateAndExtra() {
		ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
		// The arguments are detailed state, network type, subtype 0, available true and state.
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		shadowOf(wifi).setExtraInfo("home");
		shadowOf(connectivity).setActiveNetworkInfo(wifi);
		// The expected format is type#state#extra. Wifi gives 1 and CONNECTED gives 1.
		assertEquals("1#1#home", activity.getNetWorkType());
		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
				ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTING));
		// ConnectivityManager.TYPE_MOBILE is 0, so the 2 is the activity's own code for mobile. A
		// state that is not connected gives -1, and an extra that was never set prints as "null".
		assertEquals("2#-1#null", activity.getNetWorkType());
		shadowOf(connectivity).setActiveNetworkInfo(null);
		// With no active network, both codes are -1 and the extra is empty.
		assertEquals("-1#-1#", activity.getNetWorkType());
	}

	@Test
	public void netIpIsTheLookupServicesAnswerOrEmpty() throws Exception {
		// Port 0 lets the system pick a free port, which getPort reads back.
		IpLookupServer server = new IpLookupServer(0);
		// These proxy properties send getNetIP's HTTP request to the local server, which answers
		// with the caller's address, 127.0.0.1.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
		try {
			assertEquals("127.0.0.1", UnityPlayerActivity.getNetIP());
			server.stop();
			// Once the server is stopped, the request fails and getNetIP must give "".
			assertEquals("", UnityPlayerActivity.getNetIP());
		} finally {
			// Cleared so later tests do not route through a dead proxy.
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
	}

	@Test
	public void keyAndMotionEventsReachTheEngine() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
		long now = SystemClock.uptimeMillis();
		// The arguments are downTime, eventTime, action, x = 10, y = 20 and metaState 0.
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 20, 0));
		// Each injectEvent log is cut from after "injectEvent " to the first comma. The list shows
		// that each event reached the engine once, in dispatch order.
		assertEquals(List.of("KeyEvent { action=ACTION_DOWN", "KeyEvent { action=ACTION_UP", "MotionEvent { action=ACTION_DOWN"),
				logs("UnityPlayer").stream().filter(msg -> msg.startsWith("injectEvent"))
						.map(msg -> msg.substring("injectEvent ".length(), msg.indexOf(','))).collect(Collectors.toList()));
	}

	@Test
	public void lifecycleReachesEngineAndPlatformAndOnlyCriticalTrimIsForwarded() {
		// Clears the launch logs so only the calls below are counted.
		ShadowLog.clear();
		controller.pause().resume();
		// List equality also proves that nothing else was logged under these tags.
		assertEquals(List.of("pause", "resume"), logs("UnityPlayer"));
		assertEquals(List.of("onPause", "onResume"), logs("CHPlatform"));
		activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
		// RUNNING_LOW is not forwarded, so the count stays at 2.
		assertEquals(2, logs("UnityPlayer").size());
		activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
		// RUNNING_CRITICAL adds lowMemory as the third entry.
		assertEquals("lowMemory", logs("UnityPlayer").get(2));
	}

	@Test
	public void engineCallbacksMoveTheTaskBackAndKillTheProcess() {
		activity.onUnityPlayerUnloaded();
		assertTrue(shadowOf(activity).isTaskMovedToBack());
		activity.onUnityPlayerQuitted();
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void loginSendsTheAccountAndAFailureOpensANewPrompt() {
		activity.login();
		answerPrompt("alice", "20");
		// A successful login sends five '#'-separated fields. The first two come from the stub's
		// user id and random token, so only fields 2 to 4 are compared: name, adult flag 1 because
		// 20 >= 18, and age.
		String[] sent = lastSentToUnity("OnLoginResult").split("#");
		assertEquals(5, sent.length);
		assertEquals(List.of("alice", "1", "20"), List.of(sent[2], sent[3], sent[4]));

		activity.login();
		// An empty name makes the stub fail with this message, which the activity passes on
		// unchanged.
		AlertDialog failed = answerPrompt("", "");
		assertEquals("account name is empty", lastSentToUnity("OnLoginResult"));
		// The activity must open a new prompt that is showing, not reuse the answered one.
		assertNotSame(failed, ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void switchLoginAnswersOnSwitchLogin() {
		activity.switchLogin();
		answerPrompt("bob", "30");
		// A switch answers only OnSwitchLogin, with an empty message, and never OnLoginResult.
		assertEquals(List.of(""), sentToUnity("OnSwitchLogin"));
		assertTrue(sentToUnity("OnLoginResult").isEmpty());
	}

	@Test
	public void logoutAnswersOnLogout() {
		activity.logout();
		assertEquals(List.of(""), sentToUnity("OnLogout"));
	}

	@Test
	public void roleDataReachesThePlatformWithItsDataType() {
		// enterGame is expected to send dataType 2 and updateRole dataType 3. vipLevel arrives as
		// 0 although neither call takes a vip argument.
		activity.enterGame(12, "S1", "r9", "hero", 30, 500, 7000, "v2");
		activity.updateRole(12, "S1", "r9", "hero", 31, 500, 7000, "v2");
		List<String> roles = logs("CHPlatform").stream().filter(msg -> msg.startsWith("setRoleInfo"))
				.collect(Collectors.toList());
		assertTrue(roles.get(0).contains("{dataType=2, serverID=12, serverName=S1, roleID=r9, roleName=hero, "
				+ "roleLevel=30, gameBalance=500, power=7000, extra=v2, vipLevel=0"));
		assertTrue(roles.get(1).contains("{dataType=3, ") && roles.get(1).contains("roleLevel=31"));
	}

	// pay is private: the game's scripts reach it by name, as Unity's JNI call does.
	private void pay(String vip) throws Exception {
		// The parameter list must match the private method exactly, or this throws
		// NoSuchMethodException.
		Method pay = UnityPlayerActivity.class.getDeclaredMethod("pay", String.class, String.class, String.class,
				int.class, int.class, String.class, int.class, int.class, int.class, String.class, String.class,
				String.class, int.class, int.class, String.class);
		pay.setAccessible(true);
		// The sixth argument comes back as the third field of a paid answer, so it reaches the
		// order's extension.
		pay.invoke(activity, "gem60", "60 gems", "a bag of gems", 1, 0, vip, 600, 10, 12, "S1", "r9", "hero", 30, 2,
				"http://notify.example/pay");
	}

	@Test
	public void payAnswersUnpaidUnlessTheTestSetsItPaid() throws Exception {
		pay("ext-1");
		assertEquals("unpaid: no billing service here", lastSentToUnity("OnPayResult"));
		// paid is a static flag on the shared CHPlatform. It is reset in finally so other tests
		// still get unpaid answers.
		CHPlatform.setPaidForTest(true);
		try {
			pay("ext-2");
		} finally {
			CHPlatform.setPaidForTest(false);
		}
		String[] paid = lastSentToUnity("OnPayResult").split("#");
		// A paid answer is cpOrder#sdkOrder#extension. The test expects the first to be all digits
		// and the second to be non-empty; the stub makes it "CH" plus a counter.
		assertTrue(paid[0].matches("\\d+") && !paid[1].isEmpty());
		assertEquals("ext-2", paid[2]);
	}

	/**
	 * Thrown from checkExit, this carries the exit status back to the test, so System.exit does
	 * not end the JVM.
	 */
	private static class ExitTrapped extends SecurityException {
		final int status;

		ExitTrapped(int status) {
			this.status = status;
		}
	}

	@Test
	public void exitBackKeyAndBackPressedRunThePlatformsExitFlowAndEndTheProcess() {
		List<Consumer<UnityPlayerActivity>> exits = List.of(UnityPlayerActivity::exit,
				game -> game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)),
				UnityPlayerActivity::onBackPressed);
		for (Consumer<UnityPlayerActivity> exit : exits) {
			// Each exit path gets its own activity because each one finishes it.
			UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
			ShadowLog.clear();
			System.setSecurityManager(new SecurityManager() {
				// The empty check allows every other permission, including the later call that
				// removes this manager.
				@Override
				public void checkPermission(Permission permission) {
				}

				@Override
				public void checkExit(int status) {
					throw new ExitTrapped(status);
				}
			});
			try {
				exit.accept(game);
				// This is reached only if the exit path returned without calling System.exit.
				fail("System.exit was not called");
			} catch (ExitTrapped trapped) {
				assertEquals(0, trapped.status);
			} finally {
				// Removed in finally so the manager never outlives this exit path.
				System.setSecurityManager(null);
			}
			assertTrue(game.isFinishing());
			// Each path must first run the platform's exit flow (true), which answers onExit, and
			// then tell it the game exits (false).
			assertEquals(List.of("exit true", "exit false"),
					logs("CHPlatform").stream().filter(msg -> msg.startsWith("exit")).collect(Collectors.toList()));
		}
	}
}
