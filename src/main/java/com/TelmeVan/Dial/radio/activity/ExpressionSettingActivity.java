/*
 * Expression settings screen: first run sends the user to WelcomeActivity, index loading starts
 * once, and four switches decide a floating type from 1 to 5. ExpressionSwitchListener steps
 * enabledCount on each toggle and calls updateSuspendState, which picks the switch image, saves
 * "suspendType" and shows the swipe hint. With exactly two switches on, a horizontal swipe in
 * onTouch flips the type between 2 and 3.
 */
package com.TelmeVan.Dial.radio.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.TelmeVan.Dial.R;
import com.TelmeVan.Dial.comm.activity.AccountSettingActivity;
import com.TelmeVan.Dial.comm.server.BugFeedBack.FeedbackChecker;
import com.TelmeVan.Dial.comm.ui.SwitchMenu;
import com.TelmeVan.Dial.comm.ui.ToggleListener;
import com.TelmeVan.Dial.radio.task.IndexLoader;

public class ExpressionSettingActivity extends Activity implements View.OnClickListener, View.OnTouchListener {
	
	/**
	 * Package-private so ExpressionSwitchListener can step it; initViews resets it and recounts it
	 * from the switches' checked state.
	 */
	int enabledCount; // 启用表情数
	private int suspendState; // 悬浮类型
	
	private ImageView hintImage; // 提示图片
	private ImageView switchImage; // 水平切换按钮
	private LinearLayout accountLayout; // 账号管理
	private LinearLayout statSettingLayout; // 统计设置
	private LinearLayout statTeachLayout; // 统计教程
	private RelativeLayout touchLayout; // 触摸区域
	
	/**
	 * Filled in initViews in switchMenuIds order; updateSuspendState reads positions 0 to 3,
	 * pairing 0 with 1 and 2 with 3.
	 */
	private SwitchMenu[] switchMenus = new SwitchMenu[4]; // 开关列表
	private int[] switchMenuIds = // 开关资源文件ID
		new int[] {
			R.id.sms_switch,
			R.id.sina_switch,
			R.id.qq_switch,
			R.id.renren_switch
		};
	
	// switchWidth和downX用于判断水平滑动距离
	private int switchWidth; // 水平切换按钮宽度
	float downX = 0; // 按下时x坐标
	
	// 监听切换按钮列表
	private ToggleListener switchListener = new ExpressionSwitchListener(this);
	
	// 保存配置
	private SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;
	
	private long lastClickTime = 0;
	private long lastTouchTime = 0;
	/**
	 * 表情输入 UI 初始化
	 */
	
	private void initViews() {
		hintImage = (ImageView) findViewById(R.id.exp_left);
		hintImage.setOnTouchListener(this);
		switchImage = (ImageView) findViewById(R.id.exp_switch);
		switchImage.setOnTouchListener(this);
		
		enabledCount = 0;
		// Each switch gets the shared listener and adds to the count if already checked;
		// updateSuspendState runs only after the loop because it reads every array slot.
		for (int i = 0; i < switchMenus.length; i++) {
			switchMenus[i] = (SwitchMenu) findViewById(switchMenuIds[i]);
			switchMenus[i].setOnToggleListener(switchListener);
			if (switchMenus[i].isChecked())
				enabledCount++;
		}
		updateSuspendState(enabledCount);
		accountLayout = (LinearLayout) findViewById(R.id.exp_account_layout);
		statSettingLayout = (LinearLayout) findViewById(R.id.exp_stat_setting_layout);
		statTeachLayout = (LinearLayout) findViewById(R.id.exp_stat_teach_layout);
		accountLayout.setOnClickListener(this);
		statSettingLayout.setOnClickListener(this);
		statTeachLayout.setOnClickListener(this);
		touchLayout = (RelativeLayout) findViewById(R.id.exp_touch_layout);
		touchLayout.setOnTouchListener(this);
	}
	
	/**
	 * 更新 switchImage, suspendState
	 * @param switchCount 打开的开关数
	 */
	final void updateSuspendState(int switchCount) {
		// None on gives 5, one gives 4, three or more give 1; exactly two gives 3 when switches 0
		// and 1 or 2 and 3 are the pair, else 2. Example: sina and qq on, count 2, no pair
		// matches, so type 2.
		if (switchCount == 0) {
			switchImage.setImageResource(R.drawable.touchswitch5);
			suspendState = 5;
		} else if (switchCount == 1) {
			switchImage.setImageResource(R.drawable.touchswitch4);
			suspendState = 4;
		} else if (switchCount == 2) {
			if ((switchMenus[0].isChecked() && switchMenus[1].isChecked()) ||
					(switchMenus[2].isChecked() && switchMenus[3].isChecked())) {
				switchImage.setImageResource(R.drawable.touchswitch3);
				suspendState = 3;
			} else {
				switchImage.setImageResource(R.drawable.touchswitch2);
				suspendState = 2;
			}
		} else {
			switchImage.setImageResource(R.drawable.touchswitch1);
			suspendState = 1;
		}
		
	 
		// Written on every call, including the first one from initViews, so onCreate must create
		// prefsEditor before initViews.
		prefsEditor.putInt("suspendType", suspendState);
		prefsEditor.commit();
		
		// The hint shows only with two switches on, the one case where a swipe can change the
		// type.
		if (switchCount == 2) {
			hintImage.setVisibility(View.VISIBLE);
			hintImage.setImageResource(R.drawable.toucharrow);
		} else {
			hintImage.setVisibility(View.GONE);
		}
	}
	
	/**
     * 打开账号设置, 统计设置, 统计教程
     */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.exp_account_layout:
			startActivity(new Intent(this, AccountSettingActivity.class));
			break;
		case R.id.exp_stat_setting_layout:
			startActivity(new Intent(this, StatSettingActivity.class));
			break;
		case R.id.exp_stat_teach_layout:
			startActivity(new Intent(this, StatTeachActivity.class));
			break;
		}
	}
	
	/**
	 * 表情输入主界面: 首次打开跳转引导界面, 加载索引, 初始化界面
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.expression_setting);
		
		FeedbackChecker.sendFeedbackIfNeeded(this);
		
		prefs = getSharedPreferences("config", Activity.MODE_PRIVATE);
		prefsEditor = prefs.edit();
		
		// 判断是不是第一次打开, 是的话, 跳转到引导界面
		if (prefs.getBoolean("isFIrst", true)) {
			startActivity(new Intent(this, WelcomeActivity.class)); 
			// finish() does not end onCreate, so index loading and initViews still run on this pass.
			finish();
		}
		// Loading is requested while "isloadIndex" is missing or false; the flag is stored as soon
		// as start() is called, without waiting on the loader.
		if (!prefs.getBoolean("isloadIndex", false)) {
			new IndexLoader(this).start();
			prefsEditor.putBoolean("isloadIndex", true);
			prefsEditor.commit();
		}
		
		initViews();
	}
	
	/**
     * 把动作ACTION_DOWN的x坐标记录下来,
     * ACTION_UP时判断此时的x与down时x的距离差,
     * 超过按钮宽度的四分之一且打开两个开关时切换悬浮类型
     */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Width is read at touch time, once layout has given the view its size.
			switchWidth = switchImage.getWidth();
			downX = event.getX();
			break;
		case MotionEvent.ACTION_UP:
			System.out.println(event.getX() - downX);
			// With a 200-pixel button the limit is 200 >> 2 = 50, so a 60-pixel move either way
			// counts as a swipe.
			if (Math.abs(event.getX() - downX) > (switchWidth >> 2)) {
				// With any other count the swipe is ignored and nothing is saved.
				if (enabledCount == 2) {
					if (suspendState == 2) {  
						switchImage.setImageResource(R.drawable.touchswitch3);
						suspendState = 3;
					} else {
						switchImage.setImageResource(R.drawable.touchswitch2);
						suspendState = 2;
					}
					prefsEditor.putInt("suspendType", suspendState);
					prefsEditor.commit();
				}
			}
			break;
		}
		// Returning true consumes ACTION_DOWN, which Android needs before it sends the later
		// ACTION_UP to the same view.
		return true;
	}
}
