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
		StringBuilder st = new StringBuilder("CREATE TABLE IF NOT EXISTS ");
		st.append("radiationstate(");
		st.append("_id INTEGER PRIMARY KEY AUTOINCREMENT , ");
		st.append("origstate FLOAT,");
		st.append("realstate FLOAT , ");
		st.append("highRadioCount INTEGER ,");
		st.append("middleRadioCount INTEGER , ");
		st.append("lowRadioCount INTEGER ,");
		st.append("time Long , ");
		st.append("date DATE");
		st.append(")");
		db.execSQL(st.toString());
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
}
