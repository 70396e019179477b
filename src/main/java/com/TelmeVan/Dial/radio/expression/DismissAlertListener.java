/*
 * Click listener for the negative button of ExpressManager's reload prompt; it only dismisses the
 * dialog and changes no state.
 */
package com.TelmeVan.Dial.radio.expression;

import android.content.DialogInterface;

final class DismissAlertListener implements DialogInterface.OnClickListener {
	final ExpressManager manager;

	DismissAlertListener(ExpressManager manager) {
		this.manager = manager;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
