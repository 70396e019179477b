// Stands in for the chart library's chart builder (org.achartengine): only what FloatingPanel calls.
package org.achartengine;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;

public class b_2 {

	private static final int[] COLORS = {Color.RED, Color.rgb(255, 165, 0), Color.GREEN};

	/** A pie of the seconds at high, middle and low level; empty levels are left out. */
	public View build(Context context, int high, int middle, int low) {
		CategorySeries series = new CategorySeries("");
		DefaultRenderer renderer = new DefaultRenderer();
		int[] seconds = {high, middle, low};
		for (int i = 0; i < seconds.length; i++) {
			if (seconds[i] <= 0)
				continue;
			series.add("", seconds[i]);
			SimpleSeriesRenderer r = new SimpleSeriesRenderer();
			r.setColor(COLORS[i]);
			renderer.addSeriesRenderer(r);
		}
		return ChartFactory.getPieChartView(context, series, renderer);
	}
}
