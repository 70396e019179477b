/*
 * Checks the window shape and the title of the share-platform chooser.
 */
package com.TelmeVan.Dial.radio.share.activity;

import static org.junit.Assert.*;

import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformGridActivityTest {

	// a bottom window a quarter of the display high, showing its layout
	@Test
	public void bottomWindow() {
		PlatformGridActivity activity = Robolectric.buildActivity(PlatformGridActivity.class).setup().get();
		WindowManager.LayoutParams params = activity.getWindow().getAttributes();
		Display display = activity.getWindowManager().getDefaultDisplay();
		// The window sits at the bottom, as wide as the display and a quarter of its height (200
		// px on an 800 px display). The title is the first text in the content layout's first
		// view.
		assertEquals(Gravity.BOTTOM, params.gravity);
		assertEquals(display.getHeight() / 4, params.height);
		assertEquals(display.getWidth(), params.width);
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertEquals("选择分享平台", ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString());
	}
}
