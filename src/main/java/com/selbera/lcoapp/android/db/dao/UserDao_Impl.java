/*
 * Persists and reads User records in the `User` table through the shared RoomDatabase. The
 * constructor builds one statement holder per write: insert-or-replace, delete by lcoid,
 * update-or-replace by lcoid, set isLoggedIn for one lcoid, and clear the table. Each public write
 * method runs its statement inside a transaction on `__db`, so a failure rolls back every row
 * written in that call. Converters turns the two permission lists into strings on the way in and
 * back into lists in getUser. getUser returns only the first row of an unordered query, or null
 * when the table is empty.
 */
package com.selbera.lcoapp.android.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selbera.lcoapp.android.db.Converters;
import com.selbera.lcoapp.android.model.User;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Every statement, transaction and query goes through this database. Each public method first
  // calls assertNotSuspendingTransaction, which fails if a suspending transaction is already
  // active.
  private final RoomDatabase __db;

  // Writes all 27 columns of a User; the adapter keeps its statement for reuse across calls.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Deletes by lcoid only, so every other field of the passed User is ignored.
  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  // Rewrites all 27 columns and finds the row by a 28th argument that repeats lcoid.
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  // Statement reused between calls: each use acquires it and releases it in a finally block, so a
  // failing call still returns it.
  private final SharedSQLiteStatement __preparedStmtOfSetUserLogInStatus;

  // Statement with no arguments that empties the table; it uses the same acquire/release pattern
  // as the login-status statement.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // The same instance serialises permission and allPermission when binding, and deserialises them
  // in getUser.
  private final Converters __converters = new Converters();

  // Only stores the query text and binding logic for each statement; no SQL runs here, so building
  // the DAO does not touch the table.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // On a uniqueness conflict, SQLite deletes the clashing row and inserts this one instead
        // of failing. Saving the same user twice therefore leaves one row holding the latest
        // values.
        return "INSERT OR REPLACE INTO `User` (`lcoid`,`lcosubuserid`,`subuserfrcode`,`frCode`,`lconame`,`frcan`,`city`,`region`,`country`,`status`,`mobileNo`,`contactName`,`emailId`,`amount`,`currency`,`panNo`,`dpId`,`connections`,`smsType`,`payment`,`ncf`,`passWord`,`redirect`,`isLoggedIn`,`permission`,`allPermission`,`lcoAgreementType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getLcoId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLcoId());
        }
        if (value.getLcoSubUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLcoSubUserId());
        }
        if (value.getSubuserFrCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubuserFrCode());
        }
        if (value.getFrCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFrCode());
        }
        if (value.getLcoName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLcoName());
        }
        if (value.getFrCan() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFrCan());
        }
        if (value.getCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCity());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRegion());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCountry());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        if (value.getMobileNo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMobileNo());
        }
        if (value.getContactName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContactName());
        }
        if (value.getEmailId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEmailId());
        }
        // amount comes from a primitive double, so there is no null case and it is always bound as
        // a REAL at index 14.
        stmt.bindDouble(14, value.getAmount());
        if (value.getCurrency() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCurrency());
        }
        if (value.getPanNo() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPanNo());
        }
        if (value.getDpId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDpId());
        }
        if (value.getConnections() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getConnections());
        }
        if (value.getSmsType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSmsType());
        }
        if (value.getPayment() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPayment());
        }
        if (value.getNcf() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNcf());
        }
        if (value.getPassWord() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPassWord());
        }
        if (value.getRedirect() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getRedirect());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; getUser treats any non-zero
        // value as true.
        _tmp = value.isLoggedIn() ? 1 : 0;
        stmt.bindLong(24, _tmp);
        // The list is stored as the single String produced by the converter. If the converter
        // returns null, the column is stored as NULL.
        final String _tmp_1 = __converters.toListPermission(value.getPermission());
        if (_tmp_1 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_1);
        }
        // allPermission uses the same converter as permission, so both columns share one string
        // format and both are read back by fromListPermission.
        final String _tmp_2 = __converters.toListPermission(value.getAllPermission());
        if (_tmp_2 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_2);
        }
        if (value.getLcoAgreementType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getLcoAgreementType());
        }
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by lcoid alone. If the User's lcoid is null, NULL is bound, and `lcoid
        // = NULL` is never true in SQL, so no row is deleted and no error is raised.
        return "DELETE FROM `User` WHERE `lcoid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getLcoId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLcoId());
        }
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The SET part rewrites every column, including lcoid itself. The WHERE part uses the same
        // lcoid value, so this statement cannot move a row to a new key. OR REPLACE means a
        // uniqueness conflict caused by the update deletes the conflicting row rather than
        // failing.
        return "UPDATE OR REPLACE `User` SET `lcoid` = ?,`lcosubuserid` = ?,`subuserfrcode` = ?,`frCode` = ?,`lconame` = ?,`frcan` = ?,`city` = ?,`region` = ?,`country` = ?,`status` = ?,`mobileNo` = ?,`contactName` = ?,`emailId` = ?,`amount` = ?,`currency` = ?,`panNo` = ?,`dpId` = ?,`connections` = ?,`smsType` = ?,`payment` = ?,`ncf` = ?,`passWord` = ?,`redirect` = ?,`isLoggedIn` = ?,`permission` = ?,`allPermission` = ?,`lcoAgreementType` = ? WHERE `lcoid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getLcoId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLcoId());
        }
        if (value.getLcoSubUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLcoSubUserId());
        }
        if (value.getSubuserFrCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubuserFrCode());
        }
        if (value.getFrCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFrCode());
        }
        if (value.getLcoName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLcoName());
        }
        if (value.getFrCan() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFrCan());
        }
        if (value.getCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCity());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRegion());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCountry());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        if (value.getMobileNo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMobileNo());
        }
        if (value.getContactName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContactName());
        }
        if (value.getEmailId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEmailId());
        }
        stmt.bindDouble(14, value.getAmount());
        if (value.getCurrency() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCurrency());
        }
        if (value.getPanNo() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPanNo());
        }
        if (value.getDpId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDpId());
        }
        if (value.getConnections() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getConnections());
        }
        if (value.getSmsType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSmsType());
        }
        if (value.getPayment() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPayment());
        }
        if (value.getNcf() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNcf());
        }
        if (value.getPassWord() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPassWord());
        }
        if (value.getRedirect() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getRedirect());
        }
        final int _tmp;
        _tmp = value.isLoggedIn() ? 1 : 0;
        stmt.bindLong(24, _tmp);
        final String _tmp_1 = __converters.toListPermission(value.getPermission());
        if (_tmp_1 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_1);
        }
        final String _tmp_2 = __converters.toListPermission(value.getAllPermission());
        if (_tmp_2 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_2);
        }
        if (value.getLcoAgreementType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getLcoAgreementType());
        }
        // lcoid is bound a second time for WHERE. A user with lcoid "A1" sets lcoid = "A1" where
        // lcoid = "A1", so only that row changes. A null lcoid matches nothing, and the update
        // silently changes no row.
        if (value.getLcoId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getLcoId());
        }
      }
    };
    this.__preparedStmtOfSetUserLogInStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the login flag of the matching row changes; other columns stay as stored. SQLite
        // column names are case-insensitive, so lcoId here refers to the `lcoid` column.
        final String _query = "UPDATE User SET isLoggedIn= ? where lcoId= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed, whatever lcoid it has.
        final String _query = "DELETE FROM User";
        return _query;
      }
    };
  }

  @Override
  public void saveUserInfo(final User... user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUserInfo(final User... user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUser.handleMultiple(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setUserLogInStatus(final boolean login, final String lcoId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetUserLogInStatus.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = login ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (lcoId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lcoId);
    }
    // executeUpdateDelete runs inside the transaction. endTransaction comes before release, so the
    // shared statement is handed back only once the transaction has ended, on success or failure.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetUserLogInStatus.release(_stmt);
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released in finally, so
    // an exception during the delete still makes it available for the next call.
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
  public User getUser() {
    final String _sql = "SELECT * FROM User";
    // Takes a pooled query object with zero bind arguments; it must be released, which the finally
    // block at the end does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is opened before the try block, so if the query itself throws, there is nothing
    // to close.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, so the column order of `SELECT *` does not
      // matter. getColumnIndexOrThrow throws if the table lacks one of these columns.
      final int _cursorIndexOfLcoId = CursorUtil.getColumnIndexOrThrow(_cursor, "lcoid");
      final int _cursorIndexOfLcoSubUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "lcosubuserid");
      final int _cursorIndexOfSubuserFrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subuserfrcode");
      final int _cursorIndexOfFrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "frCode");
      final int _cursorIndexOfLcoName = CursorUtil.getColumnIndexOrThrow(_cursor, "lconame");
      final int _cursorIndexOfFrCan = CursorUtil.getColumnIndexOrThrow(_cursor, "frcan");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNo");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
      final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfPanNo = CursorUtil.getColumnIndexOrThrow(_cursor, "panNo");
      final int _cursorIndexOfDpId = CursorUtil.getColumnIndexOrThrow(_cursor, "dpId");
      final int _cursorIndexOfConnections = CursorUtil.getColumnIndexOrThrow(_cursor, "connections");
      final int _cursorIndexOfSmsType = CursorUtil.getColumnIndexOrThrow(_cursor, "smsType");
      final int _cursorIndexOfPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "payment");
      final int _cursorIndexOfNcf = CursorUtil.getColumnIndexOrThrow(_cursor, "ncf");
      final int _cursorIndexOfPassWord = CursorUtil.getColumnIndexOrThrow(_cursor, "passWord");
      final int _cursorIndexOfRedirect = CursorUtil.getColumnIndexOrThrow(_cursor, "redirect");
      final int _cursorIndexOfIsLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoggedIn");
      final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
      final int _cursorIndexOfAllPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "allPermission");
      final int _cursorIndexOfLcoAgreementType = CursorUtil.getColumnIndexOrThrow(_cursor, "lcoAgreementType");
      final User _result;
      // On an empty table moveToFirst is false and the result is null. Only the first row is read,
      // and any further rows are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpLcoId;
        if (_cursor.isNull(_cursorIndexOfLcoId)) {
          _tmpLcoId = null;
        } else {
          _tmpLcoId = _cursor.getString(_cursorIndexOfLcoId);
        }
        final String _tmpLcoSubUserId;
        if (_cursor.isNull(_cursorIndexOfLcoSubUserId)) {
          _tmpLcoSubUserId = null;
        } else {
          _tmpLcoSubUserId = _cursor.getString(_cursorIndexOfLcoSubUserId);
        }
        final String _tmpSubuserFrCode;
        if (_cursor.isNull(_cursorIndexOfSubuserFrCode)) {
          _tmpSubuserFrCode = null;
        } else {
          _tmpSubuserFrCode = _cursor.getString(_cursorIndexOfSubuserFrCode);
        }
        final String _tmpFrCode;
        if (_cursor.isNull(_cursorIndexOfFrCode)) {
          _tmpFrCode = null;
        } else {
          _tmpFrCode = _cursor.getString(_cursorIndexOfFrCode);
        }
        final String _tmpLcoName;
        if (_cursor.isNull(_cursorIndexOfLcoName)) {
          _tmpLcoName = null;
        } else {
          _tmpLcoName = _cursor.getString(_cursorIndexOfLcoName);
        }
        final String _tmpFrCan;
        if (_cursor.isNull(_cursorIndexOfFrCan)) {
          _tmpFrCan = null;
        } else {
          _tmpFrCan = _cursor.getString(_cursorIndexOfFrCan);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpMobileNo;
        if (_cursor.isNull(_cursorIndexOfMobileNo)) {
          _tmpMobileNo = null;
        } else {
          _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
        }
        final String _tmpContactName;
        if (_cursor.isNull(_cursorIndexOfContactName)) {
          _tmpContactName = null;
        } else {
          _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        }
        final String _tmpEmailId;
        if (_cursor.isNull(_cursorIndexOfEmailId)) {
          _tmpEmailId = null;
        } else {
          _tmpEmailId = _cursor.getString(_cursorIndexOfEmailId);
        }
        final double _tmpAmount;
        // amount is read with no null check because it is stored into a primitive double.
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        final String _tmpPanNo;
        if (_cursor.isNull(_cursorIndexOfPanNo)) {
          _tmpPanNo = null;
        } else {
          _tmpPanNo = _cursor.getString(_cursorIndexOfPanNo);
        }
        final String _tmpDpId;
        if (_cursor.isNull(_cursorIndexOfDpId)) {
          _tmpDpId = null;
        } else {
          _tmpDpId = _cursor.getString(_cursorIndexOfDpId);
        }
        final String _tmpConnections;
        if (_cursor.isNull(_cursorIndexOfConnections)) {
          _tmpConnections = null;
        } else {
          _tmpConnections = _cursor.getString(_cursorIndexOfConnections);
        }
        final String _tmpSmsType;
        if (_cursor.isNull(_cursorIndexOfSmsType)) {
          _tmpSmsType = null;
        } else {
          _tmpSmsType = _cursor.getString(_cursorIndexOfSmsType);
        }
        final String _tmpPayment;
        if (_cursor.isNull(_cursorIndexOfPayment)) {
          _tmpPayment = null;
        } else {
          _tmpPayment = _cursor.getString(_cursorIndexOfPayment);
        }
        final String _tmpNcf;
        if (_cursor.isNull(_cursorIndexOfNcf)) {
          _tmpNcf = null;
        } else {
          _tmpNcf = _cursor.getString(_cursorIndexOfNcf);
        }
        final String _tmpPassWord;
        if (_cursor.isNull(_cursorIndexOfPassWord)) {
          _tmpPassWord = null;
        } else {
          _tmpPassWord = _cursor.getString(_cursorIndexOfPassWord);
        }
        final String _tmpRedirect;
        if (_cursor.isNull(_cursorIndexOfRedirect)) {
          _tmpRedirect = null;
        } else {
          _tmpRedirect = _cursor.getString(_cursorIndexOfRedirect);
        }
        final boolean _tmpIsLoggedIn;
        final int _tmp;
        // The stored integer becomes a boolean by comparing with zero: 1 gives true and 0 gives
        // false, matching the 1/0 written by the adapters and by setUserLogInStatus.
        _tmp = _cursor.getInt(_cursorIndexOfIsLoggedIn);
        _tmpIsLoggedIn = _tmp != 0;
        final List<String> _tmpPermission;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPermission)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPermission);
        }
        // The raw column text, null included, is passed to the converter, so what a NULL column
        // turns into is decided by Converters.fromListPermission.
        _tmpPermission = __converters.fromListPermission(_tmp_1);
        final List<String> _tmpAllPermission;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAllPermission)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAllPermission);
        }
        // allPermission is decoded the same way as permission, from its own column.
        _tmpAllPermission = __converters.fromListPermission(_tmp_2);
        final String _tmpLcoAgreementType;
        if (_cursor.isNull(_cursorIndexOfLcoAgreementType)) {
          _tmpLcoAgreementType = null;
        } else {
          _tmpLcoAgreementType = _cursor.getString(_cursorIndexOfLcoAgreementType);
        }
        // Arguments must follow the order of the User constructor. Here that order matches the
        // column order used by the insertion and update adapters.
        _result = new User(_tmpLcoId,_tmpLcoSubUserId,_tmpSubuserFrCode,_tmpFrCode,_tmpLcoName,_tmpFrCan,_tmpCity,_tmpRegion,_tmpCountry,_tmpStatus,_tmpMobileNo,_tmpContactName,_tmpEmailId,_tmpAmount,_tmpCurrency,_tmpPanNo,_tmpDpId,_tmpConnections,_tmpSmsType,_tmpPayment,_tmpNcf,_tmpPassWord,_tmpRedirect,_tmpIsLoggedIn,_tmpPermission,_tmpAllPermission,_tmpLcoAgreementType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and the pooled query is then released. Both steps run even when
      // building the User throws.
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty, so the database supplies no converter instance to this DAO; it relies on
  // the Converters it creates in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
