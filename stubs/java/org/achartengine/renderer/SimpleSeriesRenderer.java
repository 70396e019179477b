/*
 * Stand-in for the AChartEngine chart library (a renderer, plain stand-in): how one series (one
 * pie slice) is painted.
 */
package org.achartengine.renderer;

import android.graphics.Color;

public class SimpleSeriesRenderer {
	private int color = Color.BLUE;

	public void setColor(int color) {
		this.color = color;
	}

	public int getColor() {
		return color;
	}
}
