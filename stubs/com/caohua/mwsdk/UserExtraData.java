// Stand-in for the platform SDK (it can't be had here): the role data the game hands to setRoleInfo.
package com.caohua.mwsdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class UserExtraData {
	private final Map<String, Object> fields = new LinkedHashMap<>();

	public void setDataType(int value) {
		fields.put("dataType", value);
	}

	public void setServerID(String value) {
		fields.put("serverID", value);
	}

	public void setServerName(String value) {
		fields.put("serverName", value);
	}

	public void setRoleID(String value) {
		fields.put("roleID", value);
	}

	public void setRoleName(String value) {
		fields.put("roleName", value);
	}

	public void setRoleLevel(String value) {
		fields.put("roleLevel", value);
	}

	public void setGameBalance(String value) {
		fields.put("gameBalance", value);
	}

	public void setPower(String value) {
		fields.put("power", value);
	}

	public void setExtra(String value) {
		fields.put("extra", value);
	}

	public void setVipLevel(String value) {
		fields.put("vipLevel", value);
	}

	public void setPartyName(String value) {
		fields.put("partyName", value);
	}

	public void setRoleCreateTime(String value) {
		fields.put("roleCreateTime", value);
	}

	public void setPartyId(String value) {
		fields.put("partyId", value);
	}

	public void setGameRoleGender(String value) {
		fields.put("gameRoleGender", value);
	}

	public void setGameRolePower(String value) {
		fields.put("gameRolePower", value);
	}

	public void setPartyRoleId(String value) {
		fields.put("partyRoleId", value);
	}

	public void setPartyRoleName(String value) {
		fields.put("partyRoleName", value);
	}

	public void setProfessionId(String value) {
		fields.put("professionId", value);
	}

	public void setProfession(String value) {
		fields.put("profession", value);
	}

	public void setFriendlist(String value) {
		fields.put("friendlist", value);
	}

	@Override
	public String toString() {
		return "UserExtraData" + fields;
	}
}
