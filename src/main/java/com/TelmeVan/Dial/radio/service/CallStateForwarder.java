/*
 * Listener that redraws the service's floating panel on each state change: it restores the panel,
 * resets usage, applies the new state and refreshes. With no panel it does nothing.
 */
package com.TelmeVan.Dial.radio.service;

import com.TelmeVan.Dial.radio.monitor.OnCallStateListener;

final class CallStateForwarder implements OnCallStateListener {
	/**
	 * 传输播出状态
	 * 
	 */
	final PhoneCallService service;

	CallStateForwarder(PhoneCallService svc) {
		service = svc;
	}

	@Override
	public final void onStateChanged(int state) {
		//把浮窗恢复处理，并且刷新
		if (service.floatingPanel != null) {
			service.restoreFloatingPanel();
			service.usage.reset();
			service.updateState(state);
			service.floatingPanel.refresh();
		}
	}
}
