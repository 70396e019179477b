/*
 * Builds the same radiation summary screen as ShareActivity2 on the health_share_activity2_en
 * layout, but it shares through ShareSDK's SinaWeibo platform object directly instead of a share
 * dialog. A click on the share button checks storage, then authorizes the platform if it has no
 * user id, captures the screen image, checks that the weighted text length is from 1 to 140, shows
 * a progress dialog and starts a network check that reports to messageHandler. setTimeTexts writes
 * durations as hours, minutes and seconds unless AppPaths.storageMode is 2.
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

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import com.TelmeVan.Dial.R;
import com.TelmeVan.Dial.comm.AppPaths;
import com.TelmeVan.Dial.comm.network.NetworkChecker;
import com.TelmeVan.Dial.comm.fileutil.ExceptionLogger;
import com.TelmeVan.Dial.comm.fileutil.FileUtil;
import com.TelmeVan.Dial.comm.fileutil.StorageUtil;
import com.TelmeVan.Dial.comm.fileutil.TimeFormat;
import com.TelmeVan.Dial.comm.util.ViewCapture;
import com.TelmeVan.Dial.radio.activity.ExpressionSettingEnActivity;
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

public class ShareActivity2En extends Activity implements View.OnClickListener {

	/**
	 * Set in onCreate from ShareSDK.getPlatform with "SinaWeibo"; onClick reads its stored user id
	 * to decide whether to authorize first.
	 */
	Platform sharePlatform;

	private ImageView shareButton;
	private LinearLayout chartContainer;
	private LinearLayout backLayout;
	private GraphicalView chartView;
	private RelativeLayout infoLayout;
	Context activityContext;
	WindowManager windowManager;

	private ImageView moodImage;
	private String defaultText;
	TextView reduceText;
	private double[] levelRatios;
	EditText contentEdit;
	TextView expressionLabel;
	private int reducePercent;

	private DefaultRenderer createRenderer() {
		DefaultRenderer renderer = new DefaultRenderer();
		int[] colors = new int[3];
		Resources res = getResources();
		colors[0] = res.getColor(R.color.health_share_level_low);
		colors[1] = res.getColor(R.color.health_share_level_middle);
		colors[2] = res.getColor(R.color.health_share_level_high);
		for (int i = 0; i < 3; i++) {
			// A level that truncates to 0% is marked white so it gets no series renderer, matching
			// the slices onCreate skips.
			if ((int) (levelRatios[i] * 100) == 0) {
				colors[i] = Color.WHITE;
			}
		}

		renderer.P();
		// The argument scales 20 by the display width over 480, so a 480-pixel-wide display gives
		// exactly 20.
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

		for (int i = 0; i < textViews.length; i++) {
			// In storage mode 2 the shared TimeFormat.formatDuration is used; any other mode
			// builds the text by hand.
			if (AppPaths.storageMode == 2) {
				textViews[i].setText(TimeFormat.formatDuration(lastRecords[i]
						.getTime()));
			} else {
				StringBuilder builder = new StringBuilder();
				// getTime is treated as seconds. 3725 gives 1h, leaving 125, then 2', leaving 5,
				// then 5", for 1h2'5"; 45 gives just 45". Hours and minutes are skipped when they
				// are zero.
				long duration = lastRecords[i].getTime();
				if (duration >= 3600) {
					int hours = (int) (duration / 3600);
					builder.append(String.valueOf(hours) + "h");
					duration = duration % 3600;
				}
				if (duration >= 60) {
					int minutes = (int) (duration / 60);
					builder.append(String.valueOf(minutes) + "'");
					duration = duration % 60;
				}
				builder.append(String.valueOf(duration) + "\"");
				textViews[i].setText(builder.toString()); 
			}
		}
	}

	static void setCountPercentTexts(TextView[] textViews,
			RadiationRecord[] lastRecords) {
		// Integer percent of middle-plus-high counts over all counts; a total of 0 shows 0%.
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

			// A total of 0 shows 0%; otherwise the ratio is truncated, so 1 out of 3 gives 33%.
			if (total == 0) {
				percent = 0;
			} else {
				Log.i("ShareActivity", "r:" + reduce + "  a:" + total);
				percent = (int) (reduce / total * 100);
			}
			view.setText(String.valueOf(percent) + "%");
		}
	}

	ProgressDialog progressDialog;

	/**
	 * messageHandler receives the NetworkChecker result started in onClick, and resultHandler is a
	 * separate handler; both are created before onCreate runs.
	 */
	Handler messageHandler = new EnShareHandler(this);

	Handler resultHandler = new EnToastHandler(this);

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

	// ASCII characters count as half a character
	final long countCharacters() {
		String content = contentEdit.getText().toString();
		int length = content.length();
		double sum = 0;
		for (int i = 0; i < length; i++) {
			char c = content.charAt(i);
			if (c > 0 && c < 127) {
				sum += 0.5;
			} else {
				sum++;
			}
		}
		return Math.round(sum);

	}

	/**
	 * Writes the R.id.total capture as a JPEG at quality 90 to the fixed share.jpg in
	 * AppPaths.sinaDir. If the write fails, the exception is logged and the draft is still
	 * returned.
	 */
	final ShareDraft3 captureShareImage() {
		ShareDraft3 draft = null;

		Bitmap bit = ViewCapture.captureView(findViewById(R.id.total));

		SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		String date = sDateFormat.format(new Date());

		String path =  AppPaths.sinaDir
				+ "share.jpg";

		draft = new ShareDraft3();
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
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.back_btn1:
			finish();
			break;
		case R.id.share_with_sina:
			// The storage check runs before the authorization check, so with no mounted storage
			// the platform is never authorized from here.
			if (!StorageUtil.isExternalStorageMounted()) {
				Toast.makeText(this, R.string.sd_unavailible_tips,
						Toast.LENGTH_SHORT).show();
				return;
			}

			// An empty stored user id means the platform is not authorized yet. This click only
			// starts authorization, with EnPlatformListener attached, and shares nothing.
			if (sharePlatform.getDb().getUserId().equals("")) {
				sharePlatform
						.setPlatformActionListener(new EnPlatformListener(this));
				sharePlatform.authorize();
				return;
			}
			ShareDraft3 draft = captureShareImage();
			new ImageView(this).setImageBitmap(draft.image);

			// Empty text and text over 140 each show a long toast and return before the progress
			// dialog or the network check starts.
			if (countCharacters() == 0) {
				Toast.makeText(
						activityContext,
						activityContext.getResources().getString(
								R.string.sina_content_is_null),
						Toast.LENGTH_LONG).show();
				return;
			}
			if (countCharacters() > 140) {
				Toast.makeText(
						activityContext,
						activityContext.getResources().getString(
								R.string.sina_content_is_too_long),
						Toast.LENGTH_LONG).show();
				return;
			}
			// The dialog is kept in the package-visible progressDialog field and is shown before
			// the network check begins.
			progressDialog = createProgressDialog(activityContext,
					getResources().getString(R.string.sina_connecting),
					getResources().getString(R.string.health_share_title1));
			progressDialog.show();
			// The check reports back through messageHandler; any posting happens from there, not
			// in this method.
			NetworkChecker.startCheck(activityContext, messageHandler);

			break;
		case R.id.share_expression:
			startActivity(new Intent(this, ExpressionSettingEnActivity.class));
			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.health_share_activity2_en);
		activityContext = this;
		windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		sharePlatform = ShareSDK.getPlatform(this, "SinaWeibo");
		Intent intent = getIntent();
		float totalRatio = intent.getFloatExtra("total_radio", 1.0f);
		float reduceRatio = intent.getFloatExtra("reduce_radio", 1.0f);
		// Missing extras default to 1, so reducePercent becomes 100 and each level share becomes
		// 1/3.
		reducePercent = (int) (reduceRatio / totalRatio * 100);
		int highRatio = intent.getIntExtra("high_radio", 1);
		int middleRatio = intent.getIntExtra("middle_radio", 1);
		int lowRatio = intent.getIntExtra("low_radio", 1);
		int total = highRatio + middleRatio + lowRatio;
		levelRatios = new double[] { (float) lowRatio / (float) total,
				(float) middleRatio / (float) total,
				(float) highRatio / (float) total };

		backLayout = (LinearLayout) findViewById(R.id.back_btn1);
		backLayout.setOnClickListener(this);
		infoLayout = (RelativeLayout) findViewById(R.id.share_item3);
		infoLayout.setOnClickListener(this);

		contentEdit = (EditText) this.findViewById(R.id.EditWord);
		contentEdit
				.addTextChangedListener(new EnTextLimitWatcher(
						ShareActivity2En.this));
		contentEdit
				.setOnFocusChangeListener(new EnFocusHideKeyboardListener(
						ShareActivity2En.this));
		chartContainer = (LinearLayout) this.findViewById(R.id.main_chart);
		CategorySeries series = new CategorySeries("");
		// Only levels that truncate to at least 1% become slices, in low, middle, high order,
		// matching createRenderer's colors.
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

		// Recent records load on a new thread so onCreate does not wait for them.
		Thread loadRecordsTask = new Thread(new EnLoadRecordsTask(this));
		loadRecordsTask.start();

		reduceText = (TextView) findViewById(R.id.reduce);

		String specBlack = getResources().getString(R.string.reduce_text1);
		String updateString = specBlack + reducePercent + "% ";
		Spannable spText = new SpannableString(updateString);
		ForegroundColorSpan span = new ForegroundColorSpan(getResources()
				.getColor(R.color.reduce_value));
		// Only the number is colored; the span stops before the trailing "% ".
		spText.setSpan(span, specBlack.length(), updateString.length() - 2,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		reduceText.setText(spText);

		moodImage = (ImageView) findViewById(R.id.image_iv);
		// High-level share times the unreduced percent. A share of 0.6 with reducePercent 0 gives
		// 60, which is the smile band, and a share of 0 gives 0, which is the sad band.
		int mood = (int) (levelRatios[2] * (100 - reducePercent));

		int iconId = 0;

		// The bands match ShareActivity2: below 30 sad, below 60 unhappy, below 95 smile, and 95
		// to 100 happy.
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
		// Puts the cursor after the default text.
		contentEdit.setSelection(defaultText.length());

		shareButton = (ImageView) this.findViewById(R.id.share_with_sina);
		shareButton.setOnClickListener(this);

		expressionLabel = (TextView) this.findViewById(R.id.share_expression);
		expressionLabel.setOnClickListener(this);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

}
