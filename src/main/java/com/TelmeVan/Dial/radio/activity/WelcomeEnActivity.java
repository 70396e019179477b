/*
 * Welcome screen on the welcome_page_en layout, opened by ExpressionSettingEnActivity while
 * "isFIrst" is true. If "isAutoUploadExp" is not yet true, an upload prompt appears; cancelling it
 * finishes the screen through WelcomeEnCancelListener with the first-run flag still set. Either
 * the start button, handled by WelcomeEnStartListener, or the back key stores "isFIrst" as false
 * so the redirect stops.
 */
package com.TelmeVan.Dial.radio.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.Toast;

import com.TelmeVan.Dial.R;
import com.TelmeVan.Dial.comm.dialog.UploadPromptDialog;

public class WelcomeEnActivity extends Activity  {
	
	SharedPreferences prefs;
	private Button startButton;

	/**
	 * 引导界面
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome_page_en);
        
		prefs = getSharedPreferences("config", Activity.MODE_PRIVATE);
		boolean uploadExp = prefs.getBoolean("isAutoUploadExp", false);
		if (!uploadExp) {
			UploadPromptDialog uploadDialog = new UploadPromptDialog(this);
			uploadDialog.setOnCancelListener(new WelcomeEnCancelListener(this));
			uploadDialog.show();
		}
        startButton = (Button) findViewById(R.id.start);
        startButton.setOnClickListener(new WelcomeEnStartListener(this));
	}
	
	/**
     * 按返回键时记录已不是第一次打开
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	if (keyCode == KeyEvent.KEYCODE_BACK) {
    		Toast.makeText(this, this.getResources().getString(R.string.exp_all_done), Toast.LENGTH_LONG).show();
    		SharedPreferences.Editor editor = prefs.edit();
    		editor.putBoolean("isFIrst", false);
    		editor.commit();
    	}
    	// Passing the key on keeps the default back behavior after the flag is committed.
    	return super.onKeyDown(keyCode, event);
    }
}
