/*
 * Click listener for the negative button of ExpressManager's download prompt; it only dismisses
 * the dialog and starts nothing.
 */
package com.TelmeVan.Dial.radio.expression;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {

	final ExpressManager manager;

	DismissDialogListener(ExpressManager mgr) {
		this.manager = mgr;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
