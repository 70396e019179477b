/*
 * Text watcher for ShareActivity that cuts the text back after each edit once the activity reports
 * more than 140, and posts a toast message to the activity's handler.
 */
package com.TelmeVan.Dial.radio.share.activity;

import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;

final class LengthLimitWatcher implements TextWatcher {
	LengthLimitWatcher(ShareActivity activity) {
		this.activity=activity;
	}
	
	final ShareActivity activity;

	@Override
	public final void afterTextChanged(Editable s) {
		// Trims only when the activity-reported length is over 140, deleting from index 140 up to
		// that reported length.
		if (activity.getTextLength() > 140) {
			s.delete(140, (int) activity.getTextLength());
			Message msg = new Message();
			// arg1 2 is the case ShareMessageHandler shows as a long toast, and obj carries the
			// text of a string resource.
			msg.arg1 = 2;
			msg.obj = activity.context.getResources().getString(
					2131099692);
			activity.handler.sendMessage(msg);
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
	}

}
