/*
 * Stand-in for the Sina Weibo share SDK (obfuscated names): a message; c is its text object.
 */
package com.sina.weibo.sdk.api;

public class u {
	public TextObject c;
}
