/*
 * Implements NotificationDao on the Notifications table with statements bound to the shared
 * RoomDatabase. Each write runs in a transaction begun and ended here and commits only when the
 * statement finishes without throwing. getNotifications instead returns LiveData that re-reads the
 * whole table whenever the invalidation tracker reports a write to it. Dates cross the boundary as
 * Long values through one DateConverter, and booleans as 1 or 0.
 */
package com.selbera.lcoapp.android.db.dao;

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

import com.selbera.lcoapp.android.db.DateConverter;
import com.selbera.lcoapp.android.model.Notifications;

import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Notifications> __insertionAdapterOfNotifications;

  // One DateConverter serves both directions: dateToTimestamp when binding created, fromTimestamp
  // when reading it back.
  private final DateConverter __dateConverter = new DateConverter();

  private final EntityDeletionOrUpdateAdapter<Notifications> __deletionAdapterOfNotifications;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotifications = new EntityInsertionAdapter<Notifications>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id,
        // while any other id replaces the row with that id. Example: an item with id 0 becomes row
        // N+1 when N is the highest id used so far, but id 5 overwrites row 5.
        return "INSERT OR REPLACE INTO `Notifications` (`id`,`is_read`,`title`,`message`,`action`,`imageUrl`,`created`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notifications value) {
        stmt.bindLong(1, value.getNotificationId());
        final int _tmp;
        _tmp = value.getFlag() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // bindString takes no null, so each nullable text field binds SQL NULL explicitly instead.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessage());
        }
        if (value.getAction() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAction());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageUrl());
        }
        // When the converter returns null, column 7 is stored as NULL; otherwise the returned Long
        // is stored.
        final Long _tmp_1 = __dateConverter.dateToTimestamp(value.getCreated());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfNotifications = new EntityDeletionOrUpdateAdapter<Notifications>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone; the other fields of the passed object play no part, and an
        // id with no row deletes nothing.
        return "DELETE FROM `Notifications` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notifications value) {
        stmt.bindLong(1, value.getNotificationId());
      }
    };
    // Shared statements are compiled once; acquire hands one out, and release in finally lets the
    // next call reuse it.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Notifications";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // id is ? compares with IS, which matches like = for the non-null int bound here; is_read
        // takes position 1 and id position 2.
        final String _query = "UPDATE Notifications SET is_read = ? WHERE id is ?";
        return _query;
      }
    };
  }

  @Override
  public void save(final Notifications notifications) {
    // Refuses to run inside a suspending transaction; the insert then gets its own transaction and
    // rolls back if it throws, because setTransactionSuccessful is skipped.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotifications.insert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNotificationInfo(final Notifications... notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each element in turn within one transaction, so either all the listed rows go or
      // none do; an empty call deletes nothing but still opens and commits a transaction.
      __deletionAdapterOfNotifications.handleMultiple(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; AUTOINCREMENT still gives new rows ids above the old highest, so none
      // are reused.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void update(final int id, final boolean mFlag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = mFlag ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // No row with that id means no change and no error; the affected-row count is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Notifications>> getNotifications() {
    final String _sql = "SELECT * FROM Notifications";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means the query runs outside a transaction; the callable re-runs on each
    // invalidation of Notifications, and each run opens a new cursor over the same
    // RoomSQLiteQuery.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Notifications"}, false, new Callable<List<Notifications>>() {
      @Override
      public List<Notifications> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          // The list is sized to the row count, so an empty table yields an empty list, not null.
          final List<Notifications> _result = new ArrayList<Notifications>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Notifications _item;
            final int _tmpNotificationId;
            _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
            final boolean _tmpFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFlag);
            // Any non-zero is_read reads back as true; for example, 2 becomes true.
            _tmpFlag = _tmp != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpAction;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmpAction = null;
            } else {
              _tmpAction = _cursor.getString(_cursorIndexOfAction);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final Date _tmpCreated;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreated);
            }
            // A NULL created column reaches the converter as a null Long.
            _tmpCreated = __dateConverter.fromTimestamp(_tmp_1);
            _item = new Notifications(_tmpNotificationId,_tmpFlag,_tmpTitle,_tmpMessage,_tmpAction,_tmpImageUrl,_tmpCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to the pool only when the callable is finalized, because the
        // LiveData may run it many times.
        _statement.release();
      }
    });
  }

  // Reports no type converters for the database to supply; this DAO creates its DateConverter in
  // place.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
