package com.TelmeVan.Dial.radio.monitor;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 读取电话的 radio 日志（命令 "logcat -b radio"，在 PATH 上查找），判断拨出的电话是否已接通。
 * Lines are read on the monitor's own thread while the call state is OFFHOOK. A line holding
 * both "GET_CURRENT_CALLS" and ",ACTIVE," (the RIL call list, e.g.
 * "< GET_CURRENT_CALLS {[id=1,ACTIVE,toa=129,norm,mo,0,voc]}") calls notifyDetected() once and
 * ends the check. No line within timeOut ms, a command that can't be run or read, or one that ends
 * without printing a line calls disableCheck().
 */
public abstract class PhoneStateMonitor implements Runnable {

	private final TelephonyManager telephony;
	private final long timeOut;
	private volatile boolean stopped;
	private volatile Process process;
	private Thread thread;

	public PhoneStateMonitor(Context context, TelephonyManager telephonyManager, long timeOut) {
		telephony = telephonyManager;
		this.timeOut = timeOut;
	}

	/** 检测到对方接听 */
	public abstract void notifyDetected();

	/** radio 日志不可用 */
	public abstract void disableCheck();

	public final synchronized void start() {
		if (thread == null) {
			thread = new Thread(this, "PhoneStateMonitor");
			thread.start();
		}
	}

	public final void stop() {
		stopped = true;
		Process p = process;
		if (p != null)
			p.destroy();
	}

	public final synchronized boolean isRunning() {
		return thread != null && thread.isAlive();
	}

	@Override
	public final void run() {
		BufferedReader reader = null;
		boolean seen = false; // 是否读到过日志行
		try {
			process = Runtime.getRuntime().exec(new String[] {"logcat", "-b", "radio"});
			reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
			long deadline = System.currentTimeMillis() + timeOut;
			while (!stopped && telephony.getCallState() == TelephonyManager.CALL_STATE_OFFHOOK) {
				if (reader.ready()) {
					String line = reader.readLine();
					if (line == null)
						break;
					seen = true;
					if (line.contains("GET_CURRENT_CALLS") && line.contains(",ACTIVE,")) {
						notifyDetected();
						break;
					}
				} else if (!process.isAlive() && !reader.ready()) {
					// 命令已结束，没有更多输出
					if (!seen)
						disableCheck();
					break;
				} else if (!seen && System.currentTimeMillis() > deadline) {
					disableCheck(); // 超时无日志
					break;
				} else {
					Thread.sleep(50L);
				}
			}
		} catch (IOException e) {
			if (!stopped)
				disableCheck();
		} catch (InterruptedException e) {
			// 结束检查
		} finally {
			try {
				if (reader != null)
					reader.close();
			} catch (IOException e) { }
			if (process != null)
				process.destroy();
		}
	}
}
