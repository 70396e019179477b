/*
 * Handler for ShareActivity that switches on msg.arg1. Code 0 carries a network-check Boolean,
 * codes 1 and 2 carry toast text, and code 3 carries recent records that fill three rows of result
 * views.
 */
package com.TelmeVan.Dial.radio.share.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;
import android.widget.Toast;

import com.TelmeVan.Dial.R;
import com.TelmeVan.Dial.radio.model.RadiationRecord;

final class ShareMessageHandler extends Handler {
	final ShareActivity activity;
	
	ShareMessageHandler(ShareActivity activity) {
		super();
		this.activity=activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.arg1) {
		case 0:
			Boolean isNetworkOk = (Boolean) msg.obj;
			// On success the current edit text is handed to ShareActivity.sendWeiboText. On
			// failure the activity's progress dialog is dismissed before the network toast, so
			// that dialog must already exist.
			if (isNetworkOk) {
				ShareActivity.sendWeiboText(activity, activity.contentEdit
						.getText().toString());
				break;
			} else {
				activity.progressDialog.dismiss();
				Toast.makeText(activity.context, R.string.sina_check_network,
						Toast.LENGTH_LONG).show();
				break;
			}
		// Code 1 shows msg.obj as a short toast, and code 2, which LengthLimitWatcher posts, shows
		// it as a long one.
		case 1:
			Toast.makeText(activity.context, msg.obj.toString(),
					Toast.LENGTH_SHORT).show();
			break;
		case 2:
			Toast.makeText(activity.context, msg.obj.toString(),
					Toast.LENGTH_LONG).show();
			break;
		case 3:
			// The same records array goes to each of three ShareActivity helpers, one for each row
			// of porg, tall and out views.
			RadiationRecord[] lastRecords = (RadiationRecord[]) msg.obj;
			TextView[] timeTextViews = new TextView[] {
					(TextView) activity.findViewById(R.id.main_porg1), 
					(TextView) activity.findViewById(R.id.main_porg2), 
					(TextView) activity.findViewById(R.id.main_porg3), };
			ShareActivity.setValueTexts(timeTextViews, lastRecords);
			TextView[] rateTextViews = new TextView[] {
					(TextView) activity.findViewById(R.id.main_tall1), 
					(TextView) activity.findViewById(R.id.main_tall2), 
					(TextView) activity.findViewById(R.id.main_tall3), };
			ShareActivity.setPercentTexts(rateTextViews, lastRecords);
			TextView[] ratioTextViews = new TextView[] {
					(TextView) activity.findViewById(R.id.main_out1), 
					(TextView) activity.findViewById(R.id.main_out2), 
					(TextView) activity.findViewById(R.id.main_out3), };
			ShareActivity.setRatioTexts(ratioTextViews, lastRecords);
			break;
		default:
			break;
		}
	}
}
