// Stand-in for the ad SDK (ads can't be had here): the settings handed to TTAdSdk.init.
package com.bytedance.sdk.openadsdk;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class TTAdConfig {
	private final Map<String, Object> settings;
	private final TTCustomController customController;

	private TTAdConfig(Builder builder) {
		settings = builder.settings;
		customController = builder.customController;
	}

	public TTCustomController getCustomController() {
		return customController;
	}

	@Override
	public String toString() {
		return "TTAdConfig" + settings;
	}

	public static class Builder {
		private final Map<String, Object> settings = new LinkedHashMap<>();
		private TTCustomController customController;

		private Builder set(String name, Object value) {
			settings.put(name, value);
			return this;
		}

		public Builder appId(String appId) {
			return set("appId", appId);
		}

		public Builder useTextureView(boolean useTextureView) {
			return set("useTextureView", useTextureView);
		}

		public Builder appName(String appName) {
			return set("appName", appName);
		}

		public Builder titleBarTheme(int titleBarTheme) {
			return set("titleBarTheme", titleBarTheme);
		}

		public Builder allowShowNotify(boolean allowShowNotify) {
			return set("allowShowNotify", allowShowNotify);
		}

		public Builder allowShowPageWhenScreenLock(boolean allowShowPageWhenScreenLock) {
			return set("allowShowPageWhenScreenLock", allowShowPageWhenScreenLock);
		}

		public Builder debug(boolean debug) {
			return set("debug", debug);
		}

		public Builder directDownloadNetworkType(int... networkTypes) {
			return set("directDownloadNetworkType", Arrays.toString(networkTypes));
		}

		public Builder supportMultiProcess(boolean supportMultiProcess) {
			return set("supportMultiProcess", supportMultiProcess);
		}

		public Builder customController(TTCustomController customController) {
			this.customController = customController;
			return this;
		}

		public TTAdConfig build() {
			return new TTAdConfig(this);
		}
	}
}
