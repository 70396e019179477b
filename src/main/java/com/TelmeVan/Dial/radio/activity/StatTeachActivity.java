/*
 * Displays the stat_teach layout; the screen holds no state or listeners of its own.
 */
package com.TelmeVan.Dial.radio.activity;

import android.app.Activity;
import android.os.Bundle;

import com.TelmeVan.Dial.R;

public class StatTeachActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stat_teach);
	}
}
