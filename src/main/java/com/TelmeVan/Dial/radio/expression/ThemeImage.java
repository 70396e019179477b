/*
 * Holds an open image stream and its format, guessed from the file name. open replaces the stream
 * with one read from the given file, and ThemeLoader also sets both public fields directly for
 * bundled assets.
 */
package com.TelmeVan.Dial.radio.expression;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public final class ThemeImage {
	
	public InputStream stream = null;
	public ImageFormat format;
	private static final ImageFormat[] FORMATS = {ImageFormat.GIF, ImageFormat.PNG, ImageFormat.JPG};

	/**
	 * Checks the .gif, .png and .jpg suffixes in that order, case-sensitively; a name with none of
	 * them, such as "a1.JPG", defaults to JPG.
	 */
	private static ImageFormat formatFromName(String fName) {
		ImageFormat result = ImageFormat.JPG;
        
		int i = 0;
        while(i < FORMATS.length) {
        	if(fName.endsWith(FORMATS[i].toString())) {
        		result = FORMATS[i];
        		break;
        	}
        	
        	i++;
        }
        
        return result;
	}
	
	public final void open(File f) throws FileNotFoundException {
		this.stream = new FileInputStream(f);
		String fileName = f.getName();
		this.format = formatFromName(fileName);		
	}

}
