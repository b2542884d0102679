package com.dorretia.ratengoods.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The plain SQLite store beside the Room database: the search suggestions of each user and search
 * type (SuggestionsDAO) and the recently used shops (ShopsDAO).
 */
public class SQLiteRngHelper extends SQLiteOpenHelper {

    static final String TABLE_SUGGESTIONS = "suggestions";

    static final String TABLE_RECENT_SHOPS = "recent_shops";

    public SQLiteRngHelper(Context context) {
        super(context, "rng_sqlite.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Storing a query again replaces its row, which gives it a new, higher _id.
        db.execSQL("CREATE TABLE " + TABLE_SUGGESTIONS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, user_id INTEGER NOT NULL,"
                + " type INTEGER NOT NULL, query TEXT NOT NULL, UNIQUE (user_id, type, query) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE " + TABLE_RECENT_SHOPS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, shop TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
