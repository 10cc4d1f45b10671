/*
 * Puts UserInfoDatabase onto Room's runtime. createOpenHelper supplies a RoomOpenHelper delegate
 * that creates the user_info table on a new file, checks it against the entity on each open, and
 * wires up change tracking once the database is open. createInvalidationTracker names user_info as
 * the observed table. userInfoDao lazily builds and caches one DAO per database instance. The
 * version 1 given to the delegate and the identity hash written into room_master_table are what
 * RoomOpenHelper compares against a file already on disk to decide whether the schema has changed.
 */
package com.tortevex.mm.me.login.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements UserInfoDatabase on top of Room's runtime. Room.databaseBuilder loads this class by
 * name. The table here must match UserInfoBean and the SQL of UserInfoDao_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDatabase_Impl extends UserInfoDatabase {
  // Cached DAO; volatile so the unlocked read in userInfoDao never sees a partly constructed
  // object.
  private volatile UserInfoDao _userInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries schema version 1, which RoomOpenHelper compares with the version stored
    // in the file to choose between create, open and migrate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column list mirrors UserInfoBean field for field: String becomes TEXT, Integer becomes
        // INTEGER, and only phone is NOT NULL, as the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`phone` TEXT NOT NULL, `clientCid` TEXT, `contactState` INTEGER, `firstLoginAppTime` TEXT, `huanxinPwd` TEXT, `huanxinUserId` TEXT, `insertTime` TEXT, `lastModify` TEXT, `messageDisturb` INTEGER, `rule` TEXT, `status` INTEGER, `topChat` INTEGER, `userId` TEXT, `userSig` TEXT, `userInfoDesc` TEXT, `userState` INTEGER, `refreshToken` TEXT, `token` TEXT, `remark` TEXT, `userName` TEXT, `photoUri` TEXT, `doctorUid` TEXT, `doctorName` TEXT, `hospitalName` TEXT, `lczcName` TEXT, `age` TEXT, `sex` TEXT, `symptom` TEXT, `userDesc` TEXT, `userMemberDesc` TEXT, `memberName` TEXT, `memberPhone` TEXT, `appVersion` TEXT, `newCoupon` INTEGER, `newCouponFee` INTEGER, PRIMARY KEY(`phone`))");
        // room_master_table holds the schema's identity hash, which later opens read back to
        // detect a schema that no longer matches this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2da37d2fcf2a177626df290b5ae7ca14')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a destructive migration. The data table is dropped first, and only then is each
        // registered callback told, so callbacks see the empty state.
        _db.execSQL("DROP TABLE IF EXISTS `user_info`");
        // mCallbacks is null when no callback was added on the builder, hence the check before the
        // loop; the same guard appears in onCreate and onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs once for a brand-new file, after createAllTables has built the tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase has to be set before the tracker is initialised and before any callback runs,
        // since both work through the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers ahead of a migration; this schema declares no FTS tables, so
        // the call only clears any that a file might carry.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the table found on disk with the one the entity describes.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Initial capacity 35, one slot per column of user_info.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(35);
        // Arguments are name, SQL type, NOT NULL, position in the primary key (1 for phone, 0 for
        // every other column) and default value (none). The other columns differ only in name,
        // type and NOT NULL false.
        _columnsUserInfo.put("phone", new TableInfo.Column("phone", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("clientCid", new TableInfo.Column("clientCid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("contactState", new TableInfo.Column("contactState", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("firstLoginAppTime", new TableInfo.Column("firstLoginAppTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("huanxinPwd", new TableInfo.Column("huanxinPwd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("huanxinUserId", new TableInfo.Column("huanxinUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("insertTime", new TableInfo.Column("insertTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("lastModify", new TableInfo.Column("lastModify", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("messageDisturb", new TableInfo.Column("messageDisturb", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("rule", new TableInfo.Column("rule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("topChat", new TableInfo.Column("topChat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("userSig", new TableInfo.Column("userSig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("userInfoDesc", new TableInfo.Column("userInfoDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("userState", new TableInfo.Column("userState", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("photoUri", new TableInfo.Column("photoUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("doctorUid", new TableInfo.Column("doctorUid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("doctorName", new TableInfo.Column("doctorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("hospitalName", new TableInfo.Column("hospitalName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("lczcName", new TableInfo.Column("lczcName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("age", new TableInfo.Column("age", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("symptom", new TableInfo.Column("symptom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("userDesc", new TableInfo.Column("userDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("userMemberDesc", new TableInfo.Column("userMemberDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("memberName", new TableInfo.Column("memberName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("memberPhone", new TableInfo.Column("memberPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("newCoupon", new TableInfo.Column("newCoupon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("newCouponFee", new TableInfo.Column("newCouponFee", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the file's table must also have no foreign keys and no indices for the
        // comparison below to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("user_info", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        // Reads the columns, keys and indices of the user_info table as it really exists in the
        // file.
        final TableInfo _existingUserInfo = TableInfo.read(_db, "user_info");
        // On a mismatch RoomOpenHelper reports this message with the expected and found layouts
        // side by side and refuses to open the database; a result of true lets the open go on.
        if (! _infoUserInfo.equals(_existingUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "user_info(com.tortevex.mm.me.login.dao.UserInfoBean).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2da37d2fcf2a177626df290b5ae7ca14", "2da37d2fcf2a177626df290b5ae7ca14");
    // The file name comes from the builder, user_info.db in UserInfoDaoManager, and the callback
    // above is attached to that file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // UserInfoDaoManager sets no factory on the builder, so Room's default factory, backed by the
    // platform SQLite helper, creates the helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist here, so only writes to user_info itself mark observers as
    // stale.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_info");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, as
    // UserInfoDaoManager's builder does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction, and endTransaction in finally rolls it back if it fails
      // before setTransactionSuccessful.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL checkpoint runs before VACUUM so the freed pages are written back to the main file
      // and can then be reclaimed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still has an
      // outer transaction open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // One entry per DAO listing the type converters it needs; UserInfoBean's columns are plain
    // TEXT and INTEGER.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public UserInfoDao userInfoDao() {
    // Fast path without locking once the DAO exists.
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads that both saw null create only one
        // UserInfoDao_Impl.
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }
}
