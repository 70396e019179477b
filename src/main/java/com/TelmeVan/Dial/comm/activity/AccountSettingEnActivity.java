/*
 * Offers a one-row variant of the account screen for a single platform, with no progress dialog.
 * Clicking the row opens an option list chosen by the icon's visibility.
 * AccountSettingEnClickListener reads this activity's package-visible platform and icon fields
 * directly. AccountSettingEnHandler receives authorization results and re-syncs the icon from the
 * stored user id.
 */
package com.TelmeVan.Dial.comm.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import com.TelmeVan.Dial.R;

public class AccountSettingEnActivity extends Activity implements View.OnClickListener {

	Context context;
	Handler handler = new AccountSettingEnHandler(this);
	
	Platform platform;
	
	private LinearLayout layout; //sina
	ImageView icon;
	
	/**
	 * 初始化
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_en);
		this.context = this;
		
		platform = ShareSDK.getPlatform(this, "SinaWeibo");
		
		layout = (LinearLayout) findViewById(R.id.layoutSina);
		icon = (ImageView) findViewById(R.id.imageViewSina);
		if(platform.getDb().getUserId().equals("")) {
			icon.setVisibility(View.INVISIBLE);
		}
		layout.setOnClickListener(this);
		
	}

	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layoutSina:
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			// For example, a visible icon (account linked) selects the removal list.
			int res = icon.getVisibility() == View.VISIBLE ? R.array.auth_option_del : R.array.auth_option_add;
			builder.setItems(res, new AccountSettingEnClickListener(this));
			builder.create().show();
			break;
		}
		
	}

}
