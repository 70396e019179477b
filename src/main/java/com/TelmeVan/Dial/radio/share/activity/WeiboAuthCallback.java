/*
 * Receives the outcome of an authorization started from ShareActivity. The Bundle overload reads
 * access_token and expires_in and writes them to the private "share" preferences as access_token
 * and expiresTime. It then shows a success toast, opens a network-detect progress dialog and
 * starts NetworkChecker with activity.handler. The other overloads only show a long toast:
 * canceled for the no-argument one, and failed or exception for the two that take an argument.
 */
package com.TelmeVan.Dial.radio.share.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.TelmeVan.Dial.R;
import com.TelmeVan.Dial.comm.network.NetworkChecker;
import com.weibo.sdk.android.a_2;
import com.weibo.sdk.android.f;
import com.weibo.sdk.android.i;
import com.weibo.sdk.android.j;

final class WeiboAuthCallback implements f {
    /**
     * Used for toasts, preferences and NetworkChecker, while activity supplies resources and holds
     * the progressDialog field.
     */
    private Context context;
    final ShareActivity activity;

    public WeiboAuthCallback(ShareActivity shareActivity, Context context) {
        activity = shareActivity;
        this.context = context;
    }

    @Override
    public void a() {
        Toast.makeText(context, R.string.auth_weibo_canceled,
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void a(Bundle values) {
        // Both values are read as strings; a missing key yields null, which is passed to the
        // constructor as is.
        String token = values.getString("access_token");
        String expires_in = values.getString("expires_in");
        a_2 accessToken = new a_2(
                token, expires_in);

        // The token and expiry are written to the "share" preferences only when accessToken.a()
        // returns true, but the success toast below is shown either way.
        if (accessToken.a()) {
            // 保存Token到SharedPreferences
            SharedPreferences sp = context.getSharedPreferences("share", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("access_token", accessToken.b());
            editor.putLong("expiresTime", accessToken.d());
            // commit() writes synchronously, so the values are stored before the toast and the
            // network check follow.
            editor.commit();
        }
        Toast.makeText(context, R.string.auth_weibo_succeeded, Toast.LENGTH_LONG).show();
        
        // 授权完成，直接开始分享分享, 第一步：检测网络是否连接
        activity.progressDialog = ShareActivity.createProgressDialog(context,
                activity.getResources().getString(
                        R.string.network_detect_name), activity.getResources()
                        .getString(R.string.network_detect_message));
        activity.progressDialog.show();
        NetworkChecker.startCheck(context, activity.handler);
    }

    @Override
    public void a(i e) {
        Toast.makeText(context,
                R.string.auth_weibo_failed,
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void a(j e) {
        Toast.makeText(context, R.string.auth_weibo_exception,
                Toast.LENGTH_LONG).show();
    }
}
