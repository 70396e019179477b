/*
 * Image file extensions. toString returns the extension with its leading dot, which callers append
 * to a name or match against the end of one.
 */
package com.TelmeVan.Dial.radio.expression;

public enum ImageFormat {
	PNG(".png"),
	JPG(".jpg"),
	GIF(".gif");
	
	private String extension;
	
	ImageFormat(String ext) {
		this.extension = ext;
	}
	
	public final String toString() {
		return this.extension;
	}
}
