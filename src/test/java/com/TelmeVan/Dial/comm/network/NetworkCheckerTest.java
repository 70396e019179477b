/*
 * Robolectric tests of NetworkChecker and NetworkCheckTask. Answers come from files under
 * StubServer.DATA, and connectivity is set through ShadowConnectivityManager. The after-hook
 * deletes the probe page and its folder, and the availability test also calls it mid-way to make
 * the probe itself fail.
 */
package com.TelmeVan.Dial.comm.network;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.DetailedState;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NetworkCheckerTest {

	private static final File BAIDU = new File(StubServer.DATA, "www.baidu.com");

	@After
	public void cleanUp() {
		// The file is deleted before the folder, since File.delete removes only an empty
		// directory.
		new File(BAIDU, "index.html").delete();
		BAIDU.delete();
	}

	// Wi-Fi available or an active connection lead to the probe (200 from www.baidu.com); neither: false
	@Test
	public void isNetworkAvailable() throws Exception {
		StubServer.start();
		Context context = RuntimeEnvironment.getApplication();
		ShadowConnectivityManager manager = shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
		// The Wi-Fi entry is neither available (fourth argument) nor connected.
		manager.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, false, false));
		StubServer.put("www.baidu.com/index.html", "ok".getBytes());
		// True through the active connection left at the shadow's default, since Wi-Fi is
		// unavailable.
		assertTrue(NetworkChecker.isNetworkAvailable(context));
		// The active network is now disconnected and Wi-Fi is still unavailable, so neither path
		// leads to the probe.
		manager.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_MOBILE, 0, true, false));
		assertFalse(NetworkChecker.isNetworkAvailable(context));
		// Wi-Fi is marked available though not connected; availability alone leads to the probe,
		// which succeeds.
		manager.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, false));
		assertTrue(NetworkChecker.isNetworkAvailable(context));
		// With the page deleted, the same network state now gives false, because the probe fails.
		cleanUp();
		assertFalse(NetworkChecker.isNetworkAvailable(context));
	}

	// without Wi-Fi hardware the active connection decides, in the check and in the worker's message
	@Test
	public void noWifiHardware() throws Exception {
		StubServer.start();
		Context context = RuntimeEnvironment.getApplication();
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
		StubServer.put("www.baidu.com/index.html", "ok".getBytes());
		assertTrue(NetworkChecker.isNetworkAvailable(context));
		Object[] result = new Object[1];
		new NetworkCheckTask(context, new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				result[0] = msg.obj;
			}
		}).run();
		shadowOf(Looper.getMainLooper()).idle();
		// The worker's message carries its result as Boolean.TRUE in obj.
		assertEquals(Boolean.TRUE, result[0]);
	}
}
