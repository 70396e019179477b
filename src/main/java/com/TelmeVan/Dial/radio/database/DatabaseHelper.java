/*
 * Opens "dial.db" at schema version 1 and creates the radiationstate table when the database is
 * first created. onUpgrade does nothing, so raising DB_VERSION changes no schema.
 */
package com.TelmeVan.Dial.radio.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
	private static final int DB_VERSION = 1;
	private static final String DB_NAME = "dial.db";
	
	public DatabaseHelper(Context context) {	
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {
		// IF NOT EXISTS leaves an existing table untouched. RadiationDao finds rows by date
		// strings formatted yyyy-MM-dd.
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ");
		sql.append("radiationstate(");
		sql.append("_id INTEGER PRIMARY KEY AUTOINCREMENT , ");
		sql.append("origstate FLOAT,");
		sql.append("realstate FLOAT , ");
		sql.append("highRadioCount INTEGER ,");
		sql.append("middleRadioCount INTEGER , ");
		sql.append("lowRadioCount INTEGER ,");
		sql.append("time Long , ");
		sql.append("date DATE");
		sql.append(")");
		db.execSQL(sql.toString());
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
}
