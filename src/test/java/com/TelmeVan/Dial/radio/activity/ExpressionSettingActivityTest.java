/*
 * Robolectric tests of the expression setting screen. Each test builds the activity against the
 * "config" preferences, toggles the four switch rows, swipes the touch area, and checks both the
 * stored suspendType and the picture shown. setUp clears SwitchMenu's static preferences field
 * before each test, so every screen built here reads the current file. open marks the first run as
 * done so no guide starts. The first-launch test builds the activity directly to reach the guide
 * and the install feedback post.
 */
package com.TelmeVan.Dial.radio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.TelmeVan.Dial.R;
import com.TelmeVan.Dial.comm.activity.AccountSettingActivity;
import com.TelmeVan.Dial.comm.activity.AccountSettingEnActivity;
import com.TelmeVan.Dial.comm.ui.SwitchMenu;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ExpressionSettingActivityTest {

	/**
	 * SWITCHES and KEYS are paired by index: entry i of each names the same switch, and both set
	 * and the persistence check rely on that order.
	 */
	static final int[] SWITCHES = {R.id.sms_switch, R.id.sina_switch, R.id.qq_switch, R.id.renren_switch};
	static final String[] KEYS = {"exp_switch_out_wait", "exp_switch_out_talk", "exp_switch_in_ring", "exp_switch_in_talk"};
	/**
	 * Indexed by suspendType. The tests only reach types 1 to 5, which map to touchswitch1 to
	 * touchswitch5, so entry 0 is never compared.
	 */
	static final int[] PICTURES = {0, R.drawable.touchswitch1, R.drawable.touchswitch2, R.drawable.touchswitch3,
			R.drawable.touchswitch4, R.drawable.touchswitch5};

	SharedPreferences prefs;

	@Before
	public void setUp() throws Exception {
		// SwitchMenu keeps the first "config" it sees in a static; a new test is a new process.
		Field f = SwitchMenu.class.getDeclaredField("preferences");
		// setAccessible lets the reflective write through whatever access the field declares; for
		// a static field the instance argument to set is null.
		f.setAccessible(true);
		f.set(null, null);
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);
	}

	<T extends Activity> T open(Class<T> c) {
		// With isFIrst false and isloadIndex true the screen skips its first-run branch, as the
		// second half of the first-launch test shows.
		prefs.edit().putBoolean("isFIrst", false).putBoolean("isloadIndex", true).commit();
		// setup() runs create, start and resume, so views are laid out and have sizes before any
		// assertion.
		return Robolectric.buildActivity(c).setup().get();
	}

	/**
	 * on needs at least four entries. A click on a row's settings_item toggles that switch once.
	 */
	void set(Activity a, boolean... on) {
		for (int i = 0; i < 4; i++) {
			SwitchMenu s = (SwitchMenu) a.findViewById(SWITCHES[i]);
			// Comparing first matters because a click toggles: clicking unconditionally would
			// invert switches that already match.
			if (s.isChecked() != on[i])
				s.findViewById(R.id.settings_item).performClick();
		}
	}

	void assertType(Activity a, int type) {
		// The default of 0 matches no real type, so a missing suspendType fails here.
		assertEquals(type, prefs.getInt("suspendType", 0));
		ImageView img = (ImageView) a.findViewById(R.id.exp_switch);
		// getCreatedFromResId reports the resource the image's drawable was loaded from, which
		// ties the stored type to the picture shown.
		assertEquals(PICTURES[type], shadowOf(img.getDrawable()).getCreatedFromResId());
	}

	void swipe(Activity a, float dx) {
		View touch = a.findViewById(R.id.exp_touch_layout);
		long t = SystemClock.uptimeMillis();
		// Both events share the point (5, 5) on the y axis, so only the horizontal distance dx
		// differs between swipes; a negative dx swipes left.
		touch.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
		touch.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 5 + dx, 5, 0));
	}

	@Test
	public void firstLaunchOpensGuideStoresIndexFlagAndSendsInstallFeedback() throws Exception {
		// The network is up and no connectivity broadcast has reached this process.
		StubServer.start();
		// The returned path plus ".posts" names the file where StubServer records request bodies.
		// Deleting it leaves only this launch's post to be read.
		File posts = new File(StubServer.put("feedback.example/app/dialer/feedback.php", new byte[0]) + ".posts");
		posts.delete();
		// Built without open, so isFIrst is unset and the first-run guide starts.
		ExpressionSettingActivity a = Robolectric.buildActivity(ExpressionSettingActivity.class).setup().get();
		assertEquals(WelcomeActivity.class.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertTrue(prefs.getBoolean("isloadIndex", false));
		assertType(a, 1);
		// The version is written by background work, so this polls up to 250 times at 20 ms, about
		// 5 seconds.
		for (int i = 0; i < 250 && prefs.getString("version", null) == null; i++)
			Thread.sleep(20);
		assertEquals("1.0", prefs.getString("version", null));
		// The posted body must be exactly one line of the form i={...} ending in "1.0"} and a
		// newline.
		assertTrue(new String(Files.readAllBytes(posts.toPath()), "UTF-8").matches("i=\\{[^\n]*\"1\\.0\"}\n"));

		a = open(ExpressionSettingActivity.class);
		assertNull(shadowOf(a).getNextStartedActivity());
		assertFalse(a.isFinishing());
	}

	@Test
	public void switchCountAndPairsGiveSuspendTypeAndPersist() {
		ExpressionSettingActivity a = open(ExpressionSettingActivity.class);
		assertType(a, 1);
		// Rows pair with types by index: three switches on gives 1, one on gives 4, none gives 5.
		// Two on gives 3 for the pairs {1,2} and {3,4}, and 2 for any cross pair.
		boolean[][] states = {{true, true, true, false}, {true, false, false, false}, {false, false, false, false},
				{true, true, false, false}, {false, false, true, true}, {true, false, true, false},
				{false, true, true, false}, {true, false, false, true}, {false, true, false, true}};
		int[] types = {1, 4, 5, 3, 3, 2, 2, 2, 2};
		for (int i = 0; i < states.length; i++) {
			set(a, states[i]);
			assertType(a, types[i]);
			// A default of true means an off switch passes only if false was actually stored.
			for (int k = 0; k < 4; k++)
				assertEquals(states[i][k], prefs.getBoolean(KEYS[k], true));
		}
		// A new screen reads the stored switches: 1 and 3 on gives 2.
		ExpressionSettingActivity b = open(ExpressionSettingActivity.class);
		// The last state set was {false, true, false, true}, so the new screen must show sms off
		// and renren on.
		assertFalse(((SwitchMenu) b.findViewById(R.id.sms_switch)).isChecked());
		assertTrue(((SwitchMenu) b.findViewById(R.id.renren_switch)).isChecked());
		assertType(b, 2);
	}

	@Test
	public void wideSwipeWithTwoOnFlipsTwoAndThree() {
		ExpressionSettingActivity a = open(ExpressionSettingActivity.class);
		// A quarter of the picture's width is the swipe threshold. quarter + 5 moves from type 2
		// to 3 and the reverse swipe returns to 2. quarter - 5 changes nothing, and with three
		// switches on (type 1) even a wide swipe keeps 1.
		int quarter = a.findViewById(R.id.exp_switch).getWidth() / 4;
		// Without a laid-out width the quarter would be 0 and the short and wide swipes could not
		// be told apart.
		assertTrue(quarter > 0);
		set(a, true, false, true, false);
		assertType(a, 2);
		swipe(a, quarter + 5);
		assertType(a, 3);
		swipe(a, -(quarter + 5));
		assertType(a, 2);
		swipe(a, quarter - 5);
		assertType(a, 2);
		set(a, true, true, true, false);
		swipe(a, quarter + 5);
		assertType(a, 1);
	}

	@Test
	public void rowsOpenAccountStatSettingAndTutorial() {
		ExpressionSettingActivity a = open(ExpressionSettingActivity.class);
		// rows and screens are paired by index.
		int[] rows = {R.id.exp_account_layout, R.id.exp_stat_setting_layout, R.id.exp_stat_teach_layout};
		Class<?>[] screens = {AccountSettingActivity.class, StatSettingActivity.class, StatTeachActivity.class};
		for (int i = 0; i < 3; i++) {
			a.findViewById(rows[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void englishScreen() {
		// isFIrst is left unset, so the English screen starts its own guide.
		prefs.edit().putBoolean("isloadIndex", true).commit();
		ExpressionSettingEnActivity a = Robolectric.buildActivity(ExpressionSettingEnActivity.class).setup().get();
		assertEquals(WelcomeEnActivity.class.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		View hint = a.findViewById(R.id.exp_hint_text);
		// The hint is hidden at the initial type and shows once the switches give type 3.
		assertEquals(View.INVISIBLE, hint.getVisibility());
		set(a, false, false, true, true);
		assertType(a, 3);
		assertEquals(View.VISIBLE, hint.getVisibility());
		// On the English screen a wide rightward swipe also moves type 3 to 2.
		swipe(a, a.findViewById(R.id.exp_switch).getWidth() / 4 + 5);
		assertType(a, 2);
		a.findViewById(R.id.exp_account_layout).performClick();
		assertEquals(AccountSettingEnActivity.class.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}
}
