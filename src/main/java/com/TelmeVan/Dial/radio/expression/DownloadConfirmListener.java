/*
 * Starts a theme download when the user confirms the download prompt. The task gets the remote
 * file count for the tapped grid position as its progress maximum, and the displayed year-month as
 * its remote folder.
 */
package com.TelmeVan.Dial.radio.expression;

import android.content.DialogInterface;

final class DownloadConfirmListener implements DialogInterface.OnClickListener {
	final ExpressManager manager;
	
	private int position;

	public DownloadConfirmListener(ExpressManager manager, int position) {
		this.manager = manager;
		this.position = position;
	}

	public final void onClick(DialogInterface dialog, int which) {
		
		new ExpressDownloadTask(manager, manager.getThemeFiles(position).size(), manager.monthView.getText().toString(), this.position).execute();
	}
}
