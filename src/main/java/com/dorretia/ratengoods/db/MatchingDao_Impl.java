/*
 * Keeps the matches table: for each receipt, the item positions whose product match was already
 * requested, each with a status. addRequestedMatches and clear write inside a transaction, and
 * getRequestedMatches reads, all synchronously on the caller's thread. A row is keyed by receipt
 * id and position, so inserting the same pair again replaces its status.
 */
package com.dorretia.ratengoods.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MatchingDao_Impl implements MatchingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Match> __insertionAdapterOfMatch;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public MatchingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMatch = new EntityInsertionAdapter<Match>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `matches` (`receiptId`,`position`,`status`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Match value) {
        // All three fields are non-null Kotlin numbers, so each is bound as a long with no NULL
        // case; parameters 1 to 3 follow the column list.
        stmt.bindLong(1, value.getReceiptId());
        stmt.bindLong(2, value.getPosition());
        stmt.bindLong(3, value.getStatus());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM matches";
        return _query;
      }
    };
  }

  @Override
  public void addRequestedMatches(final List<Match> matches) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list: a failing row rolls back the others, and an empty list
      // writes nothing.
      __insertionAdapterOfMatch.insert(matches);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Deletes the matches of every receipt, not of one.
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
  public List<Match> getRequestedMatches(final long receiptId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM matches WHERE receiptId = ?", 1);
    _statement.bindLong(1, receiptId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfReceiptId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptId");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // With no ORDER BY the rows come in no set order; a receipt with no stored matches gives an
      // empty list.
      final List<Match> _result = new ArrayList<Match>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new Match(_cursor.getLong(_cursorIndexOfReceiptId), _cursor.getInt(_cursorIndexOfPosition), _cursor.getInt(_cursorIndexOfStatus)));
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement is not shared, so it is released here together with the cursor.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
