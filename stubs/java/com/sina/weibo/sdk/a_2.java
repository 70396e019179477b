/*
 * Stand-in for the Sina Weibo share SDK (obfuscated names): the factory of the share API.
 */
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.api.g;

public class a_2 {

	/**
	 * Creates the share API for the given app key.
	 */
	public static g a(Context context, String appKey) {
		return new g();
	}
}
