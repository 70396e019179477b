package com.TelmeVan.Dial.comm.server.BugFeedBack;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络连接变化接收器: 记录网络是否连接, 并在新线程中检查更新和上传崩溃日志
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {

	/**
	 * Static, so the last broadcast's answer lasts for the whole process; false until one arrives.
	 */
	private static boolean networkConnected = false;
	Context context;
	
	public static boolean isNetworkConnected() {
		return networkConnected;
	}
	
	@Override
	public void onReceive(Context ctx, Intent intent) {
		context = ctx;
		ConnectivityManager cManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = cManager.getActiveNetworkInfo();
		networkConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
		new Thread(new CrashLogUploader(this)).start();
	}
	
}
