/*
 * Answers whether the device can reach the internet. It first checks local connectivity through
 * ConnectivityManager, then confirms reachability with a real HTTP GET that must return 200.
 * startCheck runs the same logic asynchronously and delivers a Boolean in a Message.
 * isNetworkAvailable does it synchronously and returns the result. Both paths share
 * isInternetReachable, which builds a fresh client for each probe and closes it afterwards.
 * Because the probe performs network I/O and can block for several seconds, the synchronous method
 * belongs off the main thread.
 */
package com.TelmeVan.Dial.comm.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;

public final class NetworkChecker {
	
	/**
	 * 启动异步线程，检查网络
	 * 
	 * @param context
	 * @param handler	接收结果的处理器
	 */
	public static final void startCheck(Context context, Handler handler) {
		// Each call starts a new, unmanaged thread; concurrent calls run independent probes and
		// each posts its own message.
		new Thread(new NetworkCheckTask(context, handler)).start(); 
	}
	
	/**
	 * 检查网络
	 * 
	 * @param context 上下文，用于访问系统服务
	 * 
	 * @return	网络是否可用
	 */
	public static final boolean isNetworkAvailable(Context context) { 

		boolean available = false;
		ConnectivityManager cManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo wifiNetworkInfo = cManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo activeNetworkInfo = cManager.getActiveNetworkInfo();

		Message msg = new Message();
		msg.arg1 = 0;

		// This is the same selection as NetworkCheckTask: an available Wi-Fi or any connected
		// active network leads to the HTTP probe.
		if (wifiNetworkInfo != null && wifiNetworkInfo.isAvailable()) {
			available = isInternetReachable();
		} else if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
			available = isInternetReachable();
		} else {
			available = false;
		}

		return available;
	}
	
	/**
	 * 网络是否可达
	 * 
	 * @return 是否可以访问网络
	 */
	static final boolean isInternetReachable() {
		// 使用HttpClient连接百度，如果返回状态码为200，则表明网络可达
		HttpClient httpClient = new DefaultHttpClient();
		// The connect phase and each read are bounded, at 3000 ms.
		httpClient.getParams().setIntParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 3000);
		httpClient.getParams().setIntParameter(CoreConnectionPNames.SO_TIMEOUT, 3000);
		HttpGet getRequest = new HttpGet("http://www.baidu.com");

		HttpResponse response;
		try {
			response = httpClient.execute(getRequest);
			int httpStatus = response.getStatusLine().getStatusCode();
			// Only status 200 counts; any other status, for example 503, falls through to false.
			if (httpStatus == HttpStatus.SC_OK) {
				return true;
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Runs on every path, including the early return, to release the sockets of this
			// one-off client.
			httpClient.getConnectionManager().shutdown();
		}

		// Timeouts, DNS failures and protocol errors are logged and end up here as false.
		return false;
	}
}
