/*
 * Stores and reads local cart rows for the reactive layers above it, through Room and SQLite.
 * Writes use four prebuilt statements (insert, update, delete by key, clear). The insert and
 * update share one column binder. Each write runs in its own transaction when the returned Single
 * or Completable is subscribed, not when the method is called. Reads bind their query at call
 * time, then run it through a paged, Maybe or Single helper, all of which map rows with the same
 * cursor converter. Amounts and timestamps pass through DB.Converters on the way in and back out.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorretia.ratengoods.db.DB;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The DAO of the carts table. idKey is the local key (a 0 key gets a new one on insert); id is the
 * backend id. Inserts and updates that hit a unique index are skipped (OR IGNORE).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CartDao_Impl extends CartDao {
  // Turns the amount to and from text, and the created and updated times to and from nullable
  // longs.
  private final DB.Converters __converters = new DB.Converters();

  // The database that every statement is compiled against and every transaction is begun on.
  private final RoomDatabase __db;

  // The nullif(?, 0) in this insert turns a 0 key into NULL, and SQLite then assigns a fresh row
  // id to the row.
  private final EntityInsertionAdapter<Cart> __insertionAdapterOfCart;

  private final EntityDeletionOrUpdateAdapter<Cart> __deletionAdapterOfCart;

  private final EntityDeletionOrUpdateAdapter<Cart> __updateAdapterOfCart;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public CartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCart = new EntityInsertionAdapter<Cart>(__db) {
      @Override
      public String createQuery() {
        // The thirteen placeholders follow the order in which __bindCart binds them, so changing
        // the column list means changing those bind indexes as well.
        return "INSERT OR IGNORE INTO `carts` (`idKey`,`id`,`shop_id`,`shop_name`,`shop_picture`,`shop_address`,`type`,`snapshot`,`count`,`amount`,`created`,`updated`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cart value) {
        __bindCart(stmt, value);
      }
    };
    this.__deletionAdapterOfCart = new EntityDeletionOrUpdateAdapter<Cart>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `carts` WHERE `idKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cart value) {
        // Only the key is bound, so the other fields of the passed cart have no effect on which
        // row is deleted.
        stmt.bindLong(1, value.getIdKey());
      }
    };
    this.__updateAdapterOfCart = new EntityDeletionOrUpdateAdapter<Cart>(__db) {
      @Override
      public String createQuery() {
        // The key appears twice: placeholder 1 rewrites idKey, and placeholder 14 selects the row.
        // Both are bound from the same getIdKey, so an update leaves the row at its key.
        return "UPDATE OR IGNORE `carts` SET `idKey` = ?,`id` = ?,`shop_id` = ?,`shop_name` = ?,`shop_picture` = ?,`shop_address` = ?,`type` = ?,`snapshot` = ?,`count` = ?,`amount` = ?,`created` = ?,`updated` = ?,`status` = ? WHERE `idKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cart value) {
        __bindCart(stmt, value);
        // The WHERE key is bound after the 13 SET values. For example, idKey 5 gives "SET idKey =
        // 5 ... WHERE idKey = 5".
        stmt.bindLong(14, value.getIdKey());
      }
    };
    // A single reusable statement; the acquire and release calls in clear must stay paired so that
    // it can be handed out again.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM carts";
        return _query;
      }
    };
  }

  // Binds a cart into placeholders 1 to 13 in table column order. Both the insert and the update
  // use it, so a new column must be added here and to both queries.
  private void __bindCart(SupportSQLiteStatement stmt, Cart value) {
    stmt.bindLong(1, value.getIdKey());
    // A missing backend id is stored as NULL, and such rows never match the "id=?" lookups below.
    if (value.getId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, value.getId());
    }
    stmt.bindLong(3, value.getShopId());
    __bindString(stmt, 4, value.getShopName());
    __bindString(stmt, 5, value.getShopPicture());
    __bindString(stmt, 6, value.getShopAddress());
    stmt.bindLong(7, value.getType());
    __bindString(stmt, 8, value.getSnapshot());
    stmt.bindLong(9, value.getCount());
    // The amount is stored as the converter's text form and is read back with stringToDecimal.
    __bindString(stmt, 10, __converters.decimalToString(value.getAmount()));
    // A null created or updated time binds NULL.
    __bindLong(stmt, 11, __converters.fromOffsetDateTime(value.getCreated()));
    __bindLong(stmt, 12, __converters.fromOffsetDateTime(value.getUpdated()));
    stmt.bindLong(13, value.getStatus());
  }

  // Binds NULL for a null value, because bindString and bindLong take no null; __bindLong below
  // does the same for longs.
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

  // Inserts one cart and emits its new row id. When OR IGNORE skips the row on a unique conflict,
  // the insert reports -1 instead.
  @Override
  public Single<Long> createCart(final Cart cart) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfCart.insertAndReturnId(cart);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Long[]> createCarts(final List<Cart> cart) {
    return Single.fromCallable(new Callable<Long[]>() {
      @Override
      public Long[] call() throws Exception {
        __db.beginTransaction();
        try {
          final Long[] _result = __insertionAdapterOfCart.insertAndReturnIdsArrayBox(cart);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // handleMultiple runs the update once per cart and sums the changed rows. For example, three
  // carts, one with an unknown key, emit 2.
  @Override
  public Single<Integer> updateCarts(final List<Cart> cart) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfCart.handleMultiple(cart);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Emits 1 when a row with the cart's idKey was removed, and 0 when no row had that key.
  @Override
  public Single<Integer> deleteCart(final Cart cart) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfCart.handle(cart);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Emits 0 rather than failing when the key is unknown or when OR IGNORE drops the update on a
  // unique conflict.
  @Override
  public Single<Integer> editCart(final Cart cart) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfCart.handle(cart);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Completes once every cart row is deleted. The shared statement is released in finally, after
  // the transaction ends, even when the delete throws.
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

  // Deletes the shop's carts that have a status below 3, except the listed keys. For example,
  // shopId 7 with keys [4, 9] builds "... shop_id=? AND idKey not in (?,?)" bound to 7, 4 and 9.
  // An empty list gives "not in ()", which SQLite treats as true, so every such cart of the shop
  // is deleted.
  @Override
  public Single<Integer> deleteUnfinishedCartsByShopId(final long shopId, final List<Long> exceptionIdKeys) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM carts WHERE status < 3 AND shop_id=");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND idKey not in (");
        final int _inputSize = exceptionIdKeys.size();
        // Writes one comma-separated "?" per key, so the number of placeholders matches the number
        // of values bound in the loop below.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, shopId);
        _argIndex = 2;
        for (Long _item : exceptionIdKeys) {
          // A null key binds NULL. Because "x NOT IN (..., NULL)" is never true in SQL, a single
          // null in the list keeps every row.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex ++;
        }
        // The statement is compiled and bound before the transaction begins; only its execution
        // runs inside it.
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Pages the carts with a status below 3, sorted by shop name. The data sources watch the carts
  // table, so any write there invalidates the current source and the pager creates a new one.
  @Override
  public DataSource.Factory<Integer, Cart> getUnfinishedCarts() {
    return __pagedCarts(RoomSQLiteQuery.acquire("SELECT * FROM carts WHERE status < 3 ORDER BY shop_name", 0));
  }

  @Override
  public DataSource.Factory<Integer, Cart> getCarts() {
    // Has no ORDER BY, so page boundaries follow SQLite's scan order.
    return __pagedCarts(RoomSQLiteQuery.acquire("SELECT * FROM carts", 0));
  }

  // Looks up by local key; an unknown key makes the Maybe complete without a value.
  @Override
  public Maybe<Cart> getCartByIdKey(final long cartIdKey) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM carts WHERE idKey=?", 1);
    _statement.bindLong(1, cartIdKey);
    return __maybeCart(_statement);
  }

  // Looks up by backend id. If several rows share that id, only the first row returned is emitted.
  @Override
  public Maybe<Cart> getCartById(final long cartId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM carts WHERE id=?", 1);
    _statement.bindLong(1, cartId);
    return __maybeCart(_statement);
  }

  // Runs the same query as getCartById but emits every match as an array, which is empty when
  // nothing matches. A caller can test its length instead of handling an empty Maybe.
  @Override
  public Single<Cart[]> getSingleCartById(final long cartId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM carts WHERE id=?", 1);
    _statement.bindLong(1, cartId);
    return __singleCarts(_statement).map(_list -> _list.toArray(new Cart[0]));
  }

  @Override
  public Single<List<Cart>> getUnfinishedCartsByShopId(final long shopId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM carts WHERE status < 3 AND shop_id=? ORDER BY shop_name", 1);
    _statement.bindLong(1, shopId);
    return __singleCarts(_statement);
  }

  // For example, ids (3, 8) build "id in (?,?)" bound to 3 and 8. No ids build "id in ()", which
  // matches nothing, so the Single emits an empty list.
  @Override
  public Single<List<Cart>> getCartsByIds(final long... ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM carts WHERE id in (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    return __singleCarts(_statement);
  }

  @Override
  public Maybe<Cart> getLastUnfinishedCartByShopId(final long shopId) {
    // The newest cart is the row with the largest stored updated value. SQLite sorts NULL below
    // any number, so carts with no updated time come last.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM carts WHERE status < 3 AND shop_id=? ORDER BY updated DESC LIMIT 1", 1);
    _statement.bindLong(1, shopId);
    return __maybeCart(_statement);
  }

  @Override
  public Single<Cart[]> checkIfTableIsEmpty() {
    // The array has length 0 or 1, and length 0 means the table has no rows.
    return __singleCarts(RoomSQLiteQuery.acquire("SELECT * FROM carts LIMIT 1", 0)).map(_list -> _list.toArray(new Cart[0]));
  }

  @Override
  public Maybe<Cart> getCartByCreatedAndShopId(final OffsetDateTime created, final long shopId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM carts WHERE created=? AND shop_id=?", 2);
    // The created time goes through the same converter used on insert, so the stored forms are
    // compared. A null time binds NULL, and "created = NULL" is never true, so the Maybe then
    // completes empty.
    final Long _tmp = __converters.fromOffsetDateTime(created);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmp);
    }
    _statement.bindLong(2, shopId);
    return __maybeCart(_statement);
  }

  // Every DataSource this factory creates reuses this one bound query object.
  private DataSource.Factory<Integer, Cart> __pagedCarts(final RoomSQLiteQuery _statement) {
    return new DataSource.Factory<Integer, Cart>() {
      @Override
      public LimitOffsetDataSource<Cart> create() {
        return new LimitOffsetDataSource<Cart>(__db, _statement, false, true, "carts") {
          @Override
          protected List<Cart> convertRows(Cursor cursor) {
            final List<Cart> _result = new ArrayList<Cart>(cursor.getCount());
            while(cursor.moveToNext()) {
              _result.add(__entityCursorConverter_comDorretiaRatengoodsPurchaseDaoCartDaoCart(cursor));
            }
            return _result;
          }
        };
      }
    };
  }

  private Maybe<Cart> __maybeCart(final RoomSQLiteQuery _statement) {
    // Completes empty when no row matches; only the first row is read.
    return Maybe.fromCallable(new Callable<Cart>() {
      @Override
      public Cart call() throws Exception {
        final List<Cart> _list = __queryCarts(_statement);
        return _list.isEmpty() ? null : _list.get(0);
      }

      // The query is released only when the callable is garbage collected, not after call, because
      // resubscribing runs call again on the same bound query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // RxRoom.createSingle fails when the callable returns null, but __queryCarts never does. The
  // Single therefore always emits a list, possibly an empty one.
  private Single<List<Cart>> __singleCarts(final RoomSQLiteQuery _statement) {
    return RxRoom.createSingle(new Callable<List<Cart>>() {
      @Override
      public List<Cart> call() throws Exception {
        return __queryCarts(_statement);
      }

      @Override
      protected void finalize() {
        // The query is released on the same rule as in __maybeCart, once the callable is
        // collected.
        _statement.release();
      }
    });
  }

  // Reads every row of the query into a list sized from the cursor's count. The cursor is closed
  // in finally even if converting a row throws.
  private List<Cart> __queryCarts(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Cart> _result = new ArrayList<Cart>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comDorretiaRatengoodsPurchaseDaoCartDaoCart(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Finds each column by name, so the column order of SELECT * does not matter, and a missing
  // column throws. Nullable columns are checked with isNull first, because getLong and getInt
  // cannot return null.
  private Cart __entityCursorConverter_comDorretiaRatengoodsPurchaseDaoCartDaoCart(Cursor cursor) {
    final int _cursorIndexOfIdKey = CursorUtil.getColumnIndexOrThrow(cursor, "idKey");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(cursor, "shop_id");
    final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(cursor, "shop_name");
    final int _cursorIndexOfShopPicture = CursorUtil.getColumnIndexOrThrow(cursor, "shop_picture");
    final int _cursorIndexOfShopAddress = CursorUtil.getColumnIndexOrThrow(cursor, "shop_address");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfSnapshot = CursorUtil.getColumnIndexOrThrow(cursor, "snapshot");
    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(cursor, "count");
    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
    final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
    final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
    return new Cart(cursor.getLong(_cursorIndexOfIdKey),
        cursor.isNull(_cursorIndexOfId) ? null : cursor.getLong(_cursorIndexOfId),
        cursor.getLong(_cursorIndexOfShopId),
        cursor.isNull(_cursorIndexOfShopName) ? null : cursor.getString(_cursorIndexOfShopName),
        cursor.isNull(_cursorIndexOfShopPicture) ? null : cursor.getString(_cursorIndexOfShopPicture),
        cursor.isNull(_cursorIndexOfShopAddress) ? null : cursor.getString(_cursorIndexOfShopAddress),
        cursor.getInt(_cursorIndexOfType),
        cursor.isNull(_cursorIndexOfSnapshot) ? null : cursor.getString(_cursorIndexOfSnapshot),
        cursor.getInt(_cursorIndexOfCount),
        __converters.stringToDecimal(cursor.isNull(_cursorIndexOfAmount) ? null : cursor.getString(_cursorIndexOfAmount)),
        __converters.toOffsetDateTime(cursor.isNull(_cursorIndexOfCreated) ? null : cursor.getLong(_cursorIndexOfCreated)),
        __converters.toOffsetDateTime(cursor.isNull(_cursorIndexOfUpdated) ? null : cursor.getLong(_cursorIndexOfUpdated)),
        cursor.getInt(_cursorIndexOfStatus));
  }

  // Returns no classes, so Room supplies no type converters to this DAO; the converters it uses
  // are created directly in __converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
