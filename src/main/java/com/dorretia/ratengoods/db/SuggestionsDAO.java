package com.dorretia.ratengoods.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Search suggestions (the queries a user searched) per user and search type, newest first.
 */
public final class SuggestionsDAO {

    private SuggestionsDAO() {
    }

    public static List<String> getSuggestions(SQLiteRngHelper helper, long userId, int type) {
        final List<String> suggestions = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().query(SQLiteRngHelper.TABLE_SUGGESTIONS, new String[]{"query"},
                "user_id = ? AND type = ?", new String[]{String.valueOf(userId), String.valueOf(type)}, null, null, "_id DESC")) {
            while (cursor.moveToNext()) {
                suggestions.add(cursor.getString(0));
            }
        }
        return suggestions;
    }

    /**
     * Stores the queries so that the first of the list is the newest; a query stored before moves
     * to its new place. Null queries are skipped.
     */
    public static void saveSuggestions(SQLiteRngHelper helper, long userId, List<String> suggestions, int type) {
        if (suggestions == null) {
            return;
        }
        final SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i = suggestions.size() - 1; i >= 0; i--) {
                if (suggestions.get(i) == null) {
                    continue;
                }
                final ContentValues values = new ContentValues();
                values.put("user_id", userId);
                values.put("type", type);
                values.put("query", suggestions.get(i));
                db.insert(SQLiteRngHelper.TABLE_SUGGESTIONS, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
