/*
 * Maps a share response onto the activity's handler. Every response closes the progress dialog,
 * and response.b values 0, 1 and 2 also post the succeeded, canceled or failed string with arg1 =
 * 1. Any other value only closes the dialog.
 */
package com.TelmeVan.Dial.radio.share.activity;

import android.os.Message;

import com.TelmeVan.Dial.R;
import com.sina.weibo.sdk.api.e;
import com.sina.weibo.sdk.api.j;

final class WeiboShareCallback implements j {
    final ShareActivity activity;

    public WeiboShareCallback(ShareActivity shareActivity) {
        activity = shareActivity;
    }

    @Override
    public void a(e response) {
        switch (response.b) {
        case 0:
            activity.progressDialog.dismiss();
            showMessage(R.string.share_weibo_succeeded);
            break;
        case 1:
            activity.progressDialog.dismiss();
            showMessage(R.string.share_canceled);
            break;
        case 2:
            activity.progressDialog.dismiss();
            showMessage(R.string.share_failed);
            break;
        default:
            activity.progressDialog.dismiss();
            break;
        }
    }
    
    private void showMessage(int message_res) {
        // obtainMessage takes a Message from the pool with this handler as its target, so each
        // call sends a fresh message.
        Message message = activity.handler.obtainMessage();
        message.arg1 = 1;
        message.obj = activity.getResources().getString(message_res);
        activity.handler.sendMessage(message);
    }
}
