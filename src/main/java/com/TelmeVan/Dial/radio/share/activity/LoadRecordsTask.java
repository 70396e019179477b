/*
 * Loads the recent radiation records for ShareActivity2 on the thread that runs it. It posts them
 * to messageHandler with arg1 = 3, the branch that fills the time and percent views.
 */
package com.TelmeVan.Dial.radio.share.activity;

import android.os.Message;

import com.TelmeVan.Dial.radio.database.RadiationDao;
import com.TelmeVan.Dial.radio.model.RadiationRecord;

final class LoadRecordsTask implements Runnable {
    final ShareActivity2 activity;
    
    LoadRecordsTask(ShareActivity2 shareActivity) {
        activity = shareActivity;
    }
    
    @Override
    public void run() {
        RadiationDao dao = new RadiationDao(activity);
        RadiationRecord[] records = dao.getRecent();
        Message message = new Message();
        message.obj = records;
        message.arg1 = 3;
        activity.messageHandler.sendMessage(message);
        // The DAO is closed after the message is sent; the handler receives only the array.
        dao.close();
    }
    
}
