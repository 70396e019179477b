/*
 * Stand-in for the AChartEngine chart library (a renderer, plain stand-in): the settings of a
 * whole chart. The single-letter setters are the obfuscated names the app calls: P() shows
 * labels, a(float) sets the labels' text size, n() turns antialiasing on; E(), J() and t() have
 * nothing to set here (this chart draws no legend and takes no touches).
 */
package org.achartengine.renderer;

import java.util.ArrayList;
import java.util.List;

public class DefaultRenderer {
	private final List<SimpleSeriesRenderer> renderers = new ArrayList<SimpleSeriesRenderer>();
	private int[] margins = new int[] { 0, 0, 0, 0 };
	private float labelsTextSize = 10;
	private boolean showLabels;
	private boolean antialiasing;

	public void addSeriesRenderer(SimpleSeriesRenderer renderer) {
		renderers.add(renderer);
	}

	public int getSeriesRendererCount() {
		return renderers.size();
	}

	public SimpleSeriesRenderer getSeriesRendererAt(int index) {
		return renderers.get(index);
	}

	/**
	 * @param margins top, left, bottom, right
	 */
	public void setMargins(int[] margins) {
		this.margins = margins;
	}

	public int[] getMargins() {
		return margins;
	}

	public void P() {
		showLabels = true;
	}

	public boolean isShowLabels() {
		return showLabels;
	}

	public void a(float textSize) {
		labelsTextSize = textSize;
	}

	public float getLabelsTextSize() {
		return labelsTextSize;
	}

	public void n() {
		antialiasing = true;
	}

	public boolean isAntialiasing() {
		return antialiasing;
	}

	public void E() {
	}

	public void J() {
	}

	public void t() {
	}
}
