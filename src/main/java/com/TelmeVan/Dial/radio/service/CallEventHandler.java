/*
 * Applies call events to PhoneCallService state on the handler's thread. Message 0 moves callFlags
 * from bit 2 to bit 4, notifies the listener and calls onConnected; unless silent, it also stops
 * ringing and vibrates for 500 ms. Message 1 only re-sends the current flags.
 */
package com.TelmeVan.Dial.radio.service;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class CallEventHandler extends Handler {
	/**
	 * 事件处理器，处理拨号事件
	 */
	CallEventHandler(PhoneCallService svc) {
		service = svc;
	}

	final PhoneCallService service;

	@Override
	public final void handleMessage(Message message) 
	{
		super.handleMessage(message);
		// Without a listener every message is dropped, including the flag change.
		if (service.stateListener != null) {
			if (message.what == 0) {//去除标志位2，加上标志位4
				// For example, callFlags 6 becomes 4 and 2 becomes 4; other bits stay as they are.
				service.callFlags = service.callFlags
						& ~2;
				service.callFlags = service.callFlags
						| 4;
				service.stateListener.onStateChanged(service.callFlags);
				service.onConnected();
				if (!service.silent) {//静默时不震动
					service.stopRinging();
					service.vibrator.vibrate(500L);
					Log.i("PhoneCallService", "vibrate called");
				}
			} else if (message.what == 1) {
				service.stateListener.onStateChanged(service.callFlags);
			}
		}
	}
}
