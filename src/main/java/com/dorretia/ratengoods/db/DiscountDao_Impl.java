/*
 * Stores discount cards in the discount_cards table of the Room database and reads them back.
 * addCards, deleteCards and clear run at once on the caller's thread, each in its own transaction.
 * Lists come back as LiveData tied to the table, and the last update time as a Maybe that queries
 * on subscription. Timestamps pass through DB.Converters and are read back from long columns, and
 * favorite is stored as 1 or 0. The insertion adapter and the clear statement are built once in
 * the constructor and reused.
 */
package com.dorretia.ratengoods.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorretia.ratengoods.network.client.api.DiscountClient.DiscountCard;

import io.reactivex.Maybe;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DiscountDao_Impl implements DiscountDao {
  // Turns created and updated into column values on write; on read, toOffsetDateTime gets the
  // stored long or null.
  private final DB.Converters __converters = new DB.Converters();

  private final RoomDatabase __db;

  // Its INSERT OR REPLACE makes a card that clashes with a stored row on a key or unique column
  // replace that row.
  private final EntityInsertionAdapter<DiscountCard> __insertionAdapterOfDiscountCard;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public DiscountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiscountCard = new EntityInsertionAdapter<DiscountCard>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `discount_cards` (`id`,`title`,`description`,`number`,`code`,`codeType`,`picFront`,`picBack`,`favorite`,`created`,`updated`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiscountCard value) {
        // The array order must match the column list, since element i is bound to parameter i + 1
        // (SQLite parameters count from 1).
        final Object[] _values = {value.getId(), value.getTitle(), value.getDescription(), value.getNumber(),
            value.getCode(), value.getCodeType(), value.getPicFront(), value.getPicBack(),
            value.getFavorite() ? 1L : 0L, __converters.fromOffsetDateTime(value.getCreated()),
            __converters.fromOffsetDateTime(value.getUpdated()), value.getStatus()};
        // Each value is bound by its runtime type: null as NULL, any Number (id, the 1/0 flag,
        // status) as a long, anything else cast to String, so a non-null value of another type
        // throws ClassCastException.
        for (int _i = 0; _i < _values.length; _i++) {
          if (_values[_i] == null) {
            stmt.bindNull(_i + 1);
          } else if (_values[_i] instanceof Number) {
            stmt.bindLong(_i + 1, ((Number) _values[_i]).longValue());
          } else {
            stmt.bindString(_i + 1, (String) _values[_i]);
          }
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM discount_cards";
        return _query;
      }
    };
  }

  @Override
  public void addCards(final DiscountCard... cards) {
    addCards(Arrays.asList(cards));
  }

  @Override
  public void addCards(final Collection<DiscountCard> cards) {
    // Copies first so the caller's collection is left as is, then drops every null element; an
    // empty result still commits an empty transaction.
    final List<DiscountCard> _cards = new ArrayList<DiscountCard>(cards);
    _cards.removeAll(Collections.singleton(null));
    __db.assertNotSuspendingTransaction();
    // All cards share one transaction, so if one insert throws, endTransaction without
    // setTransactionSuccessful rolls back every card of this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDiscountCard.insert(_cards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCards(final long... ids) {
    __db.assertNotSuspendingTransaction();
    // One placeholder per id, so the SQL is compiled fresh for each call: ids 4 and 9 give DELETE
    // FROM discount_cards WHERE id IN (?,?), with 4 bound at 1 and 9 at 2.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM discount_cards WHERE id IN (");
    StringUtil.appendPlaceholders(_stringBuilder, ids.length);
    _stringBuilder.append(")");
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    int _argIndex = 1;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared DELETE
    // goes back for the next clear even when it throws.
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
  public LiveData<List<DiscountCard>> getCards() {
    // Favorites (1) come before other cards (0), and within each group the most recently updated
    // first.
    return __watchCards(RoomSQLiteQuery.acquire("SELECT * FROM discount_cards ORDER BY favorite DESC, updated DESC", 0));
  }

  @Override
  public LiveData<List<DiscountCard>> getCards(final String query) {
    // Matches titles that contain the text anywhere: "milk" becomes %milk%, which SQLite LIKE
    // compares case-insensitively for ASCII letters; a % or _ in the text acts as a wildcard.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM discount_cards WHERE title LIKE '%' || ? || '%' ORDER BY favorite DESC, updated DESC", 1);
    // A null query makes the concatenation NULL, so LIKE matches no row and the list is empty.
    if (query == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, query);
    }
    return __watchCards(_statement);
  }

  @Override
  public Maybe<OffsetDateTime> getLastDate() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT MAX(updated) FROM discount_cards", 0);
    // MAX over no rows gives NULL, so the Maybe completes empty.
    return Maybe.fromCallable(new Callable<OffsetDateTime>() {
      @Override
      public OffsetDateTime call() throws Exception {
        // Runs on the subscribing thread, again for each subscription, with the same statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? __converters.toOffsetDateTime(_cursor.getLong(0)) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The LiveData reruns the query whenever discount_cards changes.
  private LiveData<List<DiscountCard>> __watchCards(final RoomSQLiteQuery _statement) {
    // The LiveData depends on the discount_cards table only; false runs the query outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"discount_cards"}, false, new Callable<List<DiscountCard>>() {
      @Override
      public List<DiscountCard> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so their order in SELECT * does not matter; a missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "codeType");
          final int _cursorIndexOfPicFront = CursorUtil.getColumnIndexOrThrow(_cursor, "picFront");
          final int _cursorIndexOfPicBack = CursorUtil.getColumnIndexOrThrow(_cursor, "picBack");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<DiscountCard> _result = new ArrayList<DiscountCard>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // NULL in id, created, updated or status gives null; favorite is true for any non-zero
            // value.
            _result.add(new DiscountCard(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfDescription),
                _cursor.getString(_cursorIndexOfNumber), _cursor.getString(_cursorIndexOfCode),
                _cursor.getString(_cursorIndexOfCodeType), _cursor.getString(_cursorIndexOfPicFront),
                _cursor.getString(_cursorIndexOfPicBack), _cursor.getInt(_cursorIndexOfFavorite) != 0,
                __converters.toOffsetDateTime(_cursor.isNull(_cursorIndexOfCreated) ? null : _cursor.getLong(_cursorIndexOfCreated)),
                __converters.toOffsetDateTime(_cursor.isNull(_cursorIndexOfUpdated) ? null : _cursor.getLong(_cursorIndexOfUpdated)),
                _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getInt(_cursorIndexOfStatus)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every rerun needs the statement, so it is released only once the Callable is finalized.
        _statement.release();
      }
    });
  }

  // Empty: the converter used is the one created by the __converters field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
