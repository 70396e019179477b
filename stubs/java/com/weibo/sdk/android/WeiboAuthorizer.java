/*
 * Stand-in for the Weibo sign-in service (plain stand-in): authorizing succeeds at once, on the
 * calling thread, with a newly generated access token valid for one day.
 */
package com.weibo.sdk.android;

import android.content.Context;
import android.os.Bundle;

import java.util.UUID;

public class WeiboAuthorizer {
	private static final long EXPIRES_IN_SECONDS = 24 * 60 * 60;

	public void authorize(Context context, f listener) {
		Bundle values = new Bundle();
		values.putString("access_token", UUID.randomUUID().toString());
		values.putString("expires_in", String.valueOf(EXPIRES_IN_SECONDS));
		listener.a(values);
	}
}
