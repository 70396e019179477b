/*
 * Stand-in for the Weibo auth SDK: a stored access token, filled by its two setters.
 */
package com.weibo.sdk.android;

public class Oauth2AccessToken {
	private String token;
	private long expiresTime;

	public void a(String token) {
		this.token = token;
	}

	/**
	 * The expiry time in milliseconds.
	 */
	public void a(long expiresTime) {
		this.expiresTime = expiresTime;
	}
}
