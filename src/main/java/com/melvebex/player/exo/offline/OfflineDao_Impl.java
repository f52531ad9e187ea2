/*
 * Implements OfflineDao against the Offline table of a RoomDatabase, whose rows hold two
 * byte-array blobs, a string _id, a float progress and two int columns. The constructor builds
 * four reusable statement holders (insert-or-replace, delete by _id, update by _id, delete all),
 * and the write methods run them inside a transaction on __db. Reads acquire a RoomSQLiteQuery and
 * map each cursor row to an Offline through its four-argument constructor plus the two blob
 * setters. The LiveData variants defer that query into a Callable that re-runs when the Offline
 * table changes. Four methods wrap the superclass's own logic in a transaction, so whatever it
 * does on this thread commits or rolls back as one unit.
 */
package com.melvebex.player.exo.offline;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.exoplayer2.offline.Download;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineDao_Impl extends OfflineDao {
  // Shared by every adapter and method; each transaction begins and ends on this object.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting an Offline whose _id already exists overwrites that row
  // instead of failing.
  private final EntityInsertionAdapter<Offline> __insertionAdapterOfOffline;

  private final EntityDeletionOrUpdateAdapter<Offline> __deletionAdapterOfOffline;

  // Rewrites every column of the row whose _id matches the object's own _id.
  private final EntityDeletionOrUpdateAdapter<Offline> __updateAdapterOfOffline;

  // Holds one reusable delete-all statement; delete() acquires it and releases it around each use.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public OfflineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOffline = new EntityInsertionAdapter<Offline>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder indexes 1 to 6 that bind fills below.
        return "INSERT OR REPLACE INTO `Offline` (`contentData`,`offlineLicenceKey`,`_id`,`downloadProgress`,`downloadState`,`stopReason`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Offline value) {
        // The object-typed fields are checked first, so a null reaches the statement as SQL NULL
        // through bindNull rather than being passed to bindBlob or bindString.
        if (value.getContentData() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, value.getContentData());
        }
        if (value.getOfflineLicenceKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, value.getOfflineLicenceKey());
        }
        if (value.get_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_id());
        }
        // Primitive fields are never null; the float progress is bound as a double and both ints
        // as longs.
        stmt.bindDouble(4, value.getDownloadProgress());
        stmt.bindLong(5, value.getDownloadState());
        stmt.bindLong(6, value.getStopReason());
      }
    };
    this.__deletionAdapterOfOffline = new EntityDeletionOrUpdateAdapter<Offline>(__db) {
      @Override
      public String createQuery() {
        // Matches on _id alone, so the other fields of the object passed in have no effect on
        // which row is removed.
        return "DELETE FROM `Offline` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Offline value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
      }
    };
    this.__updateAdapterOfOffline = new EntityDeletionOrUpdateAdapter<Offline>(__db) {
      @Override
      public String createQuery() {
        // _id appears twice: as the SET value at index 3 and as the WHERE key at index 7. OR ABORT
        // makes a constraint conflict abort this statement.
        return "UPDATE OR ABORT `Offline` SET `contentData` = ?,`offlineLicenceKey` = ?,`_id` = ?,`downloadProgress` = ?,`downloadState` = ?,`stopReason` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Offline value) {
        if (value.getContentData() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, value.getContentData());
        }
        if (value.getOfflineLicenceKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, value.getOfflineLicenceKey());
        }
        if (value.get_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_id());
        }
        stmt.bindDouble(4, value.getDownloadProgress());
        stmt.bindLong(5, value.getDownloadState());
        stmt.bindLong(6, value.getStopReason());
        // Both indexes read the same getter, so an object with _id "a" binds "a" at 3 and at 7 and
        // the key is rewritten to itself.
        if (value.get_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.get_id());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row is removed.
        final String _query = "delete from Offline";
        return _query;
      }
    };
  }

  @Override
  public void insert(Offline v) {
    // Guards against running this blocking write inside a suspending transaction before a new
    // transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOffline.insert(v);
      // Success is marked only after the insert returns. If it throws, the finally block ends the
      // transaction unmarked and the change rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Offline v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of affected rows that handle reports is dropped, and an _id with no row deletes
      // nothing without raising an error.
      __deletionAdapterOfOffline.handle(v);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Offline... v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is deleted within one transaction, so either all deletions commit or none do.
      // An empty array runs no statements and commits an empty transaction.
      __deletionAdapterOfOffline.handleMultiple(v);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Offline v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this _id the update changes nothing and raises no error.
      __updateAdapterOfOffline.handle(v);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean isAnyDownloaded() {
    // The superclass body runs inside this transaction, so whatever it does against __db on this
    // thread nests in it and commits together.
    __db.beginTransaction();
    try {
      // The result is captured before success is marked, so an exception from the superclass skips
      // the commit.
      boolean _result = super.isAnyDownloaded();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLicenseKey(String id, byte[] licenseKey) {
    __db.beginTransaction();
    try {
      super.updateLicenseKey(id, licenseKey);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDownloadState(Download download) {
    __db.beginTransaction();
    try {
      super.updateDownloadState(download);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateProgress(List<Download> value) {
    __db.beginTransaction();
    try {
      super.updateProgress(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens and released in the finally
    // after it ends, so it returns to its holder even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<Offline> list() {
    final String _sql = "select * from Offline";
    // Takes a pooled query with zero arguments; it is released after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Reading inside a transaction keeps all rows from one consistent state of the table.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column indexes are looked up by name once per query. A missing column raises an
        // exception instead of reading the wrong column.
        final int _cursorIndexOfContentData = CursorUtil.getColumnIndexOrThrow(_cursor, "contentData");
        final int _cursorIndexOfOfflineLicenceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineLicenceKey");
        final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
        final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
        final int _cursorIndexOfStopReason = CursorUtil.getColumnIndexOrThrow(_cursor, "stopReason");
        // The list is presized to the row count; an empty table yields an empty list, never null.
        final List<Offline> _result = new ArrayList<Offline>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Offline _item;
          final String __id;
          // getString returns null for a NULL _id, and that null passes into the constructor
          // unchanged.
          __id = _cursor.getString(_cursorIndexOf_id);
          final float _tmpDownloadProgress;
          _tmpDownloadProgress = _cursor.getFloat(_cursorIndexOfDownloadProgress);
          final int _tmpState;
          _tmpState = _cursor.getInt(_cursorIndexOfDownloadState);
          final int _tmpStopReason;
          _tmpStopReason = _cursor.getInt(_cursorIndexOfStopReason);
          // Only the id, progress, state and stop reason go through the constructor. The two blobs
          // are set afterwards and may be null when their columns are NULL.
          _item = new Offline(__id,_tmpDownloadProgress,_tmpState,_tmpStopReason);
          final byte[] _tmpContentData;
          _tmpContentData = _cursor.getBlob(_cursorIndexOfContentData);
          _item.setContentData(_tmpContentData);
          final byte[] _tmpOfflineLicenceKey;
          _tmpOfflineLicenceKey = _cursor.getBlob(_cursorIndexOfOfflineLicenceKey);
          _item.setOfflineLicenceKey(_tmpOfflineLicenceKey);
          _result.add(_item);
        }
        // Even this read-only transaction is marked successful, so ending it commits instead of
        // rolling back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Offline>> liveDataList() {
    final String _sql = "select * from Offline";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker runs the Callable again whenever the Offline table is invalidated. The true flag
    // makes each run happen in a transaction, and the resulting LiveData emits each new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Offline"}, true, new Callable<List<Offline>>() {
      @Override
      public List<Offline> call() throws Exception {
        // The Callable's own transaction mirrors list(), so each re-query sees a consistent table.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfContentData = CursorUtil.getColumnIndexOrThrow(_cursor, "contentData");
            final int _cursorIndexOfOfflineLicenceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineLicenceKey");
            final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
            final int _cursorIndexOfStopReason = CursorUtil.getColumnIndexOrThrow(_cursor, "stopReason");
            final List<Offline> _result = new ArrayList<Offline>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Offline _item;
              final String __id;
              __id = _cursor.getString(_cursorIndexOf_id);
              final float _tmpDownloadProgress;
              _tmpDownloadProgress = _cursor.getFloat(_cursorIndexOfDownloadProgress);
              final int _tmpState;
              _tmpState = _cursor.getInt(_cursorIndexOfDownloadState);
              final int _tmpStopReason;
              _tmpStopReason = _cursor.getInt(_cursorIndexOfStopReason);
              _item = new Offline(__id,_tmpDownloadProgress,_tmpState,_tmpStopReason);
              final byte[] _tmpContentData;
              _tmpContentData = _cursor.getBlob(_cursorIndexOfContentData);
              _item.setContentData(_tmpContentData);
              final byte[] _tmpOfflineLicenceKey;
              _tmpOfflineLicenceKey = _cursor.getBlob(_cursorIndexOfOfflineLicenceKey);
              _item.setOfflineLicenceKey(_tmpOfflineLicenceKey);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here. The statement stays alive because every later
            // invalidation re-runs the same query.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when the Callable itself is finalized, after the
        // LiveData no longer needs to re-query.
        _statement.release();
      }
    });
  }

  @Override
  public Offline getData(String id) {
    final String _sql = "select * from Offline where _id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and `_id=NULL` is never true in SQL, so getData(null) always
    // returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfContentData = CursorUtil.getColumnIndexOrThrow(_cursor, "contentData");
        final int _cursorIndexOfOfflineLicenceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineLicenceKey");
        final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
        final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
        final int _cursorIndexOfStopReason = CursorUtil.getColumnIndexOrThrow(_cursor, "stopReason");
        final Offline _result;
        // Only the first matching row is mapped; any further rows are ignored.
        if (_cursor.moveToFirst()) {
          final String _tmp_id;
          _tmp_id = _cursor.getString(_cursorIndexOf_id);
          final float _tmpDownloadProgress;
          _tmpDownloadProgress = _cursor.getFloat(_cursorIndexOfDownloadProgress);
          final int _tmpState;
          _tmpState = _cursor.getInt(_cursorIndexOfDownloadState);
          final int _tmpStopReason;
          _tmpStopReason = _cursor.getInt(_cursorIndexOfStopReason);
          _result = new Offline(_tmp_id,_tmpDownloadProgress,_tmpState,_tmpStopReason);
          final byte[] _tmpContentData;
          _tmpContentData = _cursor.getBlob(_cursorIndexOfContentData);
          _result.setContentData(_tmpContentData);
          final byte[] _tmpOfflineLicenceKey;
          _tmpOfflineLicenceKey = _cursor.getBlob(_cursorIndexOfOfflineLicenceKey);
          _result.setOfflineLicenceKey(_tmpOfflineLicenceKey);
        } else {
          // A missing row yields null rather than an exception, so callers must check for null.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Offline> getLiveData(String id) {
    final String _sql = "select * from Offline where _id=?";
    // The id is bound once here, so every later re-query from this LiveData looks up the same row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Offline"}, true, new Callable<Offline>() {
      @Override
      public Offline call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfContentData = CursorUtil.getColumnIndexOrThrow(_cursor, "contentData");
            final int _cursorIndexOfOfflineLicenceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineLicenceKey");
            final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
            final int _cursorIndexOfStopReason = CursorUtil.getColumnIndexOrThrow(_cursor, "stopReason");
            final Offline _result;
            if (_cursor.moveToFirst()) {
              final String _tmp_id;
              _tmp_id = _cursor.getString(_cursorIndexOf_id);
              final float _tmpDownloadProgress;
              _tmpDownloadProgress = _cursor.getFloat(_cursorIndexOfDownloadProgress);
              final int _tmpState;
              _tmpState = _cursor.getInt(_cursorIndexOfDownloadState);
              final int _tmpStopReason;
              _tmpStopReason = _cursor.getInt(_cursorIndexOfStopReason);
              _result = new Offline(_tmp_id,_tmpDownloadProgress,_tmpState,_tmpStopReason);
              final byte[] _tmpContentData;
              _tmpContentData = _cursor.getBlob(_cursorIndexOfContentData);
              _result.setContentData(_tmpContentData);
              final byte[] _tmpOfflineLicenceKey;
              _tmpOfflineLicenceKey = _cursor.getBlob(_cursorIndexOfOfflineLicenceKey);
              _result.setOfflineLicenceKey(_tmpOfflineLicenceKey);
            } else {
              // The LiveData emits null when the row does not exist yet or has been deleted.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Releasing here rather than after each call keeps the bound id available for every
        // re-run.
        _statement.release();
      }
    });
  }

  @Override
  public List<Offline> getDownloaded() {
    // The filter is the literal downloadState=3. The row mapping is the same as in list(), and no
    // matches give an empty list.
    final String _sql = "select * from Offline where downloadState=3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfContentData = CursorUtil.getColumnIndexOrThrow(_cursor, "contentData");
        final int _cursorIndexOfOfflineLicenceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineLicenceKey");
        final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
        final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
        final int _cursorIndexOfStopReason = CursorUtil.getColumnIndexOrThrow(_cursor, "stopReason");
        final List<Offline> _result = new ArrayList<Offline>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Offline _item;
          final String __id;
          __id = _cursor.getString(_cursorIndexOf_id);
          final float _tmpDownloadProgress;
          _tmpDownloadProgress = _cursor.getFloat(_cursorIndexOfDownloadProgress);
          final int _tmpState;
          _tmpState = _cursor.getInt(_cursorIndexOfDownloadState);
          final int _tmpStopReason;
          _tmpStopReason = _cursor.getInt(_cursorIndexOfStopReason);
          _item = new Offline(__id,_tmpDownloadProgress,_tmpState,_tmpStopReason);
          final byte[] _tmpContentData;
          _tmpContentData = _cursor.getBlob(_cursorIndexOfContentData);
          _item.setContentData(_tmpContentData);
          final byte[] _tmpOfflineLicenceKey;
          _tmpOfflineLicenceKey = _cursor.getBlob(_cursorIndexOfOfflineLicenceKey);
          _item.setOfflineLicenceKey(_tmpOfflineLicenceKey);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The statement is released after the cursor closes and before the transaction ends in the
        // outer finally.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }
}
