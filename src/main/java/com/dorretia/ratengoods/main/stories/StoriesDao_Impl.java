/*
 * Stores stories in SQLite and pages them back for display. Inserts and the clear each run in
 * their own transaction. getStoryItems returns a paged factory whose data sources watch the
 * stories table, so clearing and re-adding stories makes an open list reload. The column order
 * bound in the insert, the constructor call in convertRows and the query text must stay in step
 * with one another.
 */
package com.dorretia.ratengoods.main.stories;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorretia.ratengoods.db.DB;
import com.dorretia.ratengoods.network.client.api.StoriesClient.Story;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The DAO of the stories table. backendOrder is generated on insert (a 0 key becomes a new one),
 * so the stories keep the order in which the backend sent them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoriesDao_Impl implements StoriesDao {
  // Converts created and updated between OffsetDateTime and the Long stored in the table, in both
  // directions.
  private final DB.Converters __converters = new DB.Converters();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Story> __insertionAdapterOfStory;

  // Built once and reused by every clearStoryItems call.
  private final SharedSQLiteStatement __preparedStmtOfClearStoryItems;

  public StoriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStory = new EntityInsertionAdapter<Story>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL in place of a 0 backendOrder, which is what lets the key be
        // assigned. Any other value is kept, and OR REPLACE then overwrites the row it conflicts
        // with.
        return "INSERT OR REPLACE INTO `stories` (`backendOrder`,`id`,`title`,`image`,`url`,`status`,`order`,`created`,`updated`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Story value) {
        // Parameter indexes follow the column list above, from 1 for backendOrder to 9 for
        // updated.
        stmt.bindLong(1, value.getBackendOrder());
        stmt.bindLong(2, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        stmt.bindLong(6, value.getStatus());
        stmt.bindLong(7, value.getOrder());
        // A date that the converter maps to null is stored as NULL.
        final Long _tmp = __converters.fromOffsetDateTime(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final Long _tmp_1 = __converters.fromOffsetDateTime(value.getUpdated());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfClearStoryItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM stories";
        return _query;
      }
    };
  }

  @Override
  public Long[] addStoryItems(final Story... storyItems) {
    // Room refuses this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per story in argument order, so three stories give three ids. If any
      // insert fails, success is never marked and endTransaction rolls all of them back.
      final Long[] _result = __insertionAdapterOfStory.insertAndReturnIdsArrayBox(storyItems);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] addStoryItems(final Collection<Story> storyItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfStory.insertAndReturnIdsArrayBox(storyItems);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearStoryItems() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and given back in finally, after
    // endTransaction, so it can be reused even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearStoryItems.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearStoryItems.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, Story> getStoryItems() {
    final String _sql = "SELECT * FROM stories ORDER BY backendOrder ASC";
    // Created once per factory with no bind arguments; each data source reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Story>() {
      @Override
      public LimitOffsetDataSource<Story> create() {
        // The data source adds LIMIT and OFFSET for each page, does not run inside a transaction,
        // and registers its invalidation observer on stories at once.
        return new LimitOffsetDataSource<Story>(__db, _statement, false, true, "stories") {
          @Override
          protected List<Story> convertRows(Cursor cursor) {
            // Column indexes are looked up once per page; a missing column throws instead of
            // reading the wrong one.
            final int _cursorIndexOfBackendOrder = CursorUtil.getColumnIndexOrThrow(cursor, "backendOrder");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
            final List<Story> _result = new ArrayList<Story>(cursor.getCount());
            while(cursor.moveToNext()) {
              final OffsetDateTime _tmpCreated = __converters.toOffsetDateTime(cursor.isNull(_cursorIndexOfCreated) ? null : cursor.getLong(_cursorIndexOfCreated));
              final OffsetDateTime _tmpUpdated = __converters.toOffsetDateTime(cursor.isNull(_cursorIndexOfUpdated) ? null : cursor.getLong(_cursorIndexOfUpdated));
              // Arguments follow Story's constructor order; title is the only text column checked
              // for NULL here.
              _result.add(new Story(cursor.getLong(_cursorIndexOfBackendOrder), cursor.getLong(_cursorIndexOfId),
                  cursor.isNull(_cursorIndexOfTitle) ? null : cursor.getString(_cursorIndexOfTitle),
                  cursor.getString(_cursorIndexOfImage), cursor.getString(_cursorIndexOfUrl),
                  cursor.getInt(_cursorIndexOfStatus), cursor.getInt(_cursorIndexOfOrder), _tmpCreated, _tmpUpdated));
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
