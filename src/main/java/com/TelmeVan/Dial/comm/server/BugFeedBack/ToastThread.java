package com.TelmeVan.Dial.comm.server.BugFeedBack;

import android.os.Looper;
import android.widget.Toast;

import com.TelmeVan.Dial.R;

final class ToastThread extends Thread {

	final CrashHandler crashHandler;

	ToastThread(CrashHandler paramCrashHandler) {
		crashHandler = paramCrashHandler;
	}

	@Override
	public final void run() {
		Looper.prepare();
		Toast.makeText(crashHandler.context, crashHandler.context.getResources().getString(R.string.crash_notice), 0).show();
		Looper.loop();
	}

}
