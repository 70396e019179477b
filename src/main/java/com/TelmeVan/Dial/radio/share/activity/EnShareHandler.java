/*
 * Dispatches the English share screen's messages on arg1. 0 carries a Boolean network result that
 * either starts the share or closes the progress dialog with a disconnect toast. 1 and 2 show
 * msg.obj as a short or a long toast, and 3 fills nine text views from an array of records. The
 * share path installs EnShareCallbackListener, so the share's outcome comes back here as arg1 = 1.
 * Other arg1 values do nothing.
 */
package com.TelmeVan.Dial.radio.share.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.TelmeVan.Dial.R;
import com.TelmeVan.Dial.radio.model.RadiationRecord;

final class EnShareHandler extends Handler {
    final ShareActivity2En activity;

    EnShareHandler(ShareActivity2En shareActivity) {
        activity = shareActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.arg1) {
        case 0:
            // 第二步：分享
            if ((Boolean) msg.obj) { // 网络可用
                Platform.ShareParams shareParams = new SinaWeibo.ShareParams();
                // The image is captured when the network result arrives, not when the share was
                // requested; its imagePath is the file the share sends.
                shareParams.imagePath = activity.captureShareImage().imagePath;
                shareParams.text = activity.contentEdit.getText().toString();
                // The listener is set before share() is called, so it is in place for any
                // callback. It is what dismisses the dialog this path leaves open.
                activity.sharePlatform
                        .setPlatformActionListener(new EnShareCallbackListener(
                                activity));
                activity.sharePlatform.share(shareParams);
            } else { // 网络不可用
                // No share callback will come on this path, so the network-check dialog must be
                // closed here.
                activity.progressDialog.dismiss();
                Toast.makeText(activity.activityContext,
                        R.string.network_disconnected, Toast.LENGTH_LONG)
                        .show();
            }
            break;
        case 1:
            Toast.makeText(activity.activityContext, msg.obj.toString(),
                    Toast.LENGTH_SHORT).show();
            break;
        case 2:
            Toast.makeText(activity.activityContext, msg.obj.toString(),
                    Toast.LENGTH_LONG).show();
            break;
        case 3:
            // obj must be the array posted by EnLoadRecordsTask. Each of the three static helpers
            // fills views 1 to 3 from the same records.
            RadiationRecord[] records = (RadiationRecord[]) msg.obj;
            // The views are looked up again on each message, so the activity's layout must already
            // be set when this branch runs.
            final TextView[] timeTextViews = new TextView[] {
                    (TextView) activity
                            .findViewById(R.id.share_activity2_time_view1),
                    (TextView) activity
                            .findViewById(R.id.share_activity2_time_view2),
                    (TextView) activity
                            .findViewById(R.id.share_activity2_time_view3) };
            ShareActivity2En.setTimeTexts(timeTextViews, records);
            final TextView[] countPercentTextViews = new TextView[] {
                    (TextView) activity
                            .findViewById(R.id.share_activity2_count_percent_view1),
                    (TextView) activity
                            .findViewById(R.id.share_activity2_count_percent_view2),
                    (TextView) activity
                            .findViewById(R.id.share_activity2_count_percent_view3) };
            ShareActivity2En.setCountPercentTexts(countPercentTextViews,
                    records);
            final TextView[] ratePercentViews = new TextView[] {
                    (TextView) activity
                            .findViewById(R.id.share_activity2_rate_percent_view1),
                    (TextView) activity
                            .findViewById(R.id.share_activity2_rate_percent_view2),
                    (TextView) activity
                            .findViewById(R.id.share_activity2_rate_percent_view3) };
            ShareActivity2En.setRatePercentTexts(ratePercentViews, records);
            break;
        }
    }
}
