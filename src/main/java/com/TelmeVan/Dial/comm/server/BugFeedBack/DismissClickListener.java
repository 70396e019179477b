/*
 * Finishes the UpdateDialog it was built with whenever the view it listens to is clicked.
 */
package com.TelmeVan.Dial.comm.server.BugFeedBack;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
	final UpdateDialog dialog;

	DismissClickListener(UpdateDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.finish();
	}
}
