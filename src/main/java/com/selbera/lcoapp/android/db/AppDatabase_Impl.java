/*
 * Implements a Room database over three tables, User, AppConfig and Notifications.
 * createOpenHelper wires a RoomOpenHelper whose delegate creates, drops, validates and opens
 * schema version 3, and each open initialises the tracker from createInvalidationTracker so that
 * observed queries learn of writes to these tables. The DAO getters each build one implementation
 * on first use and hand it this database. clearAllTables empties all tables in one transaction,
 * then checkpoints and compacts the file.
 */
package com.selbera.lcoapp.android.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.selbera.lcoapp.android.db.dao.AppConfigDao;
import com.selbera.lcoapp.android.db.dao.AppConfigDao_Impl;
import com.selbera.lcoapp.android.db.dao.NotificationDao;
import com.selbera.lcoapp.android.db.dao.NotificationDao_Impl;
import com.selbera.lcoapp.android.db.dao.UserDao;
import com.selbera.lcoapp.android.db.dao.UserDao_Impl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is filled once by its getter; volatile lets a thread that reads
  // it outside the lock see a fully built instance.
  private volatile UserDao _userDao;

  private volatile AppConfigDao _appConfigDao;

  private volatile NotificationDao _notificationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 3 goes to RoomOpenHelper; the open helper compares it with the version stored
    // in the file to decide whether to create, upgrade, downgrade or just open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns and constraints here must match the TableInfo built for the same table in
        // onValidateSchema, or validation fails; lcoid is the key and the only NOT NULL text
        // column of User.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`lcoid` TEXT NOT NULL, `lcosubuserid` TEXT, `subuserfrcode` TEXT, `frCode` TEXT, `lconame` TEXT, `frcan` TEXT, `city` TEXT, `region` TEXT, `country` TEXT, `status` TEXT, `mobileNo` TEXT, `contactName` TEXT, `emailId` TEXT, `amount` REAL NOT NULL, `currency` TEXT, `panNo` TEXT, `dpId` TEXT, `connections` TEXT, `smsType` TEXT, `payment` TEXT, `ncf` TEXT, `passWord` TEXT, `redirect` TEXT, `isLoggedIn` INTEGER NOT NULL, `permission` TEXT, `allPermission` TEXT, `lcoAgreementType` TEXT, PRIMARY KEY(`lcoid`))");
        // configid here and Notifications.id below use AUTOINCREMENT, so SQLite never hands out
        // again an id it has used, even after clearAllTables empties the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppConfig` (`configid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appname` TEXT, `version` INTEGER NOT NULL, `mandatory` TEXT, `base_url` TEXT, `apk_url` TEXT, `caftnc_url` TEXT, `update_msg` TEXT, `displayImclBouquet` INTEGER NOT NULL, `dashboardbannerredirect` TEXT, `dashboardbannershow` INTEGER NOT NULL, `dashboardottbanner` INTEGER NOT NULL, `dashboardbanner` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_read` INTEGER NOT NULL, `title` TEXT, `message` TEXT, `action` TEXT, `imageUrl` TEXT, `created` INTEGER)");
        // room_master_table holds one row whose identity_hash RoomOpenHelper checks on each open;
        // the value written here equals the first hash passed to RoomOpenHelper below, so a file
        // created by this schema passes that check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a2207256b2254eebf1f9ff5eb02fea8')");
      }

      // RoomOpenHelper calls this before recreating the tables when a version change has no
      // migration and destructive fallback is allowed; the three tables go first, then each
      // callback's onDestructiveMigration sees the emptied database.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `AppConfig`");
        _db.execSQL("DROP TABLE IF EXISTS `Notifications`");
        // The null check covers a database built without callbacks; the same guard precedes each
        // callback loop below.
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

      // mDatabase and the invalidation tracker are set before the callbacks run, so a callback
      // that queries or writes on open already has a working database and tracked tables.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Clears any FTS sync triggers before a migration runs; onPostMigrate has nothing to
      // restore, since createAllTables declares no FTS tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the open file table by table, in the order User, AppConfig, Notifications: each
      // expected TableInfo is compared with one read from the file, and the first mismatch returns
      // false with both printed, which makes RoomOpenHelper fail the open instead of letting DAOs
      // run on a different shape.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(27);
        // Column arguments are name, declared type, not-null flag, position in the primary key (0
        // for none), default value and origin; so lcoid is the single-column key, and a column
        // that becomes nullable, changes type or joins the key breaks equality.
        _columnsUser.put("lcoid", new TableInfo.Column("lcoid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("lcosubuserid", new TableInfo.Column("lcosubuserid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("subuserfrcode", new TableInfo.Column("subuserfrcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("frCode", new TableInfo.Column("frCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("lconame", new TableInfo.Column("lconame", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("frcan", new TableInfo.Column("frcan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("mobileNo", new TableInfo.Column("mobileNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("contactName", new TableInfo.Column("contactName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("emailId", new TableInfo.Column("emailId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("panNo", new TableInfo.Column("panNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("dpId", new TableInfo.Column("dpId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("connections", new TableInfo.Column("connections", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("smsType", new TableInfo.Column("smsType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("payment", new TableInfo.Column("payment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("ncf", new TableInfo.Column("ncf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("passWord", new TableInfo.Column("passWord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("redirect", new TableInfo.Column("redirect", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isLoggedIn", new TableInfo.Column("isLoggedIn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("permission", new TableInfo.Column("permission", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("allPermission", new TableInfo.Column("allPermission", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("lcoAgreementType", new TableInfo.Column("lcoAgreementType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so one added to the file outside this schema
        // also fails the check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        // TableInfo.read takes the table's actual columns, foreign keys and indices from the file;
        // a missing table reads back with no columns and never equals the expected info.
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(com.selbera.lcoapp.android.model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }

        final HashMap<String, TableInfo.Column> _columnsAppConfig = new HashMap<String, TableInfo.Column>(13);
        _columnsAppConfig.put("configid", new TableInfo.Column("configid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("appname", new TableInfo.Column("appname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("mandatory", new TableInfo.Column("mandatory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("base_url", new TableInfo.Column("base_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("apk_url", new TableInfo.Column("apk_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("caftnc_url", new TableInfo.Column("caftnc_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("update_msg", new TableInfo.Column("update_msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("displayImclBouquet", new TableInfo.Column("displayImclBouquet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("dashboardbannerredirect", new TableInfo.Column("dashboardbannerredirect", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("dashboardbannershow", new TableInfo.Column("dashboardbannershow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("dashboardottbanner", new TableInfo.Column("dashboardottbanner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("dashboardbanner", new TableInfo.Column("dashboardbanner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppConfig = new TableInfo("AppConfig", _columnsAppConfig, _foreignKeysAppConfig, _indicesAppConfig);
        final TableInfo _existingAppConfig = TableInfo.read(_db, "AppConfig");
        if (! _infoAppConfig.equals(_existingAppConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "AppConfig(com.selbera.lcoapp.android.model.AppConfig).\n"
                  + " Expected:\n" + _infoAppConfig + "\n"
                  + " Found:\n" + _existingAppConfig);
        }

        final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(7);
        _columnsNotifications.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("is_read", new TableInfo.Column("is_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // created is the only nullable INTEGER column of Notifications, matching the Long that
        // NotificationDao_Impl binds as NULL or a value.
        _columnsNotifications.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotifications = new TableInfo("Notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final TableInfo _existingNotifications = TableInfo.read(_db, "Notifications");
        if (! _infoNotifications.equals(_existingNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "Notifications(com.selbera.lcoapp.android.model.Notifications).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6a2207256b2254eebf1f9ff5eb02fea8", "dd21aaaa86e78465cf54edd8bb2e400c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // With no shadow tables or views, the tracker only watches the three table names; LiveData
  // queries such as NotificationDao_Impl.getNotifications register by these names and re-run after
  // a write to them.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User","AppConfig","Notifications");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three DELETEs share one transaction, so an error in any of them rolls all back and
      // leaves every table as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `AppConfig`");
      _db.execSQL("DELETE FROM `Notifications`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally, even after a failed delete; VACUUM is skipped
      // while an enclosing transaction is still open, because SQLite refuses to VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation asks for;
    // NotificationDao_Impl asks for none.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppConfigDao.class, AppConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs or auto migrations are declared, so this set and the list below are
  // empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked lazy creation: the unlocked read serves the common case, and the second null
  // check inside the lock stops two racing threads from each building a UserDao_Impl; the other
  // two getters follow the same pattern.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public AppConfigDao appConfigDao() {
    if (_appConfigDao != null) {
      return _appConfigDao;
    } else {
      synchronized(this) {
        if(_appConfigDao == null) {
          _appConfigDao = new AppConfigDao_Impl(this);
        }
        return _appConfigDao;
      }
    }
  }

  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }
}
