/*
 * Lets the user pick a close delay from a dialog and shows the current choice. delayValues and the
 * string array loaded into delayLabels are matched by index, so both must list the same options in
 * the same order; StatDelayListener relies on this when it saves.
 */
package com.TelmeVan.Dial.radio.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.TelmeVan.Dial.R;

public class StatSettingActivity extends Activity implements View.OnClickListener {
	
	static final int[] delayValues = new int[] {0, 5, 10, 20, 30, -1};
	static String[] delayLabels;
	
	SharedPreferences prefs;
	
	View delayView;
	TextView delayText;
	
	/**
	 * 统计设置界面, 显示当前的离屏延迟选项
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stat_setting);
		
		delayLabels = getResources().getStringArray(R.array.quick_band_delay);
		
		prefs = getSharedPreferences("config", Activity.MODE_PRIVATE);
		
		delayView = findViewById(R.id.sus_delay);
		delayView.setOnClickListener(this);
		
		delayText = (TextView) findViewById(R.id.sus_delay_text);
		// A missing key gives 10, the third entry; a stored value not in delayValues leaves the
		// text as the layout set it.
		int delay = prefs.getInt("close_delay", 10);
		for (int i = 0; i < delayValues.length; i++) {
			if (delay == delayValues[i]) {
				delayText.setText(delayLabels[i]);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.sus_delay:
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setItems(delayLabels, new StatDelayListener(this));
            builder.show();
			break;
		}
	}
}
