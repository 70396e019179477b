/*
 * A thread that lists one asset folder and writes each file, with a lower-cased name, into the
 * app's theme directory. Storage mode 1 picks tempEn; any other mode picks temp. The first
 * IOException stops the loop and goes to CrashHandler.saveCrashLog, so files after it are not
 * copied.
 */
package com.TelmeVan.Dial.radio.task;

import android.content.Context;
import android.content.res.AssetManager;

import com.TelmeVan.Dial.comm.AppPaths;
import com.TelmeVan.Dial.comm.fileutil.FileUtil;
import com.TelmeVan.Dial.comm.server.BugFeedBack.CrashHandler;

import java.io.IOException;

/**
 * 首次启动时把默认表情从资产目录拷贝到软件的内部存储目录, 文件名用小写, 以便ThemeLoader匹配
 */
public final class IndexLoader extends Thread {

	private final Context context;
	
	public IndexLoader(Context ctx) {
		context = ctx;
	}
	
	@Override
	public final void run() {
		String folder = (AppPaths.storageMode == 1) ? "tempEn" : "temp";
		AssetManager am = context.getAssets();
		try {
			// list() returns bare names, so the folder is joined back on to open each asset.
			for (String name : am.list(folder)) {
				FileUtil.writeStream(am.open(folder + "/" + name),
						"/data/data/com.TelmeVan.Dial/files/theme/" + name.toLowerCase());
			}
		} catch (IOException e) {
			CrashHandler.saveCrashLog(context, e);
		}
	}
	
}
