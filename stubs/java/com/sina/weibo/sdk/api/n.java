/*
 * Stand-in for the Sina Weibo share SDK (obfuscated names): a send request; a_3 is the
 * transaction id, b the message.
 */
package com.sina.weibo.sdk.api;

public class n {
	public String a_3;
	public u b;
}
