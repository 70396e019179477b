/*
 * Expects launching ExpressionSettingActivity to copy six theme images from the assets into the
 * theme folder only once: a launch from an empty state fills it from temp/, a later launch after
 * the folder is emptied writes nothing, and clearing the "isloadIndex" preference with storageMode
 * 1 makes the next launch fill it from tempEn/.
 */
package com.TelmeVan.Dial.radio.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.TelmeVan.Dial.comm.AppPaths;
import com.TelmeVan.Dial.radio.activity.ExpressionSettingActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IndexLoaderTest {

	private static final File THEME = new File("/data/data/com.TelmeVan.Dial/files/theme/");
	private static final String[] NAMES = {"A1.jpg", "A2.jpg", "B1.gif", "B2.gif", "C1.jpg", "C2.jpg"};
	private final Context app = RuntimeEnvironment.getApplication();

	/**
	 * Running before and after each test starts every test with an empty folder and storageMode 2;
	 * listFiles() returns null when the folder is absent.
	 */
	@Before
	@After
	public void clean() {
		File[] files = THEME.listFiles();
		if (files != null)
			for (File file : files)
				file.delete();
		AppPaths.storageMode = 2;
	}

	@Test
	public void firstLaunchFillsThemeFolderOnce() throws Exception {
		Robolectric.buildActivity(ExpressionSettingActivity.class).setup();
		assertFilled("temp/");
		clean();
		Robolectric.buildActivity(ExpressionSettingActivity.class).setup();
		// Ten rounds of idling plus 30 ms sleeps, about 300 ms, let any background copy finish
		// before asserting the folder is still empty.
		for (int i = 0; i < 10; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(30);
		}
		assertArrayEquals(new String[0], THEME.list());

		app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean("isloadIndex", false).commit();
		AppPaths.storageMode = 1;
		Robolectric.buildActivity(ExpressionSettingActivity.class).setup();
		assertFilled("tempEn/");
	}

	/** Waits for the loader's six files, lower-case, with the bytes of the given asset folder. */
	private void assertFilled(String assets) throws Exception {
		// Polls up to 500 times with 20 ms waits, about 10 s, idling the main looper so posted
		// work runs.
		for (int i = 0; i < 500 && !filled(assets); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertTrue(filled(assets));
		// Exactly six files also rules out stray extra files.
		assertEquals(6, THEME.list().length);
	}

	private boolean filled(String assets) throws Exception {
		for (String name : NAMES) {
			// The expected file name is the lower-cased asset name, so A1.jpg is looked for as
			// a1.jpg.
			File file = new File(THEME, name.toLowerCase());
			try (InputStream in = app.getAssets().open(assets + name)) {
				if (!file.exists() || !java.util.Arrays.equals(in.readAllBytes(), Files.readAllBytes(file.toPath())))
					return false;
			}
		}
		return true;
	}
}
