/*
 * Stores UserInfoBean objects in the `user_info` SQLite table through Room and reads them back.
 * The constructor builds three statement adapters on the shared database: one inserts all 35
 * columns and replaces any conflicting row, one deletes by `phone`, and one rewrites every column
 * of the row whose `phone` matches. Each write method runs its adapter inside its own transaction.
 * getUserInfo reads every row with `SELECT *` and copies each column into the matching bean field.
 * The column lists in the SQL, the bind positions and the cursor reads must all stay in the same
 * order, or values land in the wrong columns.
 */
package com.tortevex.mm.me.login.dao;

import android.database.Cursor;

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

/**
 * The warnings are silenced for the Room adapter and utility calls below. Removing the annotation
 * only produces compiler warnings and does not change behaviour.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDao_Impl implements UserInfoDao {
  // Database that every adapter, transaction and query in this class runs against. The constructor
  // receives it, and it is shared with the three adapters.
  private final RoomDatabase __db;

  // Writes a whole bean as one row. Because its SQL is `INSERT OR REPLACE`, inserting a bean whose
  // unique key already exists replaces that row instead of failing.
  private final EntityInsertionAdapter<UserInfoBean> __insertionAdapterOfUserInfoBean;

  // Deletes rows by the bean's `phone` value. None of the bean's other fields are used when it
  // deletes.
  private final EntityDeletionOrUpdateAdapter<UserInfoBean> __deletionAdapterOfUserInfoBean;

  // Overwrites all 35 columns of the row whose `phone` equals the bean's `phone`. A constraint
  // conflict aborts the statement because its SQL uses `OR ABORT`.
  private final EntityDeletionOrUpdateAdapter<UserInfoBean> __updateAdapterOfUserInfoBean;

  // Builds the three adapters once, tied to `__db`. Each adapter gets its SQL from createQuery and
  // fills the placeholders through bind, and Room reuses the prepared statement across calls where
  // it can.
  public UserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous insertion adapter. Its createQuery and bind must list the columns in exactly the
    // same order.
    this.__insertionAdapterOfUserInfoBean = new EntityInsertionAdapter<UserInfoBean>(__db) {
      @Override
      public String createQuery() {
        // The 35 column names match the 35 `?` placeholders one for one. When a column is added,
        // the name, a placeholder and a bind call at the next index must all be added together.
        return "INSERT OR REPLACE INTO `user_info` (`phone`,`clientCid`,`contactState`,`firstLoginAppTime`,`huanxinPwd`,`huanxinUserId`,`insertTime`,`lastModify`,`messageDisturb`,`rule`,`status`,`topChat`,`userId`,`userSig`,`userInfoDesc`,`userState`,`refreshToken`,`token`,`remark`,`userName`,`photoUri`,`doctorUid`,`doctorName`,`hospitalName`,`lczcName`,`age`,`sex`,`symptom`,`userDesc`,`userMemberDesc`,`memberName`,`memberPhone`,`appVersion`,`newCoupon`,`newCouponFee`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoBean value) {
        if (value.phone == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.phone);
        }
        if (value.clientCid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.clientCid);
        }
        // Integer-valued fields go through bindLong, so a boxed integer such as 3 is unboxed and
        // widened to the long 3L. The null check has to come first, because unboxing a null would
        // throw.
        if (value.contactState == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.contactState);
        }
        if (value.firstLoginAppTime == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.firstLoginAppTime);
        }
        if (value.huanxinPwd == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.huanxinPwd);
        }
        if (value.huanxinUserId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.huanxinUserId);
        }
        if (value.insertTime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.insertTime);
        }
        if (value.lastModify == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.lastModify);
        }
        if (value.messageDisturb == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.messageDisturb);
        }
        if (value.rule == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.rule);
        }
        if (value.status == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.status);
        }
        if (value.topChat == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.topChat);
        }
        if (value.userId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.userId);
        }
        if (value.userSig == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.userSig);
        }
        if (value.userInfoDesc == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.userInfoDesc);
        }
        if (value.userState == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.userState);
        }
        if (value.refreshToken == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.refreshToken);
        }
        if (value.token == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.token);
        }
        if (value.remark == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.remark);
        }
        if (value.userName == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.userName);
        }
        if (value.photoUri == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.photoUri);
        }
        if (value.doctorUid == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.doctorUid);
        }
        if (value.doctorName == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.doctorName);
        }
        if (value.hospitalName == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.hospitalName);
        }
        if (value.lczcName == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.lczcName);
        }
        // `age` and `sex` are bound as strings, not integers, so they are stored as text.
        // getUserInfo reads them back with getString to match.
        if (value.age == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.age);
        }
        if (value.sex == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.sex);
        }
        if (value.symptom == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.symptom);
        }
        if (value.userDesc == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.userDesc);
        }
        if (value.userMemberDesc == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.userMemberDesc);
        }
        if (value.memberName == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.memberName);
        }
        if (value.memberPhone == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.memberPhone);
        }
        if (value.appVersion == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.appVersion);
        }
        // The last two columns, `newCoupon` and `newCouponFee`, are integers like `status` and
        // `topChat`. Their indices, 34 and 35, must stay last to match the column list above.
        if (value.newCoupon == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.newCoupon);
        }
        if (value.newCouponFee == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.newCouponFee);
        }
      }
    };
    // Deletion adapter. Its one placeholder is bound from the bean's `phone`, so rows are located
    // only by that value.
    this.__deletionAdapterOfUserInfoBean = new EntityDeletionOrUpdateAdapter<UserInfoBean>(__db) {
      @Override
      public String createQuery() {
        // A row is deleted only where `phone` equals the bound value. If the bean's `phone` is
        // null, the SQL comparison `phone = NULL` is never true, so nothing is deleted.
        return "DELETE FROM `user_info` WHERE `phone` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoBean value) {
        // Index 1 is the only placeholder in the DELETE. The null branch keeps the call from
        // failing, but as noted above it matches no row.
        if (value.phone == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.phone);
        }
      }
    };
    // Update adapter. It binds 36 values: the 35 SET columns followed by `phone` again for the
    // WHERE clause.
    this.__updateAdapterOfUserInfoBean = new EntityDeletionOrUpdateAdapter<UserInfoBean>(__db) {
      @Override
      public String createQuery() {
        // The row is found by the `phone` the bean holds now, and `phone` is also rewritten to
        // that same value. An update therefore only changes a row whose `phone` already equals the
        // bean's. A null `phone` matches no row.
        return "UPDATE OR ABORT `user_info` SET `phone` = ?,`clientCid` = ?,`contactState` = ?,`firstLoginAppTime` = ?,`huanxinPwd` = ?,`huanxinUserId` = ?,`insertTime` = ?,`lastModify` = ?,`messageDisturb` = ?,`rule` = ?,`status` = ?,`topChat` = ?,`userId` = ?,`userSig` = ?,`userInfoDesc` = ?,`userState` = ?,`refreshToken` = ?,`token` = ?,`remark` = ?,`userName` = ?,`photoUri` = ?,`doctorUid` = ?,`doctorName` = ?,`hospitalName` = ?,`lczcName` = ?,`age` = ?,`sex` = ?,`symptom` = ?,`userDesc` = ?,`userMemberDesc` = ?,`memberName` = ?,`memberPhone` = ?,`appVersion` = ?,`newCoupon` = ?,`newCouponFee` = ? WHERE `phone` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoBean value) {
        if (value.phone == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.phone);
        }
        if (value.clientCid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.clientCid);
        }
        if (value.contactState == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.contactState);
        }
        if (value.firstLoginAppTime == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.firstLoginAppTime);
        }
        if (value.huanxinPwd == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.huanxinPwd);
        }
        if (value.huanxinUserId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.huanxinUserId);
        }
        if (value.insertTime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.insertTime);
        }
        if (value.lastModify == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.lastModify);
        }
        if (value.messageDisturb == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.messageDisturb);
        }
        if (value.rule == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.rule);
        }
        if (value.status == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.status);
        }
        if (value.topChat == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.topChat);
        }
        if (value.userId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.userId);
        }
        if (value.userSig == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.userSig);
        }
        if (value.userInfoDesc == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.userInfoDesc);
        }
        if (value.userState == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.userState);
        }
        if (value.refreshToken == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.refreshToken);
        }
        if (value.token == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.token);
        }
        if (value.remark == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.remark);
        }
        if (value.userName == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.userName);
        }
        if (value.photoUri == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.photoUri);
        }
        if (value.doctorUid == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.doctorUid);
        }
        if (value.doctorName == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.doctorName);
        }
        if (value.hospitalName == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.hospitalName);
        }
        if (value.lczcName == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.lczcName);
        }
        if (value.age == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.age);
        }
        if (value.sex == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.sex);
        }
        if (value.symptom == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.symptom);
        }
        if (value.userDesc == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.userDesc);
        }
        if (value.userMemberDesc == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.userMemberDesc);
        }
        if (value.memberName == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.memberName);
        }
        if (value.memberPhone == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.memberPhone);
        }
        if (value.appVersion == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.appVersion);
        }
        if (value.newCoupon == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.newCoupon);
        }
        if (value.newCouponFee == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.newCouponFee);
        }
        // Binds the WHERE value last, at index 36, after all 35 SET values. If it were bound at
        // any other position, the columns would be shifted.
        if (value.phone == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.phone);
        }
      }
    };
  }

  // Inserts or replaces one bean. If the insert throws, the transaction is rolled back and the
  // exception reaches the caller.
  @Override
  public void insertItem(final UserInfoBean item) {
    // Room check that stops this blocking write from running inside a suspending transaction of
    // the same database. That check has to run before the transaction is opened.
    __db.assertNotSuspendingTransaction();
    // Opens a transaction so the insert either commits completely or not at all. The finally block
    // below always closes it.
    __db.beginTransaction();
    try {
      // Binds the bean through the adapter's bind method and runs the `INSERT OR REPLACE`. The row
      // id Room returns is ignored here.
      __insertionAdapterOfUserInfoBean.insert(item);
      // Marks the transaction to commit. If an exception is thrown before this line,
      // endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Commits or rolls back depending on whether the transaction was marked successful. This
      // happens even when an exception is propagating.
      __db.endTransaction();
    }
  }

  // Deletes every bean in the list inside one transaction, so either all of the deletions commit
  // or none do.
  @Override
  public void delete(final List<UserInfoBean> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once for each bean, binding that bean's `phone` each time.
      // An empty list runs no statements and commits an empty transaction. The count of deleted
      // rows is not returned.
      __deletionAdapterOfUserInfoBean.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-bean form of delete. It uses the same `phone`-matched DELETE in its own transaction,
  // and a bean with no matching row deletes nothing without raising an error.
  @Override
  public void delete(final UserInfoBean user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds this bean's `phone` and runs the DELETE once. Its affected-row count is
      // ignored.
      __deletionAdapterOfUserInfoBean.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of the row matching the bean's `phone`. When no row matches, the update
  // changes nothing and throws no error.
  @Override
  public void updateUser(final UserInfoBean user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the `UPDATE OR ABORT`. A constraint violation throws here, which skips
      // setTransactionSuccessful, so the transaction rolls back.
      __updateAdapterOfUserInfoBean.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row of `user_info` as a new list of beans in cursor order. An empty table gives
  // an empty list, not null.
  @Override
  public List<UserInfoBean> getUserInfo() {
    final String _sql = "SELECT * FROM user_info";
    // Takes a query object from Room's pool with zero bind arguments, because the SQL has no
    // placeholders. It goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on `__db`. The `false` means Room does not copy the cursor into memory first,
    // and `null` means no cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up once, before the loop, and reused for every row. If any
      // named column is missing from the result, an exception is thrown here, before any bean is
      // built.
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfClientCid = CursorUtil.getColumnIndexOrThrow(_cursor, "clientCid");
      final int _cursorIndexOfContactState = CursorUtil.getColumnIndexOrThrow(_cursor, "contactState");
      final int _cursorIndexOfFirstLoginAppTime = CursorUtil.getColumnIndexOrThrow(_cursor, "firstLoginAppTime");
      final int _cursorIndexOfHuanxinPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "huanxinPwd");
      final int _cursorIndexOfHuanxinUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "huanxinUserId");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfLastModify = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModify");
      final int _cursorIndexOfMessageDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDisturb");
      final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTopChat = CursorUtil.getColumnIndexOrThrow(_cursor, "topChat");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserSig = CursorUtil.getColumnIndexOrThrow(_cursor, "userSig");
      final int _cursorIndexOfUserInfoDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "userInfoDesc");
      final int _cursorIndexOfUserState = CursorUtil.getColumnIndexOrThrow(_cursor, "userState");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUri");
      final int _cursorIndexOfDoctorUid = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorUid");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorName");
      final int _cursorIndexOfHospitalName = CursorUtil.getColumnIndexOrThrow(_cursor, "hospitalName");
      final int _cursorIndexOfLczcName = CursorUtil.getColumnIndexOrThrow(_cursor, "lczcName");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfSymptom = CursorUtil.getColumnIndexOrThrow(_cursor, "symptom");
      final int _cursorIndexOfUserDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "userDesc");
      final int _cursorIndexOfUserMemberDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "userMemberDesc");
      final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
      final int _cursorIndexOfMemberPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "memberPhone");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfNewCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "newCoupon");
      final int _cursorIndexOfNewCouponFee = CursorUtil.getColumnIndexOrThrow(_cursor, "newCouponFee");
      // Sizes the list to the row count so that adding the beans does not need to grow it.
      final List<UserInfoBean> _result = new ArrayList<UserInfoBean>(_cursor.getCount());
      // Each pass builds one fresh bean from the current row. The loop stops when moveToNext
      // reports no further row.
      while(_cursor.moveToNext()) {
        final UserInfoBean _item;
        _item = new UserInfoBean();
        // Every column is checked with isNull before it is read. On an Android cursor, getInt on a
        // NULL returns 0, so without this check a stored NULL `contactState` would come back as 0
        // instead of null.
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.phone = null;
        } else {
          _item.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfClientCid)) {
          _item.clientCid = null;
        } else {
          _item.clientCid = _cursor.getString(_cursorIndexOfClientCid);
        }
        if (_cursor.isNull(_cursorIndexOfContactState)) {
          _item.contactState = null;
        } else {
          // Integer columns are read with getInt and boxed into the bean's nullable integer
          // fields. This mirrors the bindLong calls used when writing.
          _item.contactState = _cursor.getInt(_cursorIndexOfContactState);
        }
        if (_cursor.isNull(_cursorIndexOfFirstLoginAppTime)) {
          _item.firstLoginAppTime = null;
        } else {
          _item.firstLoginAppTime = _cursor.getString(_cursorIndexOfFirstLoginAppTime);
        }
        if (_cursor.isNull(_cursorIndexOfHuanxinPwd)) {
          _item.huanxinPwd = null;
        } else {
          _item.huanxinPwd = _cursor.getString(_cursorIndexOfHuanxinPwd);
        }
        if (_cursor.isNull(_cursorIndexOfHuanxinUserId)) {
          _item.huanxinUserId = null;
        } else {
          _item.huanxinUserId = _cursor.getString(_cursorIndexOfHuanxinUserId);
        }
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _item.insertTime = null;
        } else {
          _item.insertTime = _cursor.getString(_cursorIndexOfInsertTime);
        }
        if (_cursor.isNull(_cursorIndexOfLastModify)) {
          _item.lastModify = null;
        } else {
          _item.lastModify = _cursor.getString(_cursorIndexOfLastModify);
        }
        if (_cursor.isNull(_cursorIndexOfMessageDisturb)) {
          _item.messageDisturb = null;
        } else {
          _item.messageDisturb = _cursor.getInt(_cursorIndexOfMessageDisturb);
        }
        if (_cursor.isNull(_cursorIndexOfRule)) {
          _item.rule = null;
        } else {
          _item.rule = _cursor.getString(_cursorIndexOfRule);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getInt(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfTopChat)) {
          _item.topChat = null;
        } else {
          _item.topChat = _cursor.getInt(_cursorIndexOfTopChat);
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfUserSig)) {
          _item.userSig = null;
        } else {
          _item.userSig = _cursor.getString(_cursorIndexOfUserSig);
        }
        if (_cursor.isNull(_cursorIndexOfUserInfoDesc)) {
          _item.userInfoDesc = null;
        } else {
          _item.userInfoDesc = _cursor.getString(_cursorIndexOfUserInfoDesc);
        }
        if (_cursor.isNull(_cursorIndexOfUserState)) {
          _item.userState = null;
        } else {
          _item.userState = _cursor.getInt(_cursorIndexOfUserState);
        }
        if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
          _item.refreshToken = null;
        } else {
          _item.refreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        }
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _item.token = null;
        } else {
          _item.token = _cursor.getString(_cursorIndexOfToken);
        }
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _item.remark = null;
        } else {
          _item.remark = _cursor.getString(_cursorIndexOfRemark);
        }
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _item.userName = null;
        } else {
          _item.userName = _cursor.getString(_cursorIndexOfUserName);
        }
        if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
          _item.photoUri = null;
        } else {
          _item.photoUri = _cursor.getString(_cursorIndexOfPhotoUri);
        }
        if (_cursor.isNull(_cursorIndexOfDoctorUid)) {
          _item.doctorUid = null;
        } else {
          _item.doctorUid = _cursor.getString(_cursorIndexOfDoctorUid);
        }
        if (_cursor.isNull(_cursorIndexOfDoctorName)) {
          _item.doctorName = null;
        } else {
          _item.doctorName = _cursor.getString(_cursorIndexOfDoctorName);
        }
        if (_cursor.isNull(_cursorIndexOfHospitalName)) {
          _item.hospitalName = null;
        } else {
          _item.hospitalName = _cursor.getString(_cursorIndexOfHospitalName);
        }
        if (_cursor.isNull(_cursorIndexOfLczcName)) {
          _item.lczcName = null;
        } else {
          _item.lczcName = _cursor.getString(_cursorIndexOfLczcName);
        }
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _item.age = null;
        } else {
          _item.age = _cursor.getString(_cursorIndexOfAge);
        }
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _item.sex = null;
        } else {
          _item.sex = _cursor.getString(_cursorIndexOfSex);
        }
        if (_cursor.isNull(_cursorIndexOfSymptom)) {
          _item.symptom = null;
        } else {
          _item.symptom = _cursor.getString(_cursorIndexOfSymptom);
        }
        if (_cursor.isNull(_cursorIndexOfUserDesc)) {
          _item.userDesc = null;
        } else {
          _item.userDesc = _cursor.getString(_cursorIndexOfUserDesc);
        }
        if (_cursor.isNull(_cursorIndexOfUserMemberDesc)) {
          _item.userMemberDesc = null;
        } else {
          _item.userMemberDesc = _cursor.getString(_cursorIndexOfUserMemberDesc);
        }
        if (_cursor.isNull(_cursorIndexOfMemberName)) {
          _item.memberName = null;
        } else {
          _item.memberName = _cursor.getString(_cursorIndexOfMemberName);
        }
        if (_cursor.isNull(_cursorIndexOfMemberPhone)) {
          _item.memberPhone = null;
        } else {
          _item.memberPhone = _cursor.getString(_cursorIndexOfMemberPhone);
        }
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _item.appVersion = null;
        } else {
          _item.appVersion = _cursor.getString(_cursorIndexOfAppVersion);
        }
        if (_cursor.isNull(_cursorIndexOfNewCoupon)) {
          _item.newCoupon = null;
        } else {
          _item.newCoupon = _cursor.getInt(_cursorIndexOfNewCoupon);
        }
        if (_cursor.isNull(_cursorIndexOfNewCouponFee)) {
          _item.newCouponFee = null;
        } else {
          _item.newCouponFee = _cursor.getInt(_cursorIndexOfNewCouponFee);
        }
        // The bean is complete only after all 35 columns have been copied, so it is added to the
        // list at the end of the row.
        _result.add(_item);
      }
      // The return value is computed before the finally block runs, so closing the cursor and
      // releasing the statement happen after the list is fully built.
      return _result;
    } finally {
      // The cursor is closed first, and then the query object is returned to Room's pool. Both
      // steps run even if reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Room calls this to learn which type converters the DAO needs. The list is empty because every
  // column is bound and read as plain text or an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
