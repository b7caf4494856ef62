/*
 * Implements the record DAO on a RoomDatabase, running every call on the caller's thread. The
 * insert adapter and the delete statement are built once in the constructor and reused. Each
 * lookup takes a pooled RoomSQLiteQuery, binds ad id and placement name, reads at most one row,
 * and releases the cursor and query in finally. Writes run inside a transaction that commits only
 * if setTransactionSuccessful is reached.
 */
package com.elrevan.callinglivetalk.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elrevan.callinglivetalk.database.table.RanAdsLoadedRecord;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RanAdsLoadedRecordDao_Impl implements RanAdsLoadedRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RanAdsLoadedRecord> __insertionAdapterOfRanAdsLoadedRecord;

  // One compiled DELETE is shared between calls. Each acquire must be paired with release, which
  // deleteRoomAdsLoaded does in finally after ending the transaction.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRoomAdsLoaded;

  public RanAdsLoadedRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRanAdsLoadedRecord = new EntityInsertionAdapter<RanAdsLoadedRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RanAdsLoadedRecord` (`id`,`adsId`,`adsName`,`placementName`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RanAdsLoadedRecord value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getAdsId());
        stmt.bindString(3, value.getAdsName());
        stmt.bindString(4, value.getPlacementName());
      }
    };
    this.__preparedStmtOfDeleteRoomAdsLoaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM RanAdsLoadedRecord WHERE placementName = ?";
      }
    };
  }

  @Override
  public void insertRoomAdsLoaded(final RanAdsLoadedRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRanAdsLoadedRecord.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRoomAdsLoaded(final String placementName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRoomAdsLoaded.acquire();
    _stmt.bindString(1, placementName);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRoomAdsLoaded.release(_stmt);
    }
  }

  @Override
  public RanAdsLoadedRecord getRoomAdsLoaded(final String id, final String placementName) {
    final String _sql = "SELECT * FROM RanAdsLoadedRecord WHERE adsId = ? AND placementName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, id);
    _statement.bindString(2, placementName);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final RanAdsLoadedRecord _result;
      // If several rows share this ad id and placement, only the one the cursor yields first is
      // mapped and the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new RanAdsLoadedRecord();
        // Columns are located by name rather than position, so a table missing any of these four
        // names throws here.
        _result.setId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
        _result.setAdsId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "adsId")));
        _result.setAdsName(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "adsName")));
        _result.setPlacementName(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "placementName")));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are involved, since all four columns are plain strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
