/*
 * Manages two linked accounts, each obtained from ShareSDK by platform name. The icon next to each
 * row shows the account's state: it is visible when the platform's stored user id is non-empty.
 * Clicking a row opens an option list whose contents depend on that icon. AuthClickListener then
 * removes the account or starts authorization. AuthListener reports the outcome as a message to
 * the handler, and AccountSettingHandler shows a toast and re-syncs both icons. The progressDialog
 * field is shared state: AuthClickListener creates it and AccountSettingHandler dismisses it.
 */
package com.TelmeVan.Dial.comm.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import com.TelmeVan.Dial.R;

public class AccountSettingActivity extends Activity implements View.OnClickListener {

	Context context;
	ProgressDialog progressDialog;
	/**
	 * Created with the activity so that the listeners can post results back through it.
	 */
	Handler handler = new AccountSettingHandler(this);
	
	Platform sinaPlatform;
	Platform wechatPlatform;
	
	private LinearLayout sinaLayout; //sina
	ImageView sinaIcon;
	private LinearLayout wechatLayout;
	ImageView wechatIcon;
	
	/**
	 * 初始化
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account);
		this.context = this;
		
		sinaPlatform = ShareSDK.getPlatform(this, "SinaWeibo");
		wechatPlatform = ShareSDK.getPlatform(this, "Wechat");
		
		sinaLayout = (LinearLayout) findViewById(R.id.layoutSina);
		sinaIcon = (ImageView) findViewById(R.id.imageViewSina);
		// An empty stored user id means no account is authorized, so the icon starts hidden.
		// onClick later reads that visibility as the authorized flag.
		if(sinaPlatform.getDb().getUserId().equals("")) {
			sinaIcon.setVisibility(View.INVISIBLE);
		}
		sinaLayout.setOnClickListener(this);
		
		wechatLayout = (LinearLayout) findViewById(R.id.layoutWechat);
		wechatIcon = (ImageView) findViewById(R.id.imageViewWechat);
		if(wechatPlatform.getDb().getUserId().equals("")) {
			wechatIcon.setVisibility(View.INVISIBLE);
		}
		wechatLayout.setOnClickListener(this);
	}

	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder;
		Platform platform = null;
		ImageView icon = null;
		
		switch (v.getId()) {
		case R.id.layoutSina:
			platform = sinaPlatform;
			icon = sinaIcon;
			break;
		case R.id.layoutWechat:
			platform = wechatPlatform;
			icon = wechatIcon;
			break;
		}
		
		// A visible icon means an account is linked, so the removal options are offered; otherwise
		// the add options are. Both lists share one listener, which acts only on item 0 and
		// decides again from the icon.
		if(icon.getVisibility() == View.VISIBLE) {
			builder = new AlertDialog.Builder(this);
			builder.setItems(R.array.auth_option_del, new AuthClickListener(this, icon, platform));
		} else {
			builder = new AlertDialog.Builder(this);
			builder.setItems(R.array.auth_option_add, new AuthClickListener(this, icon, platform));
		}

		builder.show();
	}

}
