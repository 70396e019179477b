/*
 * Handles the positive button of the tutorial dialog that TeachDialogClickListener builds. It
 * starts StatTeachActivity, reaching the activity through the listener that created it.
 */
package com.TelmeVan.Dial.radio.share.activity;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;

import com.TelmeVan.Dial.radio.activity.StatTeachActivity;

final class StartTeachActivityListener implements OnClickListener {
    final TeachDialogClickListener dialogClickListener;

    StartTeachActivityListener(TeachDialogClickListener listener) {
        dialogClickListener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and the button index are ignored; the dialog's own button handling closes it.
        Intent intent = new Intent(dialogClickListener.activity, StatTeachActivity.class);
        dialogClickListener.activity.startActivity(intent);
    }
}
