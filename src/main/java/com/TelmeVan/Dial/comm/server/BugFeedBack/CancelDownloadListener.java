/*
 * Handles the cancel button of the download progress dialog. It raises UpdateManager's shared
 * cancel flag, which the copy loop and DownloadThread check, then dismisses the dialog and ends
 * the whole process.
 */
package com.TelmeVan.Dial.comm.server.BugFeedBack;

import android.app.ProgressDialog;
import android.content.DialogInterface;

final class CancelDownloadListener implements DialogInterface.OnClickListener {
	private final ProgressDialog progressDialog;

	CancelDownloadListener(ProgressDialog progressDialog) {
		this.progressDialog = progressDialog;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		UpdateManager.downloadCancelled = true;
		progressDialog.dismiss();
		System.exit(0);
	}
}
