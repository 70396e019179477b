/*
 * Dispatches ShareActivity2's messages on arg1. 1 closes the progress dialog if there is one and
 * shows msg.obj as a long toast. 2 only shows the toast, 3 fills nine text views from a record
 * array, and 4 opens the network-detect progress dialog. ShareCustomizeCallback sends 4 and
 * ShareActivity2PlatformListener sends 1, so a share opens the dialog and its result closes it.
 */
package com.TelmeVan.Dial.radio.share.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;
import android.widget.Toast;

import com.TelmeVan.Dial.R;
import com.TelmeVan.Dial.radio.model.RadiationRecord;

final class ShareHandler extends Handler {
    final ShareActivity2 activity;
    
    ShareHandler(ShareActivity2 shareActivity) {
        activity = shareActivity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        switch (msg.arg1) {
        case 1 :
            // The null check covers a result that arrives before any arg1 = 4 message has created
            // a dialog.
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
            Toast.makeText(activity.activityContext, msg.obj.toString(), Toast.LENGTH_LONG).show();
            break;
        case 2:
            Toast.makeText(activity.activityContext, msg.obj.toString(), Toast.LENGTH_LONG).show();
            break;
        case 3:
            // obj must be the array that LoadRecordsTask posts; each helper fills views 1 to 3
            // from it.
            RadiationRecord[] records = (RadiationRecord[]) msg.obj;
            final TextView[] timeTextViews = new TextView[] {(TextView) activity.findViewById(R.id.share_activity2_time_view1),
                    (TextView) activity.findViewById(R.id.share_activity2_time_view2),
                    (TextView) activity.findViewById(R.id.share_activity2_time_view3)};
            ShareActivity2.setTimeTexts(timeTextViews, records);
            final TextView[] countPercentTextViews = new TextView[] {(TextView) activity.findViewById(R.id.share_activity2_count_percent_view1),
                    (TextView) activity.findViewById(R.id.share_activity2_count_percent_view2),
                    (TextView) activity.findViewById(R.id.share_activity2_count_percent_view3)};
            ShareActivity2.setCountPercentTexts(countPercentTextViews, records);
            final TextView[] ratePercentViews = new TextView[] {(TextView) activity.findViewById(R.id.share_activity2_rate_percent_view1),
                    (TextView) activity.findViewById(R.id.share_activity2_rate_percent_view2),
                    (TextView) activity.findViewById(R.id.share_activity2_rate_percent_view3)};
            ShareActivity2.setRatePercentTexts(ratePercentViews, records);
            break;
        case 4:
            // 显示进度对话框
            activity.progressDialog = ShareActivity2.createProgressDialog(activity.activityContext,
                    activity.getResources().getString(R.string.network_detect_name),
                    activity.getResources().getString(R.string.network_detect_message));
            activity.progressDialog.show();
            break;
        }
    }
}
