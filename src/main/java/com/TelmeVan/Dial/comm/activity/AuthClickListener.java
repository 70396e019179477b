/*
 * Handles option 0 of the account dialog for whichever platform and icon it was built with. For a
 * visible icon, it removes the account and hides the icon immediately. Otherwise, it registers an
 * AuthListener, starts authorization and shows a spinner, while the icon waits for the handler.
 */
package com.TelmeVan.Dial.comm.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import cn.sharesdk.framework.Platform;

import com.TelmeVan.Dial.R;

final class AuthClickListener implements DialogInterface.OnClickListener {

	final AccountSettingActivity activity;
	private final Platform platform;
	private final ImageView icon;
	
	AuthClickListener(AccountSettingActivity activity, ImageView icon, Platform platform) {
		this.activity = activity;
		this.icon = icon;
		this.platform = platform;
	}
		
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case 0:
			if(icon.getVisibility() == View.VISIBLE) {
				platform.removeAccount();
				icon.setVisibility(View.INVISIBLE);
			} else {
				
				// The listener must be registered before authorize() so that the result reaches
				// the activity's handler.
				platform.setPlatformActionListener(new AuthListener(activity));

				// 执行授权
				platform.authorize();
				// The spinner is stored in the activity's shared field because
				// AccountSettingHandler dismisses it when any result message arrives.
				activity.progressDialog = new ProgressDialog(activity.context);
				activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				activity.progressDialog.setTitle(activity.getResources().getString(R.string.pdiaog_title));
				activity.progressDialog.setMessage(activity.getResources().getString(R.string.pdiaog_msg));
				activity.progressDialog.setIndeterminate(false);
				// Cancelable, so the back key can close the spinner without waiting for a result.
				activity.progressDialog.setCancelable(true);
				activity.progressDialog.show();
				
			}
			break;

		default:
			break;
		}

	}

}
