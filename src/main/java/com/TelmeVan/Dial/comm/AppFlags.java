/*
 * Holds one process-wide on/off switch as a mutable static field that starts false.
 */
package com.TelmeVan.Dial.comm;

public final class AppFlags {

	public static boolean enabled = false;
	
}
