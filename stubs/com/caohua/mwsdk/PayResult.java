// Stand-in for the platform SDK (it can't be had here): the answer to pay.
package com.caohua.mwsdk;

public class PayResult {
	private final String cpOrder;
	private final String sdkOrder;
	private final String extension;
	private final String errorMsg;

	PayResult(String cpOrder, String sdkOrder, String extension, String errorMsg) {
		this.cpOrder = cpOrder;
		this.sdkOrder = sdkOrder;
		this.extension = extension;
		this.errorMsg = errorMsg;
	}

	public boolean isSuccess() {
		return errorMsg == null;
	}

	public String getCpOrder() {
		return cpOrder;
	}

	public String getSdkOrder() {
		return sdkOrder;
	}

	public String getExtension() {
		return extension;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	@Override
	public String toString() {
		return isSuccess() ? "PayResult{" + cpOrder + "#" + sdkOrder + "#" + extension + "}"
				: "PayResult{failed: " + errorMsg + "}";
	}
}
