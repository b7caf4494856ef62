/*
 * Maps RanCustomAdPlacement entities to the CustomAdPlacement table on a RoomDatabase. Insert,
 * delete and update each wrap an adapter, built once in the constructor, in a transaction that
 * commits only if the adapter call returns. Insert and update share __bind, so both write the
 * eight columns identically. The two reads build a pooled query and hand it to __query, which maps
 * every row into a list. All calls block the caller's thread.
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

import com.elrevan.callinglivetalk.database.table.RanCustomAdPlacement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RanCustomAdPlacementDao_Impl implements RanCustomAdPlacementDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RanCustomAdPlacement> __insertionAdapterOfRanCustomAdPlacement;

  private final EntityDeletionOrUpdateAdapter<RanCustomAdPlacement> __deletionAdapterOfRanCustomAdPlacement;

  private final EntityDeletionOrUpdateAdapter<RanCustomAdPlacement> __updateAdapterOfRanCustomAdPlacement;

  public RanCustomAdPlacementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRanCustomAdPlacement = new EntityInsertionAdapter<RanCustomAdPlacement>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CustomAdPlacement` (`id`,`adsTitle`,`adsDesc`,`icon`,`banner`,`install`,`color`,`enable`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RanCustomAdPlacement value) {
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfRanCustomAdPlacement = new EntityDeletionOrUpdateAdapter<RanCustomAdPlacement>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row to delete, so the other fields of the passed entity are
        // ignored.
        return "DELETE FROM `CustomAdPlacement` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RanCustomAdPlacement value) {
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfRanCustomAdPlacement = new EntityDeletionOrUpdateAdapter<RanCustomAdPlacement>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement. The ninth placeholder is the
        // WHERE id, so an entity whose id has no row updates nothing and inserts nothing.
        return "UPDATE OR ABORT `CustomAdPlacement` SET `id` = ?,`adsTitle` = ?,`adsDesc` = ?,`icon` = ?,`banner` = ?,`install` = ?,`color` = ?,`enable` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RanCustomAdPlacement value) {
        __bind(stmt, value);
        // Binding the same id into the SET and the WHERE keeps the row's id unchanged; for
        // example, id "a" binds "a" at positions 1 and 9.
        stmt.bindString(9, value.getId());
      }
    };
  }

  /**
   * Binds the eight columns in the order of the INSERT and UPDATE column lists.
   */
  private static void __bind(SupportSQLiteStatement stmt, RanCustomAdPlacement value) {
    // Seven string columns go through bindString, which rejects null, so every string field must
    // be set; enable is an int and always binds.
    stmt.bindString(1, value.getId());
    stmt.bindString(2, value.getAdsTitle());
    stmt.bindString(3, value.getAdsDesc());
    stmt.bindString(4, value.getIcon());
    stmt.bindString(5, value.getBanner());
    stmt.bindString(6, value.getInstall());
    stmt.bindString(7, value.getColor());
    stmt.bindLong(8, value.getEnable());
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertMstPromotionPlacement(final RanCustomAdPlacement jsonPlacement) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRanCustomAdPlacement.insert(jsonPlacement);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMstPromotionPlacement(final List<? extends RanCustomAdPlacement> jsonPlacement) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entity in turn within one transaction, so if any delete throws, none of them
      // is kept. An empty list commits nothing.
      __deletionAdapterOfRanCustomAdPlacement.handleMultiple(jsonPlacement);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMstPromotionPlacement(final RanCustomAdPlacement jsonPlacement) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates at most the row with this id, since id is matched exactly.
      __updateAdapterOfRanCustomAdPlacement.handle(jsonPlacement);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RanCustomAdPlacement> getMstPromotion() {
    // No WHERE clause: returns every row, in no fixed order.
    return __query(RoomSQLiteQuery.acquire("Select * from CustomAdPlacement", 0));
  }

  @Override
  public List<RanCustomAdPlacement> getEnableGames(final int enable) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from CustomAdPlacement WHERE enable = ?", 1);
    // enable is matched exactly; for example, getEnableGames(1) returns only rows whose enable is
    // 1.
    _statement.bindLong(1, enable);
    return __query(_statement);
  }

  /**
   * Runs a SELECT * over CustomAdPlacement and maps every row; the statement is released.
   */
  private List<RanCustomAdPlacement> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdsTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "adsTitle");
      final int _cursorIndexOfAdsDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "adsDesc");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
      final int _cursorIndexOfInstall = CursorUtil.getColumnIndexOrThrow(_cursor, "install");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      // Sized to the row count up front. The list is empty, never null, when nothing matches.
      final List<RanCustomAdPlacement> _result = new ArrayList<RanCustomAdPlacement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RanCustomAdPlacement _item = new RanCustomAdPlacement();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setAdsTitle(_cursor.getString(_cursorIndexOfAdsTitle));
        _item.setAdsDesc(_cursor.getString(_cursorIndexOfAdsDesc));
        _item.setIcon(_cursor.getString(_cursorIndexOfIcon));
        _item.setBanner(_cursor.getString(_cursorIndexOfBanner));
        _item.setInstall(_cursor.getString(_cursorIndexOfInstall));
        _item.setColor(_cursor.getString(_cursorIndexOfColor));
        _item.setEnable(_cursor.getInt(_cursorIndexOfEnable));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query to Room's pool, so _statement must not be used after __query
      // returns.
      _statement.release();
    }
  }
}
