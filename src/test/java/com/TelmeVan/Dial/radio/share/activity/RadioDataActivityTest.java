package com.TelmeVan.Dial.radio.share.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.TelmeVan.Dial.R;
import com.TelmeVan.Dial.comm.AppFlags;
import com.TelmeVan.Dial.comm.AppPaths;

import org.achartengine.GraphicalView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 8: the data window after a call. */
@RunWith(RobolectricTestRunner.class)
public class RadioDataActivityTest {

	@After
	public void restore() {
		AppPaths.storageMode = 2;
		AppFlags.enabled = false;
	}

	private static RadioDataActivity open(int closeDelay, float total, float reduce, int high, int middle, int low) {
		Context context = RuntimeEnvironment.getApplication();
		context.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
				.putInt("close_delay", closeDelay).putString("linkinfo", "新版本").putString("link", "up.example/a").commit();
		Intent intent = new Intent(context, RadioDataActivity.class).putExtra("total_radio", total)
				.putExtra("reduce_radio", reduce).putExtra("high_radio", high)
				.putExtra("middle_radio", middle).putExtra("low_radio", low);
		return Robolectric.buildActivity(RadioDataActivity.class, intent).setup().get();
	}

	private static int level(Activity activity) {
		return shadowOf(activity.findViewById(R.id.iv_level).getBackground()).getCreatedFromResId();
	}

	@Test
	public void showsTheCallAndOpensTheShareScreen() {
		// Reduced 40 of 100, high share 5/10: level 0.5 * 60 = 30, the second band.
		RadioDataActivity activity = open(-1, 100f, 40f, 5, 3, 2);
		assertTrue(((ViewGroup) activity.findViewById(R.id.chart)).getChildAt(0) instanceof GraphicalView);
		String title = activity.getString(R.string.tittle_share_text);
		CharSequence percent = ((TextView) activity.findViewById(R.id.tv_percent)).getText();
		assertEquals(title + "40% ", percent.toString());
		Spanned spanned = (Spanned) percent;
		ForegroundColorSpan span = spanned.getSpans(0, percent.length(), ForegroundColorSpan.class)[0];
		assertEquals(title.length(), spanned.getSpanStart(span));
		assertEquals(title.length() + 2, spanned.getSpanEnd(span));
		assertEquals(activity.getResources().getColor(R.color.percent_green), span.getForegroundColor());
		assertEquals(R.drawable.pregenant_big, level(activity));

		TextView link = (TextView) activity.findViewById(R.id.tv_link);
		assertEquals("新版本", link.getText().toString());
		link.performClick();
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://up.example/a", view.getDataString());

		AppFlags.enabled = true;
		activity.findViewById(R.id.ll_close).performClick();
		assertFalse(AppFlags.enabled);
		assertTrue(activity.isFinishing());
		Intent share = shadowOf(activity).getNextStartedActivity();
		assertEquals(ShareActivity2.class.getName(), share.getComponent().getClassName());
		assertEquals(40f, share.getFloatExtra("reduce_radio", 0), 0f);
		assertEquals(2, share.getIntExtra("low_radio", 0));

		AppPaths.storageMode = 1;
		activity = open(-1, 100f, 40f, 5, 3, 2);
		activity.findViewById(R.id.ll_close).performClick();
		share = shadowOf(activity).getNextStartedActivity();
		assertEquals(ShareActivity2En.class.getName(), share.getComponent().getClassName());
		assertEquals(5, share.getIntExtra("high_radio", 0));
	}

	@Test
	public void levelBands() {
		assertEquals(R.drawable.baby_big, level(open(-1, 4f, 1f, 0, 1, 1)));
		assertEquals(R.drawable.office_big, level(open(-1, 4f, 1f, 1, 0, 0)));
		assertEquals(R.drawable.men_big, level(open(-1, 4f, 0f, 1, 0, 0)));
	}

	@Test
	public void closesAfterTheDelayUnlessNever() throws InterruptedException {
		RadioDataActivity closing = open(0, 1f, 0f, 1, 1, 1);
		RadioDataActivity staying = open(-1, 1f, 0f, 1, 1, 1);
		for (int i = 0; i < 100 && !closing.isFinishing(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(100);
		}
		assertTrue(closing.isFinishing());
		assertFalse(staying.isFinishing());
	}
}
