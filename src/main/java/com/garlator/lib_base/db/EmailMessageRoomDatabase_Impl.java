/*
 * Backs EmailMessageRoomDatabase with a single SQLite table, EmailMessageBean, and the Room
 * plumbing around it. createOpenHelper builds the open callback. Its delegate creates the table on
 * first open and drops it on destructive migration. On every open it checks the live schema
 * against the expected column list before handing the database to onOpen.
 * createInvalidationTracker watches that one table so observers hear about changes.
 * emailMessageDao lazily builds one shared DAO bound to this database, and clearAllTables empties
 * the table away from the main thread.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EmailMessageRoomDatabase_Impl extends EmailMessageRoomDatabase {
  // Volatile so that a DAO published inside the synchronized block in emailMessageDao is seen
  // fully built by threads that read it without taking the lock.
  private volatile EmailMessageDao _emailMessageDao;

  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread, since the delete, checkpoint and VACUUM
    // below can block for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a Room transaction. If it throws, setTransactionSuccessful is never
      // reached and endTransaction in finally rolls the delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `EmailMessageBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends so a full WAL checkpoint can copy the deletions into the
      // main database file. The returned cursor is closed at once because only the side effect
      // matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when the caller already holds an outer one
      // the file is simply left unshrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps stay empty because the schema declares no FTS shadow tables and no views, so only
    // the table named in the constructor is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EmailMessageBean");
  }

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 2 is the schema version that RoomOpenHelper compares with the version stored in the file to
    // choose between creating, migrating or just opening. The two strings ending this call are the
    // identity hash and the legacy hash it checks against what the file records.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every column here must match its entry in onValidateSchema in name, type, NOT NULL,
        // primary-key position and default. DEFAULT false and the two DEFAULT '' clauses reappear
        // there as the strings "false" and "''". Any mismatch makes validation fail on the next
        // open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EmailMessageBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `folderName` TEXT NOT NULL, `subject` TEXT NOT NULL, `hyperContent` TEXT NOT NULL, `content` TEXT NOT NULL, `isSeen` INTEGER NOT NULL, `isStar` INTEGER NOT NULL, `formName` TEXT NOT NULL, `formEmail` TEXT NOT NULL, `toEmails` TEXT NOT NULL, `toCCAddress` TEXT NOT NULL, `toBCCAddress` TEXT NOT NULL, `isDelete` INTEGER NOT NULL, `sendTime` INTEGER NOT NULL, `emailType` INTEGER NOT NULL, `size` TEXT NOT NULL, `isChat` INTEGER NOT NULL, `isAttachment` INTEGER NOT NULL, `fileId` TEXT NOT NULL, `iseEncryption` INTEGER NOT NULL DEFAULT false, `isDestroy` INTEGER NOT NULL, `userEmail` TEXT NOT NULL, `mediaFilePath` TEXT NOT NULL, `sendMessageStatus` INTEGER NOT NULL, `text` TEXT NOT NULL, `attachmentList` TEXT NOT NULL, `cidList` TEXT NOT NULL, `toEmailList` TEXT NOT NULL, `toCCAddressList` TEXT NOT NULL, `toBCCAddressList` TEXT NOT NULL, `hasRead` INTEGER NOT NULL, `decryptionFailureFlag` INTEGER NOT NULL, `emailReplyForwordContent` TEXT NOT NULL DEFAULT '', `emailReplyForwordHead` TEXT NOT NULL DEFAULT '')");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash that RoomOpenHelper reads back on later opens. It must equal
        // the first hash passed to RoomOpenHelper below, or the file is treated as having a
        // different schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3c9cfa78867d574d0076dcce10e59787')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used for destructive migration, so the table and all its rows are gone before the
        // callbacks are told.
        db.execSQL("DROP TABLE IF EXISTS `EmailMessageBean`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The opened connection is stored first, then the invalidation tracker sets up its
        // tracking on it, and only then are the registered callbacks notified.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers before any migration step runs, so migrations do not
        // fire them while reshaping tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Sized for the 35 columns below. Each TableInfo.Column takes five values: the name, the
        // SQL type, whether it is NOT NULL, its position in the primary key (1 for id, 0 for every
        // other column) and its default as SQL text.
        final HashMap<String, TableInfo.Column> _columnsEmailMessageBean = new HashMap<String, TableInfo.Column>(35);
        _columnsEmailMessageBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailMessageBean.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailMessageBean.put("folderName", new TableInfo.Column("folderName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailMessageBean.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailMessageBean.put("hyperContent", new TableInfo.Column("hyperContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailMessageBean.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailMessageBean.put("isSeen", new TableInfo.Column("isSeen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailMessageBean.put("isStar", new TableInfo.Column("isStar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailMessageBean.put("formName", new TableInfo.Column("formName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailMessageBean.put("formEmail", new TableInfo.Column("formEmail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailMessageBean.put("toEmails", new TableInfo.Column("toEmails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailMessageBean.put("toCCAddress", new TableInfo.Column("toCCAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailMessageBean.put("toBCCAddress", new TableInfo.Column("toBCCAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailMessageBean.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailMessageBean.put("sendTime", new TableInfo.Column("sendTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailMessageBean.put("emailType", new TableInfo.Column("emailType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailMessageBean.put("size", new TableInfo.Column("size", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailMessageBean.put("isChat", new TableInfo.Column("isChat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailMessageBean.put("isAttachment", new TableInfo.Column("isAttachment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailMessageBean.put("fileId", new TableInfo.Column("fileId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is given as the same text the CREATE TABLE used, "false". When this is
        // compared with what TableInfo.read reports, a different spelling of the same value could
        // fail validation.
        _columnsEmailMessageBean.put("iseEncryption", new TableInfo.Column("iseEncryption", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailMessageBean.put("isDestroy", new TableInfo.Column("isDestroy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailMessageBean.put("userEmail", new TableInfo.Column("userEmail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailMessageBean.put("mediaFilePath", new TableInfo.Column("mediaFilePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailMessageBean.put("sendMessageStatus", new TableInfo.Column("sendMessageStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailMessageBean.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailMessageBean.put("attachmentList", new TableInfo.Column("attachmentList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailMessageBean.put("cidList", new TableInfo.Column("cidList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailMessageBean.put("toEmailList", new TableInfo.Column("toEmailList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailMessageBean.put("toCCAddressList", new TableInfo.Column("toCCAddressList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailMessageBean.put("toBCCAddressList", new TableInfo.Column("toBCCAddressList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailMessageBean.put("hasRead", new TableInfo.Column("hasRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailMessageBean.put("decryptionFailureFlag", new TableInfo.Column("decryptionFailureFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailMessageBean.put("emailReplyForwordContent", new TableInfo.Column("emailReplyForwordContent", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailMessageBean.put("emailReplyForwordHead", new TableInfo.Column("emailReplyForwordHead", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmailMessageBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmailMessageBean = new HashSet<TableInfo.Index>(0);
        // No foreign keys or indices are expected for this table.
        final TableInfo _infoEmailMessageBean = new TableInfo("EmailMessageBean", _columnsEmailMessageBean, _foreignKeysEmailMessageBean, _indicesEmailMessageBean);
        final TableInfo _existingEmailMessageBean = TableInfo.read(db, "EmailMessageBean");
        if (!_infoEmailMessageBean.equals(_existingEmailMessageBean)) {
          // A false result makes RoomOpenHelper reject the open. This message prints the expected
          // and found table descriptions one after the other for comparison.
          return new RoomOpenHelper.ValidationResult(false, "EmailMessageBean(com.garlator.lib_base.db.EmailMessageBean).\n"
                  + " Expected:\n" + _infoEmailMessageBean + "\n"
                  + " Found:\n" + _existingEmailMessageBean);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3c9cfa78867d574d0076dcce10e59787", "38667f9ee002d1ad6e8c7bcc9bb2b747");
    // The file name comes from the configuration. The callback attached here drives the create,
    // migrate, validate and open steps above when the database is first opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The configuration's factory chooses the SQLite implementation. Nothing is opened yet; that
    // happens on the first readable or writable database request.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty because no automatic migrations are declared, so any version change relies on
    // migrations added on the database builder.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required, in line with the empty list above.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lets Room check, when the database is built, that every type converter the DAO needs was
    // supplied. EmailMessageDao_Impl reports that list itself.
    _typeConvertersMap.put(EmailMessageDao.class, EmailMessageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public EmailMessageDao emailMessageDao() {
    // Fast path without locking once the DAO exists.
    if (_emailMessageDao != null) {
      return _emailMessageDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and entering the block. This keeps one DAO per database object.
        if(_emailMessageDao == null) {
          _emailMessageDao = new EmailMessageDao_Impl(this);
        }
        return _emailMessageDao;
      }
    }
  }
}
