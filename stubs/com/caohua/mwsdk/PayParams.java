// Stand-in for the platform SDK (it can't be had here): the order the game hands to pay.
package com.caohua.mwsdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class PayParams {
	private final Map<String, Object> fields = new LinkedHashMap<>();

	public void setProductId(String value) {
		fields.put("productId", value);
	}

	public void setProductName(String value) {
		fields.put("productName", value);
	}

	public void setProductDesc(String value) {
		fields.put("productDesc", value);
	}

	public void setBuyNum(int value) {
		fields.put("buyNum", value);
	}

	public void setBalance(int value) {
		fields.put("balance", value);
	}

	public void setExtension(String value) {
		fields.put("extension", value);
	}

	public void setPrice(int value) {
		fields.put("price", value);
	}

	public void setRatio(int value) {
		fields.put("ratio", value);
	}

	public void setServerId(String value) {
		fields.put("serverId", value);
	}

	public void setServerName(String value) {
		fields.put("serverName", value);
	}

	public void setRoleId(String value) {
		fields.put("roleId", value);
	}

	public void setRoleName(String value) {
		fields.put("roleName", value);
	}

	public void setRoleLevel(int value) {
		fields.put("roleLevel", value);
	}

	public void setVip(String value) {
		fields.put("vip", value);
	}

	public void setPayNotifyUrl(String value) {
		fields.put("payNotifyUrl", value);
	}

	public void setOrderID(String value) {
		fields.put("orderID", value);
	}

	public String getOrderID() {
		return (String) fields.get("orderID");
	}

	public String getExtension() {
		return (String) fields.get("extension");
	}

	@Override
	public String toString() {
		return "PayParams" + fields;
	}
}
