/*
 * Stand-in for the Weibo auth SDK (obfuscated names): an access token made from the
 * authorization result, its lifetime given in seconds from now.
 */
package com.weibo.sdk.android;

public class a_2 {
	private final String token;
	private final long expiresTime;

	/**
	 * An expiresIn that is missing or not a number leaves the token already expired.
	 */
	public a_2(String token, String expiresIn) {
		this.token = token;
		long seconds = 0;
		try {
			seconds = Long.parseLong(expiresIn);
		} catch (NumberFormatException e) {
		}
		expiresTime = System.currentTimeMillis() + seconds * 1000;
	}

	/**
	 * Whether the token is there and not yet expired.
	 */
	public boolean a() {
		return token != null && token.length() > 0
				&& System.currentTimeMillis() < expiresTime;
	}

	public String b() {
		return token;
	}

	/**
	 * The expiry time in milliseconds.
	 */
	public long d() {
		return expiresTime;
	}
}
