/*
 * Concrete implementation of RanConfigSettingDao against the NvAppConfigSetting table. The
 * constructor builds three statement adapters once, for insert, delete and update, and the write
 * methods run them inside a transaction; the reads acquire a pooled query, bind the id, walk a
 * cursor and map the id and data columns onto RanAppConfigSet. Every method closes its cursor and
 * releases its statement in finally blocks, so an exception does not leak them.
 */
package com.elrevan.callinglivetalk.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elrevan.callinglivetalk.database.table.RanAppConfigSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RanConfigSettingDao_Impl implements RanConfigSettingDao {
  // Database all adapters and queries run against, supplied by the caller.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RanAppConfigSet> __insertionAdapterOfRanAppConfigSet;

  private final EntityDeletionOrUpdateAdapter<RanAppConfigSet> __deletionAdapterOfRanAppConfigSet;

  private final EntityDeletionOrUpdateAdapter<RanAppConfigSet> __updateAdapterOfRanAppConfigSet;

  public RanConfigSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE: inserting (1,"b") over an existing (1,"a") leaves one row (1,"b").
    this.__insertionAdapterOfRanAppConfigSet = new EntityInsertionAdapter<RanAppConfigSet>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `NvAppConfigSetting` (`id`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RanAppConfigSet value) {
        stmt.bindLong(1, value.getId());
        // Null data binds SQL NULL instead of passing null to bindString.
        if (value.getData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getData());
        }
      }
    };
    // Deletes by id alone, so the data field of the passed object plays no part.
    this.__deletionAdapterOfRanAppConfigSet = new EntityDeletionOrUpdateAdapter<RanAppConfigSet>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `NvAppConfigSetting` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RanAppConfigSet value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRanAppConfigSet = new EntityDeletionOrUpdateAdapter<RanAppConfigSet>(__db) {
      @Override
      public String createQuery() {
        // id is bound twice, once as the new value and once in WHERE, so the key never changes; OR
        // ABORT fails the statement on a constraint conflict, and an id with no row simply updates
        // zero rows.
        return "UPDATE OR ABORT `NvAppConfigSetting` SET `id` = ?,`data` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RanAppConfigSet value) {
        stmt.bindLong(1, value.getId());
        if (value.getData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getData());
        }
        stmt.bindLong(3, value.getId());
      }
    };
  }

  // No type converters are needed since both columns are a plain int and string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAdsAppSettings(RanAppConfigSet ranAppConfigSet) {
    // Room's check against blocking use while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRanAppConfigSet.insert(ranAppConfigSet);
      // Skipped if insert throws, so endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAdsAppSettings(List<? extends RanAppConfigSet> stc) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is deleted by id within one transaction: all deletions commit together or none
      // do, and an empty list runs nothing.
      __deletionAdapterOfRanAppConfigSet.handleMultiple(stc);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAdsAppSettings(RanAppConfigSet ranAppConfigSet) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count returned by handle is discarded, so callers cannot tell whether the id
      // existed.
      __updateAdapterOfRanAppConfigSet.handle(ranAppConfigSet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RanAppConfigSet> getAdsAppSettings() {
    final String _sql = "Select * from NvAppConfigSetting";
    // Pooled statement with zero arguments; it must be released after use, which the finally block
    // does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the table lacks the column, rather than reading a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      // Sized to the row count; an empty table returns an empty list, never null.
      final List<RanAppConfigSet> _result = new ArrayList<RanAppConfigSet>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RanAppConfigSet _item;
        _item = new RanAppConfigSet();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RanAppConfigSet getAdsAppSettingsID(int id) {
    final String _sql = "Select * from NvAppConfigSetting where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final RanAppConfigSet _result;
      // Only the first row is read; id is the key used for deletes, so at most one row matches.
      if(_cursor.moveToFirst()) {
        _result = new RanAppConfigSet();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _result.setData(_tmpData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getAdsAppSettingsMyData(int id) {
    final String _sql = "Select data from NvAppConfigSetting where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is data, the only selected column.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
