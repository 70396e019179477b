/*
 * Shows the platform grid layout in a window that spans the full screen width and a quarter of its
 * height, docks it to the bottom edge and dims the content behind it.
 */
package com.TelmeVan.Dial.radio.share.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.TelmeVan.Dial.R;

/**
 * Activity used to display platform menus.
 */
public class PlatformGridActivity extends Activity {

	WindowManager windowManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_platform_grid);
		windowManager = getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		Window window = getWindow();
		WindowManager.LayoutParams windowParams = window.getAttributes();
		// Shifting right by two divides by four and drops any remainder, so an 800 px tall display
		// gives a 200 px window.
		windowParams.height = display.getHeight() >> 2;
		windowParams.width = display.getWidth();
		windowParams.alpha = 1.0f;
		windowParams.dimAmount = 0.6f;
		windowParams.gravity = Gravity.BOTTOM;
		windowParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_DIALOG;
		window.setAttributes(windowParams);
	}
}
