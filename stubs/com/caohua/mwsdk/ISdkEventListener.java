// Stand-in for the platform SDK (it can't be had here): how the SDK answers the game.
package com.caohua.mwsdk;

public interface ISdkEventListener {
	void onResult(int actionCode, int resultCode, String msg);

	void onInitResult(InitResult result);

	void onLoginResult(LoginResult result);

	void onSwitchLogin(LoginResult result);

	void onLogout();

	void onPayResult(PayResult result);

	void onExit();
}
