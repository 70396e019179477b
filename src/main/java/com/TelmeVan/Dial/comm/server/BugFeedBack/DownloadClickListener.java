/*
 * On click, passes its UpdateDialog to UpdateManager.startDownload as the Context for the progress
 * dialog and the download thread.
 */
package com.TelmeVan.Dial.comm.server.BugFeedBack;

import android.view.View;

final class DownloadClickListener implements View.OnClickListener {
	final UpdateDialog dialog;

	DownloadClickListener(UpdateDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		UpdateManager.startDownload(dialog);
	}
}
