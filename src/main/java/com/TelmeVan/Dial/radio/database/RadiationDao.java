/*
 * Reads and writes per-day radiation rows in the radiationstate table through a database opened
 * once in the constructor. insert adds a row and trims the table to seven rows, and update
 * rewrites the rows for a record's date. findByDate and getRecent load rows into RadiationRecord
 * objects through fillRecord. Each public method hands its exceptions to CrashHandler.saveCrashLog
 * instead of throwing. If the constructor fails, database stays null and each later call ends up
 * in that handler.
 */
package com.TelmeVan.Dial.radio.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.TelmeVan.Dial.comm.server.BugFeedBack.CrashHandler;
import com.TelmeVan.Dial.radio.model.RadiationRecord;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class RadiationDao {
	
	private Context context;
	private SQLiteDatabase database;
	private SQLiteOpenHelper dbHelper;
	
	public RadiationDao(Context ctx){
		context = ctx;
		try {
			dbHelper = new DatabaseHelper(context);
			database = dbHelper.getWritableDatabase();
		} catch (Exception e) {
			CrashHandler.saveCrashLog(context, e);
		}
	}
	
	public final boolean insert(RadiationRecord record){
		boolean insertFlag = true;

		try {
			database.execSQL("insert into radiationstate" +
					"(origstate,realstate,highRadioCount,middleRadioCount,lowRadioCount,time,date)" +
					" values(?,?,?,?,?,?,?)",
					new Object[]{record.getOrigState(), record.getRealState(), record.getHighRadioCount(),
							record.getMiddleRadioCount(), record.getLowRadioCount(), record.getTime(), record.getDate()});
			// Counts every row after the insert. For example, with 9 rows excessRows is 2, and the
			// two rows with the earliest dates are deleted.
			Cursor cursor = database.rawQuery("select _id from radiationstate", null);
			// keep only the newest seven rows
			int excessRows = cursor.getCount() - 7;
			cursor.close();
			if (excessRows > 0)
				database.execSQL
				("delete from radiationstate where _id in (select _id from radiationstate order by date ASC limit 0," + excessRows + ")");		
		} catch (Exception e) {
			insertFlag = false;
			CrashHandler.saveCrashLog(context, e);
		}
		return insertFlag;
	}

	/**
	 * Matches by date, so every row with that date is rewritten. No row is added when none
	 * matches, and the method still returns true in that case.
	 */
	public final boolean update(RadiationRecord record){
		boolean updateFlag = true;
		
		try{
			database.execSQL
					("update radiationstate set origstate=? ,realstate=?,highRadioCount=?,middleRadioCount=?,lowRadioCount=?,time=? where date=?",
							new Object[]{record.getOrigState(), record.getRealState(), record.getHighRadioCount(),
									record.getMiddleRadioCount(), record.getLowRadioCount(), record.getTime(),
									record.getDate()});
		} catch (Exception e) {
			updateFlag = false;
			CrashHandler.saveCrashLog(context, e);
		}
		
		return updateFlag;
	}
	
	public final RadiationRecord findByDate(String date){
		RadiationRecord record = null;
		
		try {
			// Returns null when no row has the date. If a query step throws, this blank record is
			// returned instead.
			record = new RadiationRecord();
			String selectSql = "select * from radiationstate where date=?";
			Cursor cursor = database.rawQuery(selectSql, new String[]{date});
			if(cursor.getCount() <= 0){
				record = null;
				cursor.close();
			} else {
				// Only the first matching row is read when several share a date.
				cursor.moveToNext();
				fillRecord(record, cursor);
				cursor.close();
			}
		} catch (Exception e) {
			CrashHandler.saveCrashLog(context, e);
		}
		
		return record;
	}

	// records for the day before yesterday, yesterday and today
	public final RadiationRecord[] getRecent(){
		RadiationRecord records[] = new RadiationRecord[3];
		
		try {
			// dayOffset runs -2, -1, 0 while i fills slots 0, 1, 2, so the array is ordered oldest
			// first.
			int dayOffset = -2;
			for(int i = 0 ; dayOffset <= 0; i++, dayOffset++){
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				Date cur = new Date() ;
				// Steps are whole 24-hour spans from now; for -2 the product is -172800000 ms,
				// which fits in an int.
				cur.setTime(cur.getTime() + 1000*60*60*24*dayOffset);
				String date = sdf.format(cur);
				
				String selectSql = "select * from radiationstate where date=?";
				Cursor cursor = database.rawQuery(selectSql, new String[]{date});
				
				records[i] = new RadiationRecord();
				// A day without a row still gets a record holding only its date, so all three
				// slots are filled unless an exception stops the loop.
				if(cursor.getCount() <= 0){
					records[i].setDate(date);
				} else {
					cursor.moveToNext();
					fillRecord(records[i], cursor);
				}
				cursor.close();
			}
		} catch (Exception e) {
			CrashHandler.saveCrashLog(context, e);
		}
		
		return records;
	}
	
	public final void close(){
		try{
			// A second call finds the database already closed and does nothing.
			if(database.isOpen()){
				database.close();
			}
		} catch (Exception e) {
			CrashHandler.saveCrashLog(context, e);
		}
	}
	
	/**
	 * Columns are looked up by name, so the order of columns returned by select * does not matter.
	 */
	private static void fillRecord(RadiationRecord record, Cursor cursor){
		record.setOrigState(cursor.getFloat(cursor.getColumnIndex("origstate")));
		record.setRealState(cursor.getFloat(cursor.getColumnIndex("realstate")));
		record.setHighRadioCount(cursor.getInt(cursor.getColumnIndex("highRadioCount")));
		record.setMiddleRadioCount(cursor.getInt(cursor.getColumnIndex("middleRadioCount")));
		record.setLowRadioCount(cursor.getInt(cursor.getColumnIndex("lowRadioCount")));
		record.setTime(cursor.getLong(cursor.getColumnIndex("time")));
		record.setDate(cursor.getString(cursor.getColumnIndex("date")));
	}
}
