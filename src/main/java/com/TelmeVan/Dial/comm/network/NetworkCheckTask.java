/*
 * Runs on the background thread started by NetworkChecker.startCheck. It first checks for local
 * connectivity and probes the internet only if a network exists, which blocks for up to the
 * probe's timeouts. Every path sends exactly one Message to the handler, with arg1 set to 0 and
 * obj holding a Boolean.
 */
package com.TelmeVan.Dial.comm.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;

final class NetworkCheckTask implements Runnable {
	private final Context context;
	private final Handler handler;
	
	NetworkCheckTask(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	@Override
	public final void run() {

		boolean available = false;
		ConnectivityManager cManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo wifiNetworkInfo = cManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo activeNetworkInfo = cManager.getActiveNetworkInfo();

		Message msg = new Message();
		msg.arg1 = 0;

		// Wi-Fi counts when it is merely available, not connected, so a present but unconnected
		// Wi-Fi still triggers the probe.
		if (wifiNetworkInfo != null && wifiNetworkInfo.isAvailable()) {
			available = NetworkChecker.isInternetReachable();
			// The boolean is autoboxed, so the receiver must cast obj to Boolean.
			msg.obj = available;
			handler.sendMessage(msg);
		} else if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
			available = NetworkChecker.isInternetReachable();
			msg.obj = available;
			handler.sendMessage(msg);
		} else {
			// With neither network present, the HTTP probe is skipped and false is posted at once.
			available = false;
			msg.obj = available;
			handler.sendMessage(msg);
		}
	}
}
