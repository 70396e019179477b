/*
 * Reports the result of a share started from EnShareHandler. Each callback first closes the
 * progress dialog left open for the share, then sends the matching string to messageHandler.
 */
package com.TelmeVan.Dial.radio.share.activity;

import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.TelmeVan.Dial.R;

import java.util.HashMap;

/**
 * Dismisses the progress dialog before posting the outcome with arg1 = 1.
 */
final class EnShareCallbackListener implements PlatformActionListener {
    /**
     * One Message is created per listener and refilled on each callback.
     */
    private Message message;

    final ShareActivity2En activity;

    public EnShareCallbackListener(ShareActivity2En shareActivity) {
        activity = shareActivity;
        message = new Message();
    }

    @Override
    public void onComplete(Platform platform, int action,
            HashMap<String, Object> res) {
        activity.progressDialog.dismiss();
        showMessage(R.string.share_weibo_succeeded);
    }
    
    private void showMessage(int message_res) {
        message.arg1 = 1;
        // The string is resolved here, so the handler can show msg.obj.toString() as it is.
        message.obj = activity.getResources().getString(message_res);
        activity.messageHandler.sendMessage(message);
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        activity.progressDialog.dismiss();
        showMessage(R.string.share_failed);
    }

    @Override
    public void onCancel(Platform platform, int action) {
        activity.progressDialog.dismiss();
        showMessage(R.string.share_canceled);
    }
}
