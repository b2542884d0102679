/*
 * Reads carts from the `cart` table together with their rows from `cart_position` and returns each
 * cart as a `CartWithPositions` wrapped in an RxJava `Maybe`. Each query method binds its argument
 * into a pooled Room statement and defers all database work to a `Callable`, so nothing runs until
 * the `Maybe` is subscribed. When the callable runs, it first collects the cart ids of the matched
 * rows into a `LongSparseArray` of empty lists. It then fills those lists with a single batched
 * `IN (...)` query, and only after that builds the cart from the first row and pairs it with its
 * list. Both query methods share the `converters` instance for decimal and timestamp columns and
 * share the private relationship loader.
 */
package com.dorretia.ratengoods.purchase.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.dorretia.ratengoods.db.DB;

import io.reactivex.Maybe;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CartWithPositionsDao_Impl extends CartWithPositionsDao {
  // Database handle used to run every query in this class, both the cart lookups and the batched
  // position lookup.
  private final RoomDatabase db;

  // Created here rather than injected, so the `amount`, `quantity`, score and price strings and
  // the `created`/`updated` longs are converted by this one instance for every row read.
  private final DB.Converters converters;

  public CartWithPositionsDao_Impl(RoomDatabase db) {
    this.db = db;
    this.converters = new DB.Converters();
  }

  // Looks up one cart by its primary-key column `id`. The returned `Maybe` completes empty when no
  // row matches, because RxJava 2 treats a null result from `fromCallable` as completion without a
  // value.
  @Override
  public Maybe<CartWithPositions> getCartWithPositionsById(long cartIdKey) {
    final String _sql = "SELECT * FROM cart WHERE id = ?";
    // Acquired from Room's statement pool with room for one bound argument. The binding stays on
    // the statement, so every subscription re-runs the same query with the same `cartIdKey`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cartIdKey);
    return Maybe.fromCallable(new Callable<CartWithPositions>() {
      @Override
      public CartWithPositions call() throws Exception {
        // The cursor holds every matching cart row. It is read twice: first to gather ids for the
        // relationship fetch, then to build the result from its first row.
        final Cursor _cursor = DBUtil.query(db, _statement, true, null);
        try {
          // Columns are resolved by name and an exception is thrown if one is absent, so a schema
          // lacking any of these thirteen columns fails here rather than while reading values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBackendId = CursorUtil.getColumnIndexOrThrow(_cursor, "backend_id");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_name");
          final int _cursorIndexOfShopPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_picture");
          final int _cursorIndexOfShopAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_address");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshot");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // Maps each cart id to the list its positions will be added to. An id seen more than
          // once keeps the list created the first time, so a cart never gets two lists.
          final LongSparseArray<ArrayList<CartPositionDao.CartPosition>> _collectionPositions = new LongSparseArray<ArrayList<CartPositionDao.CartPosition>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            if (_collectionPositions.get(_tmpKey) == null) {
              _collectionPositions.put(_tmpKey, new ArrayList<CartPositionDao.CartPosition>());
            }
          }
          // Rewinds the cursor before the position lookup so that the later `moveToFirst` starts
          // from a known place after the id-gathering pass.
          _cursor.moveToPosition(-1);
          // Must run before any `CartWithPositions` is built, because it fills the very lists that
          // are later attached to the cart; building the cart first would attach empty lists.
          __fetchRelationshipcartPositionAscomDorretiaRatengoodsPurchaseDaoCartPositionDao(_collectionPositions);
          final CartWithPositions _result;
          // Only the first row becomes the result. If the query matched nothing, the method
          // returns null and the subscriber sees an empty `Maybe`.
          if(_cursor.moveToFirst()) {
            final CartDao.Cart _tmpCart;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpBackend_id;
            if (_cursor.isNull(_cursorIndexOfBackendId)) {
              _tmpBackend_id = null;
            } else {
              _tmpBackend_id = _cursor.getLong(_cursorIndexOfBackendId);
            }
            final long _tmpShop_id;
            _tmpShop_id = _cursor.getLong(_cursorIndexOfShopId);
            final String _tmpShop_name;
            if (_cursor.isNull(_cursorIndexOfShopName)) {
              _tmpShop_name = null;
            } else {
              _tmpShop_name = _cursor.getString(_cursorIndexOfShopName);
            }
            final String _tmpShop_picture;
            if (_cursor.isNull(_cursorIndexOfShopPicture)) {
              _tmpShop_picture = null;
            } else {
              _tmpShop_picture = _cursor.getString(_cursorIndexOfShopPicture);
            }
            final String _tmpShop_address;
            if (_cursor.isNull(_cursorIndexOfShopAddress)) {
              _tmpShop_address = null;
            } else {
              _tmpShop_address = _cursor.getString(_cursorIndexOfShopAddress);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpSnapshot;
            if (_cursor.isNull(_cursorIndexOfSnapshot)) {
              _tmpSnapshot = null;
            } else {
              _tmpSnapshot = _cursor.getString(_cursorIndexOfSnapshot);
            }
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            // `amount` is read as text and parsed into a `BigDecimal` by the converter. A SQL NULL
            // is passed to the converter as a Java null.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAmount);
            }
            final BigDecimal _tmpAmount;
            _tmpAmount = converters.stringToDecimal(_tmp);
            final Long _tmp_1;
            // Timestamps are stored as nullable longs and turned into `OffsetDateTime` by the
            // converter. `created` and `updated` use the same path.
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreated);
            }
            final OffsetDateTime _tmpCreated;
            _tmpCreated = converters.toOffsetDateTime(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdated);
            }
            final OffsetDateTime _tmpUpdated;
            _tmpUpdated = converters.toOffsetDateTime(_tmp_2);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            // The arguments follow the positional order of the `Cart` constructor. Reordering
            // columns or constructor parameters must keep these two in step.
            _tmpCart = new CartDao.Cart(_tmpId,_tmpBackend_id,_tmpShop_id,_tmpShop_name,_tmpShop_picture,_tmpShop_address,_tmpType,_tmpSnapshot,_tmpCount,_tmpAmount,_tmpCreated,_tmpUpdated,_tmpStatus);
            ArrayList<CartPositionDao.CartPosition> _tmpPositionCollection;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            // Retrieves the list filled by the relationship fetch. The null fallback below only
            // matters if the id was not registered, which the first pass prevents for rows of this
            // cursor.
            _tmpPositionCollection = _collectionPositions.get(_tmpKey_1);
            if (_tmpPositionCollection == null) {
              _tmpPositionCollection = new ArrayList<CartPositionDao.CartPosition>();
            }
            _result = new CartWithPositions(_tmpCart,_tmpPositionCollection);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even if column lookup or conversion throws. The pooled statement
          // is not released here but when the callable is finalized.
          _cursor.close();
        }
      }

      // Returns the statement to Room's pool only once this callable is garbage collected. This
      // keeps it bound for repeated subscriptions to the same `Maybe`.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Finds the most recently updated cart for a shop whose `status` is not 3. Apart from the SQL,
  // it loads and assembles the result exactly as `getCartWithPositionsById`.
  @Override
  public Maybe<CartWithPositions> getLastUnfinishedCartByShopId(long shopId) {
    // `ORDER BY updated DESC LIMIT 1` leaves at most one row, so the id map and the result both
    // concern a single cart. When nothing qualifies, the `Maybe` completes empty.
    final String _sql = "SELECT * FROM cart WHERE shop_id = ? AND status <> 3 ORDER BY updated DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shopId);
    return Maybe.fromCallable(new Callable<CartWithPositions>() {
      @Override
      public CartWithPositions call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBackendId = CursorUtil.getColumnIndexOrThrow(_cursor, "backend_id");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_name");
          final int _cursorIndexOfShopPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_picture");
          final int _cursorIndexOfShopAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_address");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshot");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final LongSparseArray<ArrayList<CartPositionDao.CartPosition>> _collectionPositions = new LongSparseArray<ArrayList<CartPositionDao.CartPosition>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            if (_collectionPositions.get(_tmpKey) == null) {
              _collectionPositions.put(_tmpKey, new ArrayList<CartPositionDao.CartPosition>());
            }
          }
          _cursor.moveToPosition(-1);
          // Same ordering rule as the by-id lookup: positions are loaded into the map before the
          // cart row is turned into a result.
          __fetchRelationshipcartPositionAscomDorretiaRatengoodsPurchaseDaoCartPositionDao(_collectionPositions);
          final CartWithPositions _result;
          if(_cursor.moveToFirst()) {
            final CartDao.Cart _tmpCart;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpBackend_id;
            if (_cursor.isNull(_cursorIndexOfBackendId)) {
              _tmpBackend_id = null;
            } else {
              _tmpBackend_id = _cursor.getLong(_cursorIndexOfBackendId);
            }
            final long _tmpShop_id;
            _tmpShop_id = _cursor.getLong(_cursorIndexOfShopId);
            final String _tmpShop_name;
            if (_cursor.isNull(_cursorIndexOfShopName)) {
              _tmpShop_name = null;
            } else {
              _tmpShop_name = _cursor.getString(_cursorIndexOfShopName);
            }
            final String _tmpShop_picture;
            if (_cursor.isNull(_cursorIndexOfShopPicture)) {
              _tmpShop_picture = null;
            } else {
              _tmpShop_picture = _cursor.getString(_cursorIndexOfShopPicture);
            }
            final String _tmpShop_address;
            if (_cursor.isNull(_cursorIndexOfShopAddress)) {
              _tmpShop_address = null;
            } else {
              _tmpShop_address = _cursor.getString(_cursorIndexOfShopAddress);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpSnapshot;
            if (_cursor.isNull(_cursorIndexOfSnapshot)) {
              _tmpSnapshot = null;
            } else {
              _tmpSnapshot = _cursor.getString(_cursorIndexOfSnapshot);
            }
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAmount);
            }
            final BigDecimal _tmpAmount;
            _tmpAmount = converters.stringToDecimal(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreated);
            }
            final OffsetDateTime _tmpCreated;
            _tmpCreated = converters.toOffsetDateTime(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdated);
            }
            final OffsetDateTime _tmpUpdated;
            _tmpUpdated = converters.toOffsetDateTime(_tmp_2);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _tmpCart = new CartDao.Cart(_tmpId,_tmpBackend_id,_tmpShop_id,_tmpShop_name,_tmpShop_picture,_tmpShop_address,_tmpType,_tmpSnapshot,_tmpCount,_tmpAmount,_tmpCreated,_tmpUpdated,_tmpStatus);
            ArrayList<CartPositionDao.CartPosition> _tmpPositionCollection;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpPositionCollection = _collectionPositions.get(_tmpKey_1);
            if (_tmpPositionCollection == null) {
              _tmpPositionCollection = new ArrayList<CartPositionDao.CartPosition>();
            }
            // The cart is paired with the list filled for its `id`, not for its `shop_id`, so
            // positions belong to this cart only.
            _result = new CartWithPositions(_tmpCart,_tmpPositionCollection);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement when the callable is collected, mirroring the by-id lookup.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Fills the lists in `_map` with `cart_position` rows whose `cart_id` matches one of the map's
  // keys. Keys with no positions keep their empty list. It returns nothing; the result is the
  // lists it mutates.
  private void __fetchRelationshipcartPositionAscomDorretiaRatengoodsPurchaseDaoCartPositionDao(
      LongSparseArray<ArrayList<CartPositionDao.CartPosition>> _map) {
    // With no keys there is nothing to bind, and `IN ()` would not be a valid query, so the method
    // returns at once.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
      // Splits an oversized key set into chunks of at most `MAX_BIND_PARAMETER_CNT` keys, each
      // fetched by a recursive call. For example, a map holding twice the limit plus 2 keys is
      // fetched as two full chunks, then a chunk of 2.
      LongSparseArray<ArrayList<CartPositionDao.CartPosition>> _tmpInnerMap = new LongSparseArray<ArrayList<CartPositionDao.CartPosition>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // The chunk stores the same list objects as `_map`, so positions added through the chunk
        // appear in the caller's map without any copying back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcartPositionAscomDorretiaRatengoodsPurchaseDaoCartPositionDao(_tmpInnerMap);
          // A fresh chunk is started after each flush, because the previous one was handed to the
          // recursive call.
          _tmpInnerMap = new LongSparseArray<ArrayList<CartPositionDao.CartPosition>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk. When the key count is an exact multiple of the limit,
      // `_tmpIndex` is 0 here and no empty query is issued.
      if(_tmpIndex > 0) {
        __fetchRelationshipcartPositionAscomDorretiaRatengoodsPurchaseDaoCartPositionDao(_tmpInnerMap);
      }
      // All work was done by the chunked calls, so the single-query path below must not also run
      // on the full map.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`backend_id`,`cart_id`,`external_id`,`quantity`,`product_id`,`name`,`image`,`score_i`,`score_f`,`rates_count`,`reviews_count`,`regular_price`,`sales_price`,`units`,`fractional` FROM `cart_position` WHERE `cart_id` IN (");
    final int _inputSize = _map.size();
    // Appends one `?` per key, giving as many placeholders as bound arguments. The count cannot
    // exceed the limit, since larger maps were split above.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in `LongSparseArray` index order starting at argument 1. Only key values are
    // bound; the lists are not touched here.
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Unlike the cart queries, this cursor is opened without the copy option; it is read once and
    // closed in the `finally` block.
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      // The link column is located by name. If it is missing, the method returns early and every
      // list stays empty, rather than failing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "cart_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions 0 to 15 are fixed because they follow the explicit column order in the SELECT
      // above. Changing that column list requires changing these indexes too.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfBackendId = 1;
      final int _cursorIndexOfCartId = 2;
      final int _cursorIndexOfExternalId = 3;
      final int _cursorIndexOfQuantity = 4;
      final int _cursorIndexOfProductId = 5;
      final int _cursorIndexOfName = 6;
      final int _cursorIndexOfImage = 7;
      final int _cursorIndexOfScoreI = 8;
      final int _cursorIndexOfScoreF = 9;
      final int _cursorIndexOfRatesCount = 10;
      final int _cursorIndexOfReviewsCount = 11;
      final int _cursorIndexOfRegularPrice = 12;
      final int _cursorIndexOfSalesPrice = 13;
      final int _cursorIndexOfUnits = 14;
      final int _cursorIndexOfFractional = 15;
      // Rows arrive in whatever order the database returns them, so each row is routed to its
      // cart's list by `cart_id` instead of relying on grouping.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row is added only if its `cart_id` is a key of this map or chunk. Any other row is
        // skipped without being converted.
        ArrayList<CartPositionDao.CartPosition> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CartPositionDao.CartPosition _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Long _tmpBackend_id;
          if (_cursor.isNull(_cursorIndexOfBackendId)) {
            _tmpBackend_id = null;
          } else {
            _tmpBackend_id = _cursor.getLong(_cursorIndexOfBackendId);
          }
          final long _tmpCart_id;
          _tmpCart_id = _cursor.getLong(_cursorIndexOfCartId);
          final String _tmpExternal_id;
          if (_cursor.isNull(_cursorIndexOfExternalId)) {
            _tmpExternal_id = null;
          } else {
            _tmpExternal_id = _cursor.getString(_cursorIndexOfExternalId);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfQuantity)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfQuantity);
          }
          final BigDecimal _tmpQuantity;
          // `quantity`, `score_f`, `regular_price` and `sales_price` are stored as text and parsed
          // with the same `stringToDecimal` converter used for cart amounts.
          _tmpQuantity = converters.stringToDecimal(_tmp);
          final Long _tmpProduct_id;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProduct_id = null;
          } else {
            _tmpProduct_id = _cursor.getLong(_cursorIndexOfProductId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final Integer _tmpScore_i;
          if (_cursor.isNull(_cursorIndexOfScoreI)) {
            _tmpScore_i = null;
          } else {
            _tmpScore_i = _cursor.getInt(_cursorIndexOfScoreI);
          }
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfScoreF)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfScoreF);
          }
          final BigDecimal _tmpScore_f;
          _tmpScore_f = converters.stringToDecimal(_tmp_1);
          final Integer _tmpRates_count;
          if (_cursor.isNull(_cursorIndexOfRatesCount)) {
            _tmpRates_count = null;
          } else {
            _tmpRates_count = _cursor.getInt(_cursorIndexOfRatesCount);
          }
          final Integer _tmpReviews_count;
          if (_cursor.isNull(_cursorIndexOfReviewsCount)) {
            _tmpReviews_count = null;
          } else {
            _tmpReviews_count = _cursor.getInt(_cursorIndexOfReviewsCount);
          }
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfRegularPrice)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfRegularPrice);
          }
          final BigDecimal _tmpRegular_price;
          _tmpRegular_price = converters.stringToDecimal(_tmp_2);
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSalesPrice)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfSalesPrice);
          }
          final BigDecimal _tmpSales_price;
          _tmpSales_price = converters.stringToDecimal(_tmp_3);
          final String _tmpUnits;
          if (_cursor.isNull(_cursorIndexOfUnits)) {
            _tmpUnits = null;
          } else {
            _tmpUnits = _cursor.getString(_cursorIndexOfUnits);
          }
          // `fractional` is stored as an integer and read as true for any non-zero value, so 1
          // and, for example, 2 both yield true, and only 0 yields false.
          final boolean _tmpFractional;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfFractional);
          _tmpFractional = _tmp_4 != 0;
          _item_1 = new CartPositionDao.CartPosition(_tmpId,_tmpBackend_id,_tmpCart_id,_tmpExternal_id,_tmpQuantity,_tmpProduct_id,_tmpName,_tmpImage,_tmpScore_i,_tmpScore_f,_tmpRates_count,_tmpReviews_count,_tmpRegular_price,_tmpSales_price,_tmpUnits,_tmpFractional);
          // Appends to the shared list, so the cart that owns this list sees the position once the
          // fetch returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the position cursor on every path, including the early return when `cart_id` is
      // missing. The statement `_stmt` is not released here.
      _cursor.close();
    }
  }

  // Returns an empty list, so Room is told of no converters to supply. `DB.Converters` is instead
  // constructed directly in the constructor.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
