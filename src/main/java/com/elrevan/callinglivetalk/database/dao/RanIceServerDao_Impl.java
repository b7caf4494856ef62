/*
 * Stores and reads RanIceServer rows through a RoomDatabase on the caller's thread. insert binds
 * id and data into an INSERT OR REPLACE inside a transaction. getData reads one row with LIMIT 1,
 * maps it by column name, and closes the cursor and pooled query in finally.
 */
package com.elrevan.callinglivetalk.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elrevan.callinglivetalk.database.table.RanIceServer;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RanIceServerDao_Impl implements RanIceServerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RanIceServer> __insertionAdapterOfRanIceServer;

  public RanIceServerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRanIceServer = new EntityInsertionAdapter<RanIceServer>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RanIceServer` (`id`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RanIceServer value) {
        // Both fields are bound with bindString, which rejects null, so id and data must be set
        // before insert.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getData());
      }
    };
  }

  @Override
  public void insert(final RanIceServer iceServer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRanIceServer.insert(iceServer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RanIceServer getData() {
    // If several ids are stored, LIMIT 1 without ORDER BY returns any one of them; reusing a
    // single id keeps exactly one row.
    final String _sql = "SELECT * FROM RanIceServer LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final RanIceServer _result;
      if(_cursor.moveToFirst()) {
        _result = new RanIceServer();
        _result.setId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
        _result.setData(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "data")));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because both columns are plain strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
