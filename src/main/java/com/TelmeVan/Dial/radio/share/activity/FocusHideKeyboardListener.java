/*
 * Hides the soft keyboard on every focus change of the view it listens to, using the window token
 * of ShareActivity2's contentEdit.
 */
package com.TelmeVan.Dial.radio.share.activity;

import android.content.Context;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.inputmethod.InputMethodManager;

final class FocusHideKeyboardListener implements OnFocusChangeListener {
    final ShareActivity2 activity;
    
    FocusHideKeyboardListener(ShareActivity2 shareActivity) {
        activity = shareActivity;
    }
    
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // 隐藏键盘
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(
                            Context.INPUT_METHOD_SERVICE);
        // hasFocus is not checked, so gaining focus hides the keyboard as well as losing it.
        manager.hideSoftInputFromWindow(activity.contentEdit.getApplicationWindowToken(), 0);
    }
}
