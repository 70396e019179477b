package com.TelmeVan.Dial.comm.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

final class AccountSettingHandler extends Handler {

	final AccountSettingActivity activity;

	AccountSettingHandler(AccountSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		// msg.what carries a string resource id, which is shown as the toast text.
		Toast.makeText(activity.context, msg.what, Toast.LENGTH_SHORT).show();

		// Expects the progress dialog opened right after authorize(). Re-reads the stored user id so
		// the icon matches the result.
		activity.progressDialog.dismiss();
		
		if (activity.sinaPlatform.getDb().getUserId().equals("")) {
			activity.sinaIcon.setVisibility(View.INVISIBLE);
		} else {
			activity.sinaIcon.setVisibility(View.VISIBLE);
		}
		if (activity.wechatPlatform.getDb().getUserId().equals("")) {
			activity.wechatIcon.setVisibility(View.INVISIBLE);
		} else {
			activity.wechatIcon.setVisibility(View.VISIBLE);
		}
		
	}
}
