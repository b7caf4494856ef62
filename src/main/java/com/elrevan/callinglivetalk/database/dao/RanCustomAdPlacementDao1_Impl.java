/*
 * Stores, changes, removes and reads RanCustomAdPlacement1 objects as rows of the
 * CustomAdPlacement1 table through Room. The constructor builds three adapters once, and all of
 * them share the one RoomDatabase. Each adapter holds a fixed SQL statement and copies object
 * fields into its numbered placeholders. The insert, delete and update methods run a single
 * adapter call inside their own transaction. The two query methods run a SELECT, find each
 * column's index by name, and copy every row into a new object, turning SQL NULL into Java null
 * for text columns.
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

import com.elrevan.callinglivetalk.database.table.RanCustomAdPlacement1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RanCustomAdPlacementDao1_Impl implements RanCustomAdPlacementDao1 {
  // The single database that every adapter and query here runs against and opens transactions on.
  private final RoomDatabase __db;

  // Writes whole objects with INSERT OR REPLACE, so a row that clashes with an existing key or
  // unique column replaces the old row instead of failing.
  private final EntityInsertionAdapter<RanCustomAdPlacement1> __insertionAdapterOfRanCustomAdPlacement1;

  // Removes rows by matching only the object's id, so the other fields of the passed object play
  // no part.
  private final EntityDeletionOrUpdateAdapter<RanCustomAdPlacement1> __deletionAdapterOfRanCustomAdPlacement1;

  // Rewrites every column of the row whose id equals the object's id, with ABORT as the conflict
  // rule.
  private final EntityDeletionOrUpdateAdapter<RanCustomAdPlacement1> __updateAdapterOfRanCustomAdPlacement1;

  public RanCustomAdPlacementDao1_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRanCustomAdPlacement1 = new EntityInsertionAdapter<RanCustomAdPlacement1>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder positions 1 to 15 used in bind below. Adding
        // or moving a column means changing both this list and every index in bind.
        return "INSERT OR REPLACE INTO `CustomAdPlacement1` (`id`,`adsTitle`,`adsDesc`,`icon`,`banner`,`install`,`color`,`enable`,`RATING`,`REVIEW`,`appstore`,`CUSTOMMULTI`,`DESIGNPAGE`,`DOWNLOAD`,`DATE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RanCustomAdPlacement1 value) {
        // Every text field follows this pattern: a null value is bound as SQL NULL, because
        // bindString cannot take null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAdsTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdsTitle());
        }
        if (value.getAdsDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAdsDesc());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
        if (value.getBanner() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBanner());
        }
        if (value.getInstall() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInstall());
        }
        if (value.getColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColor());
        }
        // The enable value goes in through bindLong with no null branch. The queries below read it
        // back with getInt.
        stmt.bindLong(8, value.getEnable());
        if (value.getRATING() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRATING());
        }
        if (value.getREVIEW() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getREVIEW());
        }
        // The appstore value is bound as an integer the same way as enable, in slot 11, between
        // REVIEW and CUSTOMMULTI.
        stmt.bindLong(11, value.getAppstore());
        if (value.getCUSTOMMULTI() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCUSTOMMULTI());
        }
        if (value.getDESIGNPAGE() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDESIGNPAGE());
        }
        if (value.getDOWNLOAD() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDOWNLOAD());
        }
        if (value.getDATE() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDATE());
        }
      }
    };
    this.__deletionAdapterOfRanCustomAdPlacement1 = new EntityDeletionOrUpdateAdapter<RanCustomAdPlacement1>(__db) {
      @Override
      public String createQuery() {
        // If the id is null, NULL is bound here. In SQL, `id` = NULL is never true, so no row is
        // deleted.
        return "DELETE FROM `CustomAdPlacement1` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RanCustomAdPlacement1 value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfRanCustomAdPlacement1 = new EntityDeletionOrUpdateAdapter<RanCustomAdPlacement1>(__db) {
      @Override
      public String createQuery() {
        // Sixteen placeholders: 1 to 15 set the columns in the same order as the insert, and 16 is
        // the WHERE key. If no row has that id, nothing changes. If the new values break a
        // constraint, the statement is aborted and its changes are undone.
        return "UPDATE OR ABORT `CustomAdPlacement1` SET `id` = ?,`adsTitle` = ?,`adsDesc` = ?,`icon` = ?,`banner` = ?,`install` = ?,`color` = ?,`enable` = ?,`RATING` = ?,`REVIEW` = ?,`appstore` = ?,`CUSTOMMULTI` = ?,`DESIGNPAGE` = ?,`DOWNLOAD` = ?,`DATE` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RanCustomAdPlacement1 value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAdsTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdsTitle());
        }
        if (value.getAdsDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAdsDesc());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
        if (value.getBanner() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBanner());
        }
        if (value.getInstall() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInstall());
        }
        if (value.getColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColor());
        }
        stmt.bindLong(8, value.getEnable());
        if (value.getRATING() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRATING());
        }
        if (value.getREVIEW() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getREVIEW());
        }
        stmt.bindLong(11, value.getAppstore());
        if (value.getCUSTOMMULTI() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCUSTOMMULTI());
        }
        if (value.getDESIGNPAGE() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDESIGNPAGE());
        }
        if (value.getDOWNLOAD() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDOWNLOAD());
        }
        if (value.getDATE() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDATE());
        }
        // Slot 16 takes the same id as slot 1. The row is therefore found by the object's current
        // id, and its key stays as it was.
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getId());
        }
      }
    };
  }

  // Returns an empty list because every column maps straight to a String or an integer, so no type
  // converters are involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertMstPromotionPlacement(final RanCustomAdPlacement1 ranCustomAdPlacement) {
    // Throws when the current thread is inside a suspending transaction, where this blocking call
    // is not allowed.
    __db.assertNotSuspendingTransaction();
    // The transaction is marked successful only after the insert returns. If the insert throws,
    // endTransaction in the finally block runs without that mark and the write is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRanCustomAdPlacement1.insert(ranCustomAdPlacement);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMstPromotionPlacement(final List<? extends RanCustomAdPlacement1> ranCustomAdPlacement) {
    // Same guard as the insert, for the same reason.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once for each element, all inside this one transaction. An empty list
      // deletes nothing, and a failure part-way undoes the deletions made so far.
      __deletionAdapterOfRanCustomAdPlacement1.handleMultiple(ranCustomAdPlacement);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMstPromotionPlacement(final RanCustomAdPlacement1 ranCustomAdPlacement) {
    // Same guard as the insert, for the same reason.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows it changed, but that count is not used, so a caller cannot
      // tell whether a row matched.
      __updateAdapterOfRanCustomAdPlacement1.handle(ranCustomAdPlacement);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RanCustomAdPlacement1> getMstPromotion() {
    // There is no WHERE or ORDER BY clause, so every row comes back in whatever order SQLite
    // yields.
    final String _sql = "Select * from CustomAdPlacement1";
    // The statement is taken from Room's pool with zero arguments. That is why it must be released
    // in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same guard as the write methods, checked before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    // Passing false uses the cursor as is rather than copying it, and null means the query cannot
    // be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All fifteen column indexes are looked up once, before the loop. If the table lacks any of
      // these columns, the lookup throws, and the finally block still closes the cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdsTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "adsTitle");
      final int _cursorIndexOfAdsDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "adsDesc");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
      final int _cursorIndexOfInstall = CursorUtil.getColumnIndexOrThrow(_cursor, "install");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfRATING = CursorUtil.getColumnIndexOrThrow(_cursor, "RATING");
      final int _cursorIndexOfREVIEW = CursorUtil.getColumnIndexOrThrow(_cursor, "REVIEW");
      final int _cursorIndexOfAppstore = CursorUtil.getColumnIndexOrThrow(_cursor, "appstore");
      final int _cursorIndexOfCUSTOMMULTI = CursorUtil.getColumnIndexOrThrow(_cursor, "CUSTOMMULTI");
      final int _cursorIndexOfDESIGNPAGE = CursorUtil.getColumnIndexOrThrow(_cursor, "DESIGNPAGE");
      final int _cursorIndexOfDOWNLOAD = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD");
      final int _cursorIndexOfDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
      // The initial capacity comes from the row count, so the list does not grow while rows are
      // added. A table with no rows gives an empty list, not null.
      final List<RanCustomAdPlacement1> _result = new ArrayList<RanCustomAdPlacement1>(_cursor.getCount());
      // Each pass builds a fresh object, so no row shares an instance with another.
      while(_cursor.moveToNext()) {
        final RanCustomAdPlacement1 _item;
        _item = new RanCustomAdPlacement1();
        final String _tmpId;
        // Checking isNull before getString keeps a SQL NULL as Java null in the object.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpAdsTitle;
        if (_cursor.isNull(_cursorIndexOfAdsTitle)) {
          _tmpAdsTitle = null;
        } else {
          _tmpAdsTitle = _cursor.getString(_cursorIndexOfAdsTitle);
        }
        _item.setAdsTitle(_tmpAdsTitle);
        final String _tmpAdsDesc;
        if (_cursor.isNull(_cursorIndexOfAdsDesc)) {
          _tmpAdsDesc = null;
        } else {
          _tmpAdsDesc = _cursor.getString(_cursorIndexOfAdsDesc);
        }
        _item.setAdsDesc(_tmpAdsDesc);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.setIcon(_tmpIcon);
        final String _tmpBanner;
        if (_cursor.isNull(_cursorIndexOfBanner)) {
          _tmpBanner = null;
        } else {
          _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
        }
        _item.setBanner(_tmpBanner);
        final String _tmpInstall;
        if (_cursor.isNull(_cursorIndexOfInstall)) {
          _tmpInstall = null;
        } else {
          _tmpInstall = _cursor.getString(_cursorIndexOfInstall);
        }
        _item.setInstall(_tmpInstall);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        // enable is read with getInt and has no null branch, matching the way it is written
        // through bindLong.
        _item.setEnable(_cursor.getInt(_cursorIndexOfEnable));
        final String _tmpRATING;
        if (_cursor.isNull(_cursorIndexOfRATING)) {
          _tmpRATING = null;
        } else {
          _tmpRATING = _cursor.getString(_cursorIndexOfRATING);
        }
        _item.setRATING(_tmpRATING);
        final String _tmpREVIEW;
        if (_cursor.isNull(_cursorIndexOfREVIEW)) {
          _tmpREVIEW = null;
        } else {
          _tmpREVIEW = _cursor.getString(_cursorIndexOfREVIEW);
        }
        _item.setREVIEW(_tmpREVIEW);
        // appstore is read with getInt, the same way as enable.
        _item.setAppstore(_cursor.getInt(_cursorIndexOfAppstore));
        final String _tmpCUSTOMMULTI;
        if (_cursor.isNull(_cursorIndexOfCUSTOMMULTI)) {
          _tmpCUSTOMMULTI = null;
        } else {
          _tmpCUSTOMMULTI = _cursor.getString(_cursorIndexOfCUSTOMMULTI);
        }
        _item.setCUSTOMMULTI(_tmpCUSTOMMULTI);
        final String _tmpDESIGNPAGE;
        if (_cursor.isNull(_cursorIndexOfDESIGNPAGE)) {
          _tmpDESIGNPAGE = null;
        } else {
          _tmpDESIGNPAGE = _cursor.getString(_cursorIndexOfDESIGNPAGE);
        }
        _item.setDESIGNPAGE(_tmpDESIGNPAGE);
        final String _tmpDOWNLOAD;
        if (_cursor.isNull(_cursorIndexOfDOWNLOAD)) {
          _tmpDOWNLOAD = null;
        } else {
          _tmpDOWNLOAD = _cursor.getString(_cursorIndexOfDOWNLOAD);
        }
        _item.setDOWNLOAD(_tmpDOWNLOAD);
        final String _tmpDATE;
        if (_cursor.isNull(_cursorIndexOfDATE)) {
          _tmpDATE = null;
        } else {
          _tmpDATE = _cursor.getString(_cursorIndexOfDATE);
        }
        _item.setDATE(_tmpDATE);
        // Rows are appended in cursor order, so the list follows the order SQLite returned them
        // in.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, then the pooled statement is released. Both steps are in
      // finally, so they also run when column lookup or row mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RanCustomAdPlacement1> getEnableGames(final int listActive) {
    // Returns only rows whose stored enable equals the argument. For example, passing 1 returns
    // the rows written with getEnable() equal to 1, and a value no row holds gives an empty list.
    final String _sql = "Select * from CustomAdPlacement1 WHERE enable = ?";
    // The pooled statement is acquired with room for exactly one argument, matching the single
    // placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Index 1 fills the only placeholder. The int is widened to a long for binding.
    _statement.bindLong(_argIndex, listActive);
    // Same guard as the other methods, checked before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    // Runs the query the same way as getMstPromotion: the cursor is not copied and no cancellation
    // signal is given.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // From here on, column lookup and row mapping are the same as in getMstPromotion. Any change
      // to the table's columns must be made in both places.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdsTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "adsTitle");
      final int _cursorIndexOfAdsDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "adsDesc");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
      final int _cursorIndexOfInstall = CursorUtil.getColumnIndexOrThrow(_cursor, "install");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfRATING = CursorUtil.getColumnIndexOrThrow(_cursor, "RATING");
      final int _cursorIndexOfREVIEW = CursorUtil.getColumnIndexOrThrow(_cursor, "REVIEW");
      final int _cursorIndexOfAppstore = CursorUtil.getColumnIndexOrThrow(_cursor, "appstore");
      final int _cursorIndexOfCUSTOMMULTI = CursorUtil.getColumnIndexOrThrow(_cursor, "CUSTOMMULTI");
      final int _cursorIndexOfDESIGNPAGE = CursorUtil.getColumnIndexOrThrow(_cursor, "DESIGNPAGE");
      final int _cursorIndexOfDOWNLOAD = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD");
      final int _cursorIndexOfDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
      // Sized from the filtered row count, so no matching rows gives an empty list.
      final List<RanCustomAdPlacement1> _result = new ArrayList<RanCustomAdPlacement1>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RanCustomAdPlacement1 _item;
        _item = new RanCustomAdPlacement1();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpAdsTitle;
        if (_cursor.isNull(_cursorIndexOfAdsTitle)) {
          _tmpAdsTitle = null;
        } else {
          _tmpAdsTitle = _cursor.getString(_cursorIndexOfAdsTitle);
        }
        _item.setAdsTitle(_tmpAdsTitle);
        final String _tmpAdsDesc;
        if (_cursor.isNull(_cursorIndexOfAdsDesc)) {
          _tmpAdsDesc = null;
        } else {
          _tmpAdsDesc = _cursor.getString(_cursorIndexOfAdsDesc);
        }
        _item.setAdsDesc(_tmpAdsDesc);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.setIcon(_tmpIcon);
        final String _tmpBanner;
        if (_cursor.isNull(_cursorIndexOfBanner)) {
          _tmpBanner = null;
        } else {
          _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
        }
        _item.setBanner(_tmpBanner);
        final String _tmpInstall;
        if (_cursor.isNull(_cursorIndexOfInstall)) {
          _tmpInstall = null;
        } else {
          _tmpInstall = _cursor.getString(_cursorIndexOfInstall);
        }
        _item.setInstall(_tmpInstall);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        // enable is read back here even though it was used as the filter, so every returned object
        // holds the value that was passed in.
        _item.setEnable(_cursor.getInt(_cursorIndexOfEnable));
        final String _tmpRATING;
        if (_cursor.isNull(_cursorIndexOfRATING)) {
          _tmpRATING = null;
        } else {
          _tmpRATING = _cursor.getString(_cursorIndexOfRATING);
        }
        _item.setRATING(_tmpRATING);
        final String _tmpREVIEW;
        if (_cursor.isNull(_cursorIndexOfREVIEW)) {
          _tmpREVIEW = null;
        } else {
          _tmpREVIEW = _cursor.getString(_cursorIndexOfREVIEW);
        }
        _item.setREVIEW(_tmpREVIEW);
        _item.setAppstore(_cursor.getInt(_cursorIndexOfAppstore));
        final String _tmpCUSTOMMULTI;
        if (_cursor.isNull(_cursorIndexOfCUSTOMMULTI)) {
          _tmpCUSTOMMULTI = null;
        } else {
          _tmpCUSTOMMULTI = _cursor.getString(_cursorIndexOfCUSTOMMULTI);
        }
        _item.setCUSTOMMULTI(_tmpCUSTOMMULTI);
        final String _tmpDESIGNPAGE;
        if (_cursor.isNull(_cursorIndexOfDESIGNPAGE)) {
          _tmpDESIGNPAGE = null;
        } else {
          _tmpDESIGNPAGE = _cursor.getString(_cursorIndexOfDESIGNPAGE);
        }
        _item.setDESIGNPAGE(_tmpDESIGNPAGE);
        final String _tmpDOWNLOAD;
        if (_cursor.isNull(_cursorIndexOfDOWNLOAD)) {
          _tmpDOWNLOAD = null;
        } else {
          _tmpDOWNLOAD = _cursor.getString(_cursorIndexOfDOWNLOAD);
        }
        _item.setDOWNLOAD(_tmpDOWNLOAD);
        final String _tmpDATE;
        if (_cursor.isNull(_cursorIndexOfDATE)) {
          _tmpDATE = null;
        } else {
          _tmpDATE = _cursor.getString(_cursorIndexOfDATE);
        }
        _item.setDATE(_tmpDATE);
        // Each matching row becomes its own new object, appended in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and then returns the pooled statement, even when mapping throws, just as
      // getMstPromotion does.
      _cursor.close();
      _statement.release();
    }
  }
}
