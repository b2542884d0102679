/*
 * Writes and reads the receipt_search_history table of the Room database. addQuery inserts at once
 * on the caller's thread inside a transaction and returns the row id; clear puts its delete into a
 * Completable that runs when and where it is subscribed; getHistory returns a paging factory whose
 * sources load pages of the history. The insertion adapter and the delete statement are built once
 * in the constructor and reused.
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

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The DAO of the receipt_search_history table. A query already stored is replaced (unique
 * query), so it gets a new, higher id and comes first in the history.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReceiptSearchHistoryDao_Impl implements ReceiptSearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReceiptSearchHistoryItem> __insertionAdapterOfReceiptSearchHistoryItem;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ReceiptSearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReceiptSearchHistoryItem = new EntityInsertionAdapter<ReceiptSearchHistoryItem>(__db) {
      @Override
      public String createQuery() {
        // nullif turns the default id 0 into NULL, so SQLite picks a new rowid: with tea at id 1,
        // milk at 2 and bread at 3, adding milk with id 0 clashes on the unique query index, row 2
        // is removed and milk is stored as id 4, above bread.
        return "INSERT OR REPLACE INTO `receipt_search_history` (`id`,`query`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceiptSearchHistoryItem value) {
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
        final String _query = "DELETE FROM receipt_search_history";
        return _query;
      }
    };
  }

  @Override
  public long addQuery(final ReceiptSearchHistoryItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives the rowid of the inserted row, which after a replace is the new id, not the old one.
      final long _result = __insertionAdapterOfReceiptSearchHistoryItem.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable clear() {
    // Each subscription deletes again; the Callable returns null only because Completable ignores
    // its value.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, ReceiptSearchHistoryItem> getHistory() {
    // One statement serves every data source the factory creates, and it is not released here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM receipt_search_history ORDER BY id DESC", 0);
    return new DataSource.Factory<Integer, ReceiptSearchHistoryItem>() {
      @Override
      public LimitOffsetDataSource<ReceiptSearchHistoryItem> create() {
        // Naming the table makes each source invalid once the table changes; the paging library
        // then asks the factory for a new source.
        return new LimitOffsetDataSource<ReceiptSearchHistoryItem>(__db, _statement, false, true, "receipt_search_history") {
          @Override
          protected List<ReceiptSearchHistoryItem> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(cursor, "query");
            final List<ReceiptSearchHistoryItem> _result = new ArrayList<ReceiptSearchHistoryItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              _result.add(new ReceiptSearchHistoryItem(cursor.getLong(_cursorIndexOfId), cursor.getString(_cursorIndexOfQuery)));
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
