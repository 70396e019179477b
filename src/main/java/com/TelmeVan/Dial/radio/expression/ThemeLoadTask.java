/*
 * Copies a downloaded theme from the theme directory into the app's internal theme folder, which
 * ThemeLoader reads images from, behind a non-cancellable spinner. cacheThemes first empties that
 * folder, then copies each file whose name does not start with '0' and records the file's short
 * name. It then writes bundled asset images for whichever of the six slots a1 to c2 are still
 * missing. ExpressDownloadTask starts it after a successful download, and RetryClickListener
 * starts it from the reload prompt.
 */
package com.TelmeVan.Dial.radio.expression;

import android.app.ProgressDialog;
import android.content.res.AssetManager;
import android.os.AsyncTask;

import com.TelmeVan.Dial.comm.AppPaths;
import com.TelmeVan.Dial.comm.fileutil.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

final class ThemeLoadTask extends AsyncTask<String, Object, Object> {
	ProgressDialog progressDialog;
	final ExpressManager manager;
	int position;

	public ThemeLoadTask(ExpressManager mgr, int position) {
		this.manager = mgr;
		this.position = position;
	}

	private String cacheThemes() {
		ArrayList themes = new ArrayList();
		File folder = new File(new StringBuilder()
				.append(AppPaths.themeDir)
				.append(this.manager.monthView.getText().toString()).append("/")
				.append(this.position).toString());

		// Clearing first keeps images from a previously loaded theme out of this one.
		FileUtil.deleteChildren("/data/data/com.TelmeVan.Dial/files/theme/");
		AssetManager am = this.manager.getAssets();
		String[] fileNames = folder.list();
		// 拷贝预下载的表情包到软件的内部存储目录，以便从那里读取表情图片用于显示
		for (String tName : fileNames) {
			if (tName.charAt(0) == '0') {
				continue;
			}
			
			FileUtil.copyFile(new StringBuilder()
					.append(AppPaths.themeDir)
					.append(this.manager.monthView.getText().toString())
					.append("/").append(this.position).append("/").append(tName)
					.toString(),
					"/data/data/com.TelmeVan.Dial/files/theme/" + tName);
			// The short name is the text between the last '_' and the last '.', e.g.
			// "1_spring_a1.jpg" gives "a1", which is what the slot checks below look for.
			themes.add(tName.substring(tName.lastIndexOf('_') + 1,
					tName.lastIndexOf('.')));
		}

		// 对于a1, a2, b1, b2, c1, c2中缺少的表情，从资产目录拷贝默认图片到软件的内部存储目录
		int cnt = 0;
		// Each pass fills at most one missing slot, in the order a1, a2, b1, b2, c1, c2, so six
		// passes fill every slot; a pass with nothing missing writes nothing. An asset that fails
		// to open ends the whole fill.
		while (cnt < 6) {
			try {
				if (!themes.contains("a1")) {
					FileUtil.writeStream(am.open("temp/A1.jpg"),
							"/data/data/com.TelmeVan.Dial/files/theme/a1.jpg");
					themes.add("a1");
				} else if (!themes.contains("a2")) {
					FileUtil.writeStream(am.open("temp/A2.jpg"),
							"/data/data/com.TelmeVan.Dial/files/theme/a2.jpg");
					themes.add("a2");
				} else if (!themes.contains("b1")) {
					FileUtil.writeStream(am.open("temp/B1.gif"),
							"/data/data/com.TelmeVan.Dial/files/theme/b1.gif");
					themes.add("b1");
				} else if (!themes.contains("b2")) {
					FileUtil.writeStream(am.open("temp/B2.gif"),
							"/data/data/com.TelmeVan.Dial/files/theme/b2.gif");
					themes.add("b2");
				} else if (!themes.contains("c1")) {
					FileUtil.writeStream(am.open("temp/C1.jpg"),
							"/data/data/com.TelmeVan.Dial/files/theme/c1.jpg");
					themes.add("c1");
				} else if (!themes.contains("c2")) {
					FileUtil.writeStream(am.open("temp/C2.jpg"),
							"/data/data/com.TelmeVan.Dial/files/theme/c2.jpg");
					themes.add("c2");
				}
				cnt++;
			} catch (IOException ex) {
				return null;
			}
		}
		
		return null;
	}

	@Override
	protected final Object doInBackground(String... params) {
		return cacheThemes();
	}

	protected final void onPostExecute(Object result) {
		this.progressDialog.dismiss();
	}

	protected final void onPreExecute() {
		this.progressDialog = new ProgressDialog(this.manager.context);
		this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		// The dialog cannot be cancelled, so it stays up until onPostExecute dismisses it.
		this.progressDialog.setCancelable(false);
		this.progressDialog.setMessage("\u6b63\u5728\u52aa\u529b\u52a0\u8f7d\u4e3b\u9898\u4e2d.....");
		this.progressDialog.show();
	}
}
