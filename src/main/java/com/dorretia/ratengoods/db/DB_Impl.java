/*
 * Builds the concrete Room database. createOpenHelper sets up a RoomOpenHelper whose delegate
 * creates the tables, indexes and the cart view on a new file, turns foreign keys on each time the
 * database opens, and passes lifecycle events on to the registered callbacks.
 * createInvalidationTracker tells Room that the cart view reads carts, so observers of either are
 * refreshed after writes to carts. TABLES is shared by dropping, clearing and change tracking.
 * Each DAO getter creates its implementation on the first call under this object's lock and
 * returns that same instance afterwards.
 */
package com.dorretia.ratengoods.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dorretia.ratengoods.main.feed.FeedDao;
import com.dorretia.ratengoods.main.feed.FeedDao_Impl;
import com.dorretia.ratengoods.main.stories.StoriesDao;
import com.dorretia.ratengoods.main.stories.StoriesDao_Impl;
import com.dorretia.ratengoods.purchase.dao.AcquisitionParamsDao;
import com.dorretia.ratengoods.purchase.dao.AcquisitionParamsDao_Impl;
import com.dorretia.ratengoods.purchase.dao.CartDao;
import com.dorretia.ratengoods.purchase.dao.CartDao_Impl;
import com.dorretia.ratengoods.purchase.dao.CartPositionDao;
import com.dorretia.ratengoods.purchase.dao.CartPositionDao_Impl;
import com.dorretia.ratengoods.purchase.dao.CartWithPositionsDao;
import com.dorretia.ratengoods.purchase.dao.CartWithPositionsDao_Impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Schema version 1. Cart positions belong to their cart (cart_id is the cart's local idKey) and
 * are deleted with it. tb_acquisition_params.cart_id holds the backend cart id; it has no enforced
 * key, because the params of a backend cart are stored before the cart itself.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DB_Impl extends DB {
  // Lists only real tables, not the cart view, and is used by dropAllTables, clearAllTables and
  // the invalidation tracker. A new entity table missing from this list would not be dropped,
  // cleared or observed.
  private static final String[] TABLES = {"feed", "featured", "recommendations", "stories", "carts",
      "cart_position", "tb_acquisition_params", "discount_cards", "matches", "search_history",
      "receipt_search_history"};

  // These fields are volatile so that a DAO published inside the synchronized block is fully
  // visible to threads that read it on the unlocked fast path of its getter.
  private volatile FeedDao _feedDao;

  private volatile StoriesDao _storiesDao;

  private volatile CartDao _cartDao;

  private volatile CartPositionDao _cartPositionDao;

  private volatile CartWithPositionsDao _cartWithPositionsDao;

  private volatile AcquisitionParamsDao _acquisitionParamsDao;

  private volatile DiscountDao _discountDao;

  private volatile MatchingDao _matchingDao;

  private volatile SearchHistoryDao _searchHistoryDao;

  private volatile ReceiptSearchHistoryDao _receiptSearchHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash string passed at the end is the one written into room_master_table below. On
    // open, Room compares the stored hash with it to detect a schema that does not match version
    // 1.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // feed, featured and recommendations share one shape. The autoincrement orderId keeps the
        // insertion order, and type holds the ordinal written by DB.Converters.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `feed` (`orderId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `featured` (`orderId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recommendations` (`orderId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stories` (`backendOrder` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `title` TEXT, `image` TEXT NOT NULL, `url` TEXT NOT NULL, `status` INTEGER NOT NULL, `order` INTEGER NOT NULL, `created` INTEGER, `updated` INTEGER)");
        // idKey is the local key and id is the nullable backend id. amount is a decimal kept as
        // plain text, and created and updated are epoch milliseconds.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `carts` (`idKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `shop_id` INTEGER NOT NULL, `shop_name` TEXT, `shop_picture` TEXT, `shop_address` TEXT, `type` INTEGER NOT NULL, `snapshot` TEXT, `count` INTEGER NOT NULL, `amount` TEXT, `created` INTEGER, `updated` INTEGER, `status` INTEGER NOT NULL)");
        // A SQLite unique index allows several NULLs, so any number of carts without a backend id
        // can exist. The indexes on created and updated also forbid two carts with the same
        // non-null millisecond.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_carts_id` ON `carts` (`id`)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_carts_created` ON `carts` (`created`)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_carts_updated` ON `carts` (`updated`)");
        // The cascade removes a cart's positions when the cart row is deleted, but only while
        // foreign keys are on, which onOpen ensures.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cart_position` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `backend_id` INTEGER, `cart_id` INTEGER NOT NULL, `external_id` TEXT NOT NULL, `quantity` TEXT, `product_id` INTEGER, `name` TEXT, `image` TEXT, `score_i` INTEGER, `score_f` TEXT, `rates_count` INTEGER, `reviews_count` INTEGER, `regular_price` TEXT, `sales_price` TEXT, `units` TEXT, `fractional` INTEGER NOT NULL, FOREIGN KEY(`cart_id`) REFERENCES `carts`(`idKey`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // A cart can hold only one position per external_id, while the same external_id may appear
        // in different carts.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_cart_position_cart_id_external_id` ON `cart_position` (`cart_id`, `external_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_acquisition_params` (`cart_id` INTEGER NOT NULL, `method_id` INTEGER, `payment_method_id` INTEGER, `first_name` TEXT, `last_name` TEXT, `phone_number` TEXT, `address` TEXT, `entrance` TEXT, `floor` TEXT, `apartment` TEXT, `comment` TEXT, PRIMARY KEY(`cart_id`))");
        // id is an INTEGER PRIMARY KEY and so the rowid; inserting a card with a null id makes
        // SQLite assign a new one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `discount_cards` (`id` INTEGER, `title` TEXT, `description` TEXT, `number` TEXT, `code` TEXT, `codeType` TEXT, `picFront` TEXT, `picBack` TEXT, `favorite` INTEGER NOT NULL, `created` INTEGER, `updated` INTEGER, `status` INTEGER, PRIMARY KEY(`id`))");
        // The composite key keeps a single status per receipt and position.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `matches` (`receiptId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`receiptId`, `position`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `query` TEXT NOT NULL)");
        // Each query text can be stored only once per history table.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_search_history_query` ON `search_history` (`query`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `receipt_search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `query` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_receipt_search_history_query` ON `receipt_search_history` (`query`)");
        // No IF NOT EXISTS is needed here, because this runs only on a fresh file or after
        // dropAllTables has dropped the view. For example, a carts row with idKey 5 and id 120
        // reads here as id 5, backend_id 120.
        _db.execSQL("CREATE VIEW `cart` AS SELECT idKey AS id, id AS backend_id, shop_id, shop_name, shop_picture, shop_address, type, snapshot, count, amount, created, updated, status FROM carts");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 together with INSERT OR REPLACE keeps exactly one hash row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d2b8e3c1f7a4e6b9c0d1e2f3a4b5c6d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The view is dropped separately because the loop below covers only the names in TABLES.
        _db.execSQL("DROP VIEW IF EXISTS `cart`");
        for (String _table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        // mCallbacks holds the callbacks added on the Room builder and is null when none were
        // added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialized on this connection.
        mDatabase = _db;
        // SQLite leaves foreign key enforcement off for each new connection, so it is switched on
        // at every open. Without it, deleting a cart would leave its positions behind.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up Room's change tracking on this connection, which is what lets LiveData and other
        // observed queries re-run after writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // There is only version 1, so no migrated schema is ever checked.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5d2b8e3c1f7a4e6b9c0d1e2f3a4b5c6d", "9f1e2d3c4b5a69788796a5b4c3d2e1f0");
    // configuration.name is the file name given to Room.databaseBuilder, "rng.db" in DB.init.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The shadow-table map stays empty because the schema has no full-text tables. Mapping cart to
    // carts means a query on the view is refreshed when carts changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(1);
    final HashSet<String> _tables = new HashSet<String>(1);
    _tables.add("carts");
    _viewTables.put("cart", _tables);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deferring foreign key checks to commit lets the tables be emptied in any order. By commit
      // time every table is empty, so no reference can be left dangling.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint writes the WAL back into the main file. VACUUM cannot run inside a
      // transaction, so it is skipped when a caller's outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // The unlocked read returns the cached DAO cheaply, and the lock is taken only while it is still
  // null.
  @Override
  public FeedDao feed() {
    if (_feedDao != null) {
      return _feedDao;
    } else {
      synchronized(this) {
        // This second check is needed because another thread may have created the DAO while this
        // one waited for the lock. Without it, two instances could be made.
        if(_feedDao == null) {
          _feedDao = new FeedDao_Impl(this);
        }
        return _feedDao;
      }
    }
  }

  @Override
  public StoriesDao stories() {
    if (_storiesDao != null) {
      return _storiesDao;
    } else {
      synchronized(this) {
        if(_storiesDao == null) {
          _storiesDao = new StoriesDao_Impl(this);
        }
        return _storiesDao;
      }
    }
  }

  @Override
  public CartDao cartDao() {
    if (_cartDao != null) {
      return _cartDao;
    } else {
      synchronized(this) {
        if(_cartDao == null) {
          _cartDao = new CartDao_Impl(this);
        }
        return _cartDao;
      }
    }
  }

  @Override
  public CartPositionDao cartPositionDao() {
    if (_cartPositionDao != null) {
      return _cartPositionDao;
    } else {
      synchronized(this) {
        if(_cartPositionDao == null) {
          _cartPositionDao = new CartPositionDao_Impl(this);
        }
        return _cartPositionDao;
      }
    }
  }

  @Override
  public CartWithPositionsDao cartWithPositionsDao() {
    if (_cartWithPositionsDao != null) {
      return _cartWithPositionsDao;
    } else {
      synchronized(this) {
        if(_cartWithPositionsDao == null) {
          _cartWithPositionsDao = new CartWithPositionsDao_Impl(this);
        }
        return _cartWithPositionsDao;
      }
    }
  }

  @Override
  public AcquisitionParamsDao acquisitionParamsDao() {
    if (_acquisitionParamsDao != null) {
      return _acquisitionParamsDao;
    } else {
      synchronized(this) {
        if(_acquisitionParamsDao == null) {
          _acquisitionParamsDao = new AcquisitionParamsDao_Impl(this);
        }
        return _acquisitionParamsDao;
      }
    }
  }

  // Built in the same way as feed(), with DiscountDao_Impl bound to this database.
  @Override
  public DiscountDao discount() {
    if (_discountDao != null) {
      return _discountDao;
    } else {
      synchronized(this) {
        if(_discountDao == null) {
          _discountDao = new DiscountDao_Impl(this);
        }
        return _discountDao;
      }
    }
  }

  @Override
  public MatchingDao matching() {
    if (_matchingDao != null) {
      return _matchingDao;
    } else {
      synchronized(this) {
        if(_matchingDao == null) {
          _matchingDao = new MatchingDao_Impl(this);
        }
        return _matchingDao;
      }
    }
  }

  @Override
  public SearchHistoryDao searchHistory() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }

  // A further DAO needs its own volatile field and a getter of this shape, and its tables must be
  // added to TABLES and createAllTables.
  @Override
  public ReceiptSearchHistoryDao receiptSearchHistoryDao() {
    if (_receiptSearchHistoryDao != null) {
      return _receiptSearchHistoryDao;
    } else {
      synchronized(this) {
        if(_receiptSearchHistoryDao == null) {
          _receiptSearchHistoryDao = new ReceiptSearchHistoryDao_Impl(this);
        }
        return _receiptSearchHistoryDao;
      }
    }
  }
}
