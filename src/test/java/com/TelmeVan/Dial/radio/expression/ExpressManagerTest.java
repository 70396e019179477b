/*
 * Tests the theme manager screen, its grid adapter and ThemeLoader, using StubServer for HTTP and
 * NATIVE graphics so thumbnails are really decoded and compared. clean runs before and after each
 * test: it empties the installed theme folder, removes this month's download folder and sets
 * storageMode to 2. Loading runs in the background and posts results, so most checks go through
 * await, which advances the main looper and sleeps until a condition holds. asset and bitmap read
 * the bundled assets used as the expected bytes and pictures.
 */
package com.TelmeVan.Dial.radio.expression;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.TelmeVan.Dial.R;
import com.TelmeVan.Dial.comm.AppPaths;
import com.TelmeVan.Dial.comm.fileutil.FileUtil;
import com.TelmeVan.Dial.radio.expression.adapter.ExpressionAdapter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import stub.StubServer;

/** Theme manager; thumbnails are really decoded (NATIVE graphics). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExpressManagerTest {

	/**
	 * The folder where an installed theme's files end up.
	 */
	private static final File THEME = new File("/data/data/com.TelmeVan.Dial/files/theme/");
	private final Context app = RuntimeEnvironment.getApplication();
	/**
	 * The yyyyMM month names both the folder listed on the server and the local download folder.
	 */
	private final String month = new SimpleDateFormat("yyyyMM", Locale.CHINA).format(new Date());

	@Before
	@After
	public void clean() {
		delete(THEME);
		THEME.mkdirs();
		delete(new File(AppPaths.themeDir + month));
		// themeFilesNamesAndFormats sets storageMode to 1, so it is reset to 2 here for the next
		// test.
		AppPaths.storageMode = 2;
	}

	@Test
	public void listsDownloadsAndInstallsThisMonthsTheme() throws Exception {
		StubServer.start();
		// The index page serves as the connectivity probe; networkDownShowsError deletes it and
		// expects the network error.
		StubServer.put("www.baidu.com/index.html", "ok".getBytes());
		// Three themes in this month's folder only; files 0..2 are theme t1's, 3..4 theme t2's;
		// theme t3's cover is not a picture.
		String[] names = {"0_t1.jpg", "t1_a2.jpg", "t1_b2.gif", "0_t2.jpg", "t2_a1.jpg"};
		String[] assets = {"temp/C1.jpg", "tempEn/A1.jpg", "tempEn/B2.gif", "temp/C2.jpg", "tempEn/C1.jpg"};
		// Removes files left by another test, so the listing holds only the files put below.
		delete(new File(StubServer.DATA, "dial.example/dialicon/" + month));
		for (int i = 0; i < names.length; i++)
			StubServer.put("dial.example/dialicon/" + month + "/" + names[i], asset(assets[i]));
		StubServer.put("dial.example/dialicon/" + month + "/0_t3.jpg", "text".getBytes());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ExpressManager m = Robolectric.buildActivity(ExpressManager.class).setup().get();
		// Only cover files, named with the 0_ prefix, become grid cells, so three cells appear for
		// t1, t2 and t3.
		await(() -> m.expressGrid.getChildCount() == 3);
		assertTrue(m.expressGrid.getAdapter() instanceof ExpressionAdapter);
		assertEquals(View.GONE, m.statusText.getVisibility());
		for (int i = 0; i < 2; i++) {
			ImageView thumb = m.expressGrid.getChildAt(i).findViewById(R.id.expressionImageView);
			// Covers are saved under month/cellIndex/name. The cover of cell i is names[3 * i]:
			// cell 0 gets 0_t1.jpg and cell 1 gets 0_t2.jpg.
			File saved = new File(AppPaths.themeDir + month + "/" + i + "/" + names[3 * i]);
			Bitmap served = bitmap(assets[3 * i]);
			await(() -> saved.exists() && thumb.getDrawable() instanceof BitmapDrawable
					&& ((BitmapDrawable) thumb.getDrawable()).getBitmap().sameAs(served));
		}
		ImageView third = m.expressGrid.getChildAt(2).findViewById(R.id.expressionImageView);
		// t3's cover does not decode, so its cell holds a BitmapDrawable with a null bitmap and no
		// file is saved.
		await(() -> third.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) third.getDrawable()).getBitmap() == null);
		assertFalse(new File(AppPaths.themeDir + month + "/2/0_t3.jpg").exists());

		View cell = m.expressGrid.getChildAt(0);
		// Clicking t1's cell asks for confirmation, with the notice string as its message.
		m.expressGrid.performItemClick(cell, 0, 0);
		AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(app.getString(R.string.notice), shadowOf(ask).getMessage().toString());
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the work posted by the confirm click so the download starts.
		shadowOf(Looper.getMainLooper()).idle();
		// ThemeLoadTask's spinner is the last dialog; it closes when the theme folder is filled.
		await(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog
				&& ((ProgressDialog) ShadowDialog.getLatestDialog()).isIndeterminate()
				&& !ShadowDialog.getLatestDialog().isShowing());
		// All shown dialogs are scanned. The determinate progress dialog must end at 2 of 2, for
		// t1's two files besides its cover, and the showing alert other than the question must
		// carry the download-completed message.
		boolean completed = false;
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			if (d instanceof ProgressDialog && !((ProgressDialog) d).isIndeterminate()) {
				assertEquals(2, ((ProgressDialog) d).getMax());
				assertEquals(2, ((ProgressDialog) d).getProgress());
			} else if (d != ask && d instanceof AlertDialog && d.isShowing())
				completed = app.getString(R.string.downloader_completed).equals(shadowOf((AlertDialog) d).getMessage().toString());
		}
		assertTrue(completed);
		// For i = 1 and 2, t1_a2.jpg and t1_b2.gif are downloaded into month/0/ and copied
		// unchanged, with their names kept, into the theme folder.
		for (int i = 1; i < 3; i++) {
			assertArrayEquals(asset(assets[i]), Files.readAllBytes(new File(AppPaths.themeDir + month + "/0/" + names[i]).toPath()));
			assertArrayEquals(asset(assets[i]), Files.readAllBytes(new File(THEME, names[i]).toPath()));
		}
		String[] theme = THEME.list();
		Arrays.sort(theme);
		// Besides t1's own files, the installed folder holds a1.jpg, b1.gif, c1.jpg and c2.jpg;
		// a1.jpg holds the bundled temp/A1.jpg bytes.
		assertArrayEquals(new String[] {"a1.jpg", "b1.gif", "c1.jpg", "c2.jpg", "t1_a2.jpg", "t1_b2.gif"}, theme);
		assertArrayEquals(asset("temp/A1.jpg"), Files.readAllBytes(new File(THEME, "a1.jpg").toPath()));
		// The preview shows the installed theme's own A2, the picture a call shows.
		m.findViewById(R.id.btnPreview).performClick();
		Bitmap preview = ((BitmapDrawable) ((ImageView) m.findViewById(R.id.imgPreview)).getDrawable()).getBitmap();
		assertTrue(preview.sameAs(bitmap(assets[1])));
	}

	// A theme file missing on the server fails the download: the error shows and no theme is installed.
	@Test
	public void failedDownloadShowsError() throws Exception {
		StubServer.start();
		StubServer.put("www.baidu.com/index.html", "ok".getBytes());
		// The server offers only t9's cover and one theme file.
		delete(new File(StubServer.DATA, "dial.example/dialicon/" + month));
		StubServer.put("dial.example/dialicon/" + month + "/0_t9.jpg", asset("temp/C1.jpg"));
		StubServer.put("dial.example/dialicon/" + month + "/t9_a2.jpg", asset("tempEn/A1.jpg"));
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ExpressManager m = Robolectric.buildActivity(ExpressManager.class).setup().get();
		await(() -> m.expressGrid.getChildCount() == 1);
		// The file is deleted after the grid is listed, so the download asks for a file the server
		// no longer has.
		new File(StubServer.DATA, "dial.example/dialicon/" + month + "/t9_a2.jpg").delete();
		m.expressGrid.performItemClick(m.expressGrid.getChildAt(0), 0, 0);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		String error = app.getString(R.string.downloader_error);
		await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
				&& error.equals(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString()));
		// Gives any late install work time to run and finish on the main looper before the theme
		// folder is checked.
		Thread.sleep(200);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, THEME.list().length);
	}

	// A recycled cell keeps its new item's picture when the earlier item's load ends later.
	@Test
	public void recycledCellIgnoresEarlierLoad() throws Exception {
		ArrayList<String> names = new ArrayList<>(Arrays.asList("0_r1.jpg", "0_r2.jpg"));
		String[] assets = {"temp/C1.jpg", "temp/C2.jpg"};
		for (int i = 0; i < 2; i++)
			Files.write(FileUtil.ensureFile(AppPaths.themeDir + month + "/" + i + "/" + names.get(i)).toPath(), asset(assets[i]));
		// Drains tasks already queued, so the later runOneTask only meets a result posted by the
		// adapter's loads.
		shadowOf(Looper.getMainLooper()).idle();
		ExpressionAdapter adapter = new ExpressionAdapter(app, month, names);
		View cell = adapter.getView(0, null, null);
		// Reusing item 0's cell for item 1 points two loads at the same ImageView.
		adapter.getView(1, cell, null);
		ImageView image = cell.findViewById(R.id.expressionImageView);
		// Waits up to about 5 seconds for a load to post its result, then runs just that one task;
		// whichever load it is, the cell must not show item 0's picture.
		for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++)
			Thread.sleep(10);
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertFalse(image.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) image.getDrawable()).getBitmap().sameAs(bitmap(assets[0])));
		Bitmap second = bitmap(assets[1]);
		await(() -> image.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) image.getDrawable()).getBitmap().sameAs(second));
	}

	@Test
	public void networkDownShowsError() throws Exception {
		StubServer.start();
		// Removing the probe page makes the connectivity check fail.
		delete(new File(StubServer.DATA, "www.baidu.com"));
		ExpressManager m = Robolectric.buildActivity(ExpressManager.class).setup().get();
		String error = app.getString(R.string.network_error);
		await(() -> error.equals(m.statusText.getText().toString()));
		// On a network error no adapter is set on the grid.
		assertNull(m.expressGrid.getAdapter());
	}

	@Test
	public void themeFilesNamesAndFormats() throws Exception {
		// The file named t1_a1.png holds JPEG bytes, and the loader still reports PNG for A1, so
		// the format comes from the file name. The lookup for A1 also finds a name carrying a
		// prefix before a1.
		Files.write(new File(THEME, "t1_a1.png").toPath(), asset("tempEn/A1.jpg"));
		Files.write(new File(THEME, "b1.gif").toPath(), asset("tempEn/B1.gif"));
		assertTheme("A1", ImageFormat.PNG, "tempEn/A1.jpg");
		assertTheme("B1", ImageFormat.GIF, "tempEn/B1.gif");
		// While the theme folder has files, a name missing from it gives a null stream. Once the
		// folder is gone, names come from the bundled temp/ assets under storageMode 2 and from
		// tempEn/ under storageMode 1.
		assertNull(ThemeLoader.load(app, "C1").stream);
		delete(THEME);
		assertTheme("B1", ImageFormat.GIF, "temp/B1.gif");
		assertTheme("A1", ImageFormat.JPG, "temp/A1.jpg");
		AppPaths.storageMode = 1;
		assertTheme("C2", ImageFormat.JPG, "tempEn/C2.jpg");

		ArrayList<String> folders = new ArrayList<>(Arrays.asList("t1_a1.jpg", "0_t1.jpg", "10_t2.jpg", "0_t3.gif"));
		// Only names starting with exactly 0_ are kept: 10_t2.jpg is dropped even though its
		// number ends in 0.
		assertEquals(Arrays.asList("0_t1.jpg", "0_t3.gif"), ExpressManager.filterFolders(folders));
	}

	private void assertTheme(String name, ImageFormat format, String content) throws IOException {
		// Checks that the loaded image reports the given format and that its stream yields the
		// asset's bytes; the stream is closed afterwards.
		ThemeImage image = ThemeLoader.load(app, name);
		assertEquals(format, image.format);
		try (InputStream in = image.stream) {
			assertArrayEquals(asset(content), in.readAllBytes());
		}
	}

	private byte[] asset(String name) throws IOException {
		try (InputStream in = app.getAssets().open(name)) {
			return in.readAllBytes();
		}
	}

	public static Bitmap bitmap(String name) throws IOException {
		try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
			return BitmapFactory.decodeStream(in);
		}
	}

	/**
	 * Recursive removal. listFiles is null for a plain file or a missing path, and a failed delete
	 * is ignored, so a missing path is fine.
	 */
	public static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null)
			for (File child : children)
				delete(child);
		file.delete();
	}

	private static void await(BooleanSupplier condition) throws InterruptedException {
		// Up to 500 rounds, each advancing the main looper by 20 ms of simulated time and sleeping
		// 20 ms of real time so background threads can post; the final assertTrue fails if the
		// condition still does not hold.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			Thread.sleep(20);
		}
		assertTrue(condition.getAsBoolean());
	}
}
