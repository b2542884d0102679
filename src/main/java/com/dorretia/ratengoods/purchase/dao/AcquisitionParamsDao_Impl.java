/*
 * Stores per-cart acquisition parameters in the tb_acquisition_params table through Room and
 * exposes each operation as an RxJava Single or Completable. Nothing touches the database until
 * the returned source is subscribed. Both inserts and the clear run inside a transaction. The
 * constructor builds one insertion adapter and one reusable delete statement that all calls share.
 * COLUMNS fixes the field order used for reading and, shifted past cart_id, for binding the
 * insert.
 */
package com.dorretia.ratengoods.purchase.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorretia.ratengoods.purchase.dao.AcquisitionParamsDao.AcquisitionParams;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AcquisitionParamsDao_Impl extends AcquisitionParamsDao {
  // The order must match the insert statement after cart_id: entry i is bound at placeholder i + 2
  // and read back at index i. The first two entries are integer ids and the rest are text.
  private static final String[] COLUMNS = {"method_id", "payment_method_id", "first_name", "last_name",
      "phone_number", "address", "entrance", "floor", "apartment", "comment"};

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AcquisitionParams> __insertionAdapterOfAcquisitionParams;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public AcquisitionParamsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAcquisitionParams = new EntityInsertionAdapter<AcquisitionParams>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that would break a uniqueness constraint instead of failing the
        // whole insert.
        return "INSERT OR IGNORE INTO `tb_acquisition_params` (`cart_id`,`method_id`,`payment_method_id`,`first_name`,`last_name`,`phone_number`,`address`,`entrance`,`floor`,`apartment`,`comment`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AcquisitionParams value) {
        // cart_id takes placeholder 1, so the remaining values start at placeholder 2.
        stmt.bindLong(1, value.getCartId());
        final Object[] _values = {value.getAcquisitionMethod(), value.getPaymentMethod(), value.getFirstName(),
            value.getLastName(), value.getPhoneNumber(), value.getAddress(), value.getEntrance(),
            value.getFloor(), value.getApartment(), value.getComment()};
        // Example: the payment method, value index 1, is bound at placeholder 3. A null binds SQL
        // NULL, an Integer binds as a long, and any other value is cast to String.
        for (int _i = 0; _i < _values.length; _i++) {
          if (_values[_i] == null) {
            stmt.bindNull(_i + 2);
          } else if (_values[_i] instanceof Integer) {
            stmt.bindLong(_i + 2, (Integer) _values[_i]);
          } else {
            stmt.bindString(_i + 2, (String) _values[_i]);
          }
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_acquisition_params";
        return _query;
      }
    };
  }

  @Override
  public Single<Long[]> insertParamsList(final List<AcquisitionParams> paramsList) {
    return Single.fromCallable(new Callable<Long[]>() {
      @Override
      public Long[] call() throws Exception {
        // One transaction covers the whole list, so either every row is written or, if an
        // exception escapes, none is, because endTransaction without success rolls back.
        __db.beginTransaction();
        try {
          // Returns one id per input row, in input order.
          final Long[] _result = __insertionAdapterOfAcquisitionParams.insertAndReturnIdsArrayBox(paramsList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Long> createParams(final AcquisitionParams params) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Same transaction pattern as insertParamsList, applied to a single row.
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfAcquisitionParams.insertAndReturnId(params);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<AcquisitionParams> getParamsForCart(final long id) {
    // The id is bound once here, so every subscription to the returned Single reruns the same
    // query for the same cart.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_acquisition_params WHERE cart_id = ?", 1);
    _statement.bindLong(1, id);
    return RxRoom.createSingle(new Callable<AcquisitionParams>() {
      @Override
      public AcquisitionParams call() throws Exception {
        // Passes no cancellation signal, so a started read runs to the end.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // When there is no row for the cart, the callable yields null instead of an object.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          // Every listed column must be present in the result, or getColumnIndexOrThrow fails the
          // read.
          final int[] _cursorIndexes = new int[COLUMNS.length];
          for (int _i = 0; _i < COLUMNS.length; _i++) {
            _cursorIndexes[_i] = CursorUtil.getColumnIndexOrThrow(_cursor, COLUMNS[_i]);
          }
          final String[] _strings = new String[COLUMNS.length];
          // Starts at 2 because entries 0 and 1 are the integer method ids, which are read
          // separately below; a NULL column stays null.
          for (int _i = 2; _i < COLUMNS.length; _i++) {
            _strings[_i] = _cursor.isNull(_cursorIndexes[_i]) ? null : _cursor.getString(_cursorIndexes[_i]);
          }
          // cart_id is looked up by name, apart from COLUMNS. The two ids become null for NULL
          // columns, and the text fields follow in COLUMNS order.
          return new AcquisitionParams(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id")),
              _cursor.isNull(_cursorIndexes[0]) ? null : _cursor.getInt(_cursorIndexes[0]),
              _cursor.isNull(_cursorIndexes[1]) ? null : _cursor.getInt(_cursorIndexes[1]),
              _strings[2], _strings[3], _strings[4], _strings[5], _strings[6], _strings[7], _strings[8], _strings[9]);
        } finally {
          // Closed in finally, so the cursor is released even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared query object is returned to Room's pool only when this callable is
        // garbage-collected, not after each read.
        _statement.release();
      }
    });
  }

  @Override
  public Completable clear() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is taken from the shared holder and handed back in finally, after the
        // transaction ends, so a later clear can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          // Deletes the rows of every cart, not just one cart's parameters.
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

  // No type converters are listed, since every column maps to a long, an integer or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
