/*
 * LockableMonitor callbacks that set service.locked to true on lock and false on unlock; repeated
 * calls leave it unchanged.
 */
package com.TelmeVan.Dial.radio.service;

import android.content.Context;

import com.TelmeVan.Dial.radio.monitor.LockableMonitor;

final class LockController extends LockableMonitor
{
	final PhoneCallService service;

	LockController(PhoneCallService svc, Context context)
	{
		super(context);
		service = svc;
	}

	@Override
	public final void lock()
	{//加锁标志
		if (!service.locked)
			service.locked = true;
	}

	@Override
	public final void unlock()
	{//解锁标志
		if (service.locked)
			service.locked = false;
	}
}
