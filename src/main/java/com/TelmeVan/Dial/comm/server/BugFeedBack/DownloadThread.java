/*
 * Background thread that downloads the update APK, with the URL chosen by AppPaths.storageMode,
 * and then installs it unless the shared cancel flag was raised. Progress is shown on the
 * ProgressDialog passed in. That dialog is dismissed after the download or when an exception is
 * caught.
 */
package com.TelmeVan.Dial.comm.server.BugFeedBack;

import android.app.ProgressDialog;
import android.content.Context;

import com.TelmeVan.Dial.comm.AppPaths;

import java.io.File;

final class DownloadThread extends Thread {
	private final Context context;
	private final ProgressDialog dialog;

	DownloadThread(Context ctx, ProgressDialog proDialog) {
		this.context = ctx;
		this.dialog = proDialog;
	}

	@Override
	public final void run() {
		try {
			// A cancel before the thread starts skips everything, including the dismiss, which the
			// cancel listener has already done.
			if (UpdateManager.downloadCancelled) {
				return;
			}
			
			String path = "http://www.update-server.example/app/dialer/AntiRadiation.apk";
			// Mode 1 selects the alternate APK; mode 2 and any other value keep the default path.
			if (AppPaths.storageMode == 2) {
				path = "http://www.update-server.example/app/dialer/AntiRadiation.apk";
			} else if (AppPaths.storageMode == 1) {
				path = "http://www.update-server.example/app/dialer/AntiRadiationEn.apk";
			}
			File apkFile = UpdateManager.downloadFile(context, path, dialog);
			sleep(3000);

			// Checked again because the user may cancel during the download, which leaves a partly
			// written file behind.
			if (!UpdateManager.downloadCancelled) {
				UpdateManager.installApk(context, apkFile);
			}

			dialog.dismiss();
			interrupted();
		} catch (Exception e) {
			e.printStackTrace();
			dialog.dismiss();
		}
	}
}
