/*
 * Start-button handler for WelcomeActivity: it shows the done message, commits "isFIrst" as false
 * so the settings screen stops redirecting here, then closes the screen, using prefs set in
 * onCreate.
 */
package com.TelmeVan.Dial.radio.activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.TelmeVan.Dial.R;

final class WelcomeStartListener implements View.OnClickListener {
	
	final WelcomeActivity activity;
	
	WelcomeStartListener(WelcomeActivity welcomeActivity) {
		activity = welcomeActivity;
	}
	
	@Override
	public final void onClick(View v) {
		Toast.makeText(activity, activity.getResources().getString(R.string.exp_all_done), Toast.LENGTH_LONG).show();
		SharedPreferences.Editor editor = activity.prefs.edit();
		editor.putBoolean("isFIrst", false);
		editor.commit();  		
		activity.finish();
	}
}
