/*
 * Treats msg.what as a string resource id to show as a toast, then sets the icon from the
 * platform's stored user id.
 */
package com.TelmeVan.Dial.comm.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

final class AccountSettingEnHandler extends Handler {

	final AccountSettingEnActivity activity;

	AccountSettingEnHandler(AccountSettingEnActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		Toast.makeText(activity.context, msg.what, Toast.LENGTH_SHORT).show();

		if (activity.platform.getDb().getUserId().equals("")) {
			activity.icon.setVisibility(View.INVISIBLE);
		} else {
			activity.icon.setVisibility(View.VISIBLE);
		}
		
	}
}
