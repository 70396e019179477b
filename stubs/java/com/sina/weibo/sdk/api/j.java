/*
 * Stand-in for the Sina Weibo share SDK (obfuscated names): the response handler.
 */
package com.sina.weibo.sdk.api;

public interface j {
	void a(e response);
}
