/*
 * Stand-in for the Weibo auth SDK (obfuscated names): an error reported by the Weibo service.
 */
package com.weibo.sdk.android;

public class j extends Exception {
}
