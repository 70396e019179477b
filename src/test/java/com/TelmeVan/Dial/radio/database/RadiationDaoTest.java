/*
 * Tests RadiationDao against the application context; each test opens a new dao and closes it
 * afterwards. record builds a RadiationRecord from its seven fields, and day formats a date a
 * given number of days before now as yyyy-MM-dd, matching the date keys the dao stores.
 */
package com.TelmeVan.Dial.radio.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.TelmeVan.Dial.radio.model.RadiationRecord;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The daily records the share screens show: seven-row limit, last three days, today's update. */
@RunWith(RobolectricTestRunner.class)
public class RadiationDaoTest {

	private RadiationDao dao;

	@Before
	public void open() {
		dao = new RadiationDao(RuntimeEnvironment.getApplication());
	}

	@After
	public void close() {
		dao.close();
	}

	/**
	 * The argument order follows the setter calls below: date, original and real state, high,
	 * middle and low counts, then time.
	 */
	public static RadiationRecord record(String date, float orig, float real, int high, int middle, int low, long time) {
		RadiationRecord r = new RadiationRecord();
		r.setDate(date);
		r.setOrigState(orig);
		r.setRealState(real);
		r.setHighRadioCount(high);
		r.setMiddleRadioCount(middle);
		r.setLowRadioCount(low);
		r.setTime(time);
		return r;
	}

	public static String day(int daysAgo) {
		// daysAgo times a long literal is computed in long, so the millisecond offset cannot
		// overflow int.
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - daysAgo * 86400000L));
	}

	@Test
	public void keepsTheNewestSevenDaysByDate() {
		// Newest first, so the row to drop is the one inserted last, not the first one.
		for (int d = 8; d >= 1; d--)
			dao.insert(record("2013-01-0" + d, 1, 1, 1, 1, 1, d));
		// Eight dates are inserted and the limit is seven, so the oldest date, 2013-01-01, is
		// gone. Each remaining row still carries its day number as its time.
		assertNull(dao.findByDate("2013-01-01"));
		for (int d = 2; d <= 8; d++)
			assertEquals(d, dao.findByDate("2013-01-0" + d).getTime());
	}

	@Test
	public void recentThreeDaysAndUpdateOfToday() {
		// Insertion order is mixed and includes a row three days old, which must fall outside the
		// three recent days.
		dao.insert(record(day(2), 4, 3, 1, 2, 3, 50));
		dao.insert(record(day(0), 2, 1, 4, 5, 6, 60));
		dao.insert(record(day(3), 9, 9, 9, 9, 9, 90));
		RadiationRecord[] recent = dao.getRecent();
		// getRecent returns oldest first. Yesterday has no row and comes back with zero counts and
		// a time of 0; the day-3 row is left out.
		assertEquals(3, recent.length);
		assertEquals(day(2), recent[0].getDate());
		assertEquals(50, recent[0].getTime());
		assertEquals(3, recent[0].getLowRadioCount());
		assertEquals(day(1), recent[1].getDate());
		assertEquals(0, recent[1].getTime());
		assertEquals(0, recent[1].getHighRadioCount());
		assertEquals(day(0), recent[2].getDate());
		assertEquals(60, recent[2].getTime());

		// update finds the row by date and replaces every field; the check on day(2) afterwards
		// shows other rows are untouched.
		dao.update(record(day(0), 7, 5, 8, 9, 10, 120));
		RadiationRecord today = dao.findByDate(day(0));
		assertNotNull(today);
		assertEquals(120, today.getTime());
		assertEquals(8, today.getHighRadioCount());
		assertEquals(9, today.getMiddleRadioCount());
		assertEquals(10, today.getLowRadioCount());
		assertEquals(7f, today.getOrigState(), 0f);
		assertEquals(5f, today.getRealState(), 0f);
		assertEquals(50, dao.findByDate(day(2)).getTime());
	}
}
