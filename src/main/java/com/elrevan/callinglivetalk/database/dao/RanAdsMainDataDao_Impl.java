/*
 * The insertion adapter writes all five columns of an entity, passing secondAdsList through
 * __ranConverters to store it as text. The two getAdsData overloads read the same five columns
 * back and turn that text into a list with the same converter, so its two directions must stay
 * inverse for a stored list to read back equal. getAdsCount and getEnable each read one column.
 * Every read binds adName as its first argument, using NULL when it is null, takes a pooled
 * RoomSQLiteQuery and frees it in finally.
 */
package com.elrevan.callinglivetalk.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elrevan.callinglivetalk.database.RanConverters;
import com.elrevan.callinglivetalk.database.table.RanAdsMainData;

import java.util.Collections;
import java.util.List;

/**
 * Synchronous Room DAO over the AdsMainData table. Every method blocks the calling thread. Reads
 * return only the first matching row.
 */
public final class RanAdsMainDataDao_Impl implements RanAdsMainDataDao {
  /**
   * All statements and transactions below run through this one database object.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertAdsDetails call.
   */
  private final EntityInsertionAdapter<RanAdsMainData> __insertionAdapterOfRanAdsMainData;

  /**
   * Converts secondAdsList to and from the single string stored in its column. It is created here
   * rather than supplied by the database, which is why getRequiredConverters returns an empty
   * list.
   */
  private final RanConverters __ranConverters = new RanConverters();

  /**
   * Only builds the adapter; nothing touches the database until a method is called.
   */
  public RanAdsMainDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRanAdsMainData = new EntityInsertionAdapter<RanAdsMainData>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any row that conflicts on a key or unique constraint and
        // writes this one in full. Fields are never merged with the old row.
        return "INSERT OR REPLACE INTO `AdsMainData` (`adId`,`adName`,`adCount`,`enable`,`secondAdsList`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RanAdsMainData value) {
        // Placeholder positions follow the column list above: 1 adId, 2 adName, 3 adCount, 4
        // enable, 5 secondAdsList.
        if (value.getAdId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAdId());
        }
        if (value.getAdName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdName());
        }
        // adCount and enable have no null branch, so this insert never writes NULL into those
        // columns.
        stmt.bindLong(3, value.getAdCount());
        stmt.bindLong(4, value.getEnable());
        // The converter may return null, which is then stored as SQL NULL.
        final String _tmp = __ranConverters.fromSubAdsDetailsList(value.getSecondAdsList());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
  }

  @Override
  public void insertAdsDetails(final RanAdsMainData adsMainData) {
    // Fails fast if a suspending transaction is active, because this blocking call would not take
    // part in it.
    __db.assertNotSuspendingTransaction();
    // The row is committed only if setTransactionSuccessful is reached. If insert throws,
    // endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRanAdsMainData.insert(adsMainData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first row with this name and enable value, or null when none match. With several
   * matches and no ORDER BY, which row comes first is not fixed.
   */
  @Override
  public RanAdsMainData getAdsData(final String adName, final int enable) {
    final String _sql = "SELECT * FROM AdsMainData WHERE adName = ? AND enable = ?";
    // The 2 is the number of placeholders in _sql and must change with it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // _argIndex tracks the placeholder being bound: 1 for adName, 2 for enable.
    int _argIndex = 1;
    // A null name binds NULL, and "adName = NULL" is never true in SQL, so a null name always
    // yields null.
    if (adName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adName);
    }
    _argIndex = 2;
    // enable is compared as a number: getAdsData(name, 1) matches only rows storing 1, and a row
    // whose enable is NULL matches neither 0 nor 1.
    _statement.bindLong(_argIndex, enable);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups throw if the table lacks one of the columns, so the entity and the schema
      // must stay in step.
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfAdName = CursorUtil.getColumnIndexOrThrow(_cursor, "adName");
      final int _cursorIndexOfAdCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adCount");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfSecondAdsList = CursorUtil.getColumnIndexOrThrow(_cursor, "secondAdsList");
      final RanAdsMainData _result;
      if(_cursor.moveToFirst()) {
        _result = new RanAdsMainData();
        final String _tmpAdId;
        // A NULL adId or adName stays null in the returned entity instead of becoming a default.
        if (_cursor.isNull(_cursorIndexOfAdId)) {
          _tmpAdId = null;
        } else {
          _tmpAdId = _cursor.getString(_cursorIndexOfAdId);
        }
        _result.setAdId(_tmpAdId);
        final String _tmpAdName;
        if (_cursor.isNull(_cursorIndexOfAdName)) {
          _tmpAdName = null;
        } else {
          _tmpAdName = _cursor.getString(_cursorIndexOfAdName);
        }
        _result.setAdName(_tmpAdName);
        final int _tmpAdCount;
        // Android cursors read a NULL integer column as 0.
        _tmpAdCount = _cursor.getInt(_cursorIndexOfAdCount);
        _result.setAdCount(_tmpAdCount);
        final int _tmpEnable;
        // enable is read the same way as adCount, so a NULL enable is returned as 0 here, even
        // though getEnable would return null for the same row.
        _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
        _result.setEnable(_tmpEnable);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSecondAdsList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSecondAdsList);
        }
        // The stored text goes back through the converter; a NULL column hands it null, and what
        // it returns for null decides the field.
        _result.setSecondAdsList(__ranConverters.toSubAdsDetailsList(_tmp));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including exceptions, so the cursor is never leaked and the pooled
      // query is returned.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as the two-argument overload, but without the enable filter.
   */
  @Override
  public RanAdsMainData getAdsData(final String adName) {
    // Without the enable filter, rows under one name with enable 0 and with enable 1 both qualify,
    // and either may be returned.
    final String _sql = "SELECT * FROM AdsMainData WHERE adName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (adName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfAdName = CursorUtil.getColumnIndexOrThrow(_cursor, "adName");
      final int _cursorIndexOfAdCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adCount");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfSecondAdsList = CursorUtil.getColumnIndexOrThrow(_cursor, "secondAdsList");
      final RanAdsMainData _result;
      if(_cursor.moveToFirst()) {
        _result = new RanAdsMainData();
        final String _tmpAdId;
        if (_cursor.isNull(_cursorIndexOfAdId)) {
          _tmpAdId = null;
        } else {
          _tmpAdId = _cursor.getString(_cursorIndexOfAdId);
        }
        _result.setAdId(_tmpAdId);
        final String _tmpAdName;
        if (_cursor.isNull(_cursorIndexOfAdName)) {
          _tmpAdName = null;
        } else {
          _tmpAdName = _cursor.getString(_cursorIndexOfAdName);
        }
        _result.setAdName(_tmpAdName);
        final int _tmpAdCount;
        // As in the filtered overload, a NULL adCount or enable becomes 0 in the entity.
        _tmpAdCount = _cursor.getInt(_cursorIndexOfAdCount);
        _result.setAdCount(_tmpAdCount);
        final int _tmpEnable;
        _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
        _result.setEnable(_tmpEnable);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSecondAdsList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSecondAdsList);
        }
        _result.setSecondAdsList(__ranConverters.toSubAdsDetailsList(_tmp));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns null both when no row has this name and when its adCount is NULL. Callers cannot tell
   * these apart.
   */
  @Override
  public Integer getAdsCount(final String adName) {
    // Only adCount is fetched, so neither the entity nor the converter is involved.
    final String _sql = "SELECT adCount FROM AdsMainData WHERE adName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null adName makes the query match no row, so the result is null.
    if (adName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        // Index 0 works because the query selects a single column.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // A stored 0 comes back as 0, not null. For example, adCount 3 returns 3, and only a
          // missing row or a NULL value gives null.
          _result = _cursor.getInt(0);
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

  /**
   * The null result has the same two meanings as in getAdsCount.
   */
  @Override
  public Integer getEnable(final String adName) {
    // Same shape as getAdsCount over the enable column. SQL keywords are case-insensitive, so the
    // lowercase where matches the same rows.
    final String _sql = "SELECT enable FROM AdsMainData where adName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (adName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // Unlike the full-row reads, a NULL enable here is null, not 0.
          _result = _cursor.getInt(0);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
