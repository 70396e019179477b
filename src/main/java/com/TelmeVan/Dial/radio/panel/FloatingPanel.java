/*
 * A vertical panel of three stacked views: a square image, a minutes label and a square frame
 * holding the chart. Callers store values with setLevels() and then call refresh(). The redraw
 * runnable rebuilds the chart from scratch, and its label adds this call's whole minutes to the
 * minutes used earlier today. Every view change goes through onMain. The expiry runnable is posted
 * once, from the constructor, and a flag guards it.
 */
package com.TelmeVan.Dial.radio.panel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TelmeVan.Dial.radio.expression.ThemeImage;

import java.io.IOException;

import org.achartengine.b_2;

/**
 * 通话浮窗：表情图片、已用分钟数、本次通话各级别秒数的小饼图，代码中构建。
 * Views change on the main thread only (calls from the Timer thread are posted). The panel
 * expires once, EXPIRE_MS after it is made, so a call whose end broadcast never came still ends.
 */
public abstract class FloatingPanel extends LinearLayout {

	private static final long EXPIRE_MS = 3 * 60 * 60 * 1000L; // 3 小时

	private final b_2 chartBuilder;
	private final int usedminute; // 今天此前已用的分钟
	private final ImageView picture;
	private final TextView minutes;
	private final FrameLayout chart;
	private final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Written one at a time without a lock, so a redraw reads each field's latest value on its
	 * own.
	 */
	private volatile int high, middle, low; // 本次通话各级别秒数
	/**
	 * Touched only by expire, which runs on the main looper, so onExpire() fires at most once per
	 * panel.
	 */
	private boolean expired;

	private final Runnable expire = new Runnable() {
		@Override
		public void run() {
			if (!expired) {
				expired = true;
				onExpire();
			}
		}
	};

	private final Runnable redraw = new Runnable() {
		@Override
		public void run() {
			// Uses integer division, so a partial minute adds nothing: 50 + 40 + 0 = 90 seconds
			// with 12 minutes already used shows 13 min.
			minutes.setText((usedminute + (high + middle + low) / 60) + " min");
			// The old chart is removed first, so the frame holds exactly one chart view after each
			// redraw.
			chart.removeAllViews();
			View v = chartBuilder.build(getContext(), high, middle, low);
			chart.addView(v, new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		}
	};

	public FloatingPanel(Context context, b_2 chartBuilder, int usedminute) {
		super(context);
		this.chartBuilder = chartBuilder;
		this.usedminute = usedminute;
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);
		// Converts 64 dp to pixels; at density 2.0 this gives 128 px, used for both the image and
		// the chart square.
		int size = (int) (64 * context.getResources().getDisplayMetrics().density);
		picture = new ImageView(context);
		addView(picture, new LayoutParams(size, size));
		minutes = new TextView(context);
		minutes.setGravity(Gravity.CENTER);
		addView(minutes, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		chart = new FrameLayout(context);
		addView(chart, new LayoutParams(size, size));
		// The first draw runs directly on the constructing thread and shows the earlier minutes
		// with an all-zero chart before any tick.
		redraw.run();
		// Posted through the main-looper handler, so onExpire() runs on the main thread unless
		// cancelExpiry() removes it first.
		handler.postDelayed(expire, EXPIRE_MS);
	}

	/** 过期时调用一次 */
	public abstract void onExpire();

	/** 过期不再需要时（通话已结束）取消 */
	public final void cancelExpiry() {
		handler.removeCallbacks(expire);
	}

	/** 设置表情图片；没有图片时保留原图 */
	public final void setImage(ThemeImage image) {
		if (image == null || image.stream == null)
			return;
		// Decoding happens on the calling thread; only setImageBitmap is moved to the main thread.
		// The stream is closed whether or not decoding worked.
		final Bitmap bitmap = BitmapFactory.decodeStream(image.stream);
		try {
			image.stream.close();
		} catch (IOException e) { }
		// A stream that does not decode also leaves the current picture in place.
		if (bitmap != null) {
			onMain(new Runnable() {
				@Override
				public void run() {
					picture.setImageBitmap(bitmap);
				}
			});
		}
	}

	/** 清除表情图片 */
	public final void clearImage() {
		onMain(new Runnable() {
			@Override
			public void run() {
				picture.setImageDrawable(null);
			}
		});
	}

	/** 本次通话高、中、低各级别的秒数，下次 refresh() 时显示 */
	public final void setLevels(int high, int middle, int low) {
		this.high = high;
		this.middle = middle;
		this.low = low;
	}

	/** 重画分钟数和饼图 */
	public final void refresh() {
		onMain(redraw);
	}

	/**
	 * Runs the update inline when already on the main thread, so it is not delayed; otherwise it
	 * queues the update on the main looper behind earlier posts.
	 */
	private void onMain(Runnable r) {
		if (Looper.myLooper() == Looper.getMainLooper())
			r.run();
		else
			handler.post(r);
	}
}
