// Stand-in for the platform SDK (it can't be had here): the optional methods a channel may support.
package com.caohua.mwsdk;

public enum CHMethod {
	SetRoleInfo, SwitchLogin, Logout, Exit
}
