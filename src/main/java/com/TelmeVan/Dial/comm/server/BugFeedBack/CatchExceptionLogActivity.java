/*
 * Shows the crash log screen and stores itself in the static activityContext field. On every
 * creation it asks FeedbackChecker whether this version's install report still needs to be sent.
 */
package com.TelmeVan.Dial.comm.server.BugFeedBack;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.TelmeVan.Dial.R;

public class CatchExceptionLogActivity extends Activity {

	public static Context activityContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catch_exception_log);
        activityContext = this;
        FeedbackChecker.sendFeedbackIfNeeded(this);
    }


}
