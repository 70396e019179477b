/*
 * Decides at startup whether to send an install report by comparing the current version name with
 * the value stored under key version in the private config preferences. A match skips sending. A
 * missing or different value builds a JSON-style string from the device model, the subscriber ID
 * and the version name. That string and a preferences editor go to FeedbackSender on a new thread,
 * which stores the version only after the server confirms.
 */
package com.TelmeVan.Dial.comm.server.BugFeedBack;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;

public final class FeedbackChecker {
	
	/**
	 * 用于安装反馈（即：首次安装或版本变化时，此方法用于向服务器传递此次安装过本软件；
	 * 发送成功后把当前版本写入sharedPreferences文件，
	 * 每次运行此方法时，若已存储的版本与当前版本相同则不再反馈）
	 */
	
	public static void sendFeedbackIfNeeded(Context context) { //用于检测是否需要安装反馈，即传给服务器
		SharedPreferences sharedPreferences = context.getSharedPreferences("config", Context.MODE_PRIVATE); //获取SharedPreferences实例
		SharedPreferences.Editor editor = sharedPreferences.edit();
		String version = sharedPreferences.getString("version", null);
		String versionName = UpdateManager.getVersionName(context);
		if (version != null && version.equals(versionName)) {
			System.out.println("不反馈");
		} else {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE); // 获取设备SIM卡参数。
			String imsi = tm.getSubscriberId(); // 获取IMSI。
			String feedbackInfo = "{\"手机型号\":\"" + Build.MODEL + "\","
					+ "\"imsi\":\"" + imsi + "\"," + "\"版本\":\""
					+ versionName + "\"}"; // 安装反馈采用json的构建方法，将手机型号，IMSI，以及程序版本作为参数传递至服务器。
			Thread thread = new Thread(new FeedbackSender(feedbackInfo, editor,	versionName));
			thread.start();
		}
	}
	
}
