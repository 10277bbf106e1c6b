// Stand-in for the platform SDK (it can't be had here): the answer to login and switchLogin.
package com.caohua.mwsdk;

public class LoginResult {
	public String sdkUserId;
	public String sdkToken;
	public String sdkUserName;
	public int hasAdult;
	public int userAge;
	private final String errorMsg;

	LoginResult(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public boolean isSuccess() {
		return errorMsg == null;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	@Override
	public String toString() {
		return isSuccess() ? "LoginResult{" + sdkUserId + ", " + sdkUserName + ", age " + userAge + "}"
				: "LoginResult{failed: " + errorMsg + "}";
	}
}
