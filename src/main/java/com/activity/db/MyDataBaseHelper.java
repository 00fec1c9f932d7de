/*
 * Builds the file path once in the constructor from the package name and
 * Update_addressActivity.city. Every getReadableDatabase call then opens a new read-only
 * connection to that file.
 */
package com.activity.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.activity.Update_addressActivity;

import java.io.File;

/**
 * Opens the city database that Update_addressActivity copies from assets. The copy goes to
 * "data/data/<package>/databases/CIty.db" relative to the working folder (the app's own databases
 * folder on a device, whose working folder is "/"), so the same relative path is opened here.
 */
public class MyDataBaseHelper {

	private File dbFile;

	public MyDataBaseHelper(Context context) {
		dbFile = new File("data/data/" + context.getPackageName() + "/databases/" + Update_addressActivity.city);
	}

	/**
	 * 只读打开城市库，用完由调用者关闭
	 */
	public SQLiteDatabase getReadableDatabase() {
		// openDatabase throws an SQLiteException if the file cannot be opened, so the copy must be
		// in place before this is called.
		return SQLiteDatabase.openDatabase(dbFile.getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
	}
}
