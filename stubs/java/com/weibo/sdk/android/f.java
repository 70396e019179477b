/*
 * Stand-in for the Weibo auth SDK (obfuscated names): the authorization listener. a() is cancel,
 * a(Bundle) complete with "access_token" and "expires_in", a(i) and a(j) the two errors.
 */
package com.weibo.sdk.android;

import android.os.Bundle;

public interface f {
	void a();

	void a(Bundle values);

	void a(i e);

	void a(j e);
}
