/*
 * Implements the message-list DAO on a RoomDatabase. Writes run inside a transaction, either
 * through the insertion adapter or through a SharedSQLiteStatement that is acquired, bound,
 * executed and released. Reads acquire a pooled RoomSQLiteQuery, bind its arguments and hand it to
 * __query, which maps each cursor row to a RanMsgDataModel. Every method first asserts that it is
 * not inside a suspending transaction, then blocks until SQLite returns.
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

import com.elrevan.callinglivetalk.database.table.RanMsgDataModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RanMessageDataDao_Impl implements RanMessageDataDao {
  private final RoomDatabase __db;

  // Binds the five columns in the order of the INSERT's placeholders, with id last so that nullif
  // can see it.
  private final EntityInsertionAdapter<RanMsgDataModel> __insertionAdapterOfRanMsgDataModel;

  // Compiled once and reused; each use must acquire it and release it afterwards, as the update
  // methods do in their finally blocks.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllChatData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateChatData;

  public RanMessageDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRanMsgDataModel = new EntityInsertionAdapter<RanMsgDataModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns the unset id 0 into NULL, so SQLite assigns the next one.
        return "INSERT OR ABORT INTO `MessageDataModel` (`userId`,`count`,`json`,`time_stamp`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RanMsgDataModel value) {
        stmt.bindString(1, value.getUserId());
        stmt.bindLong(2, value.getCount());
        stmt.bindString(3, value.getJson());
        stmt.bindString(4, value.getTime_stamp());
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfUpdateAllChatData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The counter is increased, not replaced: a row with count 2 updated with count1 = 1 ends
        // at 3. A userId with no row is left as it is, and nothing is inserted.
        return "UPDATE MessageDataModel SET count = count + ?, json = ?, time_stamp = ? WHERE userId = ?";
      }
    };
    this.__preparedStmtOfUpdateChatData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE MessageDataModel SET count = 0 WHERE userId = ?";
      }
    };
  }

  @Override
  public void insertChat(final RanMsgDataModel user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR ABORT, an id that already exists makes insert throw; setTransactionSuccessful is
      // then skipped and endTransaction rolls the insert back.
      __insertionAdapterOfRanMsgDataModel.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAllChatData(final int count1, final String json, final String timeStamp, final String otherUserId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllChatData.acquire();
    // The placeholders take count, json and time_stamp in that order, then the userId of the WHERE
    // clause.
    _stmt.bindLong(1, count1);
    _stmt.bindString(2, json);
    _stmt.bindString(3, timeStamp);
    _stmt.bindString(4, otherUserId);
    __db.beginTransaction();
    try {
      // The number of changed rows is discarded, so a missing userId is not reported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after endTransaction and also when the update throws, so the shared statement always
      // goes back for reuse.
      __preparedStmtOfUpdateAllChatData.release(_stmt);
    }
  }

  @Override
  public void updateChatData(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatData.acquire();
    _stmt.bindString(1, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChatData.release(_stmt);
    }
  }

  @Override
  public List<RanMsgDataModel> getUser() {
    // time_stamp is bound and read as a string, so the ordering compares text.
    return __query(RoomSQLiteQuery.acquire("SELECT * FROM MessageDataModel ORDER BY time_stamp DESC", 0));
  }

  @Override
  public List<RanMsgDataModel> getUserChatExist(final String userId) {
    // The second argument is the number of placeholders; __query releases the statement back to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MessageDataModel WHERE userId = ?", 1);
    _statement.bindString(1, userId);
    return __query(_statement);
  }

  @Override
  public List<RanMsgDataModel> getTotalUnreadMsg() {
    // Each conversation with unread messages counts once, whatever its count: rows with counts 3
    // and 1 give a list of size 2.
    return __query(RoomSQLiteQuery.acquire("SELECT * FROM MessageDataModel WHERE count > 0", 0));
  }

  @Override
  public List<RanMsgDataModel> getDataAccordingOtherUserId(final String otherUserId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MessageDataModel WHERE userId = ?", 1);
    _statement.bindString(1, otherUserId);
    return __query(_statement);
  }

  /**
   * Runs a SELECT * over MessageDataModel and maps every row; the statement is released.
   */
  private List<RanMsgDataModel> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if the result has no such column.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<RanMsgDataModel> _result = new ArrayList<RanMsgDataModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // The constructor takes the four data columns; id is set afterwards from its own column.
        final RanMsgDataModel _item = new RanMsgDataModel(_cursor.getString(_cursorIndexOfUserId),
            _cursor.getInt(_cursorIndexOfCount), _cursor.getString(_cursorIndexOfJson),
            _cursor.getString(_cursorIndexOfTimeStamp));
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
