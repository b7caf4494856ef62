/*
 * Stores and lists rows of the RanRoomTags table through a RoomDatabase. The constructor builds
 * one insert adapter, which insertTag runs inside its own transaction. getAllTags reads every row
 * ordered by orderTag, copies each into a new RanRoomTags, and closes its cursor and releases its
 * statement in a finally block.
 */
package com.elrevan.callinglivetalk.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elrevan.callinglivetalk.database.table.RanRoomTags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RanRoomTagsDao_Impl implements RanRoomTagsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RanRoomTags> __insertionAdapterOfRanRoomTags;

  public RanRoomTagsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a tag that conflicts on a unique column replaces the stored row
    // rather than causing an error.
    this.__insertionAdapterOfRanRoomTags = new EntityInsertionAdapter<RanRoomTags>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RanRoomTags` (`id`,`attr`,`ids`,`orderTag`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RanRoomTags value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAttr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAttr());
        }
        if (value.getIds() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIds());
        }
        stmt.bindLong(4, value.getOrderTag());
      }
    };
  }

  @Override
  public void insertTag(RanRoomTags ads) {
    __db.assertNotSuspendingTransaction();
    // The insert and its commit share one transaction. If the insert throws, endTransaction rolls
    // it back because the success flag was never set.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRanRoomTags.insert(ads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RanRoomTags> getAllTags() {
    final String _sql = "Select * from RanRoomTags order by orderTag ASC ";
    // No bind arguments; the pooled query is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Missing columns fail here with IllegalArgumentException before any row is mapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "attr");
      final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ids");
      final int _cursorIndexOfOrderTag = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTag");
      // Rows are added in cursor order, so the list keeps the ascending orderTag sort; ties keep
      // whatever order SQLite returns. An empty table gives an empty list.
      final List<RanRoomTags> _result = new ArrayList<RanRoomTags>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RanRoomTags _item;
        _item = new RanRoomTags();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpAttr;
        if (_cursor.isNull(_cursorIndexOfAttr)) {
          _tmpAttr = null;
        } else {
          _tmpAttr = _cursor.getString(_cursorIndexOfAttr);
        }
        _item.setAttr(_tmpAttr);
        final String _tmpIds;
        if (_cursor.isNull(_cursorIndexOfIds)) {
          _tmpIds = null;
        } else {
          _tmpIds = _cursor.getString(_cursorIndexOfIds);
        }
        _item.setIds(_tmpIds);
        // orderTag is read with getInt and has no null check, so a NULL stored there reads as 0
        // and sorts before any positive value.
        _item.setOrderTag(_cursor.getInt(_cursorIndexOfOrderTag));
        _result.add(_item);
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
