/*
 * Runs the share screens against a local stub server, with radiation records for three days in the
 * database. setUp starts the server, makes the network probe page reachable, mounts storage,
 * removes any earlier share image and inserts the records. network(false) removes the probe page
 * so the network checks fail. Tests click the share buttons and then wait for toasts, because
 * sharing finishes after the click returns.
 */
package com.TelmeVan.Dial.radio.share.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;

import com.TelmeVan.Dial.R;
import com.TelmeVan.Dial.comm.AppPaths;
import com.TelmeVan.Dial.radio.activity.StatTeachActivity;
import com.TelmeVan.Dial.radio.database.RadiationDao;
import com.TelmeVan.Dial.radio.database.RadiationDaoTest;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;

/** The three share screens, their records, length limits, storage and network checks. */
@RunWith(RobolectricTestRunner.class)
public class ShareScreensTest {

	private final Context app = RuntimeEnvironment.getApplication();
	/**
	 * Share image path under AppPaths.sinaDir; each test starts without the file.
	 */
	private final File image = new File(AppPaths.sinaDir + "share.jpg");

	@Before
	public void setUp() throws Exception {
		StubServer.start();
		network(true);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		image.delete();
		// The day before yesterday, yesterday and today.
		record(2, 2f, 1f, 1, 2, 0, 5);
		// Yesterday has 3725 seconds, which is 1 h 2 min 5 s, and zero counts.
		record(1, 0f, 0f, 0, 0, 0, 3725);
		// Today has 75 seconds, which is 1 min 15 s.
		record(0, 4f, 3f, 1, 1, 2, 75);
	}

	@After
	public void restore() {
		AppPaths.storageMode = 2;
	}

	/**
	 * Arguments are days before today, the orig and real values, the high, middle and low counts,
	 * and time in seconds.
	 */
	private void record(int daysAgo, float orig, float real, int high, int middle, int low, long time) {
		RadiationDao dao = new RadiationDao(app);
		dao.insert(RadiationDaoTest.record(RadiationDaoTest.day(daysAgo), orig, real, high, middle, low, time));
		dao.close();
	}

	private static void network(boolean up) throws Exception {
		// The network check is answered from this host's directory under the stub server's data;
		// deleting the page and the directory makes the check fail.
		File baidu = new File(StubServer.DATA, "www.baidu.com");
		if (up) {
			StubServer.put("www.baidu.com/index.html", "ok".getBytes());
		} else {
			new File(baidu, "index.html").delete();
			baidu.delete();
		}
	}

	private <T extends Activity> T open(Class<T> type) {
		// Uses the same call figures as the data-window tests.
		Intent intent = new Intent(app, type).putExtra("total_radio", 100f).putExtra("reduce_radio", 40f)
				.putExtra("high_radio", 5).putExtra("middle_radio", 3).putExtra("low_radio", 2);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static String texts(Activity activity, int... ids) {
		StringBuilder all = new StringBuilder();
		for (int id : ids)
			all.append(((TextView) activity.findViewById(id)).getText()).append('|');
		return all.toString();
	}

	private static void until(BooleanSupplier done) throws InterruptedException {
		// Up to 100 polls 100 ms apart, about 10 s in all, idling the main looper so posted
		// results are delivered.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(100);
		}
		assertTrue(done.getAsBoolean());
	}

	private boolean toasted(int id) {
		// True if any toast so far showed this string; ShadowToast.reset clears that history.
		return ShadowToast.showedToast(app.getString(id));
	}

	private void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Idling after the click runs whatever the click posted.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void chineseScreenShowsRecordsSharesAndOpensTutorial() throws Exception {
		ShareActivity2 activity = open(ShareActivity2.class);
		until(() -> !"-".equals(texts(activity, R.id.share_activity2_time_view3)));
		// Views 1 to 3 run from two days ago to today: 5 s, 3725 s and 75 s.
		assertEquals("5秒|1小时2分5秒|1分15秒|", texts(activity, R.id.share_activity2_time_view1,
				R.id.share_activity2_time_view2, R.id.share_activity2_time_view3));
		assertEquals("100%|0%|50%|", texts(activity, R.id.share_activity2_count_percent_view1,
				R.id.share_activity2_count_percent_view2, R.id.share_activity2_count_percent_view3));
		assertEquals("50%|0%|25%|", texts(activity, R.id.share_activity2_rate_percent_view1,
				R.id.share_activity2_rate_percent_view2, R.id.share_activity2_rate_percent_view3));

		click(activity, R.id.share_with_sina);
		// The share writes a non-empty image before reporting success.
		assertTrue(image.length() > 0);
		assertEquals(app.getString(R.string.share_weibo_succeeded), ShadowToast.getTextOfLatestToast());

		((ViewGroup) activity.findViewById(R.id.main_chart)).getChildAt(0).performClick();
		// Clicking the chart asks whether to open the tutorial; the positive button opens it.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(StatTeachActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void englishScreenAuthorizesThenShares() throws Exception {
		AppPaths.storageMode = 1;
		ShareActivity2En activity = open(ShareActivity2En.class);
		// English times use h, ' and " marks, so 3725 s shows as 1h2'5".
		until(() -> "1h2'5\"|".equals(texts(activity, R.id.share_activity2_time_view2)));
		click(activity, R.id.share_with_sina);
		until(() -> toasted(R.string.share_weibo_succeeded));
		// Without a stored authorisation, the screen authorises first and then shares.
		assertTrue(toasted(R.string.auth_weibo_succeeded));
		assertTrue(image.length() > 0);
	}

	@Test
	public void englishScreenAuthorizedChecksTextAndNetwork() throws Exception {
		// The platform is authorised beforehand, so sharing must not authorise again.
		ShareSDK.getPlatform(app, "SinaWeibo").authorize();
		ShareActivity2En activity = open(ShareActivity2En.class);
		click(activity, R.id.share_with_sina);
		until(() -> toasted(R.string.share_weibo_succeeded));
		assertFalse(toasted(R.string.auth_weibo_succeeded));

		network(false);
		click(activity, R.id.share_with_sina);
		until(() -> toasted(R.string.network_disconnected));

		// Empty text is refused at once, with no wait needed.
		activity.contentEdit.setText("");
		click(activity, R.id.share_with_sina);
		assertEquals(app.getString(R.string.sina_content_is_null), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void weiboScreenAuthorizesStoresTokenAndShares() throws Exception {
		ShareActivity activity = open(ShareActivity.class);
		until(() -> "1分15秒|75%|25%|".equals(texts(activity, R.id.main_porg3, R.id.main_tall3, R.id.main_out3)));
		click(activity, R.id.iv_share);
		until(() -> toasted(R.string.share_weibo_succeeded));
		assertTrue(toasted(R.string.auth_weibo_succeeded));
		// The authorised token is kept in the "share" preferences.
		assertTrue(app.getSharedPreferences("share", Context.MODE_PRIVATE).contains("access_token"));
		// A second share from the same screen is answered too.
		ShadowToast.reset();
		click(activity, R.id.iv_share);
		until(() -> toasted(R.string.share_weibo_succeeded));
	}

	@Test
	public void weiboScreenWithStoredTokenChecksTextAndNetwork() throws Exception {
		// A stored token that expires 86400000 ms (one day) from now counts as valid.
		app.getSharedPreferences("share", Context.MODE_PRIVATE).edit().putString("access_token", "t")
				.putLong("expiresTime", System.currentTimeMillis() + 86400000L).commit();
		ShareActivity activity = open(ShareActivity.class);
		activity.contentEdit.setText("");
		click(activity, R.id.iv_share);
		// Empty text is rejected with its own hint before any sharing happens.
		assertEquals(app.getString(R.string.no_text_hint), ShadowToast.getTextOfLatestToast());

		activity.contentEdit.setText("分享");
		network(false);
		click(activity, R.id.iv_share);
		// Offline gives a network toast; back online, the same screen shares without authorising
		// again.
		until(() -> toasted(R.string.sina_check_network));
		network(true);
		click(activity, R.id.iv_share);
		until(() -> toasted(R.string.share_weibo_succeeded));
		assertFalse(toasted(R.string.auth_weibo_succeeded));
	}

	@Test
	public void nothingIsSharedWithoutStorage() {
		// With storage removed, every screen refuses before writing the image or authorising.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		click(open(ShareActivity2.class), R.id.share_with_sina);
		assertEquals(app.getString(R.string.sd_unavailible_tips), ShadowToast.getTextOfLatestToast());
		assertFalse(image.exists());
		ShadowToast.reset();
		click(open(ShareActivity2En.class), R.id.share_with_sina);
		assertEquals(app.getString(R.string.sd_unavailible_tips), ShadowToast.getTextOfLatestToast());
		// An empty user id shows the platform was never authorised.
		assertEquals("", ShareSDK.getPlatform(app, "SinaWeibo").getDb().getUserId());
		click(open(ShareActivity.class), R.id.iv_share);
		assertEquals(app.getString(R.string.message_no_sdcard_mount), ShadowToast.getTextOfLatestToast());
		assertNull(app.getSharedPreferences("share", Context.MODE_PRIVATE).getString("access_token", null));
		assertFalse(toasted(R.string.share_weibo_succeeded));
	}

	@Test
	public void textPast140CountedCharactersIsCut() {
		cut(open(ShareActivity2.class).contentEdit, R.string.share_too_much_chars);
		cut(open(ShareActivity2En.class).contentEdit, R.string.share_too_much_chars);
		cut(open(ShareActivity.class).contentEdit, R.string.reachCount);
	}

	/** ASCII counts half, others one, rounded half up: 280 ASCII or 140 others fit. */
	private void cut(EditText edit, int warning) {
		// 280 ASCII characters count as 140, and 140 wide characters count as 140; both sit
		// exactly at the limit.
		String ascii = "a".repeat(280), wide = "字".repeat(140);
		ShadowToast.reset();
		edit.setText(ascii);
		edit.setText(wide);
		shadowOf(Looper.getMainLooper()).idle();
		// Neither text at the limit shows a warning.
		assertEquals(0, ShadowToast.shownToastCount());
		edit.append("字");
		shadowOf(Looper.getMainLooper()).idle();
		// One more wide character makes 141, so the edit goes back to the previous text and shows
		// the warning.
		assertEquals(wide, edit.getText().toString());
		assertEquals(app.getString(warning), ShadowToast.getTextOfLatestToast());
		edit.setText(ascii + "a");
		// 281 ASCII characters count 140.5, rounded up to 141, so the last a is dropped.
		assertEquals(ascii, edit.getText().toString());
	}
}
