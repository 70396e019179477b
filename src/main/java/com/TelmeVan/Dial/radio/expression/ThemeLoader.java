/*
 * Finds an image by short name. If the internal theme folder exists, it opens a file there whose
 * name contains the lowercase name. Otherwise it opens the first bundled asset with that name
 * ending in .gif, .png or .jpg. If nothing matches, the returned ThemeImage keeps a null stream.
 */
package com.TelmeVan.Dial.radio.expression;

import android.content.Context;
import android.content.res.AssetManager;

import com.TelmeVan.Dial.comm.AppPaths;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class ThemeLoader {

	public static final ThemeImage load(final Context ctx, final String name) {
		ThemeImage themeImage = new ThemeImage();
		String path = "/data/data/com.TelmeVan.Dial/files/theme/";
		boolean downloaded = new File(path).exists();
		if(downloaded) {
			String lowerName = name.toLowerCase();
			File folder = new File(path);
			File[] files = folder.listFiles();
			for(int i = 0; i < files.length; i++) {
				File f = files[i];
				String fName = f.getName();
				// This is a substring match, and each matching file is opened in listing order, so
				// the last match wins; "a2" matches "a2.jpg" as well as "1_spring_a2.jpg".
				if(fName.contains(lowerName)) {
					try {
						themeImage.open(f);
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
				}
			}
		} else {
			// A storageMode of 1 selects the tempEn asset folder; any other value selects temp.
			String themePath = (AppPaths.storageMode == 1) ? "tempEn/" : "temp/";
			
			AssetManager am = ctx.getAssets();
			// Tries .gif, then .png, then .jpg; a missing asset throws, and the loop moves on to
			// the next extension.
			for (ImageFormat fmt : FORMATS) {
				try {
					InputStream is = am
							.open(new StringBuilder().append(themePath)
									.append(name).append(fmt.toString())
									.toString());
					themeImage.stream = is;
					themeImage.format = fmt;
					break;
				} catch (IOException e) {
					continue;
				}
			}
		}
		
		return themeImage;
	}

	private static final ImageFormat[] FORMATS = {
			ImageFormat.GIF,
			ImageFormat.PNG,
			ImageFormat.JPG};
}
