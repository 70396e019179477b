/*
 * TimerTask that finishes the held RadioDataActivity when its timer fires, running on the timer's
 * thread.
 */
package com.TelmeVan.Dial.radio.share.activity;

import java.util.TimerTask;

final class ActivityFinishTask extends TimerTask {
	ActivityFinishTask(RadioDataActivity activity) {
		this.activity = activity;
	}
	
	final RadioDataActivity activity;

	@Override
	public final void run() {
		activity.finish();
	}
}
