/*
 * Implements the DAO for SubMessageData, whose rows carry json, a tick value and a time_stamp,
 * grouped by otherUserId and looked up singly by uniqueId. Writes run inside a transaction through
 * the insertion adapter or a reusable SharedSQLiteStatement. Reads bind a pooled RoomSQLiteQuery
 * and pass it to __query, which maps the rows into RanSubMsgData. getChatOffline loads the newest
 * page of a conversation, and getChatOfflineWithTimeStamp loads older pages from a cursor
 * time_stamp.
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

import com.elrevan.callinglivetalk.database.table.RanSubMsgData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RanSubMessageDataDao_Impl implements RanSubMessageDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RanSubMsgData> __insertionAdapterOfRanSubMsgData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChat;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTick;

  public RanSubMessageDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE: with id 0 a new row is always added, while a nonzero id that already exists
    // deletes that row and writes this one in its place.
    this.__insertionAdapterOfRanSubMsgData = new EntityInsertionAdapter<RanSubMsgData>(__db) {
      @Override
      public String createQuery() {
        // nullif turns the unset id 0 into NULL, so SQLite assigns the next one.
        return "INSERT OR REPLACE INTO `SubMessageData` (`uniqueId`,`otherUserId`,`json`,`tick`,`time_stamp`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      // Values bind in placeholder order: uniqueId, otherUserId, json, tick, time_stamp, then id.
      @Override
      public void bind(SupportSQLiteStatement stmt, RanSubMsgData value) {
        stmt.bindString(1, value.getUniqueId());
        stmt.bindString(2, value.getOtherUserId());
        stmt.bindString(3, value.getJson());
        stmt.bindLong(4, value.getTick());
        stmt.bindString(5, value.getTime_stamp());
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteChat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every stored row for that otherUserId in one statement.
        return "DELETE FROM SubMessageData WHERE otherUserId = ?";
      }
    };
    this.__preparedStmtOfUpdateTick = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rewrites json and tick of every row with this uniqueId; time_stamp is kept, so the row
        // keeps its place in the time-ordered queries.
        return "UPDATE SubMessageData SET json = ?, tick = ? WHERE uniqueId = ?";
      }
    };
  }

  @Override
  public void insertTickChatData(final RanSubMsgData submessagedata) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failed insert skips setTransactionSuccessful, so endTransaction rolls it back.
      __insertionAdapterOfRanSubMsgData.insert(submessagedata);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteChat(final String otherUserId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChat.acquire();
    _stmt.bindString(1, otherUserId);
    __db.beginTransaction();
    try {
      // The deleted-row count is discarded, so deleting a conversation that has no rows is not an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChat.release(_stmt);
    }
  }

  @Override
  public void updateTick(final String json, final int tick, final String uniqueId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTick.acquire();
    _stmt.bindString(1, json);
    _stmt.bindLong(2, tick);
    _stmt.bindString(3, uniqueId);
    __db.beginTransaction();
    try {
      // With no row for this uniqueId, nothing changes and nothing is inserted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTick.release(_stmt);
    }
  }

  @Override
  public List<RanSubMsgData> getChatByOtherUser(final String otherUserId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SubMessageData WHERE otherUserId = ?", 1);
    _statement.bindString(1, otherUserId);
    return __query(_statement);
  }

  @Override
  public List<RanSubMsgData> getChatOffline(final String otherUserId) {
    // Returns at most 30 rows, newest time_stamp first as compared by text; a caller that wants
    // oldest first must reverse the list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SubMessageData WHERE otherUserId = ? ORDER BY time_stamp DESC limit 30", 1);
    _statement.bindString(1, otherUserId);
    return __query(_statement);
  }

  @Override
  public List<RanSubMsgData> getChatOfflineWithTimeStamp(final String otherUserId, final String timestamp, final int limit) {
    // The strict < leaves out the row whose time_stamp equals the cursor. Passing the oldest
    // time_stamp of a loaded page of 30, with limit 30, returns the next 30 older rows, again
    // newest first. Rows that share that exact time_stamp but were not yet loaded are skipped as
    // well.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SubMessageData WHERE otherUserId = ? AND time_stamp < ? ORDER BY time_stamp DESC limit ?", 3);
    _statement.bindString(1, otherUserId);
    _statement.bindString(2, timestamp);
    _statement.bindLong(3, limit);
    return __query(_statement);
  }

  @Override
  public List<RanSubMsgData> getChatByUniqueId(final String uniqueId) {
    // An empty list means no row has this uniqueId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SubMessageData WHERE uniqueId = ?", 1);
    _statement.bindString(1, uniqueId);
    return __query(_statement);
  }

  /**
   * Runs a SELECT * over SubMessageData and maps every row; the statement is released.
   */
  private List<RanSubMsgData> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfOtherUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "otherUserId");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfTick = CursorUtil.getColumnIndexOrThrow(_cursor, "tick");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<RanSubMsgData> _result = new ArrayList<RanSubMsgData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // The constructor takes the five data columns; id is set afterwards from its own column.
        final RanSubMsgData _item = new RanSubMsgData(_cursor.getString(_cursorIndexOfUniqueId),
            _cursor.getString(_cursorIndexOfOtherUserId), _cursor.getString(_cursorIndexOfJson),
            _cursor.getInt(_cursorIndexOfTick), _cursor.getString(_cursorIndexOfTimeStamp));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every exit, including a throw while
      // mapping.
      _cursor.close();
      _statement.release();
    }
  }

  // All columns are strings and ints, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
