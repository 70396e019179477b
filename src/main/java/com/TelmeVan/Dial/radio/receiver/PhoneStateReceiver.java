/*
 * Turns phone broadcasts into start commands for PhoneCallService, passing a state code in the
 * "Call_Flag" extra. Nothing is done while the stored first-run flag is true. A static flag
 * remembers an outgoing call, so the next other broadcast sends 4 instead of reading the telephony
 * state.
 */
package com.TelmeVan.Dial.radio.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import com.TelmeVan.Dial.radio.service.PhoneCallService;

/**
 * 电话接收器, 用于接收电话的拨出和接听的状态
 * 
 * 
 * 
 */
public class PhoneStateReceiver extends BroadcastReceiver {

	/**
	 * Static, so it survives between receiver instances within one process; an outgoing-call
	 * broadcast sets it and the next other broadcast clears it.
	 */
	private static boolean outgoingCall = false;

	private static void startCallService(Context context, int state) {
		System.out.println("开始serviice" + state);
		Intent service = new Intent(context, PhoneCallService.class);
		service.putExtra("Call_Flag", state);
		context.startService(service);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		System.out.println("receiver--------" + intent.getAction());
		//首次启动标志仍为true时不处理
		SharedPreferences shares = context.getSharedPreferences("config", Context.MODE_PRIVATE);
		// The key is read as spelled; when it is absent, the default true makes every broadcast
		// return here.
		boolean isFirst = shares.getBoolean("isFIrst", true);
		if(isFirst){return;
		}
		
		// Any other action reaches the later branches.
		if (intent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL)) {
			//拨出电话，记录标志
			outgoingCall = true;
		} else if (!outgoingCall) {
			// 不是拨出电话
			//phone为监听电话状态
			TelephonyManager telephony = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			// 空闲的时候说明电话已经挂断
			switch (telephony.getCallState()) {
			case TelephonyManager.CALL_STATE_RINGING:
				// 快要接听
				startCallService(context, 6);
				break;

			// Idle with no pending outgoing call sends 2.
			case TelephonyManager.CALL_STATE_IDLE:
				// 断开连接
				startCallService(context, 2);
				break;
			case TelephonyManager.CALL_STATE_OFFHOOK:
				// 正在通话
				startCallService(context, 5);
				break;
			}
		} else {
			// 拨出的电话呼出的时候
			startCallService(context, 4);
			outgoingCall = false;
		}

	}

}
