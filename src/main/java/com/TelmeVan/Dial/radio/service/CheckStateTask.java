/*
 * PhoneStateMonitor subclass that reports back to PhoneCallService. A detection posts message 0 to
 * the service handler instead of changing state directly, and disableCheck stores isCanCheck as
 * false.
 */
package com.TelmeVan.Dial.radio.service;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.TelmeVan.Dial.radio.monitor.PhoneStateMonitor;

final class CheckStateTask extends PhoneStateMonitor
{
	final PhoneCallService service;

	CheckStateTask(PhoneCallService svc, Context context, TelephonyManager telephonyManager, long timeOut)
	{
		super(context, telephonyManager, timeOut);
		service = svc;
	}
        //改变服务的电话接通状态
	@Override
	public final void notifyDetected()
	{
		// Posting moves the work onto the handler's thread; CallEventHandler treats message 0 as
		// the connected event.
		service.handler.sendEmptyMessage(0);
	}
        //改变是否可检查的状态
	@Override
	public final void disableCheck()
	{
		service.editor.putBoolean("isCanCheck", false);
		// commit writes the preference synchronously.
		service.editor.commit();
	}
}
