/*
 * Reports the outcome of a share from ShareActivity2. Each callback posts the matching string to
 * messageHandler with arg1 = 1. In ShareHandler that closes any progress dialog and shows a long
 * toast. Errors also print their stack trace.
 */
package com.TelmeVan.Dial.radio.share.activity;

import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.TelmeVan.Dial.R;

import java.util.HashMap;

final class ShareActivity2PlatformListener implements PlatformActionListener {
    /**
     * A single Message belongs to each listener and is refilled on every callback.
     */
    private Message message;

    final ShareActivity2 activity;

    public ShareActivity2PlatformListener(ShareActivity2 shareActivity) {
        activity = shareActivity;
        message = new Message();
    }

    @Override
    public void onComplete(Platform platform, int action,
            HashMap<String, Object> res) {
        showMessage(R.string.share_weibo_succeeded);

    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        showMessage(R.string.share_failed);
        t.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int action) {
        showMessage(R.string.share_canceled);
    }

    private void showMessage(int message_res) {
        message.arg1 = 1;
        // The string is resolved here, so the handler can show msg.obj.toString() directly.
        message.obj = activity.getResources().getString(message_res);
        activity.messageHandler.sendMessage(message);
    }
}
