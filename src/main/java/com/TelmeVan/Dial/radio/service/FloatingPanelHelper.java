/*
 * FloatingPanel bound to PhoneCallService: it passes the context, chart builder and used minutes
 * to the panel, and when the panel's onExpire fires it ends the call through service.finishCall.
 */
package com.TelmeVan.Dial.radio.service;

import android.content.Context;

import org.achartengine.b_2;

import com.TelmeVan.Dial.radio.panel.FloatingPanel;

final class FloatingPanelHelper extends FloatingPanel {
	/**
	 * 浮窗面板帮助类，提供浮窗状态变化回调
	 */
	FloatingPanelHelper(PhoneCallService svc, Context context,
			b_2 chartBuilder, int usedminute) {
		super(context, chartBuilder, usedminute);
		service = svc;
	}

	final PhoneCallService service;

	@Override
	public final void onExpire() {
		// 到时间后通知服务
		service.finishCall();
	}
}
