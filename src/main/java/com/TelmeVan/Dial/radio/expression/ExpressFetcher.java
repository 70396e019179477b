package com.TelmeVan.Dial.radio.expression;

import java.net.HttpURLConnection;
import java.net.URL;

public final class ExpressFetcher {

	public static java.io.InputStream openStream(String folder, String name)
			throws java.io.IOException {
		String path = "http://dial.example/dialicon/" + folder + "/" + name;
		URL u = new URL(path);

		HttpURLConnection conn = (HttpURLConnection) u.openConnection();
		int rCode = conn.getResponseCode();
		if (rCode == 200) {
			return conn.getInputStream();
		}
		conn.disconnect();
		return null;
	}
}
