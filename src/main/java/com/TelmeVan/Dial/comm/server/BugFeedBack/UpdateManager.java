/*
 * Checks a version endpoint and, when it offers a newer version, posts a notification that opens
 * UpdateDialog. It then downloads and installs the APK on request. checkUpdate stores the day of
 * the last notification and the server's link fields in the "config" preferences. startDownload
 * shows a ProgressDialog and starts DownloadThread, which calls downloadFile and then installApk.
 * The static downloadCancelled flag is shared with CancelDownloadListener and the copy loop, and
 * no method here sets it back to false.
 */
package com.TelmeVan.Dial.comm.server.BugFeedBack;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;

import com.TelmeVan.Dial.comm.AppPaths;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class UpdateManager {
	/**
	 * Raised by the cancel button. DownloadThread reads it before and after downloading, and
	 * downloadFile reads it on each chunk.
	 */
	public static boolean downloadCancelled = false;

	// 获取当前客户端版本信息
	public static String getVersionName(Context ctx) {
		// Stays null if the package lookup throws; checkUpdate then falls back to version 1.0.
		String verName = null;
		try {
			verName = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return verName;
	}

	// 下载apk
	public static File downloadFile(Context ctx, String downloadUrl, ProgressDialog progressDialog) throws IOException {
		// Returns null without opening any connection when external storage is not mounted.
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			return null;
		}

		URL url = new URL(downloadUrl);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setConnectTimeout(5000);
		// The content length, in bytes, becomes the progress maximum; HttpURLConnection reports -1
		// when the server sends none.
		progressDialog.setMax(conn.getContentLength());
		InputStream is = conn.getInputStream();

		// Written to the root of external storage, named from a string resource plus ".apk";
		// FileOutputStream overwrites any earlier file of that name.
		File apkFile = new File(Environment.getExternalStorageDirectory(), ctx.getResources().getString(2131099686)
				+ ".apk");
		FileOutputStream fos = new FileOutputStream(apkFile);
		BufferedInputStream bis = new BufferedInputStream(is);
		byte[] buffer = new byte[1024];
		int len;
		int total = 0;
		// Copies in chunks of up to 1024 bytes. On cancel it stops before writing the current
		// chunk, so the file keeps only what was already written.
		while ((len = bis.read(buffer)) != -1) {
			if (downloadCancelled) {
				break;
			} else {
				fos.write(buffer, 0, len);
			}

			// Progress is the running byte total; for example, three full reads set it to 3072.
			total += len;
			progressDialog.setProgress(total);
		}
		fos.close();
		bis.close();
		is.close();

		return apkFile;
	}

	// 安装程序
	protected static void installApk(Context ctx, File apk) {
		Intent intent = new Intent();
		// 执行动作
		intent.setAction(Intent.ACTION_VIEW);
		// 执行的数据类型
		intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");

		// Hands the file to the system package installer through ACTION_VIEW with the APK MIME
		// type.
		ctx.startActivity(intent);

		// Ends the process, so code after installApk in DownloadThread does not run.
		System.exit(0);
	}
	
	public static void checkUpdate(Context ctx){
		SharedPreferences settings = ctx.getSharedPreferences("config", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();

		// Days are compared as eight-digit yyyyMMdd integers; 0 means none stored and never equals
		// today.
		int lastDate = settings.getInt("updateDate", 0);
		int today = Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date()));

		if(today != lastDate){
			String verContext = "http://www.update-server.example/app/dialer/ver.php";
			float currentVer = 1.0f;
			String ver = getVersionName(ctx);
			if(ver != null){
				// Version names are compared as floats; for example, "1.5" becomes 1.5f and is
				// checked against the server's value.
				currentVer = Float.parseFloat(ver);
			}

			// Mode 1 queries the alternate endpoint; other modes use the default.
			if (AppPaths.storageMode == 2) {
				verContext = "http://www.update-server.example/app/dialer/ver.php";
			} else if (AppPaths.storageMode == 1) {
				verContext = "http://www.update-server.example/app/dialer/veren.php";
			}

			// A null response or unparsable info ends the check without recording the day, so the
			// next call tries again.
			String result = HttpUtil.httpGet(verContext);
			if(result != null){
				FeedbackInfo fInfo = HttpUtil.parseFeedbackInfo(result);
				if(fInfo == null) return;
				String link = fInfo.getLink();
				String linkinfo = fInfo.getLinkInfo();
				// Both link fields are saved only together, whether or not the offered version is
				// newer.
				if(link != null && (linkinfo != null)){
					editor.putString("link", link);
					editor.putString("linkinfo", linkinfo);
					editor.commit();
				}
				float apkVer = Float.valueOf(fInfo.getVersion());
				String feature = fInfo.getContent();
				if(apkVer > currentVer){
					System.out.println("有新版本");
					NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
					Notification notification = new Notification();
					notification.icon = 2130837523;	

					CharSequence contentTitle = ctx.getResources().getString(2131099686);
					CharSequence contentText = ctx.getResources().getString(2131099744);
					// FLAG_AUTO_CANCEL removes the notification when tapped; the tap opens
					// UpdateDialog with the server's content text in the str_function extra.
					notification.flags = Notification.FLAG_AUTO_CANCEL;

					Intent notificationIntent = new Intent(ctx, UpdateDialog.class);
					notificationIntent.putExtra("str_function", feature);
					PendingIntent contentIntent = PendingIntent.getActivity(ctx, 0, notificationIntent, 0);

					notification.setLatestEventInfo(ctx, contentTitle, contentText, contentIntent);

					// The fixed id 111 replaces any earlier update notification instead of adding
					// another.
					notificationManager.notify(111, notification);
					// The day is recorded only after a notification, so a day with no newer
					// version is checked again on every call.
					editor.putInt("updateDate", today);
					editor.commit();
				}
			}
		}
	}
	
	/**
	 * Shows the dialog first and then starts the worker thread, which updates and dismisses that
	 * same dialog.
	 */
	public static void startDownload(Context ctx){
		ProgressDialog proDialog = new ProgressDialog(ctx);
		proDialog.setIcon(2130837523);
		proDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		proDialog.setMessage(ctx.getResources().getString(2131099745));
		
		// This button's listener raises the cancel flag and exits the process.
		proDialog.setButton(ctx.getResources().getString(2131099675),
				new CancelDownloadListener(proDialog));
		
		proDialog.show();

		DownloadThread dThread = new DownloadThread(ctx, proDialog);
		dThread.start();
	}
}
