/*
 * Shows msg.what as a long toast of that string resource, for status ids such as those
 * EnPlatformListener posts. When the id is the authorization-success string, it also begins
 * sharing. It opens a network-detect progress dialog and starts NetworkChecker with
 * messageHandler, where the check's reply is handled.
 */
package com.TelmeVan.Dial.radio.share.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.TelmeVan.Dial.R;
import com.TelmeVan.Dial.comm.network.NetworkChecker;

final class EnToastHandler extends Handler {
    final ShareActivity2En activity;

    EnToastHandler(ShareActivity2En shareActivity) {
        activity = shareActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // what must be a valid string resource id, because the toast resolves it as one.
        int toastResId = msg.what;
        Toast.makeText(activity.activityContext, toastResId,
                Toast.LENGTH_LONG).show();
        if (msg.what == R.string.auth_weibo_succeeded) {
            // 授权完成，直接开始分享分享, 第一步：检测网络是否连接
            activity.progressDialog = ShareActivity2En.createProgressDialog(
                    activity.activityContext,
                    activity.getResources().getString(
                            R.string.network_detect_name),
                    activity.getResources().getString(
                            R.string.network_detect_message));
            activity.progressDialog.show();
            NetworkChecker.startCheck(activity.activityContext,
                    activity.messageHandler);
        }
    }

}
