/*
 * On each broadcast it receives, it stores that broadcast's context in a field and starts a new
 * thread running a CrashLogUploader handed this receiver. The static check reads the connectivity
 * service through CrashHandler's singleton context, so that context must be set before the check
 * is called.
 */
package com.TelmeVan.Dial.comm.server.BugFeedBack;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络连接变化接收器: 在新线程中检查更新和上传崩溃日志; isNetworkConnected() 答调用时网络是否连接
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {

	Context context;
	
	/** Asks the active network through the application context that CrashHandler holds. */
	public static boolean isNetworkConnected() {
		ConnectivityManager cManager = (ConnectivityManager) CrashHandler.getInstance().context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = cManager.getActiveNetworkInfo();
		// False both when there is no active network and when one exists but is not connected.
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
	
	@Override
	public void onReceive(Context ctx, Intent intent) {
		context = ctx;
		new Thread(new CrashLogUploader(this)).start();
	}
	
}
