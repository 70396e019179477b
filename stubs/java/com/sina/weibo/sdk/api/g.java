/*
 * Stand-in for the Sina Weibo share SDK (obfuscated names): the share API. A sent request is
 * answered at once, on the calling thread, to the response handler registered last: code 0
 * (success) when the message carries text, 2 (failed) when it carries none.
 */
package com.sina.weibo.sdk.api;

import android.app.Activity;
import android.content.Intent;

public class g {
	private j handler;

	/**
	 * Registers the handler that receives the responses.
	 */
	public void a(Intent intent, j handler) {
		this.handler = handler;
	}

	/**
	 * Sends the request.
	 */
	public void a(Activity activity, n request) {
		e response = new e();
		boolean hasText = request.b != null && request.b.c != null
				&& request.b.c.g != null && request.b.c.g.length() > 0;
		response.b = hasText ? 0 : 2;
		if (handler != null)
			handler.a(response);
	}
}
