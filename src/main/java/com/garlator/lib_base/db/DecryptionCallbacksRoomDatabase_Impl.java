/*
 * Binds the DecryptionCallbacksBean table to Room at schema version 2. The open callback creates
 * or drops the table, checks its shape against the entity and wires up invalidation tracking when
 * the file opens. decryptionCallbacksDao returns one DAO built on first use. clearAllTables
 * deletes every row, then checkpoints and vacuums the file.
 */
package com.garlator.lib_base.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.lang.Class;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DecryptionCallbacksRoomDatabase_Impl extends DecryptionCallbacksRoomDatabase {
  // Written once under the lock and read without it, which is why it is volatile.
  private volatile DecryptionCallbacksDao _decryptionCallbacksDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // org is a nullable INTEGER holding the Boolean, userEmail is nullable TEXT, and recordId
        // is the NOT NULL primary key; room_master_table keeps the identity hash Room checks when
        // opening.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DecryptionCallbacksBean` (`recordId` TEXT NOT NULL, `org` INTEGER, `userEmail` TEXT, PRIMARY KEY(`recordId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c5a247937b63cc8c8388d0321da2443d')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used for destructive migration; the callbacks are notified only after the table is gone.
        db.execSQL("DROP TABLE IF EXISTS `DecryptionCallbacksBean`");
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Called once when the database file is first created, after createAllTables.
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Assigning mDatabase and starting the invalidation tracker first lets user onOpen
        // callbacks run queries that observers will notice.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops FTS sync triggers ahead of migrations; this schema defines no FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Capacity 3 for the three columns; only recordId is not null, and it is primary-key
        // position 1.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(3);
        _columns.put("recordId", new TableInfo.Column("recordId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("org", new TableInfo.Column("org", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("userEmail", new TableInfo.Column("userEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
        final TableInfo _info = new TableInfo("DecryptionCallbacksBean", _columns, _foreignKeys, _indices);
        final TableInfo _existing = TableInfo.read(db, "DecryptionCallbacksBean");
        // TableInfo.read returns the table as stored; any column, key or index difference fails
        // validation with both descriptions in the message.
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "DecryptionCallbacksBean(com.garlator.lib_base.db.DecryptionCallbacksBean).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c5a247937b63cc8c8388d0321da2443d", "a4a0fc541487a9e112059d5fade57ab9");
    // The callback built above is attached to a helper made by the configured factory, so Room's
    // create, upgrade and open steps run through it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only DecryptionCallbacksBean is observed; the empty maps mean there are no shadow tables or
    // views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DecryptionCallbacksBean");
  }

  @Override
  public void clearAllTables() {
    // This is blocking work, so it refuses the main thread unless main-thread queries were allowed
    // on the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DecryptionCallbacksBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint sits in finally, so it runs even if the delete failed; VACUUM needs no open
      // transaction, so it is skipped when the caller still holds one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The single DAO gets an empty converter list.
    _typeConvertersMap.put(DecryptionCallbacksDao.class, DecryptionCallbacksDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Both sets are empty, so Room gets no automatic migrations from this class.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DecryptionCallbacksDao decryptionCallbacksDao() {
    // Fast path without the lock once the DAO exists; the locked re-check keeps creation to a
    // single instance.
    if (_decryptionCallbacksDao != null) {
      return _decryptionCallbacksDao;
    } else {
      synchronized(this) {
        if(_decryptionCallbacksDao == null) {
          _decryptionCallbacksDao = new DecryptionCallbacksDao_Impl(this);
        }
        return _decryptionCallbacksDao;
      }
    }
  }
}
