package com.dormerex.myhymnbookproject.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;

/**
 * Opens the app's local SQLite database. The tables are created by the screens that use them
 * (HomeFragment.set_Database, splash_1.set_Database, and one table per hymnbook on sync).
 */
public class DBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "hymnbook.db";

    public DBHelper(Context context) throws IOException {
        // Version 1, with onCreate and onUpgrade both empty: opening only creates an empty file
        // and never changes its tables.
        super(context, DB_NAME, null, 1);
    }

    /**
     * Creates the database file when it does not exist yet.
     */
    public void createdatabase() throws IOException {
        getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
