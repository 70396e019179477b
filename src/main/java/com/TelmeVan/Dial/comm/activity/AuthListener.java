/*
 * Maps each ShareSDK callback to a string resource id and posts it to the activity's handler. The
 * handler toasts the text, dismisses the spinner and re-syncs the icons.
 */
package com.TelmeVan.Dial.comm.activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

import com.TelmeVan.Dial.R;

final class AuthListener implements PlatformActionListener {

	final AccountSettingActivity activity;

	AuthListener(AccountSettingActivity activity) {
		this.activity = activity;
	}

	private void sendStatus(int id) {
		activity.handler.sendEmptyMessage(id);
	}
	
	@Override
	public final void onCancel(Platform platform, int action) {
		sendStatus(R.string.auth_cancel);
	}

	@Override
	public final void onComplete(Platform platform, int action, HashMap res) {
		sendStatus(R.string.auth_complete);
	}

	@Override
	public final void onError(Platform platform, int action, Throwable t) {
		sendStatus(R.string.auth_error);
		// The message is posted first, so the toast does not depend on the trace.
		t.printStackTrace();
	}
}
