/*
 * Stores and reads the positions of local carts, each one tied to its cart through the cart's
 * local key in cart_id. Inserts replace rows on conflict and updates abort on conflict. Deletes go
 * by single key, by cart, or over the whole table. Each write runs in its own transaction when the
 * returned Single or Completable is subscribed. Reads bind their query at call time and share one
 * cursor converter. That converter turns the text columns for quantity, score_f and the prices
 * back into BigDecimal through DB.Converters, and turns the stored 0 or 1 back into fractional.
 */
package com.dorretia.ratengoods.purchase.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorretia.ratengoods.db.DB;
import com.dorretia.ratengoods.purchase.dao.CartPositionDao.CartPosition;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The DAO of the cart_position table, whose columns CartWithPositionsDao_Impl also reads: id is the
 * local key (a 0 key gets a new one on insert), backend_id the backend one, cart_id the cart's
 * idKey. A cart holds one row per external id; storing a position again replaces that row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CartPositionDao_Impl extends CartPositionDao {
  // Turns quantity, score_f and both prices to and from text.
  private final DB.Converters __converters = new DB.Converters();

  private final RoomDatabase __db;

  // The nullif(?, 0) turns a 0 key into NULL so that SQLite assigns a new id. Under OR REPLACE, a
  // unique conflict deletes the existing row before the new one is written.
  private final EntityInsertionAdapter<CartPosition> __insertionAdapterOfCartPosition;

  private final EntityDeletionOrUpdateAdapter<CartPosition> __deletionAdapterOfCartPosition;

  private final EntityDeletionOrUpdateAdapter<CartPosition> __updateAdapterOfCartPosition;

  private final SharedSQLiteStatement __preparedStmtOfDeletePositionsByCartId;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public CartPositionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCartPosition = new EntityInsertionAdapter<CartPosition>(__db) {
      @Override
      public String createQuery() {
        // The sixteen placeholders follow the order in which __bindCartPosition binds them.
        return "INSERT OR REPLACE INTO `cart_position` (`id`,`backend_id`,`cart_id`,`external_id`,`quantity`,`product_id`,`name`,`image`,`score_i`,`score_f`,`rates_count`,`reviews_count`,`regular_price`,`sales_price`,`units`,`fractional`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartPosition value) {
        __bindCartPosition(stmt, value);
      }
    };
    this.__deletionAdapterOfCartPosition = new EntityDeletionOrUpdateAdapter<CartPosition>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `cart_position` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartPosition value) {
        // getIdKey gives the local id column, not backend_id.
        stmt.bindLong(1, value.getIdKey());
      }
    };
    this.__updateAdapterOfCartPosition = new EntityDeletionOrUpdateAdapter<CartPosition>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a unique conflict throw. That rolls back the surrounding transaction and
        // errors the returned Single, unlike the ignore mode used for carts.
        return "UPDATE OR ABORT `cart_position` SET `id` = ?,`backend_id` = ?,`cart_id` = ?,`external_id` = ?,`quantity` = ?,`product_id` = ?,`name` = ?,`image` = ?,`score_i` = ?,`score_f` = ?,`rates_count` = ?,`reviews_count` = ?,`regular_price` = ?,`sales_price` = ?,`units` = ?,`fractional` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartPosition value) {
        __bindCartPosition(stmt, value);
        // Placeholder 17 is the WHERE key, bound after the 16 SET values from the same getIdKey.
        stmt.bindLong(17, value.getIdKey());
      }
    };
    // A shared delete-by-cart statement; each use binds the cart key again after acquire.
    this.__preparedStmtOfDeletePositionsByCartId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cart_position WHERE cart_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cart_position";
        return _query;
      }
    };
  }

  // Binds a position into placeholders 1 to 16 for both the insert and the update. Integer fields
  // are widened to long, and a null one binds NULL.
  private void __bindCartPosition(SupportSQLiteStatement stmt, CartPosition value) {
    stmt.bindLong(1, value.getIdKey());
    __bindLong(stmt, 2, value.getId());
    stmt.bindLong(3, value.getCartIdKey());
    __bindString(stmt, 4, value.getExternalId());
    __bindString(stmt, 5, __converters.decimalToString(value.getQuantity()));
    __bindLong(stmt, 6, value.getProductId());
    __bindString(stmt, 7, value.getName());
    __bindString(stmt, 8, value.getImage());
    __bindLong(stmt, 9, value.getScoreI() == null ? null : value.getScoreI().longValue());
    __bindString(stmt, 10, __converters.decimalToString(value.getScoreF()));
    __bindLong(stmt, 11, value.getRatesCount() == null ? null : value.getRatesCount().longValue());
    __bindLong(stmt, 12, value.getReviewsCount() == null ? null : value.getReviewsCount().longValue());
    __bindString(stmt, 13, __converters.decimalToString(value.getRegularPrice()));
    __bindString(stmt, 14, __converters.decimalToString(value.getSalesPrice()));
    __bindString(stmt, 15, value.getUnits());
    // fractional is stored as 1 or 0 and read back as true for any nonzero value.
    stmt.bindLong(16, value.getFractional() ? 1 : 0);
  }

  private static void __bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static void __bindLong(SupportSQLiteStatement stmt, int index, Long value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  // Emits the id of the row written. After a replace, the conflicting row is gone and the emitted
  // id belongs to the row that took its place.
  @Override
  public Single<Long> createPosition(final CartPosition position) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfCartPosition.insertAndReturnId(position);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // All positions go in within one transaction, and an exception from any insert rolls back all of
  // them. The array holds one id per input, in input order.
  @Override
  public Single<Long[]> createPositions(final List<CartPosition> position) {
    return Single.fromCallable(new Callable<Long[]>() {
      @Override
      public Long[] call() throws Exception {
        __db.beginTransaction();
        try {
          final Long[] _result = __insertionAdapterOfCartPosition.insertAndReturnIdsArrayBox(position);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Emits 1 when the key matched a row and 0 when none did. A unique conflict errors the Single
  // instead.
  @Override
  public Single<Integer> editPosition(final CartPosition position) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfCartPosition.handle(position);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Only the local id picks the row; the other fields are ignored.
  @Override
  public Single<Integer> deletePosition(final CartPosition position) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfCartPosition.handle(position);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Emits how many positions of that cart were removed, which is 0 for an unknown cart key. The
  // statement is released in finally, after the transaction ends.
  @Override
  public Single<Integer> deletePositionsByCartId(final long cartIdKey) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePositionsByCartId.acquire();
        _stmt.bindLong(1, cartIdKey);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletePositionsByCartId.release(_stmt);
        }
      }
    });
  }

  // Removes every position row, using the same acquire, execute, release order as
  // deletePositionsByCartId.
  @Override
  public Completable clear() {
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

  // Ordering by local id makes pages follow the order in which keys were assigned. The data
  // sources watch cart_position and are replaced after any write there.
  @Override
  public DataSource.Factory<Integer, CartPosition> getPositionsFactory(final long cartIdKey) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cart_position WHERE cart_id = ? ORDER BY id", 1);
    _statement.bindLong(1, cartIdKey);
    return new DataSource.Factory<Integer, CartPosition>() {
      @Override
      public LimitOffsetDataSource<CartPosition> create() {
        return new LimitOffsetDataSource<CartPosition>(__db, _statement, false, true, "cart_position") {
          @Override
          protected List<CartPosition> convertRows(Cursor cursor) {
            final List<CartPosition> _result = new ArrayList<CartPosition>(cursor.getCount());
            while(cursor.moveToNext()) {
              _result.add(__entityCursorConverter_comDorretiaRatengoodsPurchaseDaoCartPositionDaoCartPosition(cursor));
            }
            return _result;
          }
        };
      }
    };
  }

  // Reads the whole list at once. The pooled query is released only when the callable is
  // collected, so resubscribing reruns the same bound query.
  @Override
  public Single<List<CartPosition>> getPositions(final long cartIdKey) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cart_position WHERE cart_id = ? ORDER BY id", 1);
    _statement.bindLong(1, cartIdKey);
    return RxRoom.createSingle(new Callable<List<CartPosition>>() {
      @Override
      public List<CartPosition> call() throws Exception {
        return __queryPositions(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // An unknown id completes the Maybe empty.
  @Override
  public Maybe<CartPosition> getPosition(final long positionIdKey) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cart_position WHERE id = ?", 1);
    _statement.bindLong(1, positionIdKey);
    return __maybePosition(_statement);
  }

  @Override
  public Maybe<CartPosition> getPosition(final long cartIdKey, final String externalId) {
    // "external_id = NULL" never matches, so a null externalId always gives an empty Maybe.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cart_position WHERE cart_id = ? AND external_id = ?", 2);
    _statement.bindLong(1, cartIdKey);
    if (externalId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, externalId);
    }
    return __maybePosition(_statement);
  }

  // Emits only the first row. Returning null when there are no rows makes Maybe.fromCallable
  // complete empty.
  private Maybe<CartPosition> __maybePosition(final RoomSQLiteQuery _statement) {
    return Maybe.fromCallable(new Callable<CartPosition>() {
      @Override
      public CartPosition call() throws Exception {
        final List<CartPosition> _list = __queryPositions(_statement);
        return _list.isEmpty() ? null : _list.get(0);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The cursor is closed in finally even if converting a row throws.
  private List<CartPosition> __queryPositions(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CartPosition> _result = new ArrayList<CartPosition>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comDorretiaRatengoodsPurchaseDaoCartPositionDaoCartPosition(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Finds columns by name. Every nullable column is tested with isNull before it is read, except
  // external_id, which is read directly, and fractional, which is read as an int.
  private CartPosition __entityCursorConverter_comDorretiaRatengoodsPurchaseDaoCartPositionDaoCartPosition(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfBackendId = CursorUtil.getColumnIndexOrThrow(cursor, "backend_id");
    final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(cursor, "cart_id");
    final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(cursor, "external_id");
    final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "quantity");
    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(cursor, "product_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
    final int _cursorIndexOfScoreI = CursorUtil.getColumnIndexOrThrow(cursor, "score_i");
    final int _cursorIndexOfScoreF = CursorUtil.getColumnIndexOrThrow(cursor, "score_f");
    final int _cursorIndexOfRatesCount = CursorUtil.getColumnIndexOrThrow(cursor, "rates_count");
    final int _cursorIndexOfReviewsCount = CursorUtil.getColumnIndexOrThrow(cursor, "reviews_count");
    final int _cursorIndexOfRegularPrice = CursorUtil.getColumnIndexOrThrow(cursor, "regular_price");
    final int _cursorIndexOfSalesPrice = CursorUtil.getColumnIndexOrThrow(cursor, "sales_price");
    final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(cursor, "units");
    final int _cursorIndexOfFractional = CursorUtil.getColumnIndexOrThrow(cursor, "fractional");
    return new CartPosition(cursor.getLong(_cursorIndexOfId),
        cursor.isNull(_cursorIndexOfBackendId) ? null : cursor.getLong(_cursorIndexOfBackendId),
        cursor.getLong(_cursorIndexOfCartId),
        cursor.getString(_cursorIndexOfExternalId),
        __decimal(cursor, _cursorIndexOfQuantity),
        cursor.isNull(_cursorIndexOfProductId) ? null : cursor.getLong(_cursorIndexOfProductId),
        cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName),
        cursor.isNull(_cursorIndexOfImage) ? null : cursor.getString(_cursorIndexOfImage),
        cursor.isNull(_cursorIndexOfScoreI) ? null : cursor.getInt(_cursorIndexOfScoreI),
        __decimal(cursor, _cursorIndexOfScoreF),
        cursor.isNull(_cursorIndexOfRatesCount) ? null : cursor.getInt(_cursorIndexOfRatesCount),
        cursor.isNull(_cursorIndexOfReviewsCount) ? null : cursor.getInt(_cursorIndexOfReviewsCount),
        __decimal(cursor, _cursorIndexOfRegularPrice),
        __decimal(cursor, _cursorIndexOfSalesPrice),
        cursor.isNull(_cursorIndexOfUnits) ? null : cursor.getString(_cursorIndexOfUnits),
        cursor.getInt(_cursorIndexOfFractional) != 0);
  }

  // Reads a text column as a BigDecimal, passing null for NULL so that the converter decides what
  // a missing value becomes.
  private BigDecimal __decimal(Cursor cursor, int index) {
    return __converters.stringToDecimal(cursor.isNull(index) ? null : cursor.getString(index));
  }

  // Returns no classes, so Room supplies no type converters here; __converters is created
  // directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
