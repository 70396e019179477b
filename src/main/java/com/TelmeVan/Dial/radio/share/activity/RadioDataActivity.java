/*
 * Shows a result window docked to the top for the radiation figures passed in the starting intent:
 * a pie chart of the low, middle and high shares, the reduced percentage with its digits in green,
 * a level icon, and a link text read from the "config" preferences. onCreate computes ratios and
 * reducePercent first because buildChart and the icon choice both read them. The window closes on
 * a touch that no child view consumes, on a task scheduled from a stored delay, or through the
 * close area, which also opens the second share screen with the same extras. onDestroy clears
 * AppFlags.enabled, so every way out leaves it false.
 */
package com.TelmeVan.Dial.radio.share.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TelmeVan.Dial.R;
import com.TelmeVan.Dial.comm.AppFlags;
import com.TelmeVan.Dial.comm.AppPaths;
import com.TelmeVan.Dial.comm.server.BugFeedBack.CrashHandler;

import java.util.Timer;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;

/**
 * Shows the radiation distribution chart and the configured link.
 */
public class RadioDataActivity extends Activity implements OnClickListener {

	private LinearLayout chartContainer;
	private TextView linkText;
	private LinearLayout closeLayout;
	private WindowManager windowManager;
	private ImageView levelIcon;
	private TextView percentText;
	private Timer closeTimer;
	private SharedPreferences prefs;
	private GraphicalView chartView;
	/**
	 * Reduced radiation as a truncated whole percent of total, for example 50 of 200 gives 25.
	 */
	private int reducePercent;
	/**
	 * Shares of the low, middle and high counts, in that order; chart slices and renderer colors
	 * both follow this order.
	 */
	private double[] ratios;

	/**
	 * Builds the pie chart renderer.
	 * 
	 * @return The renderer for the ratio chart
	 */
	private DefaultRenderer buildChart() {
		// Reads ratios and windowManager, so it only works after onCreate has set both.
		DefaultRenderer chart = new DefaultRenderer();
		Resources resources = this.getResources();
		int[] colors = new int[] {
				resources.getColor(R.color.color_p1),
				resources.getColor(R.color.color_p2),
				resources.getColor(R.color.color_p3) };
		// A ratio under 1%, which gets no slice, marks its color -1, and the loop below adds no
		// renderer for it, so renderers follow the order of the remaining slices.
		for (int i = 0; i < 3; i++) {
			if ((int) (ratios[i] * 100) <= 0)
				colors[i] = -1;
		}
		chart.P();
		// Scale against a 480 px wide display: a 720 px display gives 1.5, so 30 is passed on.
		float rate = windowManager.getDefaultDisplay().getWidth() / 480f;
		chart.a(rate * 20);
		chart.setMargins(new int[] {20, 30, 15, 0});
		for (int color : colors) {
			if (color == -1)
				continue;
			SimpleSeriesRenderer r = new SimpleSeriesRenderer();
			r.setColor(color);
			chart.addSeriesRenderer(r);
		}
		chart.E();
		chart.J();
		chart.t();
		chart.n();
		return chart;
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.tv_link:
			String linkUrl = prefs.getString("link", null);
			if (linkUrl != null) {
				Uri uri = Uri.parse("http://" + linkUrl);
				intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			}
			break;

		// Reached by any other registered view, which here is the close area.
		default:
			AppFlags.enabled = false;
			finish();
			// storageMode 1 picks ShareActivity2En and any other value picks ShareActivity2; this
			// activity's extras are passed on so the next screen gets the same radiation figures.
			if (AppPaths.storageMode == 1) {
				intent = new Intent(this, ShareActivity2En.class);
			} else {
				intent = new Intent(this, ShareActivity2.class);
			}
			intent.putExtras(getIntent().getExtras());
			startActivity(intent);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ad);
		windowManager = getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		Window window = getWindow();
		WindowManager.LayoutParams windowParams = window.getAttributes();
		// A third of the display height at full width, docked to the top, with the content behind
		// dimmed to 60%.
		windowParams.height = display.getHeight() / 3;
		windowParams.width = display.getWidth();
		windowParams.alpha = 1.0f;
		windowParams.dimAmount = 0.6f;
		windowParams.gravity = Gravity.TOP;
		windowParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_DIALOG;
		window.setAttributes(windowParams);
		linkText = (TextView) findViewById(R.id.tv_link);
		prefs = getSharedPreferences("config",
				Context.MODE_PRIVATE);
		// When no linkinfo is stored, the text is set to empty rather than left as the layout set
		// it.
		String linkInfo = prefs.getString("linkinfo", null);
		if (linkInfo != null) {
			linkText.setText(linkInfo);
		} else {
			linkText.setText("");
		}
		linkText.setOnClickListener(this);
		closeLayout = (LinearLayout) findViewById(R.id.ll_close);
		closeLayout.setOnClickListener(this);
		Intent intent = getIntent();
		float totalRadio = intent.getFloatExtra("total_radio", 1);
		float reduceRadio = intent.getFloatExtra("reduce_radio", 1);
		// Missing extras default to 1, so an intent without them yields 100%; reduced 50 of total
		// 200 yields 25.
		reducePercent = (int) (reduceRadio / totalRadio * 100);
		int high_radio = intent.getIntExtra("high_radio", 1);
		int middle_radio = intent.getIntExtra("middle_radio", 1);
		int low_radio = intent.getIntExtra("low_radio", 1);
		// Each share is divided as a float and then widened to double: low 5, middle 3, high 2
		// give {0.5, 0.3, 0.2}.
		int totalSeconds = high_radio + middle_radio + low_radio;
		ratios = new double[] {
				low_radio / (float) totalSeconds,
				middle_radio / (float) totalSeconds,
				high_radio / (float) totalSeconds };
		// Any failure while building the chart is saved through CrashHandler, and onCreate carries
		// on without the chart.
		try {
			chartContainer = (LinearLayout) findViewById(R.id.chart);
			CategorySeries dataset =
					new CategorySeries("");
			for (double d : ratios) {
				// Truncated to a whole percent; a share under 1% gets no slice, which matches the
				// color buildChart drops, and each slice is labeled with its percent.
				int percent = (int) (d * 100);
				if (percent > 0) {
					dataset.add("" + percent + "%", percent);
				}
			}
			chartView = ChartFactory.getPieChartView(this, dataset, buildChart());
			chartContainer.addView(chartView, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		} catch (Exception e) {
			CrashHandler.saveCrashLog(this, e);
		}
		percentText = (TextView) findViewById(R.id.tv_percent);
		String title = getResources().getString(R.string.tittle_share_text);
		String text = title + reducePercent + "% ";
		SpannableString spanText = new SpannableString(text);
		// The span runs from the end of the title to two characters before the end, so only the
		// digits turn green and the trailing "% " keeps the default color.
		spanText.setSpan(new ForegroundColorSpan(getResources().getColor(
				R.color.percent_green)), title.length(),
				text.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		percentText.setText(spanText);
		levelIcon = (ImageView) findViewById(R.id.iv_level);
		// The high share scaled by the percent that was not reduced: high 0.2 with reducePercent
		// 25 gives 0.2 × 75 = 15, which picks baby_big.
		int numResult = (int) (ratios[2] * (100 - reducePercent));
		int iconId = 0;

		if (numResult >= 0 && numResult < 30) {
			iconId = R.drawable.baby_big;
		} else if (numResult >= 30 && numResult < 60) {
			iconId = R.drawable.pregenant_big;
		} else if (numResult >= 60 && numResult < 95) {
			iconId = R.drawable.office_big;
		} else if (numResult >= 95 && numResult <= 100) {
			iconId = R.drawable.men_big;
		}
		// A value outside 0 to 100 leaves iconId at 0, which clears the background.
		levelIcon.setBackgroundResource(iconId);
		SharedPreferences sharedPreferences = getSharedPreferences("config", Context.MODE_PRIVATE);
        int time = sharedPreferences.getInt("close_delay", 10);//取得默认隐藏时间
        closeTimer = new Timer();
        // The default of 10 seconds becomes 10000 ms, and -1 schedules nothing; the timer is
        // created either way, so onDestroy can always cancel it.
        if (time != -1) {
            closeTimer.schedule(new ActivityFinishTask(this), time * 1000);
        }
	}
	
	@Override
	protected void onDestroy() {
	    super.onDestroy();
	    // Cancelling discards the pending task, so it cannot run after the activity is gone.
	    closeTimer.cancel();
	    AppFlags.enabled = false; // 无论如何关闭，下次通话后都再打开
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch that no child view consumes closes the window; returning true consumes the
		// event.
		AppFlags.enabled = false;
		finish();
		return true;
	}
}
