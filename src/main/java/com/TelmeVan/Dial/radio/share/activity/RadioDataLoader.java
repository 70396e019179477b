/*
 * Runnable that reads recent RadiationRecord entries through a RadiationDao and passes the array
 * to the activity's handler as an arg1 3 message.
 */
package com.TelmeVan.Dial.radio.share.activity;

import android.os.Message;

import com.TelmeVan.Dial.radio.database.RadiationDao;
import com.TelmeVan.Dial.radio.model.RadiationRecord;

final class RadioDataLoader implements Runnable {
	RadioDataLoader(ShareActivity activity) {
		this.activity=activity;
	}
	
	final ShareActivity activity;

	@Override
	public final void run() {

		RadiationDao dao = new RadiationDao(activity);
		RadiationRecord[] lastRecords = dao.getRecent();
		Message msg = new Message();
		msg.obj = lastRecords;
		msg.arg1 = 3;
		activity.handler.sendMessage(msg);
		// The DAO is closed only after the message is sent, because the records are already held
		// in the array by then.
		dao.close();// 关闭
	}
}
