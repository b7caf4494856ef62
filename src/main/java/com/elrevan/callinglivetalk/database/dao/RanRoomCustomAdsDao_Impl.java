/*
 * Implements the ad DAO over a RoomDatabase by pairing each operation with a prepared SQL
 * statement on the RanRoomCustomAds table. The constructor builds three statement adapters, one
 * each for insert, delete and update. Their bind methods copy entity getters into 1-based
 * placeholders, in the same column order as their SQL. Each write runs its adapter inside its own
 * transaction, which commits only if the adapter returns normally. The read maps every cursor row
 * back into a new entity through its setters, and all four methods call
 * assertNotSuspendingTransaction before touching the database.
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

import com.elrevan.callinglivetalk.database.table.RanRoomCustomAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds one database and three statement adapters, all final and created once in the constructor,
 * so every call reuses the same adapter rather than building a new one.
 */
public final class RanRoomCustomAdsDao_Impl implements RanRoomCustomAdsDao {
  /**
   * Database that every statement runs against; it also owns the transactions the write methods
   * open and close.
   */
  private final RoomDatabase __db;

  /**
   * Compiles and binds the INSERT OR REPLACE statement; only insertRoomAdvertisement uses it.
   */
  private final EntityInsertionAdapter<RanRoomCustomAds> __insertionAdapterOfRanRoomCustomAds;

  /**
   * Binds the ID-keyed DELETE statement; only deleteRoomAdvertisement uses it.
   */
  private final EntityDeletionOrUpdateAdapter<RanRoomCustomAds> __deletionAdapterOfRanRoomCustomAds;

  /**
   * Binds the ID-keyed UPDATE statement; only updateRoomAdvertisement uses it.
   */
  private final EntityDeletionOrUpdateAdapter<RanRoomCustomAds> __updateAdapterOfRanRoomCustomAds;

  public RanRoomCustomAdsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in createQuery fixes the placeholder numbers, for example ID is 1, ENABLE is
    // 10 and REVIEW is 14, and bind must use exactly the same numbers or values land in the wrong
    // columns.
    this.__insertionAdapterOfRanRoomCustomAds = new EntityInsertionAdapter<RanRoomCustomAds>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row whose key conflicts with an existing row removes that row
        // and inserts this one, which matches the REPLACE strategy declared on the interface.
        return "INSERT OR REPLACE INTO `RanRoomCustomAds` (`ID`,`ADDDESCD`,`ADDTITLE`,`CUSTOMMULTI`,`BANNER`,`COLOR`,`DATE`,`DESIGNPAGE`,`DOWNLOAD`,`ENABLE`,`ICON`,`INSTALL`,`RATING`,`REVIEW`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RanRoomCustomAds value) {
        // Each nullable string field binds SQL NULL when its getter returns null, so a null field
        // is stored as NULL rather than handed to bindString.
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
        // ENABLE is bound as a number with no null check, so it is always written as an integer
        // value.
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
    this.__deletionAdapterOfRanRoomCustomAds = new EntityDeletionOrUpdateAdapter<RanRoomCustomAds>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by ID; every other field of the passed entity is ignored.
        return "DELETE FROM `RanRoomCustomAds` WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RanRoomCustomAds value) {
        // A null ID binds NULL, and ID = NULL is never true in SQL, so no row is deleted in that
        // case.
        if (value.getID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getID());
        }
      }
    };
    this.__updateAdapterOfRanRoomCustomAds = new EntityDeletionOrUpdateAdapter<RanRoomCustomAds>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception, and the
        // calling method's transaction then rolls back. The fourteen SET placeholders follow the
        // insert order, and placeholder 15 is the WHERE key.
        return "UPDATE OR ABORT `RanRoomCustomAds` SET `ID` = ?,`ADDDESCD` = ?,`ADDTITLE` = ?,`CUSTOMMULTI` = ?,`BANNER` = ?,`COLOR` = ?,`DATE` = ?,`DESIGNPAGE` = ?,`DOWNLOAD` = ?,`ENABLE` = ?,`ICON` = ?,`INSTALL` = ?,`RATING` = ?,`REVIEW` = ? WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RanRoomCustomAds value) {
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
        // ID is bound a second time for the WHERE clause, so the row is found by the entity's own
        // ID and that ID is rewritten with the same value. An ID therefore cannot be changed
        // through this statement, and a null ID updates nothing.
        if (value.getID() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getID());
        }
      }
    };
  }

  @Override
  public void insertRoomAdvertisement(final RanRoomCustomAds ranRoomCustomAds) {
    // Throws when a suspending transaction is active but this thread is not inside a transaction,
    // which keeps this blocking write from running outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the entity and runs INSERT OR REPLACE; if this throws, setTransactionSuccessful is
      // skipped and nothing is committed.
      __insertionAdapterOfRanRoomCustomAds.insert(ranRoomCustomAds);
      // Marks the transaction for commit; without this flag, endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed, whether or not the write succeeded.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRoomAdvertisement(final RanRoomCustomAds ranRoomCustomAds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, and that count is dropped here, so deleting a
      // row that does not exist is silent.
      __deletionAdapterOfRanRoomCustomAds.handle(ranRoomCustomAds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRoomAdvertisement(final RanRoomCustomAds ranRoomCustomAds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose ID matches no row changes nothing and raises no error, because the
      // affected-row count from handle is ignored.
      __updateAdapterOfRanRoomCustomAds.handle(ranRoomCustomAds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RanRoomCustomAds> getRoomAdvertisement() {
    final String _sql = "Select * from RanRoomCustomAds";
    // Takes a pooled query object with zero bind arguments; it must go back to the pool through
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT outside any explicit transaction; false and null ask for no cursor copy and
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // before any row is read.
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
      // The list is sized to the row count, so an empty table yields an empty list, never null.
      final List<RanRoomCustomAds> _result = new ArrayList<RanRoomCustomAds>(_cursor.getCount());
      // The cursor starts before the first row, so each pass of the loop reads exactly one row and
      // the loop ends after the last.
      while(_cursor.moveToNext()) {
        final RanRoomCustomAds _item;
        // A fresh entity is created for each row and filled only through setters, so the entity
        // class needs a no-argument constructor.
        _item = new RanRoomCustomAds();
        final String _tmpID;
        // Each string column is checked with isNull first, so a stored NULL becomes a null field
        // instead of being read through getString.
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
        final int _tmpENABLE;
        // ENABLE is read with getInt and no null check, which matches how insert and update always
        // write it as an integer.
        _tmpENABLE = _cursor.getInt(_cursorIndexOfENABLE);
        _item.setENABLE(_tmpENABLE);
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
      // The cursor is closed first and then the query object goes back to the pool; both steps run
      // even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps straight to a String or an int, so no type
   * converter is involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
