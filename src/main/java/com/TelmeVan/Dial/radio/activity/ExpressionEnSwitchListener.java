/*
 * Keeps the En settings screen's count of enabled switches in step with each toggle, one up or one
 * down, then has the screen recompute and save its floating type.
 */
package com.TelmeVan.Dial.radio.activity;

import com.TelmeVan.Dial.comm.ui.ToggleListener;

final class ExpressionEnSwitchListener implements ToggleListener {
	
	final ExpressionSettingEnActivity activity;
	
	ExpressionEnSwitchListener(ExpressionSettingEnActivity expressionSettingEnActivity) {
		activity = expressionSettingEnActivity;
	}
	
	@Override
	public final void onToggled(boolean on) {
		if (on) {
			activity.enabledCount++;
		} else {
			activity.enabledCount--;
		}
		activity.updateSuspendState(activity.enabledCount);
	}
}
