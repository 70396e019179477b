/*
 * Turns ShareSDK authorization callbacks into string resource ids and posts each one as a
 * message's what to the activity's handler. Posting through that Handler runs the toast and icon
 * update on the thread that created it.
 */
package com.TelmeVan.Dial.comm.activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

import com.TelmeVan.Dial.R;

final class AccountSettingEnAuthListener implements PlatformActionListener {

	final AccountSettingEnActivity activity;

	AccountSettingEnAuthListener(AccountSettingEnActivity activity) {
		this.activity = activity;
	}

	private void sendStatus(int id) {
		activity.handler.sendEmptyMessage(id);
	}
	
	@Override
	public final void onCancel(Platform platform, int action) {
		sendStatus(R.string.auth_error_en);
	}

	@Override
	public final void onComplete(Platform platform, int action, HashMap res) {
		sendStatus(R.string.auth_complete);
	}

	@Override
	public final void onError(Platform platform, int action, Throwable t) {
		sendStatus(R.string.auth_error);
	}
	
}
