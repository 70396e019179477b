/*
 * Opens an HTTP GET stream for one file in a year-month folder on the theme server. For any status
 * other than 200 it disconnects and returns null, and ExpressDownloadTask treats null as a failed
 * download.
 */
package com.TelmeVan.Dial.radio.expression;

import java.net.HttpURLConnection;
import java.net.URL;

public final class ExpressFetcher {

	public static java.io.InputStream openStream(String folder, String name)
			throws java.io.IOException {
		String path = "http://dial.example/dialicon/" + folder + "/" + name;
		URL url = new URL(path);

		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		int rCode = conn.getResponseCode();
		if (rCode == HttpURLConnection.HTTP_OK) {
			return conn.getInputStream();
		}
		conn.disconnect();
		return null;
	}
}
