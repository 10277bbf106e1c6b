// Stand-in for the platform SDK (it can't be had here): the channel settings that init reads.
package com.caohua.mwsdk;

public class ChannelInfo {
	private final int appId;
	private final int channelId;
	private final String channelName;
	private final String channelApplyId;

	ChannelInfo(int appId, int channelId, String channelName, String channelApplyId) {
		this.appId = appId;
		this.channelId = channelId;
		this.channelName = channelName;
		this.channelApplyId = channelApplyId;
	}

	public int getAppId() {
		return appId;
	}

	public int getChannelId() {
		return channelId;
	}

	public String getChannelName() {
		return channelName;
	}

	public String getChannelApplyId() {
		return channelApplyId;
	}

	@Override
	public String toString() {
		return "ChannelInfo{appId=" + appId + ", channelId=" + channelId + ", channelName=" + channelName
				+ ", channelApplyId=" + channelApplyId + "}";
	}
}
