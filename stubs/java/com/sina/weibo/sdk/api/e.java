/*
 * Stand-in for the Sina Weibo share SDK (obfuscated names): a response; b is the result code,
 * 0 success, 1 canceled, 2 failed.
 */
package com.sina.weibo.sdk.api;

public class e {
	public int b;
}
