/*
 * Focus listener that hides the owning ShareActivity's soft keyboard on every focus change,
 * whether focus is gained or lost, because hasFocus is never checked.
 */
package com.TelmeVan.Dial.radio.share.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class KeyboardHideListener implements View.OnFocusChangeListener {
	KeyboardHideListener(ShareActivity activity) {
		this.activity = activity;
	}

	final ShareActivity activity;

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(
						activity.contentEdit.getApplicationWindowToken(), 0);
	}
}
