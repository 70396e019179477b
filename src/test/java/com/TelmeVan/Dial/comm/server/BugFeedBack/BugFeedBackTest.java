/*
 * Robolectric tests for crash logging, crash-log upload, update checks, the update dialog and
 * download, and install feedback, all against the stub server. Server answers are files put under
 * StubServer.DATA before each action, and the bodies posted to the feedback endpoint are read back
 * from the .posts file beside it. setUp starts the server, mounts external storage and calls
 * cleanUp. cleanUp also resets UpdateManager.downloadCancelled and AppPaths.storageMode, so one
 * test's static settings do not reach the next. Background work is awaited with waitFor.
 */
package com.TelmeVan.Dial.comm.server.BugFeedBack;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.TelmeVan.Dial.R;
import com.TelmeVan.Dial.comm.AppPaths;
import com.TelmeVan.Dial.comm.fileutil.ExceptionLogger;
import com.TelmeVan.Dial.comm.fileutil.FileUtil;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BugFeedBackTest {

	private static final String DIR = "www.update-server.example/app/dialer/";
	private static final File FEEDBACK = new File(StubServer.DATA, "feedback.example/app/dialer/feedback.php");
	/**
	 * The file from which posts() reads what the endpoint received.
	 */
	private static final File POSTS = new File(FEEDBACK.getPath() + ".posts");
	private Application app;
	private File crashLog;
	private SharedPreferences config;

	@Before
	public void setUp() throws Exception {
		StubServer.start();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		app = RuntimeEnvironment.getApplication();
		config = app.getSharedPreferences("config", Context.MODE_PRIVATE);
		crashLog = new File(AppPaths.crashDir + "crash.log");
		// Running cleanup before each test also clears leftovers from an aborted run.
		cleanUp();
	}

	@After
	public void cleanUp() {
		UpdateManager.downloadCancelled = false;
		// Every test starts from mode 2; englishModeAndSameVersion sets 1.
		AppPaths.storageMode = 2;
		crashLog.delete();
		for (String name : new String[] {"ver.php", "veren.php", "AntiRadiation.apk"})
			new File(StubServer.DATA, DIR + name).delete();
		FEEDBACK.delete();
		POSTS.delete();
	}

	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		// At most 500 polls of 20 ms, about 10 seconds, before the final assertion fails.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			// Idling runs main-thread work posted by the background threads, such as toasts and
			// broadcast deliveries, between checks.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertTrue(done.getAsBoolean());
	}

	private void connectivityChange() {
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		// The broadcast is delivered on the main looper, so the receiver has run only after
		// idle().
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String posts() throws Exception {
		// Empty when nothing was posted, so the contains checks then fail.
		return POSTS.exists() ? new String(Files.readAllBytes(POSTS.toPath()), "UTF-8") : "";
	}

	// the application installs the handler; the crash log is written and the notice toasted
	@Test
	public void crashIsLoggedAndToasted() throws Exception {
		assertTrue(app instanceof CrashApplication);
		// assertSame requires the very singleton, not just a handler of the same type.
		assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
		// Here the returned name is crash.log, written under AppPaths.crashDir.
		assertEquals("crash.log", CrashHandler.saveCrashLog(app, new IllegalStateException("boom")));
		String log = new String(Files.readAllBytes(crashLog.toPath()));
		assertTrue(log.contains("versionName=1.0") && log.contains("IllegalStateException: boom"));

		Thread toast = new ToastThread(CrashHandler.getInstance());
		toast.start();
		try {
			// The toast comes from another thread, so it is awaited rather than asserted at once.
			waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
			assertEquals(app.getString(R.string.crash_notice), ShadowToast.getTextOfLatestToast());
		} finally {
			// Quitting the toast thread's own looper lets the thread end; the join with a 5-second
			// limit then checks that it did.
			for (Looper looper : ShadowLooper.getAllLoopers())
				if (looper.getThread() == toast)
					looper.quit();
			toast.join(5000);
			assertFalse(toast.isAlive());
		}
	}

	// on connection the receiver checks for updates and uploads the crash log, removed on "1"
	@Test
	public void connectionUploadsCrashLog() throws Exception {
		StubServer.put("feedback.example/app/dialer/feedback.php", new byte[0]);
		// Version 1.0 matches the app's versionName in the log, yet the link is still stored, as
		// the last assertion checks.
		StubServer.put(DIR + "ver.php", "{\"ver\":\"1.0\",\"info\":[\"a\"],\"link\":\"l\",\"linkinfo\":\"li\"}".getBytes());
		CrashHandler.saveCrashLog(app, new IllegalStateException("boom"));
		connectivityChange();
		// The upload runs on the receiver's new thread, so the test waits for the log to
		// disappear.
		waitFor(() -> !crashLog.exists());
		// The body is sent under key b and carries the exception message.
		assertTrue(posts().startsWith("b=") && posts().contains("boom"));
		assertEquals("l", config.getString("link", null));
	}

	// the crash log stays when the answer is not "1", and nothing is uploaded without a network
	@Test
	public void crashLogKeptWithoutSuccess() throws Exception {
		CrashHandler.saveCrashLog(app, new IllegalStateException("boom"));
		// Called before the endpoint has an answer file; the log must stay.
		CrashHandler.uploadCrashLog(crashLog.getPath());
		assertTrue(crashLog.exists());

		StubServer.put("feedback.example/app/dialer/feedback.php", new byte[0]);
		// With a null active network, isNetworkConnected() reports false.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		connectivityChange();
		assertFalse(NetworkConnectChangedReceiver.isNetworkConnected());
		// run() is called directly on the test thread, so the assertions after it need no wait.
		new CrashLogUploader(new NetworkConnectChangedReceiver()).run();
		assertTrue(crashLog.exists());
		// No post reached the endpoint at all.
		assertFalse(POSTS.exists());
	}

	// a log that can't be written or read ends quietly, and a copy that writes nothing says so
	@Test
	public void unwritableFilesFailQuietly() throws Exception {
		File exceptionLog = new File("/data/data/com.TelmeVan.Dial/files/DialExp/Log/exceptionLog.txt");
		exceptionLog.delete();
		// A directory at the log's path makes both writing the log and copying onto that path
		// fail.
		assertTrue(exceptionLog.mkdirs());
		try {
			ExceptionLogger.logException(new IllegalStateException("boom"));
			// copyFile reports failure by returning false, not by throwing.
			assertFalse(FileUtil.copyFile("pom.xml", exceptionLog.getPath()));
		} finally {
			exceptionLog.delete();
		}
		// A directory where the crash log should be; the upload must leave it in place.
		assertTrue(crashLog.mkdirs());
		CrashHandler.uploadCrashLog(crashLog.getPath());
		assertTrue(crashLog.isDirectory());
	}

	// a newer version stores the link and posts a notification that opens UpdateDialog
	@Test
	public void newerVersionIsNotified() throws Exception {
		StubServer.put(DIR + "ver.php",
				"{\"ver\":\"2.0\",\"info\":[\"a\",\"b\"],\"link\":\"x.example/y\",\"linkinfo\":\"see\"}".getBytes());
		UpdateManager.checkUpdate(app);
		assertEquals("x.example/y", config.getString("link", null));
		assertEquals("see", config.getString("linkinfo", null));
		// The date is stored as the yyyyMMdd text read as an int, so it has eight digits.
		assertEquals(Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date())), config.getInt("updateDate", 0));
		Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
				.getNotification(111);
		Intent open = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(UpdateDialog.class.getName(), open.getComponent().getClassName());
		// Each info entry is preceded by a newline, so [a, b] becomes \na\nb.
		assertEquals("\na\nb", open.getStringExtra("str_function"));
	}

	// English mode reads veren.php; a version not newer, or an answer without update info, posts nothing
	@Test
	public void englishModeAndSameVersion() throws Exception {
		// Mode 1 makes checkUpdate read veren.php instead of ver.php, whose 2.0 would otherwise
		// count as newer.
		AppPaths.storageMode = 1;
		StubServer.put(DIR + "ver.php", "{\"ver\":\"2.0\",\"info\":[\"a\"],\"link\":\"zh\",\"linkinfo\":\"z\"}".getBytes());
		StubServer.put(DIR + "veren.php", "{\"ver\":\"1.0\",\"info\":[\"a\"],\"link\":\"en\",\"linkinfo\":\"e\"}".getBytes());
		UpdateManager.checkUpdate(app);
		// A newer version with an empty info list parses to null, so link stays "en" and nothing
		// is posted.
		StubServer.put(DIR + "veren.php", "{\"ver\":\"3.0\",\"info\":[],\"link\":\"new\",\"linkinfo\":\"n\"}".getBytes());
		UpdateManager.checkUpdate(app);
		assertEquals("en", config.getString("link", null));
		// Still 0, the default, because no notified update wrote a date.
		assertEquals(0, config.getInt("updateDate", 0));
		assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
				.getAllNotifications().isEmpty());
	}

	// UpdateDialog shows the features; download opens the progress dialog, the other button closes
	@Test
	public void updateDialog() throws Exception {
		UpdateDialog dialog = Robolectric.buildActivity(UpdateDialog.class,
				new Intent(app, UpdateDialog.class).putExtra("str_function", "X")).setup().get();
		// The title is the found_new_function text followed directly by the extra.
		assertEquals(app.getString(R.string.found_new_function) + "X",
				((TextView) dialog.findViewById(R.id.update_title)).getText().toString());
		// Set before the click; the loop below then waits up to 5 seconds for each DownloadThread
		// to end.
		UpdateManager.downloadCancelled = true;
		dialog.findViewById(R.id.alert_positiveButton).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		for (Thread thread : Thread.getAllStackTraces().keySet())
			if (thread instanceof DownloadThread)
				thread.join(5000);
		dialog.findViewById(R.id.alert_negativeButton).performClick();
		assertTrue(dialog.isFinishing());
	}

	// the apk is downloaded into external storage with the dialog's progress
	@Test
	public void downloadFile() throws Exception {
		byte[] apk = new byte[3000];
		// The last byte is non-zero, so a truncated or zero-filled file fails the byte comparison.
		apk[2999] = 7;
		StubServer.put(DIR + "AntiRadiation.apk", apk);
		ProgressDialog progress = new ProgressDialog(app);
		File file = UpdateManager.downloadFile(app, "http://" + DIR + "AntiRadiation.apk", progress);
		// The file lands at the root of external storage, named from the app_name string plus
		// .apk.
		assertEquals(new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name) + ".apk"), file);
		assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
		// Max and progress both equal the 3000-byte length once the download ends.
		assertEquals(3000, progress.getMax());
		assertEquals(3000, progress.getProgress());
	}

	// install feedback: the screen shows its layout and posts the install info once
	@Test
	public void catchExceptionLogActivitySendsInstallFeedback() throws Exception {
		StubServer.put("feedback.example/app/dialer/feedback.php", new byte[0]);
		connectivityChange();
		CatchExceptionLogActivity activity = Robolectric.buildActivity(CatchExceptionLogActivity.class).setup().get();
		// The first child of the content root is the title text view.
		TextView title = (TextView) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0))
				.getChildAt(0);
		assertEquals(app.getString(R.string.app_name), title.getText().toString());
		// Waits until the stored version becomes 1.0, then checks what was posted.
		waitFor(() -> "1.0".equals(config.getString("version", null)));
		// Install info is sent under key i as a JSON object ending with the version.
		assertTrue(posts().contains("i={") && posts().contains("\"1.0\"}"));
	}

	// install feedback is not sent again for the same version
	@Test
	public void noInstallFeedbackForSameVersion() throws Exception {
		StubServer.put("feedback.example/app/dialer/feedback.php", new byte[0]);
		connectivityChange();
		assertTrue(NetworkConnectChangedReceiver.isNetworkConnected());
		// The stored version equals the app's 1.0, so sendFeedbackIfNeeded must post nothing.
		config.edit().putString("version", "1.0").commit();
		FeedbackChecker.sendFeedbackIfNeeded(app);
		// A skipped send gives no signal to wait on, so the test sleeps a fixed second before
		// checking.
		Thread.sleep(1000);
		assertFalse(posts().contains("i="));
	}

	// parseFeedbackInfo needs ver and info; link and linkinfo are optional; other keys are skipped
	@Test
	public void parseFeedbackInfo() {
		// The nested object under x is skipped without disturbing the keys after it.
		FeedbackInfo info = HttpUtil.parseFeedbackInfo("{\"x\":{\"y\":[1]},\"ver\":\"2.0\",\"info\":[\"a\",\"b\"]}");
		assertEquals("2.0", info.getVersion());
		assertEquals("\na\nb", info.getContent());
		assertNull(info.getLink());
		assertNull(info.getLinkInfo());
		// A missing ver gives null even when the other keys are present.
		assertNull(HttpUtil.parseFeedbackInfo("{\"info\":[\"a\"],\"link\":\"l\",\"linkinfo\":\"i\"}"));
		// An empty info array also gives null.
		assertNull(HttpUtil.parseFeedbackInfo("{\"ver\":\"2.0\",\"info\":[]}"));
	}
}
