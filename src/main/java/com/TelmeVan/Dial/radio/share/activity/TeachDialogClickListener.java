/*
 * On a view click, shows a dialog asking whether to open the tutorial. The negative button only
 * closes it, and the positive one starts StatTeachActivity through StartTeachActivityListener.
 */
package com.TelmeVan.Dial.radio.share.activity;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

import com.TelmeVan.Dial.R;

final class TeachDialogClickListener implements OnClickListener {
    final ShareActivity2 activity;

    TeachDialogClickListener(ShareActivity2 shareActivity) {
        activity = shareActivity;
    }

    @Override
    public void onClick(View v) {
        // 显示提示对话框，询问是否要查看教程
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        // Passing this gives the positive-button listener access to activity, which it needs to
        // build the intent.
        dialogBuilder
                .setMessage(
                        R.string.share_no_more_record_dialog_message)
                .setNegativeButton(R.string.share_no_more_record_route,
                        null)
                .setPositiveButton(R.string.share_no_more_record_quiry,
                        new StartTeachActivityListener(this));
        dialogBuilder.show();
    }
}
