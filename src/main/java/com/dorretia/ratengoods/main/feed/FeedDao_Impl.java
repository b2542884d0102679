/*
 * Stores and reads three ordered item lists in Room, held in the tables feed, recommendations and
 * featured, whose rows each hold a nullable orderId, a long id and a Type kept as an int. The
 * constructor builds one insert adapter, one delete-by-orderId adapter and the table-wide delete
 * statements, and the public methods reuse them. Each write runs inside its own transaction, and
 * each one-shot read acquires a pooled query and releases it once the cursor is closed. Lists are
 * read in ascending orderId, either as paging DataSource factories, as an RxJava Single slice or,
 * for one feed row, as LiveData that re-queries when the feed table changes.
 */
package com.dorretia.ratengoods.main.feed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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
import com.dorretia.ratengoods.main.feed.FeedEntry.FeaturedItem;
import com.dorretia.ratengoods.main.feed.FeedEntry.FeedItem;
import com.dorretia.ratengoods.main.feed.FeedEntry.RecommendedItem;
import com.dorretia.ratengoods.main.feed.FeedEntry.Type;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FeedDao_Impl implements FeedDao {
  // Converts Type to its stored int and back, for every bind and every row read in this class;
  // both directions must stay consistent or stored rows come back as a different Type.
  private final DB.Converters __converters = new DB.Converters();

  private final RoomDatabase __db;

  // Insert adapters use INSERT OR REPLACE, so a row that clashes with an existing key replaces
  // that row instead of failing the whole batch.
  private final EntityInsertionAdapter<FeedItem> __insertionAdapterOfFeedItem;

  private final EntityInsertionAdapter<RecommendedItem> __insertionAdapterOfRecommendedItem;

  private final EntityInsertionAdapter<FeaturedItem> __insertionAdapterOfFeaturedItem;

  // Delete adapters match rows by orderId alone, so the id and type of the passed item play no
  // part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<FeedItem> __deletionAdapterOfFeedItem;

  private final EntityDeletionOrUpdateAdapter<RecommendedItem> __deletionAdapterOfRecommendedItem;

  private final EntityDeletionOrUpdateAdapter<FeaturedItem> __deletionAdapterOfFeaturedItem;

  // Deletes one feed row by its (id, type) pair; a row with the same id but another type is left
  // in place.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFeedItem;

  // The three clear statements each empty one whole table and leave the other two untouched.
  private final SharedSQLiteStatement __preparedStmtOfClearFeedItems;

  private final SharedSQLiteStatement __preparedStmtOfClearRecommended;

  private final SharedSQLiteStatement __preparedStmtOfClearFeatured;

  // Builds every adapter and statement up front against the given database; they hold their SQL
  // and binding logic and are reused by each call instead of being rebuilt.
  public FeedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeedItem = new EntityInsertionAdapter<FeedItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `feed` (`orderId`,`id`,`type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedItem value) {
        // orderId is a boxed Integer, so null is bound as SQL NULL here rather than unboxed, which
        // would throw.
        if (value.getOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getOrderId());
        }
        stmt.bindLong(2, value.getId());
        // Type is stored through the shared converter, the same mapping that intToType reverses
        // when rows are read.
        stmt.bindLong(3, __converters.typeToInt(value.getType()));
      }
    };
    this.__insertionAdapterOfRecommendedItem = new EntityInsertionAdapter<RecommendedItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `recommendations` (`orderId`,`id`,`type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecommendedItem value) {
        if (value.getOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getOrderId());
        }
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, __converters.typeToInt(value.getType()));
      }
    };
    this.__insertionAdapterOfFeaturedItem = new EntityInsertionAdapter<FeaturedItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `featured` (`orderId`,`id`,`type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeaturedItem value) {
        if (value.getOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getOrderId());
        }
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, __converters.typeToInt(value.getType()));
      }
    };
    this.__deletionAdapterOfFeedItem = new EntityDeletionOrUpdateAdapter<FeedItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `feed` WHERE `orderId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedItem value) {
        // An item whose orderId is null binds NULL, and the comparison orderId = NULL is never
        // true in SQL, so such an item deletes no row.
        if (value.getOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getOrderId());
        }
      }
    };
    this.__deletionAdapterOfRecommendedItem = new EntityDeletionOrUpdateAdapter<RecommendedItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `recommendations` WHERE `orderId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecommendedItem value) {
        if (value.getOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getOrderId());
        }
      }
    };
    this.__deletionAdapterOfFeaturedItem = new EntityDeletionOrUpdateAdapter<FeaturedItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `featured` WHERE `orderId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeaturedItem value) {
        if (value.getOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getOrderId());
        }
      }
    };
    // Placeholder 1 takes the id and placeholder 2 the converted type, matching the binding order
    // in deleteFeedItem(long, Type).
    this.__preparedStmtOfDeleteFeedItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM feed WHERE id = ? AND type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearFeedItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM feed";
        return _query;
      }
    };
    this.__preparedStmtOfClearRecommended = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recommendations";
        return _query;
      }
    };
    this.__preparedStmtOfClearFeatured = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM featured";
        return _query;
      }
    };
  }

  // Inserts all items in one transaction, so either every row is written or none is; the result
  // holds one row id per item, in the order the items were given.
  @Override
  public Long[] addFeedItems(final FeedItem... items) {
    // Called before opening a transaction, as every blocking method here does, so a call made
    // while a suspending transaction is open fails fast instead of proceeding.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfFeedItem.insertAndReturnIdsArrayBox(items);
      // Marks the transaction for commit only after the insert returned; if it throws,
      // endTransaction in the finally block rolls every row back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Collection overload of the insert above, with the same single-transaction behaviour and one
  // returned id per element.
  @Override
  public Long[] addFeedItems(final Collection<FeedItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfFeedItem.insertAndReturnIdsArrayBox(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same all-or-nothing insert as addFeedItems, writing to the recommendations table.
  @Override
  public Long[] addRecommendedItems(final RecommendedItem... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfRecommendedItem.insertAndReturnIdsArrayBox(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] addRecommendedItems(final Collection<RecommendedItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfRecommendedItem.insertAndReturnIdsArrayBox(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same all-or-nothing insert as addFeedItems, writing to the featured table.
  @Override
  public Long[] addFeaturedItems(final FeaturedItem... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfFeaturedItem.insertAndReturnIdsArrayBox(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] addFeaturedItems(final Collection<FeaturedItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfFeaturedItem.insertAndReturnIdsArrayBox(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the feed row whose orderId equals the item's orderId, in its own transaction.
  @Override
  public void deleteFeedItem(final FeedItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFeedItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the recommendations row whose orderId equals the item's orderId.
  @Override
  public void deleteRecommendedItem(final RecommendedItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRecommendedItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the featured row whose orderId equals the item's orderId.
  @Override
  public void deleteFeaturedItem(final FeaturedItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFeaturedItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds the arguments before the transaction opens and runs a single DELETE, so every feed row
  // matching both id and type goes at once.
  @Override
  public void deleteFeedItem(final long id, final Type type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeedItem.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, __converters.typeToInt(type));
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement goes back to its owner only after the transaction ends, in the
      // finally block, so it stays reusable even when the delete throws.
      __preparedStmtOfDeleteFeedItem.release(_stmt);
    }
  }

  // Removes every row of the feed table in one statement and transaction.
  @Override
  public void clearFeedItems() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearFeedItems.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearFeedItems.release(_stmt);
    }
  }

  // Removes every row of the recommendations table.
  @Override
  public void clearRecommended() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearRecommended.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearRecommended.release(_stmt);
    }
  }

  // Removes every row of the featured table.
  @Override
  public void clearFeatured() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearFeatured.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearFeatured.release(_stmt);
    }
  }

  // Returns the orderId of the feed row with this id and type, or null; null covers both "no such
  // row" and "row whose orderId is NULL", so callers cannot tell these apart.
  @Override
  public Integer getFeedOrder(final long id, final Type type) {
    final String _sql = "SELECT `orderId` FROM feed WHERE `id` = ? AND `type` = ?";
    // The second argument is the number of placeholders the pooled query must hold; it has to
    // match the two bindLong calls below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, __converters.typeToInt(type));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // With no ORDER BY, if several rows match, the value comes from whichever row SQLite returns
      // first.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen even if reading
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Same lookup as getFeedOrder against the recommendations table, with the same null meaning
  // absent or NULL.
  @Override
  public Integer getRecommendedOrder(final long id, final Type type) {
    final String _sql = "SELECT `orderId` FROM recommendations WHERE `id` = ? AND `type` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, __converters.typeToInt(type));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the smallest orderId in feed. On an empty table MIN yields one row holding NULL, and
  // Android's cursor reads NULL as 0 from getInt, so an empty table and a minimum of 0 both give
  // 0.
  @Override
  public int getFeedMinOrder() {
    final String _sql = "SELECT MIN(`orderId`) FROM feed";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // A result with no row also gives 0, keeping the return type a primitive int.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Each create call builds a fresh LimitOffsetDataSource over the same query and the feed table,
  // so the paging library can replace an invalidated source with a new one that pages the current
  // rows.
  @Override
  public DataSource.Factory<Integer, FeedItem> getFeedItems() {
    final String _sql = "SELECT * FROM feed ORDER BY orderId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, FeedEntry.FeedItem>() {
      @Override
      public LimitOffsetDataSource<FeedEntry.FeedItem> create() {
        return new LimitOffsetDataSource<FeedItem>(__db, _statement, false, true, "feed") {
          @Override
          protected List<FeedItem> convertRows(Cursor cursor) {
            // Columns are looked up by name because the query uses SELECT *, which does not fix
            // their positions; a missing column throws here.
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            // The list is presized to the rows in this page's cursor, which the LIMIT and OFFSET
            // of the data source have already cut down.
            final List<FeedItem> _result = new ArrayList<FeedItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              final FeedItem _item;
              final Integer _tmpOrderId;
              // A NULL orderId is kept as null in the item rather than read as 0.
              if (cursor.isNull(_cursorIndexOfOrderId)) {
                _tmpOrderId = null;
              } else {
                _tmpOrderId = cursor.getInt(_cursorIndexOfOrderId);
              }
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final Type _tmpType;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfType);
              // The stored int is turned back into a Type with the same converter used when the
              // row was written.
              _tmpType = __converters.intToType(_tmp);
              _item = new FeedItem(_tmpOrderId,_tmpId,_tmpType);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Paged, orderId-ascending view of the recommendations table, built the same way as
  // getFeedItems.
  @Override
  public DataSource.Factory<Integer, RecommendedItem> getRecommended() {
    final String _sql = "SELECT * FROM recommendations ORDER BY orderId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, FeedEntry.RecommendedItem>() {
      @Override
      public LimitOffsetDataSource<FeedEntry.RecommendedItem> create() {
        return new LimitOffsetDataSource<RecommendedItem>(__db, _statement, false, true, "recommendations") {
          @Override
          protected List<RecommendedItem> convertRows(Cursor cursor) {
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final List<RecommendedItem> _result = new ArrayList<RecommendedItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              final RecommendedItem _item;
              final Integer _tmpOrderId;
              if (cursor.isNull(_cursorIndexOfOrderId)) {
                _tmpOrderId = null;
              } else {
                _tmpOrderId = cursor.getInt(_cursorIndexOfOrderId);
              }
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final Type _tmpType;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfType);
              _tmpType = __converters.intToType(_tmp);
              _item = new RecommendedItem(_tmpOrderId,_tmpId,_tmpType);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Paged, orderId-ascending view of the featured table, built the same way as getFeedItems.
  @Override
  public DataSource.Factory<Integer, FeaturedItem> getFeaturedItems() {
    final String _sql = "SELECT * FROM featured ORDER BY orderId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, FeedEntry.FeaturedItem>() {
      @Override
      public LimitOffsetDataSource<FeedEntry.FeaturedItem> create() {
        return new LimitOffsetDataSource<FeaturedItem>(__db, _statement, false, true, "featured") {
          @Override
          protected List<FeaturedItem> convertRows(Cursor cursor) {
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final List<FeaturedItem> _result = new ArrayList<FeaturedItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              final FeaturedItem _item;
              final Integer _tmpOrderId;
              if (cursor.isNull(_cursorIndexOfOrderId)) {
                _tmpOrderId = null;
              } else {
                _tmpOrderId = cursor.getInt(_cursorIndexOfOrderId);
              }
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final Type _tmpType;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfType);
              _tmpType = __converters.intToType(_tmp);
              _item = new FeaturedItem(_tmpOrderId,_tmpId,_tmpType);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Reads one window of featured rows in orderId order; for example, from 20 and size 10 skip the
  // first 20 rows and return at most the next 10, and fewer or none near the end.
  @Override
  public Single<List<FeaturedItem>> getFeaturedItemsSlice(final int from, final int size) {
    final String _sql = "SELECT * FROM featured ORDER BY orderId ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // LIMIT comes first in the SQL, so size is bound to placeholder 1 and from to placeholder 2;
    // swapping them would swap the page length and the offset.
    _statement.bindLong(_argIndex, size);
    _argIndex = 2;
    _statement.bindLong(_argIndex, from);
    return RxRoom.createSingle(new Callable<List<FeaturedItem>>() {
      @Override
      public List<FeaturedItem> call() throws Exception {
        // The query runs inside the callable, so it runs each time the Single is subscribed rather
        // than when this method is called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<FeaturedItem> _result = new ArrayList<FeaturedItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FeaturedItem _item;
            final Integer _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Type _tmpType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfType);
            _tmpType = __converters.intToType(_tmp);
            _item = new FeaturedItem(_tmpOrderId,_tmpId,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable is finalized, not after a run, so the
      // bound statement stays usable for later subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Watches the feed row with this id, matched on id alone, and emits null while no such row
  // exists; with several rows of that id, the first row the cursor returns is used.
  @Override
  public LiveData<FeedItem> watchFeedItem(final long id) {
    final String _sql = "SELECT * FROM feed WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Only the feed table is tracked, so changes to recommendations or featured never trigger a
    // re-query of this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"feed"}, false, new Callable<FeedItem>() {
      @Override
      public FeedItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final FeedItem _result;
          // Only the first row is read; any further matching rows are ignored.
          if(_cursor.moveToFirst()) {
            final Integer _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Type _tmpType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfType);
            _tmpType = __converters.intToType(_tmp);
            _result = new FeedItem(_tmpOrderId,_tmpId,_tmpType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the slice query, the statement is released at finalization so every re-query on
      // invalidation can reuse the same binding.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports no extra type converters for this DAO; the Type conversion comes from the
  // DB.Converters instance held in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
