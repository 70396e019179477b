/*
 * Builds fixed directory paths under the external storage root, each ending in a slash so that a
 * file name can be appended directly.
 */
package com.TelmeVan.Dial.comm;

import android.os.Environment;

public final class AppPaths {

	/**
	 * Evaluated once, when the class loads, so the storage root in effect at that moment is baked
	 * into every derived path.
	 */
	private static final String rootDir = Environment.getExternalStorageDirectory() + "/CubeY_Dial/";
	public static final String crashDir = rootDir + "crash/";
	private static final String shareDir = rootDir + "share/";
	public static final String sinaDir = shareDir + "sina/";
	public static final String themeDir = rootDir + "theme/";
	
	public static int storageMode = 2;
	
}
