/*
 * When the network is reported connected, runs the update check with the receiver's context and
 * then uploads crash.log from AppPaths.crashDir. With no connection it only prints a message. Both
 * network calls run on whichever thread executes this Runnable.
 */
package com.TelmeVan.Dial.comm.server.BugFeedBack;

import com.TelmeVan.Dial.comm.AppPaths;

final class CrashLogUploader implements Runnable {

	final NetworkConnectChangedReceiver receiver;
	
	CrashLogUploader(NetworkConnectChangedReceiver receiver) {
		this.receiver = receiver;
	}

	@Override
	public final void run() {
		if (NetworkConnectChangedReceiver.isNetworkConnected()) {
			System.out.println("isConnectdisConnectdisConnectdisConnectdisConnectd");
			UpdateManager.checkUpdate(receiver.context);
			CrashHandler.uploadCrashLog(AppPaths.crashDir + "crash.log");
		} else {
			System.out.println("nonoisConnectdisConnectdisConnectdisConnectdisConnectd");
		}
	}
	
}
