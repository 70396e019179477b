/*
 * Fetches the server's directory listing for the displayed year-month in the background and shows
 * the result in ExpressManager's grid. fetchList stores every link name after the first in
 * manager.remoteNames. onPostExecute then keeps only the names starting with '0' as theme folders
 * and binds them to an ExpressionAdapter. A null result shows the network error text, and an empty
 * list shows the on_music string. The task reads monthView, so it must start after the year-month
 * is set, as ExpressManager.onCreate does.
 */
package com.TelmeVan.Dial.radio.expression;

import android.os.AsyncTask;
import android.view.View;

import com.TelmeVan.Dial.R;
import com.TelmeVan.Dial.comm.network.NetworkChecker;
import com.TelmeVan.Dial.radio.expression.adapter.ExpressionAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

final class ExpressListTask extends AsyncTask<Void, Void, ArrayList> {
	final ExpressManager manager;

	ExpressListTask(ExpressManager mgr) {
		super();
		this.manager = mgr;
	}

	/**
	 * Returns null when no network is available or the status is not 200. After a caught exception
	 * it returns whatever remoteNames already held, which is null before any successful fetch.
	 */
	private ArrayList fetchList() {
		try {
			boolean isAvailable = NetworkChecker
					.isNetworkAvailable(this.manager.context);
			if (isAvailable) {
				String ym = this.manager.monthView.getText().toString();
				String path = new StringBuilder().append(
						"http://dial.example/dialicon/").append(ym).toString();
				HttpClient httpClient = new DefaultHttpClient();
				HttpGet httpGet = new HttpGet(path);
				HttpResponse httpResponse = httpClient.execute(httpGet);

				String data = null;
				StatusLine statusLine = httpResponse.getStatusLine();
				int resultCode = statusLine.getStatusCode();
				if (resultCode == HttpStatus.SC_OK) {
					data = EntityUtils.toString(httpResponse.getEntity());
				}
				httpClient.getConnectionManager().shutdown();
				if (data == null) {
					return null;
				}

				Matcher m = Pattern.compile("<a\\s*href=[^>]*>", Pattern.CASE_INSENSITIVE).matcher(
						data);
				// The first matched link in the listing is dropped, and every later one is
				// collected.
				boolean isFirst = true;
				ArrayList nameList = new ArrayList();
				while (m.find()) {
					if (isFirst) {
						isFirst = false;
					} else {
						String href = data.substring(m.start(), m.end());
						// The name is the text between the first and last double quote of the tag,
						// e.g. <a href="0_spring.jpg"> gives 0_spring.jpg.
						int quoteStart = href.indexOf("\"");
						int quoteEnd = href.lastIndexOf("\"");
						nameList.add(href.substring(quoteStart + 1, quoteEnd));
					}
				}
				// Shared with ExpressManager.getThemeFiles, which later filters these same names
				// per theme.
				this.manager.remoteNames = nameList;
			} else {
				return null;
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return this.manager.remoteNames;
	}

	protected final ArrayList doInBackground(Void[] params) {
		return fetchList();
	}

	protected final void onPostExecute(ArrayList result) {
		super.onPostExecute(result);
		if (result == null)
			this.manager.statusText.setText(R.string.network_error);
		else if (result.size() == 0)
			this.manager.statusText.setText(R.string.on_music);
		else {
			// Reads remoteNames rather than result; after a successful fetch they refer to the
			// same list.
			this.manager.themeFolders = ExpressManager.filterFolders(this.manager.remoteNames);
			
			ExpressionAdapter adapter = new ExpressionAdapter(
					this.manager.context,
					this.manager.monthView.getText().toString(),
					this.manager.themeFolders);
			this.manager.expressGrid.setAdapter(adapter);

			this.manager.statusText.setVisibility(View.GONE);
			this.manager.expressGrid.setVisibility(View.VISIBLE);
		}
	}
}
