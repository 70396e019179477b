/*
 * Builds the tutorial screen once and checks its layout shape: a ScrollView holding one page of
 * four children, the first being the title text.
 */
package com.TelmeVan.Dial.radio.activity;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatTeachActivityTest {

	@Test
	public void opensWithTutorialLayout() {
		StatTeachActivity a = Robolectric.buildActivity(StatTeachActivity.class).setup().get();
		// android.R.id.content is the frame holding the layout set by the activity; its first
		// child is the root of that layout.
		ScrollView root = (ScrollView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
		ViewGroup page = (ViewGroup) root.getChildAt(0);
		assertEquals("统计教程", ((TextView) page.getChildAt(0)).getText().toString());
		assertEquals(4, page.getChildCount());
	}
}
