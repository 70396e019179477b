/*
 * Shows the crash notice toast using the handler's context. Looper.prepare gives this thread the
 * message loop that Toast needs, and Looper.loop then blocks the thread until the process ends.
 */
package com.TelmeVan.Dial.comm.server.BugFeedBack;

import android.os.Looper;
import android.widget.Toast;

import com.TelmeVan.Dial.R;

final class ToastThread extends Thread {

	final CrashHandler crashHandler;

	ToastThread(CrashHandler crashHandler) {
		this.crashHandler = crashHandler;
	}

	@Override
	public final void run() {
		Looper.prepare();
		Toast.makeText(crashHandler.context, crashHandler.context.getResources().getString(R.string.crash_notice), Toast.LENGTH_SHORT).show();
		Looper.loop();
	}

}
