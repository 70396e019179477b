/*
 * Lets the user post a radiation result to Weibo. onCreate turns the intent's counts into ratios
 * and a reduced percentage, draws the pie chart, picks a level icon with a matching default post
 * text, starts RadioDataLoader on its own thread and passes the starting intent to the Weibo API
 * object. Tapping share needs mounted external storage and a stored access token, and without a
 * token it starts authorization instead. With a token it saves a JPEG screenshot, checks the text
 * length, then shows a progress dialog and hands the handler to NetworkChecker. The static helpers
 * fill rows of TextViews from RadiationRecord arrays and send text through weiboApi.
 */
package com.TelmeVan.Dial.radio.share.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.TelmeVan.Dial.R;
import com.TelmeVan.Dial.comm.AppPaths;
import com.TelmeVan.Dial.comm.network.NetworkChecker;
import com.TelmeVan.Dial.comm.fileutil.ExceptionLogger;
import com.TelmeVan.Dial.comm.fileutil.FileUtil;
import com.TelmeVan.Dial.comm.fileutil.StorageUtil;
import com.TelmeVan.Dial.comm.fileutil.TimeFormat;
import com.TelmeVan.Dial.comm.util.ViewCapture;
import com.TelmeVan.Dial.radio.activity.ExpressionSettingActivity;
import com.TelmeVan.Dial.radio.model.RadiationRecord;
import com.TelmeVan.Dial.sns.weibo.WeiboAuthManager;
import com.sina.weibo.sdk.api.TextObject;
import com.weibo.sdk.android.Oauth2AccessToken;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;

public class ShareActivity extends Activity implements OnClickListener {

	ProgressDialog progressDialog;
	TextView percentText;
	private ImageView shareButton, expressionButton;
	WindowManager windowManager;
	private LinearLayout closeLayout, chartContainer;
	EditText contentEdit;
	/**
	 * Low, middle and high shares in that order; chart slices and renderer colors must follow the
	 * same order.
	 */
	private double[] ratios;
	private int reducePercent;
	/**
	 * Chosen together with the level icon in onCreate and placed in contentEdit with the cursor at
	 * its end.
	 */
	private String defaultText;
	private ImageView levelIcon;
	private RelativeLayout shareLayout;
	/**
	 * Stays null until onCreate sets it; sendWeiboText reads it, so it can only be used after
	 * onCreate.
	 */
	com.sina.weibo.sdk.api.g weiboApi = null;
	/**
	 * Created together with the activity and given to NetworkChecker.startCheck when a share
	 * starts.
	 */
	Handler handler = new ShareMessageHandler(this);
	Context context;
	private GraphicalView chartView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        context = this;
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Intent intent = getIntent();
		float totalRadio = intent.getFloatExtra("total_radio", 1);
		float reduceRadio = intent.getFloatExtra("reduce_radio", 1);
		// Missing extras default to 1, so an intent without them yields 100%; reduced 50 of total
		// 200 yields 25.
		reducePercent = (int) (reduceRadio / totalRadio * 100);
		int high_radio = intent.getIntExtra("high_radio", 1);
		int middle_radio = intent.getIntExtra("middle_radio", 1);
		int low_radio = intent.getIntExtra("low_radio", 1);
		// Counts of low 5, middle 3 and high 2 give ratios {0.5, 0.3, 0.2}.
		int totalRatio = high_radio + middle_radio + low_radio;
		ratios = new double[] {
				low_radio / (float) totalRatio,
				middle_radio / (float) totalRatio,
				high_radio / (float) totalRatio };
		closeLayout = (LinearLayout) findViewById(R.id.ll_close);
        closeLayout.setOnClickListener(this);
        shareLayout = (RelativeLayout) findViewById(R.id.ll_content);
        shareLayout.setOnClickListener(this);
        contentEdit = (EditText) findViewById(R.id.edit_airingue_status);
        contentEdit.addTextChangedListener(new LengthLimitWatcher(this));
        contentEdit.setOnFocusChangeListener(new KeyboardHideListener(this));
        chartContainer = (LinearLayout) findViewById(R.id.chart);
		CategorySeries dataset = new CategorySeries("");
		for (double d : ratios) {
			// Shares that truncate to 0% get no slice, matching the colors buildChart drops, so
			// each slice keeps its color.
			int percent = (int) (d * 100);
			if (percent > 0) {
				dataset.add("" + percent + "%", percent);
			}
		}
		chartView = ChartFactory.getPieChartView(this, dataset, buildChart());
		chartContainer.addView(chartView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		// RadioDataLoader runs on a new thread, off the UI thread.
		new Thread(new RadioDataLoader(this)).start();
		percentText = (TextView) findViewById(R.id.tv_percent);
		String title = getResources().getString(R.string.tittle_share_text);
		String text = title + reducePercent + "% ";
		SpannableString spanText = new SpannableString(text);
		// The span covers only the digits, from the end of the title up to the trailing "% ".
		spanText.setSpan(new ForegroundColorSpan(getResources().getColor(
				R.color.percent_green)), title.length(),
				text.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		percentText.setText(spanText);
		levelIcon = (ImageView) findViewById(R.id.iv_level);
		// High share times the percent not reduced: high 0.2 with reducePercent 25 gives 15, which
		// selects baby_big and the baby text.
		int numResult = (int) (ratios[2] * (100 - reducePercent));
		int iconId = 0;

		if (numResult >= 0 && numResult < 30) {
			iconId = R.drawable.baby_big;
			defaultText = getResources().getString(R.string.text_share_baby);
		} else if (numResult >= 30 && numResult < 60) {
			iconId = R.drawable.pregenant_big;
			defaultText = getResources().getString(R.string.text_share_pregnant);
		} else if (numResult >= 60 && numResult < 95) {
			iconId = R.drawable.office_big;
			defaultText = getResources().getString(R.string.text_share_normal1);
		} else if (numResult >= 95 && numResult <= 100) {
			iconId = R.drawable.men_big;
			defaultText = getResources().getString(R.string.text_share_normal2);
		}
		levelIcon.setBackgroundResource(iconId);
		contentEdit.setText(defaultText);
        contentEdit.setSelection(defaultText.length());
        shareButton = (ImageView) findViewById(R.id.iv_share);
        shareButton.setOnClickListener(this);
        expressionButton = (ImageView) findViewById(R.id.iv_expression);
        expressionButton.setOnClickListener(this);
        // The intent that started this activity is passed to the API object together with a
        // WeiboShareCallback.
        weiboApi = com.sina.weibo.sdk.a_2.a(context, "YOUR_WEIBO_APP_KEY");
        weiboApi.a(getIntent(), new WeiboShareCallback(this));
    }
    
	@Override
	protected void onDestroy() {
	    super.onDestroy();
	}
	
    /**
	 * Builds the pie chart renderer.
	 * 
	 * @return The renderer for the ratio chart
	 */
	private DefaultRenderer buildChart() {
		// Needs ratios and windowManager, so onCreate calls it only after both are set.
		DefaultRenderer chart = new DefaultRenderer();
		Resources resources = this.getResources();
		int[] colors = new int[] {
				resources.getColor(R.color.color_p1),
				resources.getColor(R.color.color_p2),
				resources.getColor(R.color.color_p3) };
		for (int i = 0; i < 3; i++) {
			// A ratio under 1%, which gets no slice, drops its color, so the renderer list keeps
			// the order low, middle, high of the remaining slices.
			if ((int) (ratios[i] * 100) == 0)
				colors[i] = -1;
		}
		chart.P();

		// Scale against a 480 px wide display: 720 px gives 1.5, so 30 is passed.
		float rate = windowManager.getDefaultDisplay().getWidth() / 480f;
		chart.a(rate * 20);
		chart.setMargins(new int[] {20, 30, 15, 0 });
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

	/**
	 * Sends the given text to Weibo through the share API.
	 */
	static void sendWeiboText(ShareActivity activity, String text) {
		// Wraps the text in a TextObject inside a message, puts the message in a request along
		// with the current time in milliseconds as a string, and passes both activity and request
		// to weiboApi.
		com.sina.weibo.sdk.api.u message = new com.sina.weibo.sdk.api.u();
		TextObject textObject = new TextObject();
		textObject.g = text;
		message.c = textObject;
		com.sina.weibo.sdk.api.n request = new com.sina.weibo.sdk.api.n();
		request.a_3 = String.valueOf(System.currentTimeMillis());
		request.b = message;
		activity.weiboApi.a(activity, request);
	}
	
	static void setPercentTexts(TextView[] views, RadiationRecord[] records) {
		String text = null;
		for (int i = 0; i < views.length; i++) {
			TextView view = views[i];
			RadiationRecord record = records[i];
			// Low plus middle as a whole percent of all three counts, truncated by integer
			// division: low 3, middle 4, high 3 gives 70%, and a record with no counts shows 0%.
			// records must hold at least views.length entries.
			int lowerCount = record.getLowRadioCount() + record.getMiddleRadioCount();
			int total = record.getHighRadioCount() + record.getLowRadioCount() + record.getMiddleRadioCount();
			int percent;
			if (total == 0) {
				percent = 0;
			} else {
				percent = lowerCount * 100 / total;
			}
			text = String.valueOf(percent);
			view.setText(text + "%");
		}
	}

	static void setRatioTexts(TextView[] views, RadiationRecord[] records) {
		String text = null;
		for (int i = 0; i < views.length; i++) {
			TextView view = views[i];
			RadiationRecord record = records[i];
			// Reduced over total as a truncated percent: 12.5 of 50 gives 25%, and a total of 0
			// gives 0% without dividing.
			float reduce = record.getReducedRadiation();
			float total = record.getTotalRadiation();
			int ratio;
			if (total == 0) {
				ratio = 0;
			} else {
				Log.i("ShareActivity", "r:" + reduce + "  a:" + total);
				ratio = (int) (reduce / total * 100);
			}
			text = String.valueOf(ratio);
			view.setText(text + "%");
		}
	}

	static void setValueTexts(TextView[] views, RadiationRecord[] records) {
		String text = null;
		for (int i = 0; i < views.length; i++) {
			TextView view = views[i];
			RadiationRecord record = records[i];
			// View i shows the time of record i formatted by TimeFormat.formatDuration.
			text = TimeFormat.formatDuration(record.getTime());
			view.setText(text);
		}
	}

	/**
	 * Counts the text length for Weibo: ASCII characters count as half.
	 */
	final long getTextLength() {
		String text = contentEdit.getText().toString();
		double dCount = 0;
		char c;
		for (int i = 0; i < text.length(); i++) {
			c = text.charAt(i);
			// Characters 1 to 126 count half and all others count one; the sum is rounded half up,
			// so "a" counts 1, and "ab" plus one CJK character counts 2.
			if (c > 0 && c < 127) {
				dCount += 0.5;
			} else {
				dCount += 1;
			}
			
		}
		return Math.round(dCount);
	}
	
	static ProgressDialog createProgressDialog(Context context, String message, String title) {
		// A spinner dialog the user can cancel; callers show it themselves.
		ProgressDialog progressDialog = new ProgressDialog(context);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setTitle(title);
		progressDialog.setMessage(message);
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(true);
		return progressDialog;
	}
	
    @Override
    public void onClick(View v) {
    	switch (v.getId()) {
		case R.id.ll_close:
			finish();
			break;
			
		case R.id.iv_expression:

			Intent intent = new Intent(this, ExpressionSettingActivity.class);
			startActivity(intent);

			break;

		case R.id.iv_share:
			// Sharing stops with a short toast when external storage is not mounted.
			if (!StorageUtil.isExternalStorageMounted()) {
				Toast.makeText(this, R.string.message_no_sdcard_mount,
						Toast.LENGTH_SHORT).show();
				break;
			}
			SharedPreferences prefs = getSharedPreferences("share",
					Context.MODE_PRIVATE);
			// Only the presence of a stored token string decides between authorizing and sharing;
			// the expiry is read with a default of 0.
			String token = prefs.getString("access_token", null);
			Oauth2AccessToken accessToken = null;
			if (token != null) {
				long expiresTime = prefs.getLong("expiresTime", 0);
				accessToken = new Oauth2AccessToken();
				accessToken.a(token);
				accessToken.a(expiresTime);
			}
			if (accessToken == null) {

				// With no stored token, authorization starts with a WeiboAuthCallback and nothing
				// is shared.
				WeiboAuthManager.getInstance().authorize(this, new WeiboAuthCallback(this, this));
			} else {
				// The screenshot is written to disk before the text check, so a refused post still
				// leaves its JPEG behind.
				ShareDraft draft = captureScreenshot();
				ImageView image = new ImageView(this);
				image.setImageBitmap(draft.image);
				// Empty text or more than 140 counted units is refused with a long toast.
				if (getTextLength() == 0) {
					Toast.makeText(context, context.getResources().getString(R.string.no_text_hint), Toast.LENGTH_LONG).show();
					break;
				} else if (getTextLength() > 140) {
					Toast.makeText(context, context.getResources().getString(R.string.too_long_text_hint), Toast.LENGTH_LONG).show();
					break;
				}
				// Shown before the network check starts, and kept in the progressDialog field.
				progressDialog = createProgressDialog(context,
						getResources().getString(R.string.loading_message),
						getResources().getString(R.string.loading_title));
				progressDialog.show();
		        NetworkChecker.startCheck(context, handler);
			}
			break;

		default:
			break;
		}

    }

    /**
     * Create picture to be shared
     * @return The picture created.
     */
    private ShareDraft captureScreenshot() {
    	Bitmap bitmap = ViewCapture.captureView(findViewById(R.id.root_view));
    	SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
    	// The name is the current time to the second, so two shares within the same second write
    	// the same file.
    	String name = format.format(new Date());
    	// sinaDir is joined directly to the name, so it must end with a path separator.
    	String picPath = AppPaths.sinaDir + name + ".jpg";
    	ShareDraft draft = new ShareDraft();
    	draft.image = bitmap;
    	draft.imagePath = picPath;
    	try {
			// A failure creating or writing the file is only logged; the draft still carries the
			// bitmap and the path whether or not the file exists.
			File file = FileUtil.ensureFile(picPath);
			FileOutputStream out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}
    	return draft;
    }
}
