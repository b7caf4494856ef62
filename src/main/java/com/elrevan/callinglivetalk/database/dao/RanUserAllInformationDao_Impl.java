/*
 * Implements the user DAO on a RoomDatabase. insert binds all nine Userallinfo columns into an
 * INSERT OR REPLACE that runs inside a transaction. getData runs a LIMIT 1 query and copies the
 * single row into a new Userallinfo through its setters. Both methods block until SQLite finishes.
 */
package com.elrevan.callinglivetalk.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elrevan.callinglivetalk.database.table.Userallinfo;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RanUserAllInformationDao_Impl implements RanUserAllInformationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Userallinfo> __insertionAdapterOfUserallinfo;

  public RanUserAllInformationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserallinfo = new EntityInsertionAdapter<Userallinfo>(__db) {
      @Override
      public String createQuery() {
        // Unlike the message tables, id is bound as a string without nullif, so the caller must
        // supply it; a record whose id is already stored deletes that row and takes its place.
        return "INSERT OR REPLACE INTO `Userallinfo` (`id`,`token`,`Gender`,`profile`,`name`,`type`,`FreeCoin`,`Coin`,`Lastlogin`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Userallinfo value) {
        // Values bind in placeholder order: id, token, Gender, profile, name, type, FreeCoin,
        // Coin, Lastlogin. Gender, type and the two coin values go in as integers.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getToken());
        stmt.bindLong(3, value.getGender());
        stmt.bindString(4, value.getProfile());
        stmt.bindString(5, value.getName());
        stmt.bindLong(6, value.getType());
        stmt.bindLong(7, value.getFreeCoin());
        stmt.bindLong(8, value.getCoin());
        stmt.bindString(9, value.getLastlogin());
      }
    };
  }

  @Override
  public void insert(final Userallinfo userallinfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure skips setTransactionSuccessful, so endTransaction rolls the write back.
      __insertionAdapterOfUserallinfo.insert(userallinfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Userallinfo getData() {
    // With no ORDER BY, SQLite picks which row to return when the table holds more than one.
    final String _sql = "SELECT * FROM Userallinfo LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Userallinfo _result;
      // An empty table leaves moveToFirst false, and the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new Userallinfo();
        // Column positions are looked up inline, since at most one row is read.
        _result.setId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
        _result.setToken(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "token")));
        _result.setGender(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "Gender")));
        _result.setProfile(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "profile")));
        _result.setName(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")));
        _result.setType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "type")));
        _result.setFreeCoin(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "FreeCoin")));
        _result.setCoin(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "Coin")));
        _result.setLastlogin(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "Lastlogin")));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
