/*
 * Stand-in for the Weibo auth SDK (obfuscated names): an error of the authorization dialog.
 */
package com.weibo.sdk.android;

public class i extends Exception {
}
