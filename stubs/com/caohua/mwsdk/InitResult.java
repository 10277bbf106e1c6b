// Stand-in for the platform SDK (it can't be had here): the answer to init.
package com.caohua.mwsdk;

public class InitResult {
	private final ChannelInfo channelInfo;

	InitResult(ChannelInfo channelInfo) {
		this.channelInfo = channelInfo;
	}

	@Override
	public String toString() {
		return "InitResult{initialised for " + channelInfo + "}";
	}
}
