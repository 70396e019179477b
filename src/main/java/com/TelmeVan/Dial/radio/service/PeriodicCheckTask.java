/*
 * Timer task that calls service.checkState on the Timer's thread each time it fires.
 */
package com.TelmeVan.Dial.radio.service;

import java.util.TimerTask;

final class PeriodicCheckTask extends TimerTask
{
	final PhoneCallService service;

	PeriodicCheckTask(PhoneCallService svc)
	{
		service = svc;
	}

	@Override
	public final void run()
	{
		service.checkState();
	}
}
