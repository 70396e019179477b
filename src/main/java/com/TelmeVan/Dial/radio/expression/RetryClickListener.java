/*
 * Positive button of the reload prompt: it runs ThemeLoadTask for the tapped grid position,
 * recopying already downloaded files into internal storage without downloading again.
 */
package com.TelmeVan.Dial.radio.expression;

import android.content.DialogInterface;

final class RetryClickListener implements DialogInterface.OnClickListener {

	final ExpressManager manager;
	int position;
	
	public RetryClickListener(ExpressManager em, int position) {
		this.manager = em;
		this.position = position;
	}
	
	public final void onClick(DialogInterface iface, int which) {
		new ThemeLoadTask(this.manager, this.position).execute();
	}
}
