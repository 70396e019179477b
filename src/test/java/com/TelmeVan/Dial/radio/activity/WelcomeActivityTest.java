/*
 * Runs each test against both guide screens, the Chinese and the English one, clearing the
 * "config" preferences first. The upload prompt appears unless isAutoUploadExp is already stored.
 * Confirming it stores the flag, and the start button then ends the first run, finishes the screen
 * and shows a toast. Cancel finishes the screen without writing either key, and the back key ends
 * the first run.
 */
package com.TelmeVan.Dial.radio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;

import com.TelmeVan.Dial.R;
import com.TelmeVan.Dial.comm.dialog.UploadPromptDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

	static final Class<?>[] GUIDES = {WelcomeActivity.class, WelcomeEnActivity.class};

	SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);

	Activity open(Class<?> c) {
		// Resetting ensures getLatestDialog only sees dialogs from this screen, which the
		// no-prompt test relies on when it expects null.
		ShadowDialog.reset();
		return Robolectric.buildActivity(c.asSubclass(Activity.class)).setup().get();
	}

	/**
	 * Fails unless the newest dialog is a showing UploadPromptDialog, then returns it for button
	 * clicks.
	 */
	Dialog prompt() {
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d instanceof UploadPromptDialog);
		assertTrue(d.isShowing());
		return d;
	}

	@Test
	public void confirmStoresAutoUploadAndStartEndsFirstRun() {
		for (Class<?> c : GUIDES) {
			// Clearing before each class keeps the second guide from seeing keys written by the
			// first.
			prefs.edit().clear().commit();
			Activity a = open(c);
			Dialog d = prompt();
			d.findViewById(R.id.buttonConfirm).performClick();
			assertTrue(prefs.getBoolean("isAutoUploadExp", false));
			assertFalse(d.isShowing());
			assertFalse(a.isFinishing());
			a.findViewById(R.id.start).performClick();
			// A default of true means only a stored false passes.
			assertFalse(prefs.getBoolean("isFIrst", true));
			assertTrue(a.isFinishing());
			assertEquals(a.getString(R.string.exp_all_done), ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void cancelClosesGuideAndKeepsFirstRun() {
		for (Class<?> c : GUIDES) {
			prefs.edit().clear().commit();
			Activity a = open(c);
			prompt().findViewById(R.id.textViewCancel).performClick();
			// Finishing after cancel happens through a posted task, so the main looper is drained
			// before checking.
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(a.isFinishing());
			// contains is used because the keys must be absent, not merely false.
			assertFalse(prefs.contains("isFIrst"));
			assertFalse(prefs.contains("isAutoUploadExp"));
		}
	}

	@Test
	public void noPromptWhenAutoUploadSetAndBackEndsFirstRun() {
		for (Class<?> c : GUIDES) {
			prefs.edit().clear().putBoolean("isAutoUploadExp", true).commit();
			Activity a = open(c);
			assertNull(ShadowDialog.getLatestDialog());
			// Only the key-down event is sent; that is enough to store isFIrst as false.
			a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertFalse(prefs.getBoolean("isFIrst", true));
		}
	}
}
