/*
 * Creates the search-history table on first open; SQLiteOpenHelper calls onCreate once per new
 * database file.
 */
package com.talvovan.car.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local database of the search screen: t_search_history holds one row per search keyword.
 */
public class DBHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "search_history.db";
    /**
     * Raising this calls onUpgrade, which leaves the table unchanged.
     */
    private static final int VERSION = 1;

    public DBHelper(Context context) {
        super(context, DB_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // name has no unique constraint, so the same keyword can be stored twice.
        db.execSQL("create table t_search_history(_id integer primary key autoincrement, name text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
