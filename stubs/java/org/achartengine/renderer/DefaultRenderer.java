/*
 * Stand-in for the AChartEngine chart library (a renderer, plain stand-in): the settings of a
 * whole chart. The single-letter setters are the obfuscated names the app calls: P() shows
 * labels, a(float) sets the labels' text size, n() turns antialiasing on, E() hides the legend,
 * J() and t() turn zoom and pan off (this chart draws no legend and takes no touches, so those
 * three are only recorded).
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
	private boolean showLegend = true;
	private boolean zoomEnabled = true;
	private boolean panEnabled = true;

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
		showLegend = false;
	}

	public void J() {
		zoomEnabled = false;
	}

	public void t() {
		panEnabled = false;
	}
}
