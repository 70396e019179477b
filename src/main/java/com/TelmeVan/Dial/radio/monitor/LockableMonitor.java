/*
 * One anonymous receiver maps the two screen broadcasts to the subclass's lock() and unlock(). The
 * registered flag makes start() and stop() idempotent: repeated starts register only once, and a
 * stop without a start never reaches unregisterReceiver, which throws for a receiver it does not
 * know.
 */
package com.TelmeVan.Dial.radio.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 屏幕监听：灭屏（贴近耳朵）时 lock()，亮屏时 unlock()。start() 注册，stop() 注销。
 */
public abstract class LockableMonitor {

	private final Context context;
	private boolean registered;

	private final BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context ctx, Intent intent) {
			if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
				// Runs on the main thread, because the receiver is registered without a handler.
				lock();
			} else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
				unlock();
			}
		}
	};

	public LockableMonitor(Context ctx) {
		context = ctx;
	}

	public abstract void lock();

	public abstract void unlock();

	public final void start() {
		if (!registered) {
			IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
			filter.addAction(Intent.ACTION_SCREEN_ON);
			context.registerReceiver(receiver, filter);
			registered = true;
		}
	}

	public final void stop() {
		if (registered) {
			context.unregisterReceiver(receiver);
			registered = false;
		}
	}
}
