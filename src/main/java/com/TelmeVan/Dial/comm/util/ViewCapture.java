/*
 * Draws a view into a new ARGB_8888 bitmap of its laid-out size; a view not yet laid out has zero
 * size, and createBitmap rejects that.
 */
package com.TelmeVan.Dial.comm.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public final class ViewCapture {

	/**
	 * 把视图按其当前大小画到一张位图上
	 */
	public static Bitmap captureView(View view) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}
	
}
