/*
 * Handles a pick in the close-delay dialog: which is the chosen row, used both for the label shown
 * and for the number saved under "close_delay", so the two arrays must share order.
 */
package com.TelmeVan.Dial.radio.activity;

import android.content.DialogInterface;
import android.content.SharedPreferences;

final class StatDelayListener implements DialogInterface.OnClickListener {
	
	final StatSettingActivity activity;
	
	StatDelayListener(StatSettingActivity statSettingActivity) {
		activity = statSettingActivity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.delayText.setText(StatSettingActivity.delayLabels[which]);
		SharedPreferences.Editor editor = activity.prefs.edit();
		editor.putInt("close_delay", StatSettingActivity.delayValues[which]);
		editor.commit();
	}
}
