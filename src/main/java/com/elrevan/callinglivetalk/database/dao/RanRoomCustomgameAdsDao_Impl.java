/*
 * Reads and writes rows of the RanRoomCustomGameAds table through a RoomDatabase. The constructor
 * builds three statement adapters once: insert, delete by ID and update by ID. Each write method
 * runs one adapter call inside its own transaction. The two read methods run a SELECT and look up
 * each column's index by name. They then copy every cursor row into a new RanRoomCustomGameAds,
 * and in a finally block they close the cursor and release the pooled statement.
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

import com.elrevan.callinglivetalk.database.table.RanRoomCustomGameAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RanRoomCustomgameAdsDao_Impl implements RanRoomCustomgameAdsDao {
  /**
   * Database shared by all adapters and queries; every method checks it and opens its transactions
   * or cursors on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insert; holds the INSERT OR REPLACE text and binds all
   * fourteen columns from the entity.
   */
  private final EntityInsertionAdapter<RanRoomCustomGameAds> __insertionAdapterOfRanRoomCustomGameAds;

  /**
   * Delete adapter; its WHERE clause uses only ID, so only the entity's ID matters when deleting.
   */
  private final EntityDeletionOrUpdateAdapter<RanRoomCustomGameAds> __deletionAdapterOfRanRoomCustomGameAds;

  /**
   * Update adapter; it rewrites all fourteen columns of the row found by the entity's ID.
   */
  private final EntityDeletionOrUpdateAdapter<RanRoomCustomGameAds> __updateAdapterOfRanRoomCustomGameAds;

  public RanRoomCustomgameAdsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // On a unique-constraint conflict, REPLACE deletes the existing row and inserts the new one
    // instead of failing, so inserting an entity twice leaves one row holding the latest values.
    this.__insertionAdapterOfRanRoomCustomGameAds = new EntityInsertionAdapter<RanRoomCustomGameAds>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RanRoomCustomGameAds` (`ID`,`ADDDESCD`,`ADDTITLE`,`CUSTOMMULTI`,`BANNER`,`COLOR`,`DATE`,`DESIGNPAGE`,`DOWNLOAD`,`ENABLE`,`ICON`,`INSTALL`,`RATING`,`REVIEW`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RanRoomCustomGameAds value) {
        if (value.getID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getID());
        }
        if (value.getADDDESCD() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getADDDESCD());
        }
        if (value.getADDTITLE() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getADDTITLE());
        }
        if (value.getCUSTOMMULTI() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCUSTOMMULTI());
        }
        if (value.getBANNER() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBANNER());
        }
        if (value.getCOLOR() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCOLOR());
        }
        if (value.getDATE() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDATE());
        }
        if (value.getDESIGNPAGE() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDESIGNPAGE());
        }
        if (value.getDOWNLOAD() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDOWNLOAD());
        }
        // ENABLE is the only column bound as an integer and the only one with no null branch.
        stmt.bindLong(10, value.getENABLE());
        if (value.getICON() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getICON());
        }
        if (value.getINSTALL() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getINSTALL());
        }
        if (value.getRATING() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRATING());
        }
        if (value.getREVIEW() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getREVIEW());
        }
      }
    };
    this.__deletionAdapterOfRanRoomCustomGameAds = new EntityDeletionOrUpdateAdapter<RanRoomCustomGameAds>(__db) {
      @Override
      public String createQuery() {
        // A null ID binds NULL, and `ID = NULL` is never true in SQL, so deleting an entity
        // without an ID removes no rows.
        return "DELETE FROM `RanRoomCustomGameAds` WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RanRoomCustomGameAds value) {
        if (value.getID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getID());
        }
      }
    };
    this.__updateAdapterOfRanRoomCustomGameAds = new EntityDeletionOrUpdateAdapter<RanRoomCustomGameAds>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and raise an error instead of
        // replacing rows. ID appears twice: once as a new value and once in the WHERE clause.
        return "UPDATE OR ABORT `RanRoomCustomGameAds` SET `ID` = ?,`ADDDESCD` = ?,`ADDTITLE` = ?,`CUSTOMMULTI` = ?,`BANNER` = ?,`COLOR` = ?,`DATE` = ?,`DESIGNPAGE` = ?,`DOWNLOAD` = ?,`ENABLE` = ?,`ICON` = ?,`INSTALL` = ?,`RATING` = ?,`REVIEW` = ? WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RanRoomCustomGameAds value) {
        // Slots 1 to 14 follow the SET list in the same order as the insert adapter's columns;
        // slot 15 is the WHERE key.
        if (value.getID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getID());
        }
        if (value.getADDDESCD() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getADDDESCD());
        }
        if (value.getADDTITLE() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getADDTITLE());
        }
        if (value.getCUSTOMMULTI() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCUSTOMMULTI());
        }
        if (value.getBANNER() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBANNER());
        }
        if (value.getCOLOR() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCOLOR());
        }
        if (value.getDATE() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDATE());
        }
        if (value.getDESIGNPAGE() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDESIGNPAGE());
        }
        if (value.getDOWNLOAD() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDOWNLOAD());
        }
        stmt.bindLong(10, value.getENABLE());
        if (value.getICON() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getICON());
        }
        if (value.getINSTALL() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getINSTALL());
        }
        if (value.getRATING() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRATING());
        }
        if (value.getREVIEW() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getREVIEW());
        }
        // The WHERE key is the same ID written into slot 1, so an update finds the row by its
        // current ID and cannot move it to another ID. For example, an entity with ID "a" rewrites
        // the row "a" and leaves its ID as "a".
        if (value.getID() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getID());
        }
      }
    };
  }

  @Override
  public void insertRoomAdvertisement(RanRoomCustomGameAds roomAds) {
    // Refuses to run while a coroutine-suspending transaction is active on this database, because
    // this blocking call would otherwise join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // block rolls the insert back.
      __insertionAdapterOfRanRoomCustomGameAds.insert(roomAds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRoomAdvertisement(RanRoomCustomGameAds roomAds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here. An entity whose ID
      // matches no row changes nothing and raises no error.
      __updateAdapterOfRanRoomCustomGameAds.handle(roomAds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRoomAdvertisement(RanRoomCustomGameAds roomAds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting an entity that is not stored completes
      // silently.
      __deletionAdapterOfRanRoomCustomGameAds.handle(roomAds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RanRoomCustomGameAds> getRoomAdvertisement() {
    final String _sql = "Select * from RanRoomCustomGameAds";
    // Takes a query object from Room's shared pool with zero bind arguments; the finally block
    // below must release it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly rather than copied, and no cancellation signal is passed, so the
    // query cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once, before the loop. A missing column throws
      // IllegalArgumentException here, before any row is read.
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfADDDESCD = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDDESCD");
      final int _cursorIndexOfADDTITLE = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDTITLE");
      final int _cursorIndexOfCUSTOMMULTI = CursorUtil.getColumnIndexOrThrow(_cursor, "CUSTOMMULTI");
      final int _cursorIndexOfBANNER = CursorUtil.getColumnIndexOrThrow(_cursor, "BANNER");
      final int _cursorIndexOfCOLOR = CursorUtil.getColumnIndexOrThrow(_cursor, "COLOR");
      final int _cursorIndexOfDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
      final int _cursorIndexOfDESIGNPAGE = CursorUtil.getColumnIndexOrThrow(_cursor, "DESIGNPAGE");
      final int _cursorIndexOfDOWNLOAD = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD");
      final int _cursorIndexOfENABLE = CursorUtil.getColumnIndexOrThrow(_cursor, "ENABLE");
      final int _cursorIndexOfICON = CursorUtil.getColumnIndexOrThrow(_cursor, "ICON");
      final int _cursorIndexOfINSTALL = CursorUtil.getColumnIndexOrThrow(_cursor, "INSTALL");
      final int _cursorIndexOfRATING = CursorUtil.getColumnIndexOrThrow(_cursor, "RATING");
      final int _cursorIndexOfREVIEW = CursorUtil.getColumnIndexOrThrow(_cursor, "REVIEW");
      // The list is sized to the row count. An empty table yields an empty list, never null.
      final List<RanRoomCustomGameAds> _result = new ArrayList<RanRoomCustomGameAds>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RanRoomCustomGameAds _item;
        _item = new RanRoomCustomGameAds();
        final String _tmpID;
        // SQL NULL is kept as a Java null instead of being read as text.
        if (_cursor.isNull(_cursorIndexOfID)) {
          _tmpID = null;
        } else {
          _tmpID = _cursor.getString(_cursorIndexOfID);
        }
        _item.setID(_tmpID);
        final String _tmpADDDESCD;
        if (_cursor.isNull(_cursorIndexOfADDDESCD)) {
          _tmpADDDESCD = null;
        } else {
          _tmpADDDESCD = _cursor.getString(_cursorIndexOfADDDESCD);
        }
        _item.setADDDESCD(_tmpADDDESCD);
        final String _tmpADDTITLE;
        if (_cursor.isNull(_cursorIndexOfADDTITLE)) {
          _tmpADDTITLE = null;
        } else {
          _tmpADDTITLE = _cursor.getString(_cursorIndexOfADDTITLE);
        }
        _item.setADDTITLE(_tmpADDTITLE);
        final String _tmpCUSTOMMULTI;
        if (_cursor.isNull(_cursorIndexOfCUSTOMMULTI)) {
          _tmpCUSTOMMULTI = null;
        } else {
          _tmpCUSTOMMULTI = _cursor.getString(_cursorIndexOfCUSTOMMULTI);
        }
        _item.setCUSTOMMULTI(_tmpCUSTOMMULTI);
        final String _tmpBANNER;
        if (_cursor.isNull(_cursorIndexOfBANNER)) {
          _tmpBANNER = null;
        } else {
          _tmpBANNER = _cursor.getString(_cursorIndexOfBANNER);
        }
        _item.setBANNER(_tmpBANNER);
        final String _tmpCOLOR;
        if (_cursor.isNull(_cursorIndexOfCOLOR)) {
          _tmpCOLOR = null;
        } else {
          _tmpCOLOR = _cursor.getString(_cursorIndexOfCOLOR);
        }
        _item.setCOLOR(_tmpCOLOR);
        final String _tmpDATE;
        if (_cursor.isNull(_cursorIndexOfDATE)) {
          _tmpDATE = null;
        } else {
          _tmpDATE = _cursor.getString(_cursorIndexOfDATE);
        }
        _item.setDATE(_tmpDATE);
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
        // ENABLE is read with getInt and has no null check, so a NULL stored there reads as 0.
        _item.setENABLE(_cursor.getInt(_cursorIndexOfENABLE));
        final String _tmpICON;
        if (_cursor.isNull(_cursorIndexOfICON)) {
          _tmpICON = null;
        } else {
          _tmpICON = _cursor.getString(_cursorIndexOfICON);
        }
        _item.setICON(_tmpICON);
        final String _tmpINSTALL;
        if (_cursor.isNull(_cursorIndexOfINSTALL)) {
          _tmpINSTALL = null;
        } else {
          _tmpINSTALL = _cursor.getString(_cursorIndexOfINSTALL);
        }
        _item.setINSTALL(_tmpINSTALL);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement both run even if mapping a row throws, so
      // neither leaks on failure.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RanRoomCustomGameAds> getEnableGames(final int enable) {
    // The filter names `enable` in lowercase; SQLite column names are case-insensitive, so it
    // matches the ENABLE column. For example, enable = 1 returns only rows whose ENABLE is 1.
    final String _sql = "Select * from RanRoomCustomGameAds WHERE enable = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind index 1 is the single `?` in the query; the acquire call above reserved exactly one
    // argument.
    _statement.bindLong(_argIndex, enable);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfADDDESCD = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDDESCD");
      final int _cursorIndexOfADDTITLE = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDTITLE");
      final int _cursorIndexOfCUSTOMMULTI = CursorUtil.getColumnIndexOrThrow(_cursor, "CUSTOMMULTI");
      final int _cursorIndexOfBANNER = CursorUtil.getColumnIndexOrThrow(_cursor, "BANNER");
      final int _cursorIndexOfCOLOR = CursorUtil.getColumnIndexOrThrow(_cursor, "COLOR");
      final int _cursorIndexOfDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
      final int _cursorIndexOfDESIGNPAGE = CursorUtil.getColumnIndexOrThrow(_cursor, "DESIGNPAGE");
      final int _cursorIndexOfDOWNLOAD = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD");
      final int _cursorIndexOfENABLE = CursorUtil.getColumnIndexOrThrow(_cursor, "ENABLE");
      final int _cursorIndexOfICON = CursorUtil.getColumnIndexOrThrow(_cursor, "ICON");
      final int _cursorIndexOfINSTALL = CursorUtil.getColumnIndexOrThrow(_cursor, "INSTALL");
      // The row mapping from here on is identical to getRoomAdvertisement, so a column added to
      // the entity must be read in both methods.
      final int _cursorIndexOfRATING = CursorUtil.getColumnIndexOrThrow(_cursor, "RATING");
      final int _cursorIndexOfREVIEW = CursorUtil.getColumnIndexOrThrow(_cursor, "REVIEW");
      final List<RanRoomCustomGameAds> _result = new ArrayList<RanRoomCustomGameAds>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RanRoomCustomGameAds _item;
        _item = new RanRoomCustomGameAds();
        final String _tmpID;
        if (_cursor.isNull(_cursorIndexOfID)) {
          _tmpID = null;
        } else {
          _tmpID = _cursor.getString(_cursorIndexOfID);
        }
        _item.setID(_tmpID);
        final String _tmpADDDESCD;
        if (_cursor.isNull(_cursorIndexOfADDDESCD)) {
          _tmpADDDESCD = null;
        } else {
          _tmpADDDESCD = _cursor.getString(_cursorIndexOfADDDESCD);
        }
        _item.setADDDESCD(_tmpADDDESCD);
        final String _tmpADDTITLE;
        if (_cursor.isNull(_cursorIndexOfADDTITLE)) {
          _tmpADDTITLE = null;
        } else {
          _tmpADDTITLE = _cursor.getString(_cursorIndexOfADDTITLE);
        }
        _item.setADDTITLE(_tmpADDTITLE);
        final String _tmpCUSTOMMULTI;
        if (_cursor.isNull(_cursorIndexOfCUSTOMMULTI)) {
          _tmpCUSTOMMULTI = null;
        } else {
          _tmpCUSTOMMULTI = _cursor.getString(_cursorIndexOfCUSTOMMULTI);
        }
        _item.setCUSTOMMULTI(_tmpCUSTOMMULTI);
        final String _tmpBANNER;
        if (_cursor.isNull(_cursorIndexOfBANNER)) {
          _tmpBANNER = null;
        } else {
          _tmpBANNER = _cursor.getString(_cursorIndexOfBANNER);
        }
        _item.setBANNER(_tmpBANNER);
        final String _tmpCOLOR;
        if (_cursor.isNull(_cursorIndexOfCOLOR)) {
          _tmpCOLOR = null;
        } else {
          _tmpCOLOR = _cursor.getString(_cursorIndexOfCOLOR);
        }
        _item.setCOLOR(_tmpCOLOR);
        final String _tmpDATE;
        if (_cursor.isNull(_cursorIndexOfDATE)) {
          _tmpDATE = null;
        } else {
          _tmpDATE = _cursor.getString(_cursorIndexOfDATE);
        }
        _item.setDATE(_tmpDATE);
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
        // As in the other query, a NULL ENABLE reads as 0 here, and that row would still be
        // returned only if the filter matched it.
        _item.setENABLE(_cursor.getInt(_cursorIndexOfENABLE));
        final String _tmpICON;
        if (_cursor.isNull(_cursorIndexOfICON)) {
          _tmpICON = null;
        } else {
          _tmpICON = _cursor.getString(_cursorIndexOfICON);
        }
        _item.setICON(_tmpICON);
        final String _tmpINSTALL;
        if (_cursor.isNull(_cursorIndexOfINSTALL)) {
          _tmpINSTALL = null;
        } else {
          _tmpINSTALL = _cursor.getString(_cursorIndexOfINSTALL);
        }
        _item.setINSTALL(_tmpINSTALL);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column is read and written as a plain string or integer,
   * so no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
