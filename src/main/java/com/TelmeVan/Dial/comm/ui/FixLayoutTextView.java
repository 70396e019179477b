/*
 * TextView subclass with the three standard view constructors, so it can be built in code or
 * inflated from XML with or without a default style. Its onDraw and onMeasure overrides only call
 * TextView's, so it draws and measures like a plain TextView.
 */
package com.TelmeVan.Dial.comm.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

public class FixLayoutTextView extends TextView {

	public FixLayoutTextView(Context context) {
		super(context);
	}

	public FixLayoutTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public FixLayoutTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
