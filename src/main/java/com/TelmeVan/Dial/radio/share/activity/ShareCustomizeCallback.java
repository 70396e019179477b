/*
 * Hooks into ShareSDK's onekeyshare content customization. It leaves the platform and parameters
 * alone and only posts arg1 = 4 to messageHandler, which opens the network-detect progress dialog.
 */
package com.TelmeVan.Dial.radio.share.activity;

import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

final class ShareCustomizeCallback implements ShareContentCustomizeCallback {
    final ShareActivity2 activity;
    
    ShareCustomizeCallback(ShareActivity2 shareActivity) {
        activity = shareActivity;
    }
    
    @Override
    public void onShare(Platform platform, ShareParams paramsToShare) {
        Message msg = new Message();
        // The arg1 value alone picks the branch; the message carries no data.
        msg.arg1 = 4;
        activity.messageHandler.sendMessage(msg);
    }

}
