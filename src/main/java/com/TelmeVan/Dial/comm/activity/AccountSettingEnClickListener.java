/*
 * Acts only on option 0. If the icon is visible, the account is removed and the icon hidden at
 * once, with no handler message. Otherwise, authorization starts and the icon is updated later by
 * the handler.
 */
package com.TelmeVan.Dial.comm.activity;

import android.content.DialogInterface;
import android.view.View;

final class AccountSettingEnClickListener implements DialogInterface.OnClickListener {

	final AccountSettingEnActivity activity;

	AccountSettingEnClickListener(AccountSettingEnActivity activity) {
		this.activity = activity;
	}
		
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case 0:
			if(activity.icon.getVisibility() == View.VISIBLE) {
				activity.platform.removeAccount();
				activity.icon.setVisibility(View.INVISIBLE);
			} else {
				
				// The listener is registered before authorize() so that the outcome is delivered
				// to the handler.
				activity.platform.setPlatformActionListener(new AccountSettingEnAuthListener(activity));

				// 执行授权
				activity.platform.authorize();
				
			}
			break;
		default:
			break;
		}

	}

}
