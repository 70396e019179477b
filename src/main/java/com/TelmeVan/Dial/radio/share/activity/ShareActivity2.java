/*
 * Shows a share screen for a radiation summary. onCreate reads level counts and the total and
 * reduced amounts from the launching Intent, then draws a pie chart of the low, middle and high
 * shares, picks a mood icon and default post text, and starts a background load of recent records.
 * The static set*Texts helpers take parallel arrays of views and RadiationRecord entries and write
 * one formatted value per view. Clicking the share button captures the R.id.total view into
 * share.jpg and opens an OnekeyShare dialog with the edited text and that image path.
 */
package com.TelmeVan.Dial.radio.share.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.TelmeVan.Dial.R;
import com.TelmeVan.Dial.comm.AppPaths;
import com.TelmeVan.Dial.comm.fileutil.ExceptionLogger;
import com.TelmeVan.Dial.comm.fileutil.FileUtil;
import com.TelmeVan.Dial.comm.fileutil.StorageUtil;
import com.TelmeVan.Dial.comm.fileutil.TimeFormat;
import com.TelmeVan.Dial.comm.util.ViewCapture;
import com.TelmeVan.Dial.radio.activity.ExpressionSettingActivity;
import com.TelmeVan.Dial.radio.model.RadiationRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;

public class ShareActivity2 extends Activity implements View.OnClickListener {
	private ImageView shareButton;
	private ImageView expressionButton;
	private LinearLayout chartContainer;
	private LinearLayout backLayout;
	private GraphicalView chartView;
	private RelativeLayout infoLayout;
	Context activityContext;
	WindowManager windowManager;

	private ImageView moodImage;
	private String defaultText;
	TextView reduceText;
	/**
	 * Fractions of the level total, ordered low, middle, high; set in onCreate before
	 * createRenderer reads them.
	 */
	private double[] levelRatios;
	EditText contentEdit;
	/**
	 * Reduced amount as a truncated percent of the total amount, from the Intent extras.
	 */
	private int reducePercent;

	/**
	 * Builds a cancelable spinner dialog but does not show it; the caller decides when to call
	 * show.
	 */
	static ProgressDialog createProgressDialog(Context context, String message,
			String title) {
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.setIndeterminate(false);
		dialog.setCancelable(true);

		return dialog;
	}

	/**
	 * Colors run low, middle, high, the same order as levelRatios and the slices added in
	 * onCreate. Levels under 1%, which get no slice, are marked white and get no series renderer.
	 */
	private DefaultRenderer createRenderer() {
		DefaultRenderer renderer = new DefaultRenderer();
		int[] colors = new int[3];
		Resources res = getResources();
		colors[0] = res.getColor(R.color.health_share_level_low);
		colors[1] = res.getColor(R.color.health_share_level_middle);
		colors[2] = res.getColor(R.color.health_share_level_high);
		for (int i = 0; i < 3; i++) {
			// The cutoff uses the same truncation as onCreate's percent > 0 test, so a level below
			// 1% (for example 0.005 gives 0) gets neither a slice nor a renderer, and renderers
			// stay aligned with slices.
			if ((int) (levelRatios[i] * 100) == 0) {
				colors[i] = Color.WHITE;
			}
		}

		renderer.P();
		// The argument scales 20 by the display width over 480, so a 720-pixel-wide display gives
		// 30.
		renderer.a((float) windowManager.getDefaultDisplay().getWidth() / 480
				* 20);
		renderer.setMargins(new int[] { 20, 30, 15, 0 });

		for (int color : colors) {
			if (color == Color.WHITE) {
				continue;
			}
			SimpleSeriesRenderer simpleSeriesRenderer = new SimpleSeriesRenderer();
			simpleSeriesRenderer.setColor(color);
			renderer.addSeriesRenderer(simpleSeriesRenderer);
		}

		renderer.E();
		renderer.J();
		renderer.t();
		renderer.n();
		return renderer;
	}

	static void setTimeTexts(TextView[] textViews,
			RadiationRecord[] lastRecords) {
		String[] subs = { "20分10秒", "15分2秒", "18分9秒" };

		// lastRecords must have at least as many entries as textViews; each view shows the
		// formatted duration from getTime of the record at the same index.
		for (int i = 0; i < textViews.length; i++) {
			textViews[i].setText(TimeFormat.formatDuration(lastRecords[i]
					.getTime()));
		}
	}

	static void setCountPercentTexts(TextView[] textViews,
			RadiationRecord[] lastRecords) {
		// Shows the middle-plus-high share of all counts in integer percent; high 3, middle 2, low
		// 5 gives 5 * 100 / 10 = 50%, and a total of 0 shows 0% instead of dividing by zero.
		for (int i = 0; i < textViews.length; i++) {
			TextView view = textViews[i];
			RadiationRecord r = lastRecords[i];
			int higherCount = r.getHighRadioCount() + r.getMiddleRadioCount();
			int total = r.getHighRadioCount() + r.getMiddleRadioCount() + r.getLowRadioCount();
			view.setText(String.valueOf(total == 0 ? 0
					: higherCount * 100 / total) + "%");
		}
	}

	static void setRatePercentTexts(TextView[] textViews,
			RadiationRecord[] lastRecords) {
		for (int i = 0; i < textViews.length; i++) {
			TextView view = textViews[i];
			RadiationRecord r = lastRecords[i];
			float reduce = r.getReducedRadiation();
			float total = r.getTotalRadiation();
			int percent;

			// A total of 0 shows 0%; otherwise the ratio is truncated, so a reduction of 1.5 out
			// of 4 gives 37%.
			if (total == 0) {
				percent = 0;
			} else {
				Log.i("ShareActivity", "r:" + reduce + "  a:" + total);
				percent = (int) (reduce / total * 100);
			}
			view.setText(String.valueOf(percent) + "%");
		}
	}

	// ASCII characters count as half a character
	static long countCharacters(ShareActivity2 activity) {
		String content = activity.contentEdit.getText().toString();
		double sum = 0;
		for (int i = 0; i < content.length(); i++) {
			char c = content.charAt(i);
			if (c > 0 && c < 127) {
				sum += 0.5;
			} else {
				sum++;
			}
		}
		return Math.round(sum);
	}

	ProgressDialog progressDialog;

	/**
	 * Created during field initialization, before onCreate runs, with this activity passed in.
	 */
	Handler messageHandler = new ShareHandler(this);

	@Override
	public void onClick(View v) {
		// Clicks on infoLayout reach this switch too but fall to the default case, which does
		// nothing.
		switch (v.getId()) {

		case R.id.back_btn1:
			finish();
			break;
		case R.id.share_expression_set:
			startActivity(new Intent(this, ExpressionSettingActivity.class));
			break;
		case R.id.share_with_sina:
			// Returns with a toast before any image is captured or written when external storage
			// is not mounted.
			if (!StorageUtil.isExternalStorageMounted()) {
				Toast.makeText(this, R.string.sd_unavailible_tips,
						Toast.LENGTH_SHORT).show();
				return;
			}
			OnekeyShare oks = new OnekeyShare();
			oks.setText(contentEdit.getText().toString());

			// Capture and JPEG write happen synchronously on the UI thread during the click,
			// before the share dialog opens.
			ShareDraft2 draft = captureShareImage();
			oks.setImagePath(draft.imagePath);

			oks.setCallback(new ShareActivity2PlatformListener(this));
			oks.setShareContentCustomizeCallback(new ShareCustomizeCallback(
					ShareActivity2.this));
			oks.show(this);

			break;
		default:
			break;
		}

	}

	/**
	 * Captures the R.id.total view as a bitmap and writes it as a JPEG at quality 90 to share.jpg
	 * in AppPaths.sinaDir, overwriting the previous file on each call. A write error is only
	 * logged, and the draft still comes back with the bitmap and path set.
	 */
	private ShareDraft2 captureShareImage() {
		ShareDraft2 draft = null;
		Bitmap bit = ViewCapture.captureView(findViewById(R.id.total));
		SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		String date = sDateFormat.format(new Date());

		String path = AppPaths.sinaDir
				+ "share.jpg";

		draft = new ShareDraft2();
		draft.image = bit;
		draft.imagePath = path;

		try {
			File imageFile = FileUtil.ensureFile(path);
			FileOutputStream out = new FileOutputStream(imageFile);
			bit.compress(Bitmap.CompressFormat.JPEG, 90, out);

			out.close();

		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}

		return draft;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.health_share_activity2);
		activityContext = this;
		windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Intent intent = getIntent();
		// Missing extras default to 1, so reducePercent becomes 100 and each level becomes 1/3,
		// which shows as 33%.
		float totalRatio = intent.getFloatExtra("total_radio", 1.0f);
		float reduceRatio = intent.getFloatExtra("reduce_radio", 1.0f);
		// Truncated toward zero; a reduced amount of 0.25 against a total of 1 gives 25.
		reducePercent = (int) (reduceRatio / totalRatio * 100);
		int highRatio = intent.getIntExtra("high_radio", 1);
		int middleRatio = intent.getIntExtra("middle_radio", 1);
		int lowRatio = intent.getIntExtra("low_radio", 1);
		int total = highRatio + middleRatio + lowRatio;
		// With high 2, middle 3 and low 5 over a total of 10, the ratios are 0.2, 0.3 and 0.5 in
		// the order low, middle, high.
		levelRatios = new double[] { (float) lowRatio / (float) total,
				(float) middleRatio / (float) total,
				(float) highRatio / (float) total };

		backLayout = (LinearLayout) findViewById(R.id.back_btn1);
		backLayout.setOnClickListener(this);
		infoLayout = (RelativeLayout) findViewById(R.id.share_item3);
		infoLayout.setOnClickListener(this);
		contentEdit = (EditText) this.findViewById(R.id.EditWord);
		contentEdit.addTextChangedListener(new TextLimitWatcher(ShareActivity2.this));
		contentEdit.setOnFocusChangeListener(new FocusHideKeyboardListener(
				ShareActivity2.this));
		chartContainer = (LinearLayout) this.findViewById(R.id.main_chart);
		// Slices are added only for levels of at least 1%, in low, middle, high order, which is
		// the same order createRenderer uses for its colors.
		CategorySeries series = new CategorySeries("");
		for (double d : levelRatios) {
			int percent = (int) (d * 100);
			if (percent > 0) {
				series.add(String.valueOf(percent) + "%", percent);

			}

		}

		chartView = ChartFactory.getPieChartView(this,
				series, createRenderer());
		chartContainer.addView(chartView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));
		chartView.setOnClickListener(new TeachDialogClickListener(ShareActivity2.this));
		// Records load on a separate thread, so onCreate continues without waiting for them.
		Thread loadRecordsTask = new Thread(new LoadRecordsTask(this));
		loadRecordsTask.start();

		reduceText = (TextView) findViewById(R.id.reduce);

		String specBlack = getResources().getString(R.string.reduce_text1);
		String updateString = specBlack + reducePercent + "% ";
		Spannable spText = new SpannableString(updateString);
		ForegroundColorSpan span = new ForegroundColorSpan(getResources()
				.getColor(R.color.reduce_value));
		// The colored span runs from the end of the prefix up to the trailing "% ", so with
		// reducePercent 25 only "25" is colored.
		spText.setSpan(span, specBlack.length(), updateString.length() - 2,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		reduceText.setText(spText);
		moodImage = (ImageView) findViewById(R.id.image_iv);
		// Mood is the high-level share times the unreduced percent. A share of 0.5 with
		// reducePercent 25 gives 37, which is the unhappy band. A high share of 0 gives 0, which
		// is the sad band.
		int mood = levelRatios[2] == 0 ? (100 - reducePercent)
				* (int) (levelRatios[2]) : (int) (levelRatios[2] * (100 - reducePercent));

		int iconId = 0;

		// Bands are 0 to 29 sad, 30 to 59 unhappy, 60 to 94 smile and 95 to 100 happy; each band
		// sets both the icon and the default post text.
		if (mood >= 0 && mood < 30) {
			iconId = R.drawable.filter_sad;
			defaultText = getResources().getString(R.string.share_content1);
		} else if (mood >= 30 && mood < 60) {
			iconId = R.drawable.filter_unhappy;
			defaultText = this.getResources().getString(
					R.string.share_content2);
		} else if (mood >= 60 && mood < 95) {
			iconId = R.drawable.filter_smile;
			defaultText = getResources().getString(R.string.share_content3);
		} else if (mood >= 95 && mood <= 100) {
			iconId = R.drawable.filter_happy;
			defaultText = getResources().getString(R.string.share_content4);
		}
		moodImage.setBackgroundResource(iconId);
		contentEdit.setText(defaultText);
		// Places the cursor after the default text so typing continues at the end.
		contentEdit.setSelection(defaultText.length());

		shareButton = (ImageView) this.findViewById(R.id.share_with_sina);
		shareButton.setOnClickListener(this);

		expressionButton = (ImageView) this
				.findViewById(R.id.share_expression_set);
		expressionButton.setOnClickListener(this);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}
}
