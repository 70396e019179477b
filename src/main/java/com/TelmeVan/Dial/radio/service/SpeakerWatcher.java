/*
 * Runnable that polls the audio manager every 500 ms while service.speakerWatching is true. It
 * keeps service.speakerOn in step with the speakerphone and logs each change. Clearing
 * speakerWatching ends the loop within about one poll.
 */
package com.TelmeVan.Dial.radio.service;

import android.util.Log;

import com.TelmeVan.Dial.comm.server.BugFeedBack.CrashHandler;

public final class SpeakerWatcher implements Runnable
{
	final PhoneCallService service;

	public SpeakerWatcher(PhoneCallService svc)
	{
		service = svc;
	}

	@Override
	public final void run()
	{
		while (service.speakerWatching)
		{
			if (service.audioManager.isSpeakerphoneOn()
					&& !service.speakerOn)//扬声器开启
			{	service.speakerOn = true;//标志位改变
				Log.i("maudio", "扬声器开启");
			} else
			if (!service.audioManager.isSpeakerphoneOn()
					&& service.speakerOn)
			{
				service.speakerOn = false;//扬声器关闭
				Log.i("maudio", "扬声器关闭");
			}
			try
			{		
				Thread.sleep(500L);
			}
			catch (InterruptedException e)
			{
				// An interrupt is logged through CrashHandler and the loop keeps going; only the
				// flag ends it.
				CrashHandler.saveCrashLog(service, e);
			}
		}
	}

}
