/*
 * Timer task that vibrates the service's vibrator for 100 ms and writes a log line on each run.
 */
package com.TelmeVan.Dial.radio.service;

import android.util.Log;

import java.util.TimerTask;

final class VibrateTask extends TimerTask
{//定时震动任务
	final PhoneCallService service;

	VibrateTask(PhoneCallService svc)
	{
		service = svc;
	}

	@Override
	public final void run()
	{
		service.vibrator.vibrate(100L);// long talk
		Log.i("PhoneCallService", "vibrate long talk");
	}
}
