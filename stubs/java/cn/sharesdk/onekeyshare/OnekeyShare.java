/*
 * Stand-in for ShareSDK's one-click share panel: instead of showing a panel, show() shares the
 * text and image straight to Sina Weibo through the ShareSDK stand-in.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

public class OnekeyShare {
	private String text;
	private String imagePath;
	private PlatformActionListener callback;
	private ShareContentCustomizeCallback customizeCallback;

	public void setText(String text) {
		this.text = text;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public void setCallback(PlatformActionListener callback) {
		this.callback = callback;
	}

	public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
		customizeCallback = callback;
	}

	/**
	 * The customize callback sees the parameters first; the outcome goes to the callback.
	 */
	public void show(Context context) {
		Platform platform = ShareSDK.getPlatform(context, SinaWeibo.NAME);
		SinaWeibo.ShareParams params = new SinaWeibo.ShareParams();
		params.text = text;
		params.imagePath = imagePath;
		if (customizeCallback != null)
			customizeCallback.onShare(platform, params);
		platform.setPlatformActionListener(callback);
		platform.share(params);
	}
}
