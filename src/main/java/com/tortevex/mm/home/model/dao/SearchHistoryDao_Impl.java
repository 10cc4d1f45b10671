/*
 * Implements SearchHistoryDao on a RoomDatabase. The constructor builds one insert adapter and one
 * delete adapter, which later calls reuse. Each write method asserts that it is not inside a
 * suspending transaction, runs its adapter inside a transaction and commits only if the adapter
 * returns normally. Each query acquires a pooled statement, binds its arguments, maps cursor rows
 * to SearchHistoryBean objects by column name, and closes the cursor and releases the statement in
 * finally.
 */
package com.tortevex.mm.home.model.dao;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistoryBean> __insertionAdapterOfSearchHistoryBean;

  private final EntityDeletionOrUpdateAdapter<SearchHistoryBean> __deletionAdapterOfSearchHistoryBean;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryBean = new EntityInsertionAdapter<SearchHistoryBean>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions: history is 1 and type is 2.
        return "INSERT OR REPLACE INTO `search_history` (`history`,`type`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryBean value) {
        // A null history is bound as SQL NULL rather than skipped, so type still lands at position
        // 2.
        if (value.history == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.history);
        }
        stmt.bindLong(2, value.type);
      }
    };
    this.__deletionAdapterOfSearchHistoryBean = new EntityDeletionOrUpdateAdapter<SearchHistoryBean>(__db) {
      @Override
      public String createQuery() {
        // Deletes match on the history key only, so the bean's type is ignored and the row is
        // removed whatever type it has stored.
        return "DELETE FROM `search_history` WHERE `history` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryBean value) {
        if (value.history == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.history);
        }
      }
    };
  }

  @Override
  public void insertItems(SearchHistoryBean bean) {
    // Guards against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistoryBean.insert(bean);
      // Reached only if insert returns normally; if it throws, endTransaction in finally rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(SearchHistoryBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSearchHistoryBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<SearchHistoryBean> bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All beans are deleted in one transaction, so a failure partway through leaves every row in
      // place.
      __deletionAdapterOfSearchHistoryBean.handleMultiple(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SearchHistoryBean> getSearchHistory(int type) {
    final String _sql = "SELECT * FROM search_history WHERE type = ?";
    // Takes a pooled statement sized for one argument; release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the result has no such column, rather than reading from a wrong index.
      final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Presized to the row count; an empty result gives an empty list, never null.
      final List<SearchHistoryBean> _result = new ArrayList<SearchHistoryBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchHistoryBean _item;
        _item = new SearchHistoryBean();
        if (_cursor.isNull(_cursorIndexOfHistory)) {
          _item.history = null;
        } else {
          _item.history = _cursor.getString(_cursorIndexOfHistory);
        }
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SearchHistoryBean getSearchHistory(String history, int type) {
    final String _sql = "SELECT * FROM search_history WHERE history = ? AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // With a null argument the SQL compares history = NULL, which matches no row, so the method
    // returns null.
    if (history == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, history);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final SearchHistoryBean _result;
      // Only the first row is read; because history is the primary key, there is at most one
      // match.
      if(_cursor.moveToFirst()) {
        _result = new SearchHistoryBean();
        if (_cursor.isNull(_cursorIndexOfHistory)) {
          _result.history = null;
        } else {
          _result.history = _cursor.getString(_cursorIndexOfHistory);
        }
        _result.type = _cursor.getInt(_cursorIndexOfType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because both columns are a plain String and int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
