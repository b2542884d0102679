/*
 * Writes and reads the search_history table of the Room database. addQuery and clear run
 * synchronously on the caller's thread, each in its own transaction, while getHistory returns a
 * paging factory whose sources load rows page by page. The insertion adapter and the shared delete
 * statement are created once in the constructor and reused by every call.
 */
package com.dorretia.ratengoods.db;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The DAO of the search_history table. A query already stored is replaced (unique query), so
 * it gets a new, higher id and comes first in the history.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistoryItem> __insertionAdapterOfSearchHistoryItem;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryItem = new EntityInsertionAdapter<SearchHistoryItem>(__db) {
      @Override
      public String createQuery() {
        // With id 0, nullif binds NULL and SQLite assigns a fresh rowid; a positive id is stored
        // as given, replacing any row with that id or the same query.
        return "INSERT OR REPLACE INTO `search_history` (`id`,`query`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryItem value) {
        stmt.bindLong(1, value.getId());
        if (value.getQuery() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuery());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_history";
        return _query;
      }
    };
  }

  @Override
  public long addQuery(final SearchHistoryItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid: with a query stored under id 5 while the highest id is 9, saving it
      // again removes row 5 and returns 10.
      final long _result = __insertionAdapterOfSearchHistoryItem.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Acquire and release pair around the transaction, so the single compiled DELETE can serve the
    // next clear even after an exception.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, SearchHistoryItem> getHistory() {
    // Shared by every data source this factory makes, and not released here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM search_history ORDER BY id DESC", 0);
    return new DataSource.Factory<Integer, SearchHistoryItem>() {
      @Override
      public LimitOffsetDataSource<SearchHistoryItem> create() {
        // The table name invalidates a source when search_history changes, so the list reloads
        // through a new source from this factory.
        return new LimitOffsetDataSource<SearchHistoryItem>(__db, _statement, false, true, "search_history") {
          @Override
          protected List<SearchHistoryItem> convertRows(Cursor cursor) {
            // Indices are looked up by name on each page's cursor; a missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(cursor, "query");
            final List<SearchHistoryItem> _result = new ArrayList<SearchHistoryItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              _result.add(new SearchHistoryItem(cursor.getLong(_cursorIndexOfId), cursor.getString(_cursorIndexOfQuery)));
            }
            return _result;
          }
        };
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
