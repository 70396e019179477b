/*
 * Opens the after-call data window with given call figures and checks its chart, percentage text,
 * level picture, update link, close timer and the share screen it hands off to. The open helper
 * writes the config preferences the window reads and passes the figures as extras. Storage mode
 * chooses between the Chinese and English share screens; both statics are reset after every test.
 */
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.TelmeVan.Dial.R;
import com.TelmeVan.Dial.comm.AppFlags;
import com.TelmeVan.Dial.comm.AppPaths;

import java.lang.reflect.Field;

import org.achartengine.GraphicalView;
import org.achartengine.renderer.DefaultRenderer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The data window after a call; text is measured as on a device (NATIVE graphics). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RadioDataActivityTest {

	@After
	public void restore() {
		// These statics outlive a test, so the defaults are restored for the next one.
		AppPaths.storageMode = 2;
		AppFlags.enabled = false;
	}

	/**
	 * A closeDelay of −1 is what the tests use for a window that never closes itself; 0 makes it
	 * close as soon as its timer runs.
	 */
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
		// Returns the resource id the level picture was created from, as recorded by Robolectric's
		// drawable shadow.
		return shadowOf(activity.findViewById(R.id.iv_level).getBackground()).getCreatedFromResId();
	}

	@Test
	public void showsTheCallAndOpensTheShareScreen() {
		// Reduced 40 of 100, high share 5/10: level 0.5 * 60 = 30, the second band.
		RadioDataActivity activity = open(-1, 100f, 40f, 5, 3, 2);
		assertTrue(((ViewGroup) activity.findViewById(R.id.chart)).getChildAt(0) instanceof GraphicalView);
		String title = activity.getString(R.string.tittle_share_text);
		CharSequence percent = ((TextView) activity.findViewById(R.id.tv_percent)).getText();
		// A reduction of 40 from a total of 100 shows as "40% " after the title.
		assertEquals(title + "40% ", percent.toString());
		Spanned spanned = (Spanned) percent;
		ForegroundColorSpan span = spanned.getSpans(0, percent.length(), ForegroundColorSpan.class)[0];
		assertEquals(title.length(), spanned.getSpanStart(span));
		// The green span covers only the two digits, not the percent sign or the trailing space.
		assertEquals(title.length() + 2, spanned.getSpanEnd(span));
		assertEquals(activity.getResources().getColor(R.color.percent_green), span.getForegroundColor());
		assertEquals(R.drawable.pregenant_big, level(activity));

		TextView link = (TextView) activity.findViewById(R.id.tv_link);
		assertEquals("新版本", link.getText().toString());
		link.performClick();
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://up.example/a", view.getDataString());

		// The close area shows its whole text inside the window on the default screen.
		ViewGroup close = (ViewGroup) activity.findViewById(R.id.ll_close);
		int[] at = new int[2];
		close.getLocationInWindow(at);
		TextView closeText = (TextView) close.getChildAt(0);
		assertTrue(closeText.getHeight() > 0 && closeText.getHeight() >= closeText.getLayout().getHeight());
		// The bottom of the close area must not pass the bottom of the decor view.
		assertTrue(at[1] + close.getHeight() <= activity.getWindow().getDecorView().getHeight());
		AppFlags.enabled = true;
		close.performClick();
		// Closing clears AppFlags.enabled, finishes the window and passes the call extras on.
		assertFalse(AppFlags.enabled);
		assertTrue(activity.isFinishing());
		Intent share = shadowOf(activity).getNextStartedActivity();
		assertEquals(ShareActivity2.class.getName(), share.getComponent().getClassName());
		assertEquals(40f, share.getFloatExtra("reduce_radio", 0), 0f);
		assertEquals(2, share.getIntExtra("low_radio", 0));

		// Storage mode 1 sends the close button to the English share screen instead.
		AppPaths.storageMode = 1;
		activity = open(-1, 100f, 40f, 5, 3, 2);
		activity.findViewById(R.id.ll_close).performClick();
		share = shadowOf(activity).getNextStartedActivity();
		assertEquals(ShareActivity2En.class.getName(), share.getComponent().getClassName());
		assertEquals(5, share.getIntExtra("high_radio", 0));
	}

	@Test
	public void levelBands() {
		// The three cases are: no high seconds; all high with a quarter reduced; all high with
		// nothing reduced. Each lands in a different band.
		assertEquals(R.drawable.baby_big, level(open(-1, 4f, 1f, 0, 1, 1)));
		assertEquals(R.drawable.office_big, level(open(-1, 4f, 1f, 1, 0, 0)));
		assertEquals(R.drawable.men_big, level(open(-1, 4f, 0f, 1, 0, 0)));
	}

	@Test
	public void sliceColoursFollowTheSlicesOnEveryChart() throws Exception {
		// 100 high, 50 middle, 1 low second: the low share (0.66%) gets no slice and no colour.
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = new Intent().putExtra("total_radio", 453f).putExtra("reduce_radio", 51f)
				.putExtra("high_radio", 100).putExtra("middle_radio", 50).putExtra("low_radio", 1);
		// Both data-window layouts and both share layouts, listed with their chart container ids.
		Class<?>[] screens = {RadioDataActivity.class, ShareActivity.class, ShareActivity2.class, ShareActivity2En.class};
		int[] charts = {R.id.chart, R.id.chart, R.id.main_chart, R.id.main_chart};
		for (int i = 0; i < 4; i++) {
			Activity activity = Robolectric.buildActivity(screens[i].asSubclass(Activity.class),
					new Intent(intent).setClass(context, screens[i])).setup().get();
			View chart = ((ViewGroup) activity.findViewById(charts[i])).getChildAt(0);
			// The renderer is private in the chart view, so it is read through reflection.
			Field field = GraphicalView.class.getDeclaredField("renderer");
			field.setAccessible(true);
			DefaultRenderer renderer = (DefaultRenderer) field.get(chart);
			// Exactly two series renderers, one for each slice that is shown.
			assertEquals(2, renderer.getSeriesRendererCount());
			// The first two screens use the p2/p3 colours and the share screens the health-level
			// colours, in the same slice order.
			assertEquals(context.getColor(i < 2 ? R.color.color_p2 : R.color.health_share_level_middle),
					renderer.getSeriesRendererAt(0).getColor());
			assertEquals(context.getColor(i < 2 ? R.color.color_p3 : R.color.health_share_level_high),
					renderer.getSeriesRendererAt(1).getColor());
		}
	}

	@Test
	public void closesAfterTheDelayUnlessNever() throws InterruptedException {
		RadioDataActivity closing = open(0, 1f, 0f, 1, 1, 1);
		RadioDataActivity staying = open(-1, 1f, 0f, 1, 1, 1);
		// Up to 100 polls 100 ms apart; idling lets a finish posted to the main looper run.
		for (int i = 0; i < 100 && !closing.isFinishing(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(100);
		}
		assertTrue(closing.isFinishing());
		// The −1 window is still open after the other one has closed.
		assertFalse(staying.isFinishing());
	}
}
