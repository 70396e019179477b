/*
 * Checks the close-delay picker. Each of the six list items, once clicked, stores its number under
 * close_delay and shows its label, and a freshly built screen shows the same label read back from
 * preferences.
 */
package com.TelmeVan.Dial.radio.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.TelmeVan.Dial.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StatSettingActivityTest {

	static final String[] LABELS = {"立即关闭", "5秒", "10秒", "20秒", "30秒", "不关闭"};
	/**
	 * Paired by index with LABELS; -1 goes with the last label.
	 */
	static final int[] VALUES = {0, 5, 10, 20, 30, -1};

	SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);

	static String shown(StatSettingActivity a) {
		return ((TextView) a.findViewById(R.id.sus_delay_text)).getText().toString();
	}

	@Test
	public void pickedDelayIsStoredAndShown() {
		StatSettingActivity a = Robolectric.buildActivity(StatSettingActivity.class).setup().get();
		// With no stored close_delay the screen shows the 10-second label.
		assertEquals("10秒", shown(a));
		for (int i = 0; i < VALUES.length; i++) {
			a.findViewById(R.id.sus_delay).performClick();
			// The latest alert dialog is the list that this click just opened.
			ShadowAlertDialog list = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
			assertEquals(LABELS.length, list.getItems().length);
			list.clickOnItem(i);
			// The default of 99 is not among VALUES, so a missing write fails.
			assertEquals(VALUES[i], prefs.getInt("close_delay", 99));
			assertEquals(LABELS[i], shown(a));
			// A new screen shows the stored value's label.
			assertEquals(LABELS[i], shown(Robolectric.buildActivity(StatSettingActivity.class).setup().get()));
		}
	}
}
