/*
 * Closes the welcome screen when its upload prompt is cancelled, leaving "isFIrst" set, so the
 * screen opens again on the next settings visit.
 */
package com.TelmeVan.Dial.radio.activity;

import android.content.DialogInterface;

final class WelcomeCancelListener implements DialogInterface.OnCancelListener {
	
	final WelcomeActivity activity;
	
	WelcomeCancelListener(WelcomeActivity welcomeActivity) {
		activity = welcomeActivity;
	}
	@Override
	public final void onCancel(DialogInterface dialog) {
		activity.finish();
	}
}
