/*
 * PhoneCallService keeps a CallStateForwarder as this type and calls it with its callFlags.
 */
package com.TelmeVan.Dial.radio.monitor;

/**
 * 通话状态变化监听，参数为新的状态标志位
 */
public interface OnCallStateListener {
	void onStateChanged(int state);
}
