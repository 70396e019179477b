/*
 * Stand-in for the AChartEngine chart library (a renderer, plain stand-in): the view that draws a
 * pie chart. Each value of the series is a slice whose angle is its share of the total, painted
 * in the colour of the series renderer at the same index (renderers reused in turn when fewer),
 * in the largest circle that fits inside the renderer's margins {top, left, bottom, right}.
 * Categories are written on their slices when the renderer shows labels.
 */
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;

public class GraphicalView extends View {
	private final CategorySeries dataset;
	private final DefaultRenderer renderer;
	private final Paint paint = new Paint();
	private final RectF oval = new RectF();

	public GraphicalView(Context context, CategorySeries dataset, DefaultRenderer renderer) {
		super(context);
		this.dataset = dataset;
		this.renderer = renderer;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int count = dataset.getItemCount();
		int colors = renderer.getSeriesRendererCount();
		double total = 0;
		for (int i = 0; i < count; i++)
			total += dataset.getValue(i);
		if (total <= 0 || colors == 0)
			return;

		int[] margins = renderer.getMargins();
		float left = margins[1];
		float top = margins[0];
		float width = getWidth() - margins[1] - margins[3];
		float height = getHeight() - margins[0] - margins[2];
		float radius = Math.min(width, height) / 2;
		if (radius <= 0)
			return;
		float cx = left + width / 2;
		float cy = top + height / 2;
		oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

		paint.setAntiAlias(renderer.isAntialiasing());
		paint.setStyle(Paint.Style.FILL);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(renderer.getLabelsTextSize());
		float start = 0;
		for (int i = 0; i < count; i++) {
			float sweep = (float) (dataset.getValue(i) / total * 360);
			paint.setColor(renderer.getSeriesRendererAt(i % colors).getColor());
			canvas.drawArc(oval, start, sweep, true, paint);
			if (renderer.isShowLabels()) {
				double middle = Math.toRadians(start + sweep / 2);
				paint.setColor(Color.BLACK);
				canvas.drawText(dataset.getCategory(i),
						cx + (float) Math.cos(middle) * radius * 0.6f,
						cy + (float) Math.sin(middle) * radius * 0.6f, paint);
			}
			start += sweep;
		}
	}
}
