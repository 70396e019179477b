/*
 * Activity shown as a dialog announcing a new version. It removes the title bar and sizes its
 * window relative to the display. Its title is a string resource followed by the str_function
 * extra. Its two buttons get DownloadClickListener and DismissClickListener, each given this
 * activity.
 */
package com.TelmeVan.Dial.comm.server.BugFeedBack;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.TelmeVan.Dial.R;

public class UpdateDialog extends Activity  {
	private TextView titleText;
	private Button positiveButton;
	private Button negativeButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.update_dialog_content);
		Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高  
		Window w= getWindow();
		WindowManager.LayoutParams p = w.getAttributes(); //获取对话框当前的参值  
		// The division runs before the multiplication, so the size is truncated. A 1080 by 1920
		// display gives 864 by 1152, and a width of 1083 also gives 864.
		p.width = d.getWidth()/5*4; //宽度为屏幕宽度的4/5
		p.height = d.getHeight()/5*3; //高度为屏幕高度的3/5
		w.setAttributes(p); //设置生效
		titleText = (TextView)findViewById(R.id.update_title);
		positiveButton = (Button)findViewById(R.id.alert_positiveButton);
		negativeButton = (Button)findViewById(R.id.alert_negativeButton);
        Intent intent = getIntent();
        String str = intent.getStringExtra("str_function");
        titleText.setText(getResources().getString(R.string.found_new_function)+str);
        positiveButton.setOnClickListener(new DownloadClickListener(this));
        negativeButton.setOnClickListener(new DismissClickListener(this));
	}
}
