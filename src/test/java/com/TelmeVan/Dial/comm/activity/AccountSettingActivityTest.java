/*
 * Robolectric tests of the account binding rows. Clicking a row opens an alert dialog whose first
 * item is picked, and the row's icon switches between INVISIBLE and VISIBLE. All three tests share
 * bindAndUnbind, which opens fresh activities to check that each change persists into a new
 * screen.
 */
package com.TelmeVan.Dial.comm.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.TelmeVan.Dial.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountSettingActivityTest {

	static Activity open(Class<? extends Activity> c) {
		return Robolectric.buildActivity(c).setup().get();
	}

	static int icon(Activity a, int iconId) {
		return a.findViewById(iconId).getVisibility();
	}

	static void pickFirst(Activity a, int rowId) {
		a.findViewById(rowId).performClick();
		// Takes the dialog shown most recently by the click, picks item 0, then idles the main
		// looper so posted work such as the toast runs before the assertions.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Binds through item 0, sees the bound state in a new screen, unbinds through item 0. */
	static void bindAndUnbind(Class<? extends Activity> c, int rowId, int iconId) {
		Activity a = open(c);
		assertEquals(View.INVISIBLE, icon(a, iconId));
		pickFirst(a, rowId);
		assertEquals(View.VISIBLE, icon(a, iconId));
		assertEquals(a.getString(R.string.auth_complete), ShadowToast.getTextOfLatestToast());

		Activity b = open(c);
		assertEquals(View.VISIBLE, icon(b, iconId));
		pickFirst(b, rowId);
		assertEquals(View.INVISIBLE, icon(b, iconId));
		// A third, fresh screen confirms that the unbinding persisted too.
		assertEquals(View.INVISIBLE, icon(open(c), iconId));
	}

	@Test
	public void sinaWeiboBinding() {
		bindAndUnbind(AccountSettingActivity.class, R.id.layoutSina, R.id.imageViewSina);
	}

	@Test
	public void wechatBinding() {
		bindAndUnbind(AccountSettingActivity.class, R.id.layoutWechat, R.id.imageViewWechat);
	}

	@Test
	public void englishSinaWeiboBinding() {
		// The English screen is checked with the same row and icon ids.
		bindAndUnbind(AccountSettingEnActivity.class, R.id.layoutSina, R.id.imageViewSina);
	}
}
