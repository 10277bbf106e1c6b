// Stand-in for the ad SDK (ads can't be had here): init logs the config and what the custom
// controller allows.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {
	private static final String TAG = "TTAdSdk";

	public static void init(Context context, TTAdConfig config) {
		TTCustomController controller = config.getCustomController();
		Log.i(TAG, "init " + config);
		Log.i(TAG, "controller allows location=" + controller.isCanUseLocation() + " (" + controller.getTTLocation()
				+ "), app list=" + controller.alist() + ", phone state=" + controller.isCanUsePhoneState() + " (imei "
				+ controller.getDevImei() + "), wifi state=" + controller.isCanUseWifiState()
				+ ", write external=" + controller.isCanUseWriteExternal());
	}
}
