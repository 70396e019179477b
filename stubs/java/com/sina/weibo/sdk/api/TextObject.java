/*
 * Stand-in for the Sina Weibo share SDK (obfuscated names): a text item; g is the text.
 */
package com.sina.weibo.sdk.api;

public class TextObject {
	public String g;
}
