/*
 * Finishes WelcomeEnActivity when the upload prompt is cancelled; "isFIrst" stays true, so the
 * welcome screen returns next time.
 */
package com.TelmeVan.Dial.radio.activity;

import android.content.DialogInterface;

final class WelcomeEnCancelListener implements DialogInterface.OnCancelListener {
	
	final WelcomeEnActivity activity;
	
	WelcomeEnCancelListener(WelcomeEnActivity welcomeEnActivity) {
		activity = welcomeEnActivity;
	}
	@Override
	public final void onCancel(DialogInterface dialog) {
		activity.finish();
	}
}
