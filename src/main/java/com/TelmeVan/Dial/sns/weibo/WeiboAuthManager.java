package com.TelmeVan.Dial.sns.weibo;

import android.app.Activity;

import com.weibo.sdk.android.WeiboAuthorizer;
import com.weibo.sdk.android.f;

/**
 * 新浪微博授权管理. One instance for the whole app; the outcome reaches the listener given to
 * authorize().
 */
public final class WeiboAuthManager {

	private static WeiboAuthManager instance;
	private final WeiboAuthorizer authorizer = new WeiboAuthorizer();

	public static WeiboAuthManager getInstance() {
		if (instance == null)
			instance = new WeiboAuthManager();
		return instance;
	}

	private WeiboAuthManager() {}

	/**
	 * 执行授权
	 */
	public void authorize(Activity activity, f listener) {
		authorizer.authorize(activity, listener);
	}
}
