/*
 * Static file helpers that copy a stream or a file to a path, create folders and files, read a
 * stream fully into memory, and empty a folder. Most methods report failure by returning false
 * rather than throwing. writeStream relies on ensureFile to create missing parent folders before
 * it writes the target.
 */
package com.TelmeVan.Dial.comm.fileutil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtil {
	
    public static boolean writeStream(InputStream src_stream, String dst_path)
    {
        boolean re = false;
        try
        {
        	File desFile = new File(dst_path);
        	// A missing target first gets its parent folders and an empty file. An existing target
        	// is truncated, because the stream below opens with append set to false.
        	if (!desFile.exists())
        		desFile = ensureFile(dst_path);
            OutputStream out_stream = new FileOutputStream(desFile, false);

            byte[] b_buffer = new byte[1024];
            while (true){
	            int i_count = src_stream.read(b_buffer);
	            // read returns -1 at end of stream, so this test ends the loop. The source stream
	            // is left open; copyFile closes it after this returns.
	            if (i_count <= 0) break;
                out_stream.write(b_buffer, 0, i_count);
            }
            out_stream.close();
            re = true;
        }
        catch (Exception e)
        {
        }
    
        return re;
    }

    public static boolean makeDirs(String Dir) {
	    File dir = new File(Dir);
	    boolean ret = false;
	    try {
	    	if (!dir.exists()) dir.mkdirs();
	    	ret = true;
	    }
	    catch (Exception e) {
	
	    }
	    return ret;
    }
	
    public static boolean copyFile(String src, String des) {
 	   boolean re = false;
 	   
 	   try {
	 	   InputStream fis = new FileInputStream(src);
	 	   re = writeStream(fis, des);
	 	   fis.close();
 	   }
 	   catch(Exception e) {
 	   }
 	   
 	   return re;
    }
    
	public static byte[] readBytes(InputStream inputStream) throws IOException {
	   byte[] buffer = new byte[1024];
	   int len = 0;
	   ByteArrayOutputStream bos = new ByteArrayOutputStream();
	   // The input stream is closed before returning, so the caller must not read from it again.
	   while((len = inputStream.read(buffer)) != -1) {
	      bos.write(buffer, 0, len);
	   }
	   bos.close();
	   inputStream.close();
	   return bos.toByteArray();
	}
	
	public static File ensureFile(String path) throws IOException {
		File destinationFile = new File(path);
	    final String fullPath = destinationFile.getAbsolutePath();
	    File directory = new File(fullPath.substring(0, fullPath.lastIndexOf(File.separator)));
	    if (!directory.exists()) directory.mkdirs();
	    if (!destinationFile.exists()) destinationFile.createNewFile();
		return destinationFile;
	    
	}
	
	public static boolean deleteChildren(String path){
		boolean result = false;
	    File parent = new File(path);
	    if (parent.isFile()) return false;
	    // Only direct children are deleted. File.delete fails on a non-empty subfolder, and the
	    // method then returns false at once, leaving later entries in place. A path that does not
	    // exist gives a null list, so the method returns true.
	    File fileList[] = parent.listFiles();
	    if (fileList != null) 
	        for (File file : fileList) 
	            if (!file.delete()) return result; 
	    result = true;
	    return result;
	}
	
}
