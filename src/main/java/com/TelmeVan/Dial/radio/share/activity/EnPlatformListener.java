/*
 * Turns the outcome of a ShareSDK authorization into a status message. Each of the three callbacks
 * posts an empty message to the activity's resultHandler, with what set to the string resource id
 * for success, failure or cancel. A handler such as EnToastHandler shows that string and, on the
 * success id, starts the network check before sharing.
 */
package com.TelmeVan.Dial.radio.share.activity;

import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.TelmeVan.Dial.R;

import java.util.HashMap;

final class EnPlatformListener implements PlatformActionListener {
    private Message message;

    final ShareActivity2En activity;

    public EnPlatformListener(ShareActivity2En shareActivity) {
        activity = shareActivity;
        message = new Message();
    }

    @Override
    public void onComplete(Platform platform, int action,
            HashMap<String, Object> res) {
        postStatus(R.string.auth_weibo_succeeded);

    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        postStatus(R.string.auth_weibo_failed);
    }

    @Override
    public void onCancel(Platform platform, int action) {
        postStatus(R.string.auth_weibo_canceled);
    }

    private void postStatus(int res) {
        // The id travels in what, not arg1, so only handlers that read msg.what understand it.
        activity.resultHandler.sendEmptyMessage(res);
    }
}
