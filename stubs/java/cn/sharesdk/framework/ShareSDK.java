/*
 * Stand-in for the ShareSDK sign-in and share service: hands out the platform objects the app
 * binds and shares through. Nothing here talks to a server.
 */
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.sina.weibo.SinaWeibo;

public class ShareSDK {

	/**
	 * Nothing to set up: each platform keeps its own state in the Context's preferences.
	 */
	public static void initSDK(Context context) {
	}

	/**
	 * "SinaWeibo" gives a SinaWeibo, any other name a plain Platform of that name.
	 */
	public static Platform getPlatform(Context context, String name) {
		if (SinaWeibo.NAME.equals(name))
			return new SinaWeibo(context);
		return new Platform(context, name);
	}
}
