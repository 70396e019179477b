/*
 * Shows a prompt asking whether to enable automatic uploading. It is styled as a full-width window
 * anchored to the top of the screen with its own animation. Touches outside the dialog do not
 * close it, so only the two controls or the back key end it. Confirming stores a boolean in the
 * private "config" preferences before dismissing. Declining cancels instead, so callers can tell
 * the two outcomes apart through the standard cancel and dismiss listeners.
 */
package com.TelmeVan.Dial.comm.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.TelmeVan.Dial.R;

public final class UploadPromptDialog extends AlertDialog implements View.OnClickListener {

	private Button confirmButton;
	private TextView cancelButton;
	
	public UploadPromptDialog(Context context) {
		super(context, R.style.UploadPromptDialog);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_upload_prompt);
		// Blocks outside touches, so that a stray tap cannot be taken as either answer.
		setCanceledOnTouchOutside(false);
		
		WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		Display d = wm.getDefaultDisplay();
		
		Window window = this.getWindow();
		window.setWindowAnimations(R.style.DialogAnim);
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.gravity = Gravity.TOP;
		// Uses the display width in pixels: on a 1080-pixel-wide screen the window is 1080 wide,
		// and its height wraps the content.
		wl.width = d.getWidth();
		wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The modified attributes only take effect once they are pushed back to the window here.
        onWindowAttributesChanged(wl);
		
		confirmButton = (Button) findViewById(R.id.buttonConfirm);
		confirmButton.setOnClickListener(this);
		cancelButton = (TextView) findViewById(R.id.textViewCancel);
		cancelButton.setOnClickListener(this);
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.buttonConfirm:
			SharedPreferences sp = getContext().getSharedPreferences("config", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.putBoolean("isAutoUploadExp", true);
			// commit() writes synchronously on the calling thread; its success result is not
			// checked.
			editor.commit();
			
			dismiss();

			break;
		case R.id.textViewCancel:

			// cancel() fires any OnCancelListener before dismissing, which separates a decline
			// from the confirm path's plain dismiss().
			cancel();
			
			break;
		default:
			break;
		}
		
	}
	
}
