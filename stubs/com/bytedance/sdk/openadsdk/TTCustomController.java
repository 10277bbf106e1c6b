// Stand-in for the ad SDK (ads can't be had here): what the app lets the SDK reach; the defaults
// allow each kind of access and hand over no location or IMEI of the app's own.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
	public boolean isCanUseLocation() {
		return true;
	}

	public TTLocation getTTLocation() {
		return null;
	}

	public boolean alist() {
		return true;
	}

	public boolean isCanUsePhoneState() {
		return true;
	}

	public String getDevImei() {
		return null;
	}

	public boolean isCanUseWifiState() {
		return true;
	}

	public boolean isCanUseWriteExternal() {
		return true;
	}
}
