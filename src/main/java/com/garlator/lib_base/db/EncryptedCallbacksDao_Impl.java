/*
 * Implements EncryptedCallbacksDao on the encrypted_callbacks table, turning
 * EncryptedCallbacksBean objects into rows and back. Three statement adapters built in the
 * constructor hold the insert, delete-by-fileId and update-by-fileId SQL and bind a bean's fields
 * to it. Strings are bound as text or NULL and booleans as 1 or 0. Each write method asserts it is
 * not inside a suspending transaction, then runs its adapter in one database transaction, so a
 * batch is stored whole or not at all. queryEncryptedCallbacks reads every row for one user email
 * back into beans, reversing the same mapping.
 */
package com.garlator.lib_base.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EncryptedCallbacksDao_Impl implements EncryptedCallbacksDao {
  // The database that every statement and transaction goes through. The adapters below are built
  // on it and take their compiled statements from it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EncryptedCallbacksBean> __insertionAdapterOfEncryptedCallbacksBean;

  private final EntityDeletionOrUpdateAdapter<EncryptedCallbacksBean> __deletionAdapterOfEncryptedCallbacksBean;

  private final EntityDeletionOrUpdateAdapter<EncryptedCallbacksBean> __updateAdapterOfEncryptedCallbacksBean;

  public EncryptedCallbacksDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEncryptedCallbacksBean = new EntityInsertionAdapter<EncryptedCallbacksBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT, as the DAO's @Insert declares: a row that conflicts with an existing key throws
        // and the insert call stores none of its rows.
        return "INSERT OR ABORT INTO `encrypted_callbacks` (`fileId`,`userEmail`,`fileName`,`filePath`,`keyId`,`secretKeyType`,`secretKey`,`success`,`vip`,`org`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final EncryptedCallbacksBean value) {
        // Parameter order follows the column list in createQuery: 1 is fileId through 7,
        // secretKey, then the three booleans fill 8 to 10. A null string is bound as SQL NULL
        // rather than skipped, so later positions never shift.
        if (value.getFileId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getFileId());
        }
        if (value.getUserEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUserEmail());
        }
        if (value.getFileName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFileName());
        }
        if (value.getFilePath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFilePath());
        }
        if (value.getKeyId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getKeyId());
        }
        if (value.getSecretKeyType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getSecretKeyType());
        }
        if (value.getSecretKey() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getSecretKey());
        }
        // Booleans are stored as integers. For example, success true, vip false and org true bind
        // 1, 0 and 1 to parameters 8, 9 and 10.
        final int _tmp = value.getSuccess() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1 = value.getVip() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        final int _tmp_2 = value.getOrg() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
      }
    };
    this.__deletionAdapterOfEncryptedCallbacksBean = new EntityDeletionOrUpdateAdapter<EncryptedCallbacksBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows are matched by fileId alone, so the bean's other fields have no effect on which row
        // is deleted.
        return "DELETE FROM `encrypted_callbacks` WHERE `fileId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final EncryptedCallbacksBean value) {
        // A null fileId binds NULL, and fileId = NULL is never true in SQL, so such a bean deletes
        // nothing.
        if (value.getFileId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getFileId());
        }
      }
    };
    this.__updateAdapterOfEncryptedCallbacksBean = new EntityDeletionOrUpdateAdapter<EncryptedCallbacksBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Parameters 1 to 10 carry the new values and parameter 11 is the fileId that finds the
        // row. Both come from the same bean, so the row is found by its current fileId and fileId
        // is written back unchanged. OR ABORT makes a constraint conflict throw instead of
        // replacing a row.
        return "UPDATE OR ABORT `encrypted_callbacks` SET `fileId` = ?,`userEmail` = ?,`fileName` = ?,`filePath` = ?,`keyId` = ?,`secretKeyType` = ?,`secretKey` = ?,`success` = ?,`vip` = ?,`org` = ? WHERE `fileId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final EncryptedCallbacksBean value) {
        if (value.getFileId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getFileId());
        }
        if (value.getUserEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUserEmail());
        }
        if (value.getFileName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFileName());
        }
        if (value.getFilePath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFilePath());
        }
        if (value.getKeyId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getKeyId());
        }
        if (value.getSecretKeyType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getSecretKeyType());
        }
        if (value.getSecretKey() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getSecretKey());
        }
        final int _tmp = value.getSuccess() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1 = value.getVip() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        final int _tmp_2 = value.getOrg() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        // The WHERE key is bound last, from the same getter as parameter 1. A bean with no
        // matching row updates nothing and raises no error.
        if (value.getFileId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getFileId());
        }
      }
    };
  }

  @NonNull
  public static java.util.List<Class<?>> getRequiredConverters() {
    // Empty because every column maps straight to a String or a boolean, so no type converters
    // must be registered for this DAO.
    return Collections.emptyList();
  }

  @Override
  public List<Long> insert(final EncryptedCallbacksBean... message) {
    // Room rejects this blocking call when it is made from inside one of its coroutine
    // transactions.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole batch. For example, if the third bean conflicts, the
    // exception skips setTransactionSuccessful and endTransaction rolls back the first two as
    // well.
    __db.beginTransaction();
    try {
      // The ids come back in the same order as the arguments.
      List<Long> _result = __insertionAdapterOfEncryptedCallbacksBean.insertAndReturnIdsList(message);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final EncryptedCallbacksBean message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id that the new row received.
      long _result = __insertionAdapterOfEncryptedCallbacksBean.insertAndReturnId(message);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EncryptedCallbacksBean... message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The DELETE runs once per bean. Beans with no matching row are passed over silently, and
      // the affected-row count the adapter returns is discarded.
      __deletionAdapterOfEncryptedCallbacksBean.handleMultiple(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EncryptedCallbacksBean> queryEncryptedCallbacks(final String userEmail) {
    // With a null userEmail the parameter is bound as NULL, and userEmail=(NULL) matches no row.
    // The result is then an empty list, not the rows that have a null email.
    final String _sql = "SELECT * FROM encrypted_callbacks WHERE userEmail=(?)";
    // acquire hands out a pooled query object sized for one argument. It must be given back with
    // release, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userEmail == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userEmail);
    }
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null passes no cancellation signal, so the
    // query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. A missing column throws here
      // rather than letting the loop read the wrong field.
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "userEmail");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
      final int _cursorIndexOfSecretKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "secretKeyType");
      final int _cursorIndexOfSecretKey = CursorUtil.getColumnIndexOrThrow(_cursor, "secretKey");
      final int _cursorIndexOfSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "success");
      final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
      final int _cursorIndexOfOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "org");
      // Presized with the row count so the list never grows while it is filled.
      final List<EncryptedCallbacksBean> _result = new ArrayList<EncryptedCallbacksBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EncryptedCallbacksBean _item;
        final String _tmpFileId;
        // A stored NULL reads back as null, mirroring the NULL binding used on write.
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        }
        final String _tmpUserEmail;
        if (_cursor.isNull(_cursorIndexOfUserEmail)) {
          _tmpUserEmail = null;
        } else {
          _tmpUserEmail = _cursor.getString(_cursorIndexOfUserEmail);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpKeyId;
        if (_cursor.isNull(_cursorIndexOfKeyId)) {
          _tmpKeyId = null;
        } else {
          _tmpKeyId = _cursor.getString(_cursorIndexOfKeyId);
        }
        final String _tmpSecretKeyType;
        if (_cursor.isNull(_cursorIndexOfSecretKeyType)) {
          _tmpSecretKeyType = null;
        } else {
          _tmpSecretKeyType = _cursor.getString(_cursorIndexOfSecretKeyType);
        }
        final String _tmpSecretKey;
        if (_cursor.isNull(_cursorIndexOfSecretKey)) {
          _tmpSecretKey = null;
        } else {
          _tmpSecretKey = _cursor.getString(_cursorIndexOfSecretKey);
        }
        final boolean _tmpSuccess;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSuccess);
        // Any nonzero integer reads as true, so a stored 2 becomes true and only 0 becomes false.
        _tmpSuccess = _tmp != 0;
        final boolean _tmpVip;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVip);
        _tmpVip = _tmp_1 != 0;
        final boolean _tmpOrg;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOrg);
        _tmpOrg = _tmp_2 != 0;
        // Values are passed by position in the bean constructor's parameter order. Reordering
        // those parameters would silently swap fields of the same type.
        _item = new EncryptedCallbacksBean(_tmpFileId,_tmpUserEmail,_tmpFileName,_tmpFilePath,_tmpKeyId,_tmpSecretKeyType,_tmpSecretKey,_tmpSuccess,_tmpVip,_tmpOrg);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object returns to the pool, and both happen even
      // when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(final EncryptedCallbacksBean... message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each bean is updated by its own statement inside one transaction, so a conflict on any
      // bean undoes the earlier updates made by the same call.
      __updateAdapterOfEncryptedCallbacksBean.handleMultiple(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
