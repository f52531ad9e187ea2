/*
 * Stores the app configuration in the AppConfig table through Room. saveAppConfigInfo writes rows
 * through the insertion adapter, delete clears the whole table with a reusable statement, and
 * getAppConfig reads the first row back into one AppConfig. Both write methods run inside a
 * transaction on __db that is always ended in a finally block. Before touching the database, every
 * method asserts it is not inside a suspending transaction. The adapter's bind positions must
 * match the column list in its INSERT text, and the read path must match the AppConfig
 * constructor's parameter order.
 */
package com.selbera.lcoapp.android.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selbera.lcoapp.android.model.AppConfig;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("ALL")
public final class AppConfigDao_Impl implements AppConfigDao {
  /**
   * Every statement, query and transaction in this class goes through this database.
   */
  private final RoomDatabase __db;

  /**
   * Binds one AppConfig per row onto the INSERT OR REPLACE statement.
   */
  private final EntityInsertionAdapter<AppConfig> __insertionAdapterOfAppConfig;

  /**
   * Shared DELETE statement. Each acquire() must be paired with a release(), as delete() does in
   * its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AppConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppConfig = new EntityInsertionAdapter<AppConfig>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL instead of 0 for configid, so a config id of 0 is stored as
        // unset. Under OR REPLACE, a row that clashes on a unique or primary key replaces the old
        // row instead of raising an error.
        return "INSERT OR REPLACE INTO `AppConfig` (`configid`,`appname`,`version`,`mandatory`,`base_url`,`apk_url`,`caftnc_url`,`update_msg`,`displayImclBouquet`,`dashboardbannerredirect`,`dashboardbannershow`,`dashboardottbanner`,`dashboardbanner`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppConfig value) {
        // Positions 1 to 13 follow the column list above. configid and version are bound as plain
        // numbers and can never be bound as NULL.
        stmt.bindLong(1, value.getConfigId());
        // Each nullable string takes the bindNull branch when absent, so a null field is stored as
        // SQL NULL rather than as text.
        if (value.getAppName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppName());
        }
        stmt.bindLong(3, value.getVersion());
        if (value.getMandatory() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMandatory());
        }
        if (value.getBaseUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBaseUrl());
        }
        if (value.getApkUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getApkUrl());
        }
        if (value.getCaftncUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCaftncUrl());
        }
        if (value.getUpdateMsg() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpdateMsg());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0, and getAppConfig reads them back with != 0. For example,
        // true is stored as 1 and read back as true.
        _tmp = value.getDisplayImclBouquet() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getDashboardBannerRedirect() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDashboardBannerRedirect());
        }
        final int _tmp_1;
        _tmp_1 = value.getDashboardBannershow() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getDashboardOttbanner() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        if (value.getDashboardBanner() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDashboardBanner());
        }
      }
    };
    // Built once per DAO and reused: delete() acquires it from here rather than compiling the SQL
    // on each call.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AppConfig";
        return _query;
      }
    };
  }

  @Override
  public void saveAppConfigInfo(final AppConfig... appConfig) {
    __db.assertNotSuspendingTransaction();
    // The whole varargs batch shares one transaction. If any row throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back every row from that call. Called with no arguments,
    // the method commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppConfig.insert(appConfig);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. It is released in finally after
    // endTransaction, so it returns to the shared statement even when the delete throws.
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
  public AppConfig getAppConfig() {
    final String _sql = "SELECT * FROM AppConfig";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // throws instead of silently reading the wrong field.
      final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "configid");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appname");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatory");
      final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "base_url");
      final int _cursorIndexOfApkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "apk_url");
      final int _cursorIndexOfCaftncUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "caftnc_url");
      final int _cursorIndexOfUpdateMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "update_msg");
      final int _cursorIndexOfDisplayImclBouquet = CursorUtil.getColumnIndexOrThrow(_cursor, "displayImclBouquet");
      final int _cursorIndexOfDashboardBannerRedirect = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboardbannerredirect");
      final int _cursorIndexOfDashboardBannershow = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboardbannershow");
      final int _cursorIndexOfDashboardOttbanner = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboardottbanner");
      final int _cursorIndexOfDashboardBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboardbanner");
      final AppConfig _result;
      // Only the first row is read and any others are ignored. An empty table makes the method
      // return null.
      if(_cursor.moveToFirst()) {
        final int _tmpConfigId;
        _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final String _tmpMandatory;
        if (_cursor.isNull(_cursorIndexOfMandatory)) {
          _tmpMandatory = null;
        } else {
          _tmpMandatory = _cursor.getString(_cursorIndexOfMandatory);
        }
        final String _tmpBaseUrl;
        if (_cursor.isNull(_cursorIndexOfBaseUrl)) {
          _tmpBaseUrl = null;
        } else {
          _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
        }
        final String _tmpApkUrl;
        if (_cursor.isNull(_cursorIndexOfApkUrl)) {
          _tmpApkUrl = null;
        } else {
          _tmpApkUrl = _cursor.getString(_cursorIndexOfApkUrl);
        }
        final String _tmpCaftncUrl;
        if (_cursor.isNull(_cursorIndexOfCaftncUrl)) {
          _tmpCaftncUrl = null;
        } else {
          _tmpCaftncUrl = _cursor.getString(_cursorIndexOfCaftncUrl);
        }
        final String _tmpUpdateMsg;
        if (_cursor.isNull(_cursorIndexOfUpdateMsg)) {
          _tmpUpdateMsg = null;
        } else {
          _tmpUpdateMsg = _cursor.getString(_cursorIndexOfUpdateMsg);
        }
        final boolean _tmpDisplayImclBouquet;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDisplayImclBouquet);
        // Any nonzero value maps to true; for example, 1 becomes true and 0 becomes false.
        _tmpDisplayImclBouquet = _tmp != 0;
        final String _tmpDashboardBannerRedirect;
        if (_cursor.isNull(_cursorIndexOfDashboardBannerRedirect)) {
          _tmpDashboardBannerRedirect = null;
        } else {
          _tmpDashboardBannerRedirect = _cursor.getString(_cursorIndexOfDashboardBannerRedirect);
        }
        final boolean _tmpDashboardBannershow;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDashboardBannershow);
        _tmpDashboardBannershow = _tmp_1 != 0;
        final boolean _tmpDashboardOttbanner;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDashboardOttbanner);
        _tmpDashboardOttbanner = _tmp_2 != 0;
        final String _tmpDashboardBanner;
        if (_cursor.isNull(_cursorIndexOfDashboardBanner)) {
          _tmpDashboardBanner = null;
        } else {
          _tmpDashboardBanner = _cursor.getString(_cursorIndexOfDashboardBanner);
        }
        // The arguments are passed in the same order as the INSERT column list, which must also be
        // the AppConfig constructor's parameter order.
        _result = new AppConfig(_tmpConfigId,_tmpAppName,_tmpVersion,_tmpMandatory,_tmpBaseUrl,_tmpApkUrl,_tmpCaftncUrl,_tmpUpdateMsg,_tmpDisplayImclBouquet,_tmpDashboardBannerRedirect,_tmpDashboardBannershow,_tmpDashboardOttbanner,_tmpDashboardBanner);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when reading throws. release() hands the
      // RoomSQLiteQuery back for reuse, so the statement must not be touched afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps directly to an int, String or boolean, so no
   * type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
