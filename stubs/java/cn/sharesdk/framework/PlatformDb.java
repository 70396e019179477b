/*
 * Stand-in for the ShareSDK sign-in and share service: a platform's stored account. The user id
 * is an empty string while the platform is unbound, never null.
 */
package cn.sharesdk.framework;

import android.content.SharedPreferences;

public class PlatformDb {
	static final String PREFS_NAME = "sharesdk";

	private final SharedPreferences prefs;
	private final String platformName;

	PlatformDb(SharedPreferences prefs, String platformName) {
		this.prefs = prefs;
		this.platformName = platformName;
	}

	public String getUserId() {
		return prefs.getString(platformName, "");
	}
}
