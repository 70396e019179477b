/*
 * Reports whether external storage is mounted for reading and writing; a read-only mount counts as
 * not mounted.
 */
package com.TelmeVan.Dial.comm.fileutil;

import android.os.Environment;

public final class StorageUtil {
	
    public static boolean isExternalStorageMounted() {
    	return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
    
}
