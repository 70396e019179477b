/*
 * Background task that posts the install report under form key i. Only a reply of exactly 1 saves
 * the version, which stops FeedbackChecker from reporting again. No network, or any other reply,
 * leaves the stored version unchanged, so the next check sends the report again.
 */
package com.TelmeVan.Dial.comm.server.BugFeedBack;

import android.content.SharedPreferences;

final class FeedbackSender implements Runnable {

	private final String info;
	private final SharedPreferences.Editor editor;
	private final String version;
	
	FeedbackSender(String feedbackInfo, SharedPreferences.Editor editor, String versionName) {
		info = feedbackInfo;
		this.editor = editor;
		version = versionName;
	}
	
	@Override
	public final void run() {
		if (NetworkConnectChangedReceiver.isNetworkConnected()) {
			String result = HttpUtil.postFeedback("i", info);
			if (result.equals("1")) {  // 如果服务器返回成功的标志，则把版本存储到SharePreferences中
				editor.putString("version", version);
				editor.commit();
				System.out.println("安装反馈成功");
			}
		}
	}
	
}
