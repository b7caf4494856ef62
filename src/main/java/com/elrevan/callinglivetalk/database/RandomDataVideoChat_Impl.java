/*
 * Sets up the app's SQLite store through Room and exposes its data access objects.
 * createOpenHelper builds a RoomOpenHelper delegate for schema version 1 that creates, drops,
 * opens and validates fourteen tables, then hands it to the configured open helper factory. The
 * same fourteen table names are repeated in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so adding, renaming or removing a table means
 * editing all five lists together. The twelve DAO getters each build one implementation on first
 * use, passing it this database, and getRequiredTypeConverters reports which converter classes
 * each DAO needs.
 */
package com.elrevan.callinglivetalk.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.elrevan.callinglivetalk.database.dao.RanConfigSettingDao;
import com.elrevan.callinglivetalk.database.dao.RanConfigSettingDao_Impl;
import com.elrevan.callinglivetalk.database.dao.RanCustomAdPlacementDao;
import com.elrevan.callinglivetalk.database.dao.RanCustomAdPlacementDao1;
import com.elrevan.callinglivetalk.database.dao.RanCustomAdPlacementDao1_Impl;
import com.elrevan.callinglivetalk.database.dao.RanCustomAdPlacementDao_Impl;
import com.elrevan.callinglivetalk.database.dao.RanIceServerDao;
import com.elrevan.callinglivetalk.database.dao.RanIceServerDao_Impl;
import com.elrevan.callinglivetalk.database.dao.RanMessageDataDao;
import com.elrevan.callinglivetalk.database.dao.RanMessageDataDao_Impl;
import com.elrevan.callinglivetalk.database.dao.RanAdsLoadedRecordDao;
import com.elrevan.callinglivetalk.database.dao.RanAdsLoadedRecordDao_Impl;
import com.elrevan.callinglivetalk.database.dao.RanAdsMainDataDao;
import com.elrevan.callinglivetalk.database.dao.RanAdsMainDataDao_Impl;
import com.elrevan.callinglivetalk.database.dao.RanRoomCustomAdsDao;
import com.elrevan.callinglivetalk.database.dao.RanRoomCustomAdsDao_Impl;
import com.elrevan.callinglivetalk.database.dao.RanRoomCustomgameAdsDao;
import com.elrevan.callinglivetalk.database.dao.RanRoomCustomgameAdsDao_Impl;
import com.elrevan.callinglivetalk.database.dao.RanRoomTagsDao;
import com.elrevan.callinglivetalk.database.dao.RanRoomTagsDao_Impl;
import com.elrevan.callinglivetalk.database.dao.RanSubMessageDataDao;
import com.elrevan.callinglivetalk.database.dao.RanSubMessageDataDao_Impl;
import com.elrevan.callinglivetalk.database.dao.RanUserAllInformationDao;
import com.elrevan.callinglivetalk.database.dao.RanUserAllInformationDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class whose DAO fields stay null until their getter first runs; every getter
 * locks on this same object, and the open, create and migrate events all arrive through the
 * anonymous delegate built in createOpenHelper.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RandomDataVideoChat_Impl extends RandomDataVideoChat {
  // Filled once by userAllInformationDao(); volatile so a thread that sees it non-null without
  // taking the lock also sees a fully constructed DAO.
  private volatile RanUserAllInformationDao _ranUserAllInformationDao;

  // Filled once by iceServerDao(), with the same volatile publication rule as the other DAO
  // fields.
  private volatile RanIceServerDao _ranIceServerDao;

  // Filled once by messageDataDao().
  private volatile RanMessageDataDao _ranMessageDataDao;

  // Filled once by subMessageDataDao().
  private volatile RanSubMessageDataDao _ranSubMessageDataDao;

  // Filled once by customAdPlacementDao(); it is separate from the field behind
  // customAdPlacementDao1(), so the two getters never share an instance.
  private volatile RanCustomAdPlacementDao _ranCustomAdPlacementDao;

  // Filled once by adsMainDataDao().
  private volatile RanAdsMainDataDao _ranAdsMainDataDao;

  // Filled once by adsLoadedRecordDao().
  private volatile RanAdsLoadedRecordDao _ranAdsLoadedRecordDao;

  // Filled once by AppConfigSettingDao(), the getter whose name differs from this field's type
  // name.
  private volatile RanConfigSettingDao _ranConfigSettingDao;

  // Filled once by roomTagsDao().
  private volatile RanRoomTagsDao _ranRoomTagsDao;

  // Filled once by customAdPlacementDao1().
  private volatile RanCustomAdPlacementDao1 _ranCustomAdPlacementDao1;

  // Filled once by roomCustomAdsDao().
  private volatile RanRoomCustomAdsDao _ranRoomCustomAdsDao;

  // Filled once by roomCustomgameAdsDao().
  private volatile RanRoomCustomgameAdsDao _ranRoomCustomgameAdsDao;

  // Builds the helper that opens the database file; the file itself is only opened later, when a
  // readable or writable database is first requested, and the delegate callbacks below run at that
  // point.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. The two hash strings passed after the delegate go to
    // RoomOpenHelper, and the first must equal the value stored in room_master_table by
    // createAllTables, or opening an existing file fails the identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Text primary key id, so at most one row per id; what happens on a duplicate id depends
        // on the conflict rule of the DAO that writes it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Userallinfo` (`id` TEXT NOT NULL, `token` TEXT NOT NULL, `Gender` INTEGER NOT NULL, `profile` TEXT NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `FreeCoin` INTEGER NOT NULL, `Coin` INTEGER NOT NULL, `Lastlogin` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Two-column key/value table keyed by a text id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RanIceServer` (`id` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT on the integer id makes SQLite hand out ids above the largest one ever
        // used, even after deletes, so a deleted row's id is never reused in this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubMessageData` (`uniqueId` TEXT NOT NULL, `otherUserId` TEXT NOT NULL, `json` TEXT NOT NULL, `tick` INTEGER NOT NULL, `time_stamp` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Has the same five columns as MessageDataModel below, but rows live in their own table
        // and never show up in the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatDataEntity` (`userId` TEXT NOT NULL, `count` INTEGER NOT NULL, `json` TEXT NOT NULL, `time_stamp` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageDataModel` (`userId` TEXT NOT NULL, `count` INTEGER NOT NULL, `json` TEXT NOT NULL, `time_stamp` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Text id primary key; enable is stored as an INTEGER column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomAdPlacement` (`id` TEXT NOT NULL, `adsTitle` TEXT NOT NULL, `adsDesc` TEXT NOT NULL, `icon` TEXT NOT NULL, `banner` TEXT NOT NULL, `install` TEXT NOT NULL, `color` TEXT NOT NULL, `enable` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Starts with the same eight columns as CustomAdPlacement and adds seven more; it is a
        // separate table, so the two are written and cleared independently.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomAdPlacement1` (`id` TEXT NOT NULL, `adsTitle` TEXT NOT NULL, `adsDesc` TEXT NOT NULL, `icon` TEXT NOT NULL, `banner` TEXT NOT NULL, `install` TEXT NOT NULL, `color` TEXT NOT NULL, `enable` INTEGER NOT NULL, `RATING` TEXT NOT NULL, `REVIEW` TEXT NOT NULL, `appstore` INTEGER NOT NULL, `CUSTOMMULTI` TEXT NOT NULL, `DESIGNPAGE` TEXT NOT NULL, `DOWNLOAD` TEXT NOT NULL, `DATE` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RanAdsLoadedRecord` (`id` TEXT NOT NULL, `adsId` TEXT NOT NULL, `adsName` TEXT NOT NULL, `placementName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by adId rather than id; secondAdsList is held as plain TEXT in one column, not as
        // rows of another table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AdsMainData` (`adId` TEXT NOT NULL, `adName` TEXT NOT NULL, `adCount` INTEGER NOT NULL, `enable` INTEGER NOT NULL, `secondAdsList` TEXT NOT NULL, PRIMARY KEY(`adId`))");
        // Unlike the other key/value tables its primary key is an INTEGER id, so each distinct
        // number is one settings row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NvAppConfigSetting` (`id` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by subAdsId; no foreign key ties it to AdsMainData, so SQLite does not check that
        // related rows exist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SecondAdsPlacementData` (`subAdsId` TEXT NOT NULL, `adKeyword` TEXT NOT NULL, `tag` TEXT NOT NULL, `adPlacementId` TEXT NOT NULL, `enable` INTEGER NOT NULL, PRIMARY KEY(`subAdsId`))");
        // orderTag is an INTEGER column alongside the text attr and ids columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RanRoomTags` (`id` TEXT NOT NULL, `attr` TEXT NOT NULL, `ids` TEXT NOT NULL, `orderTag` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Both this table and RanRoomCustomGameAds have the same fourteen upper-case columns with
        // ID as the text primary key; they are separate tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RanRoomCustomAds` (`ID` TEXT NOT NULL, `ADDDESCD` TEXT NOT NULL, `ADDTITLE` TEXT NOT NULL, `CUSTOMMULTI` TEXT NOT NULL, `BANNER` TEXT NOT NULL, `COLOR` TEXT NOT NULL, `DATE` TEXT NOT NULL, `DESIGNPAGE` TEXT NOT NULL, `DOWNLOAD` TEXT NOT NULL, `ENABLE` INTEGER NOT NULL, `ICON` TEXT NOT NULL, `INSTALL` TEXT NOT NULL, `RATING` TEXT NOT NULL, `REVIEW` TEXT NOT NULL, PRIMARY KEY(`ID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RanRoomCustomGameAds` (`ID` TEXT NOT NULL, `ADDDESCD` TEXT NOT NULL, `ADDTITLE` TEXT NOT NULL, `CUSTOMMULTI` TEXT NOT NULL, `BANNER` TEXT NOT NULL, `COLOR` TEXT NOT NULL, `DATE` TEXT NOT NULL, `DESIGNPAGE` TEXT NOT NULL, `DOWNLOAD` TEXT NOT NULL, `ENABLE` INTEGER NOT NULL, `ICON` TEXT NOT NULL, `INSTALL` TEXT NOT NULL, `RATING` TEXT NOT NULL, `REVIEW` TEXT NOT NULL, PRIMARY KEY(`ID`))");
        // Bookkeeping table read by RoomOpenHelper on later opens; it is not in dropAllTables, the
        // schema check or clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the one keyed row instead of failing if it already exists;
        // the stored hash must stay equal to the identity hash passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '726179a0f3d0909c8e61225a6130202f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Userallinfo`");
        _db.execSQL("DROP TABLE IF EXISTS `RanIceServer`");
        _db.execSQL("DROP TABLE IF EXISTS `SubMessageData`");
        _db.execSQL("DROP TABLE IF EXISTS `ChatDataEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `MessageDataModel`");
        _db.execSQL("DROP TABLE IF EXISTS `CustomAdPlacement`");
        _db.execSQL("DROP TABLE IF EXISTS `CustomAdPlacement1`");
        _db.execSQL("DROP TABLE IF EXISTS `RanAdsLoadedRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `AdsMainData`");
        _db.execSQL("DROP TABLE IF EXISTS `NvAppConfigSetting`");
        _db.execSQL("DROP TABLE IF EXISTS `SecondAdsPlacementData`");
        _db.execSQL("DROP TABLE IF EXISTS `RanRoomTags`");
        _db.execSQL("DROP TABLE IF EXISTS `RanRoomCustomAds`");
        _db.execSQL("DROP TABLE IF EXISTS `RanRoomCustomGameAds`");
        // mCallbacks holds callbacks added on the database builder and is null when none were
        // added; each one is told after all fourteen tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the tracker and callbacks run so that anything they trigger through this
        // database uses the connection just opened.
        mDatabase = _db;
        // Sets up change tracking on this connection before user callbacks can query or write, so
        // no change goes unseen by observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column entry gives name, SQL type, not-null flag, position in the primary key (0
        // means not part of it, 1 the first key column), no default value, and that it comes from
        // an entity; the map's initial size matches the column count, 9 here.
        final HashMap<String, TableInfo.Column> _columnsUserallinfo = new HashMap<String, TableInfo.Column>(9);
        // Position 1 marks id as the only primary key column, matching PRIMARY KEY(`id`) in
        // createAllTables.
        _columnsUserallinfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserallinfo.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserallinfo.put("Gender", new TableInfo.Column("Gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserallinfo.put("profile", new TableInfo.Column("profile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserallinfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserallinfo.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserallinfo.put("FreeCoin", new TableInfo.Column("FreeCoin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserallinfo.put("Coin", new TableInfo.Column("Coin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserallinfo.put("Lastlogin", new TableInfo.Column("Lastlogin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: the expected layout has no foreign keys and no indices, so an index added to
        // the file by hand would make this table fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserallinfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserallinfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserallinfo = new TableInfo("Userallinfo", _columnsUserallinfo, _foreignKeysUserallinfo, _indicesUserallinfo);
        // Reads the table's actual columns, foreign keys and indices from the open database.
        final TableInfo _existingUserallinfo = TableInfo.read(_db, "Userallinfo");
        // If, for example, the file's Userallinfo lacked Lastlogin, the read layout would have 8
        // columns against 9 expected, equals would be false, and the method would return here
        // without checking the other thirteen tables.
        if (! _infoUserallinfo.equals(_existingUserallinfo)) {
          // The failure text names the table and its entity class, then prints expected and found
          // layouts so the differing column can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "Userallinfo(com.elrevan.callinglivetalk.database.table.Userallinfo).\n"
                  + " Expected:\n" + _infoUserallinfo + "\n"
                  + " Found:\n" + _existingUserallinfo);
        }
        // Same check for RanIceServer with its two text columns.
        final HashMap<String, TableInfo.Column> _columnsRanIceServer = new HashMap<String, TableInfo.Column>(2);
        _columnsRanIceServer.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRanIceServer.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRanIceServer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRanIceServer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRanIceServer = new TableInfo("RanIceServer", _columnsRanIceServer, _foreignKeysRanIceServer, _indicesRanIceServer);
        final TableInfo _existingRanIceServer = TableInfo.read(_db, "RanIceServer");
        if (! _infoRanIceServer.equals(_existingRanIceServer)) {
          return new RoomOpenHelper.ValidationResult(false, "RanIceServer(com.elrevan.callinglivetalk.database.table.RanIceServer).\n"
                  + " Expected:\n" + _infoRanIceServer + "\n"
                  + " Found:\n" + _existingRanIceServer);
        }
        // Checks SubMessageData; the map is keyed by column name, so listing id last changes
        // nothing in the comparison.
        final HashMap<String, TableInfo.Column> _columnsSubMessageData = new HashMap<String, TableInfo.Column>(6);
        _columnsSubMessageData.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubMessageData.put("otherUserId", new TableInfo.Column("otherUserId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubMessageData.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubMessageData.put("tick", new TableInfo.Column("tick", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubMessageData.put("time_stamp", new TableInfo.Column("time_stamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The autoincrement id is expected as INTEGER, not null, at key position 1, the same as
        // the table's PRIMARY KEY AUTOINCREMENT declaration.
        _columnsSubMessageData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubMessageData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubMessageData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubMessageData = new TableInfo("SubMessageData", _columnsSubMessageData, _foreignKeysSubMessageData, _indicesSubMessageData);
        final TableInfo _existingSubMessageData = TableInfo.read(_db, "SubMessageData");
        if (! _infoSubMessageData.equals(_existingSubMessageData)) {
          return new RoomOpenHelper.ValidationResult(false, "SubMessageData(com.elrevan.callinglivetalk.database.table.RanSubMsgData).\n"
                  + " Expected:\n" + _infoSubMessageData + "\n"
                  + " Found:\n" + _existingSubMessageData);
        }
        // Checks ChatDataEntity; its expected columns match MessageDataModel's, but each table is
        // read and compared on its own.
        final HashMap<String, TableInfo.Column> _columnsChatDataEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsChatDataEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatDataEntity.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatDataEntity.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatDataEntity.put("time_stamp", new TableInfo.Column("time_stamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatDataEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatDataEntity = new TableInfo("ChatDataEntity", _columnsChatDataEntity, _foreignKeysChatDataEntity, _indicesChatDataEntity);
        final TableInfo _existingChatDataEntity = TableInfo.read(_db, "ChatDataEntity");
        if (! _infoChatDataEntity.equals(_existingChatDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatDataEntity(com.elrevan.callinglivetalk.database.table.RanChatDataEntity).\n"
                  + " Expected:\n" + _infoChatDataEntity + "\n"
                  + " Found:\n" + _existingChatDataEntity);
        }
        // Checks MessageDataModel with the same five-column layout.
        final HashMap<String, TableInfo.Column> _columnsMessageDataModel = new HashMap<String, TableInfo.Column>(5);
        _columnsMessageDataModel.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDataModel.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDataModel.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDataModel.put("time_stamp", new TableInfo.Column("time_stamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDataModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageDataModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageDataModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageDataModel = new TableInfo("MessageDataModel", _columnsMessageDataModel, _foreignKeysMessageDataModel, _indicesMessageDataModel);
        final TableInfo _existingMessageDataModel = TableInfo.read(_db, "MessageDataModel");
        if (! _infoMessageDataModel.equals(_existingMessageDataModel)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageDataModel(com.elrevan.callinglivetalk.database.table.RanMsgDataModel).\n"
                  + " Expected:\n" + _infoMessageDataModel + "\n"
                  + " Found:\n" + _existingMessageDataModel);
        }
        // Checks the eight-column CustomAdPlacement table.
        final HashMap<String, TableInfo.Column> _columnsCustomAdPlacement = new HashMap<String, TableInfo.Column>(8);
        _columnsCustomAdPlacement.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdPlacement.put("adsTitle", new TableInfo.Column("adsTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdPlacement.put("adsDesc", new TableInfo.Column("adsDesc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdPlacement.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdPlacement.put("banner", new TableInfo.Column("banner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdPlacement.put("install", new TableInfo.Column("install", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdPlacement.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdPlacement.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomAdPlacement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomAdPlacement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomAdPlacement = new TableInfo("CustomAdPlacement", _columnsCustomAdPlacement, _foreignKeysCustomAdPlacement, _indicesCustomAdPlacement);
        final TableInfo _existingCustomAdPlacement = TableInfo.read(_db, "CustomAdPlacement");
        if (! _infoCustomAdPlacement.equals(_existingCustomAdPlacement)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomAdPlacement(com.elrevan.callinglivetalk.database.table.RanCustomAdPlacement).\n"
                  + " Expected:\n" + _infoCustomAdPlacement + "\n"
                  + " Found:\n" + _existingCustomAdPlacement);
        }
        // Checks CustomAdPlacement1; its fifteen columns include the eight of CustomAdPlacement,
        // and dropping any one of them from the file would fail here.
        final HashMap<String, TableInfo.Column> _columnsCustomAdPlacement1 = new HashMap<String, TableInfo.Column>(15);
        _columnsCustomAdPlacement1.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdPlacement1.put("adsTitle", new TableInfo.Column("adsTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdPlacement1.put("adsDesc", new TableInfo.Column("adsDesc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdPlacement1.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdPlacement1.put("banner", new TableInfo.Column("banner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdPlacement1.put("install", new TableInfo.Column("install", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdPlacement1.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdPlacement1.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdPlacement1.put("RATING", new TableInfo.Column("RATING", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdPlacement1.put("REVIEW", new TableInfo.Column("REVIEW", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdPlacement1.put("appstore", new TableInfo.Column("appstore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdPlacement1.put("CUSTOMMULTI", new TableInfo.Column("CUSTOMMULTI", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdPlacement1.put("DESIGNPAGE", new TableInfo.Column("DESIGNPAGE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdPlacement1.put("DOWNLOAD", new TableInfo.Column("DOWNLOAD", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdPlacement1.put("DATE", new TableInfo.Column("DATE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomAdPlacement1 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomAdPlacement1 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomAdPlacement1 = new TableInfo("CustomAdPlacement1", _columnsCustomAdPlacement1, _foreignKeysCustomAdPlacement1, _indicesCustomAdPlacement1);
        final TableInfo _existingCustomAdPlacement1 = TableInfo.read(_db, "CustomAdPlacement1");
        if (! _infoCustomAdPlacement1.equals(_existingCustomAdPlacement1)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomAdPlacement1(com.elrevan.callinglivetalk.database.table.RanCustomAdPlacement1).\n"
                  + " Expected:\n" + _infoCustomAdPlacement1 + "\n"
                  + " Found:\n" + _existingCustomAdPlacement1);
        }
        // Checks RanAdsLoadedRecord, keyed by text id with three more text columns.
        final HashMap<String, TableInfo.Column> _columnsRanAdsLoadedRecord = new HashMap<String, TableInfo.Column>(4);
        _columnsRanAdsLoadedRecord.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRanAdsLoadedRecord.put("adsId", new TableInfo.Column("adsId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRanAdsLoadedRecord.put("adsName", new TableInfo.Column("adsName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRanAdsLoadedRecord.put("placementName", new TableInfo.Column("placementName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRanAdsLoadedRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRanAdsLoadedRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRanAdsLoadedRecord = new TableInfo("RanAdsLoadedRecord", _columnsRanAdsLoadedRecord, _foreignKeysRanAdsLoadedRecord, _indicesRanAdsLoadedRecord);
        final TableInfo _existingRanAdsLoadedRecord = TableInfo.read(_db, "RanAdsLoadedRecord");
        if (! _infoRanAdsLoadedRecord.equals(_existingRanAdsLoadedRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "RanAdsLoadedRecord(com.elrevan.callinglivetalk.database.table.RanAdsLoadedRecord).\n"
                  + " Expected:\n" + _infoRanAdsLoadedRecord + "\n"
                  + " Found:\n" + _existingRanAdsLoadedRecord);
        }
        // Checks AdsMainData; adId, not id, carries key position 1.
        final HashMap<String, TableInfo.Column> _columnsAdsMainData = new HashMap<String, TableInfo.Column>(5);
        _columnsAdsMainData.put("adId", new TableInfo.Column("adId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsMainData.put("adName", new TableInfo.Column("adName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsMainData.put("adCount", new TableInfo.Column("adCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsMainData.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsMainData.put("secondAdsList", new TableInfo.Column("secondAdsList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdsMainData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdsMainData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdsMainData = new TableInfo("AdsMainData", _columnsAdsMainData, _foreignKeysAdsMainData, _indicesAdsMainData);
        final TableInfo _existingAdsMainData = TableInfo.read(_db, "AdsMainData");
        if (! _infoAdsMainData.equals(_existingAdsMainData)) {
          return new RoomOpenHelper.ValidationResult(false, "AdsMainData(com.elrevan.callinglivetalk.database.table.RanAdsMainData).\n"
                  + " Expected:\n" + _infoAdsMainData + "\n"
                  + " Found:\n" + _existingAdsMainData);
        }
        // Checks NvAppConfigSetting, the only key/value table whose key is expected as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsNvAppConfigSetting = new HashMap<String, TableInfo.Column>(2);
        _columnsNvAppConfigSetting.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNvAppConfigSetting.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNvAppConfigSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNvAppConfigSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNvAppConfigSetting = new TableInfo("NvAppConfigSetting", _columnsNvAppConfigSetting, _foreignKeysNvAppConfigSetting, _indicesNvAppConfigSetting);
        final TableInfo _existingNvAppConfigSetting = TableInfo.read(_db, "NvAppConfigSetting");
        if (! _infoNvAppConfigSetting.equals(_existingNvAppConfigSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "NvAppConfigSetting(com.elrevan.callinglivetalk.database.table.RanAppConfigSet).\n"
                  + " Expected:\n" + _infoNvAppConfigSetting + "\n"
                  + " Found:\n" + _existingNvAppConfigSetting);
        }
        // Checks SecondAdsPlacementData, keyed by subAdsId.
        final HashMap<String, TableInfo.Column> _columnsSecondAdsPlacementData = new HashMap<String, TableInfo.Column>(5);
        _columnsSecondAdsPlacementData.put("subAdsId", new TableInfo.Column("subAdsId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondAdsPlacementData.put("adKeyword", new TableInfo.Column("adKeyword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondAdsPlacementData.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondAdsPlacementData.put("adPlacementId", new TableInfo.Column("adPlacementId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondAdsPlacementData.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSecondAdsPlacementData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSecondAdsPlacementData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSecondAdsPlacementData = new TableInfo("SecondAdsPlacementData", _columnsSecondAdsPlacementData, _foreignKeysSecondAdsPlacementData, _indicesSecondAdsPlacementData);
        final TableInfo _existingSecondAdsPlacementData = TableInfo.read(_db, "SecondAdsPlacementData");
        if (! _infoSecondAdsPlacementData.equals(_existingSecondAdsPlacementData)) {
          return new RoomOpenHelper.ValidationResult(false, "SecondAdsPlacementData(com.elrevan.callinglivetalk.database.table.RanSecondAdsPlacementData).\n"
                  + " Expected:\n" + _infoSecondAdsPlacementData + "\n"
                  + " Found:\n" + _existingSecondAdsPlacementData);
        }
        // Checks RanRoomTags; orderTag must be INTEGER and not null.
        final HashMap<String, TableInfo.Column> _columnsRanRoomTags = new HashMap<String, TableInfo.Column>(4);
        _columnsRanRoomTags.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRanRoomTags.put("attr", new TableInfo.Column("attr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRanRoomTags.put("ids", new TableInfo.Column("ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRanRoomTags.put("orderTag", new TableInfo.Column("orderTag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRanRoomTags = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRanRoomTags = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRanRoomTags = new TableInfo("RanRoomTags", _columnsRanRoomTags, _foreignKeysRanRoomTags, _indicesRanRoomTags);
        final TableInfo _existingRanRoomTags = TableInfo.read(_db, "RanRoomTags");
        if (! _infoRanRoomTags.equals(_existingRanRoomTags)) {
          return new RoomOpenHelper.ValidationResult(false, "RanRoomTags(com.elrevan.callinglivetalk.database.table.RanRoomTags).\n"
                  + " Expected:\n" + _infoRanRoomTags + "\n"
                  + " Found:\n" + _existingRanRoomTags);
        }
        // Checks RanRoomCustomAds against its fourteen upper-case columns.
        final HashMap<String, TableInfo.Column> _columnsRanRoomCustomAds = new HashMap<String, TableInfo.Column>(14);
        _columnsRanRoomCustomAds.put("ID", new TableInfo.Column("ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRanRoomCustomAds.put("ADDDESCD", new TableInfo.Column("ADDDESCD", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRanRoomCustomAds.put("ADDTITLE", new TableInfo.Column("ADDTITLE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRanRoomCustomAds.put("CUSTOMMULTI", new TableInfo.Column("CUSTOMMULTI", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRanRoomCustomAds.put("BANNER", new TableInfo.Column("BANNER", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRanRoomCustomAds.put("COLOR", new TableInfo.Column("COLOR", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRanRoomCustomAds.put("DATE", new TableInfo.Column("DATE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRanRoomCustomAds.put("DESIGNPAGE", new TableInfo.Column("DESIGNPAGE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRanRoomCustomAds.put("DOWNLOAD", new TableInfo.Column("DOWNLOAD", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRanRoomCustomAds.put("ENABLE", new TableInfo.Column("ENABLE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRanRoomCustomAds.put("ICON", new TableInfo.Column("ICON", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRanRoomCustomAds.put("INSTALL", new TableInfo.Column("INSTALL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRanRoomCustomAds.put("RATING", new TableInfo.Column("RATING", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRanRoomCustomAds.put("REVIEW", new TableInfo.Column("REVIEW", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRanRoomCustomAds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRanRoomCustomAds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRanRoomCustomAds = new TableInfo("RanRoomCustomAds", _columnsRanRoomCustomAds, _foreignKeysRanRoomCustomAds, _indicesRanRoomCustomAds);
        final TableInfo _existingRanRoomCustomAds = TableInfo.read(_db, "RanRoomCustomAds");
        if (! _infoRanRoomCustomAds.equals(_existingRanRoomCustomAds)) {
          return new RoomOpenHelper.ValidationResult(false, "RanRoomCustomAds(com.elrevan.callinglivetalk.database.table.RanRoomCustomAds).\n"
                  + " Expected:\n" + _infoRanRoomCustomAds + "\n"
                  + " Found:\n" + _existingRanRoomCustomAds);
        }
        // Checks RanRoomCustomGameAds, which expects the same fourteen columns under its own table
        // name.
        final HashMap<String, TableInfo.Column> _columnsRanRoomCustomGameAds = new HashMap<String, TableInfo.Column>(14);
        _columnsRanRoomCustomGameAds.put("ID", new TableInfo.Column("ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRanRoomCustomGameAds.put("ADDDESCD", new TableInfo.Column("ADDDESCD", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRanRoomCustomGameAds.put("ADDTITLE", new TableInfo.Column("ADDTITLE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRanRoomCustomGameAds.put("CUSTOMMULTI", new TableInfo.Column("CUSTOMMULTI", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRanRoomCustomGameAds.put("BANNER", new TableInfo.Column("BANNER", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRanRoomCustomGameAds.put("COLOR", new TableInfo.Column("COLOR", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRanRoomCustomGameAds.put("DATE", new TableInfo.Column("DATE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRanRoomCustomGameAds.put("DESIGNPAGE", new TableInfo.Column("DESIGNPAGE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRanRoomCustomGameAds.put("DOWNLOAD", new TableInfo.Column("DOWNLOAD", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRanRoomCustomGameAds.put("ENABLE", new TableInfo.Column("ENABLE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRanRoomCustomGameAds.put("ICON", new TableInfo.Column("ICON", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRanRoomCustomGameAds.put("INSTALL", new TableInfo.Column("INSTALL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRanRoomCustomGameAds.put("RATING", new TableInfo.Column("RATING", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRanRoomCustomGameAds.put("REVIEW", new TableInfo.Column("REVIEW", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRanRoomCustomGameAds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRanRoomCustomGameAds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRanRoomCustomGameAds = new TableInfo("RanRoomCustomGameAds", _columnsRanRoomCustomGameAds, _foreignKeysRanRoomCustomGameAds, _indicesRanRoomCustomGameAds);
        final TableInfo _existingRanRoomCustomGameAds = TableInfo.read(_db, "RanRoomCustomGameAds");
        if (! _infoRanRoomCustomGameAds.equals(_existingRanRoomCustomGameAds)) {
          return new RoomOpenHelper.ValidationResult(false, "RanRoomCustomGameAds(com.elrevan.callinglivetalk.database.table.RanRoomCustomGameAds).\n"
                  + " Expected:\n" + _infoRanRoomCustomGameAds + "\n"
                  + " Found:\n" + _existingRanRoomCustomGameAds);
        }
        // Reached only when all fourteen tables matched; the null message is used because nothing
        // needs reporting.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "726179a0f3d0909c8e61225a6130202f", "bae887ba8817eb3d9c7c0f219384029a");
    // The configuration carries the app context, the database name and the callback wrapping the
    // delegate; Room passes a null name for in-memory databases, which gives a database not backed
    // by a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder decides which SQLite open helper implementation runs the
    // callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes are reported to observers; a table left out of this list would
  // change without any observer being notified.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables to map, because none are declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No views are declared, so no view depends on these tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names must match the table names in createAllTables exactly; the list holds the same
    // fourteen tables and leaves out room_master_table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Userallinfo","RanIceServer","SubMessageData","ChatDataEntity","MessageDataModel","CustomAdPlacement","CustomAdPlacement1","RanAdsLoadedRecord","AdsMainData","NvAppConfigSetting","SecondAdsPlacementData","RanRoomTags","RanRoomCustomAds","RanRoomCustomGameAds");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM below block.
    super.assertNotMainThread();
    // Opening the writable database here can run the open helper callbacks if no connection has
    // been opened yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All fourteen deletes share one transaction: if any DELETE throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back, so no table is left half-cleared.
      super.beginTransaction();
      // DELETE without WHERE removes every row; AUTOINCREMENT counters for the tables that use
      // them are kept, so new ids continue past the old ones.
      _db.execSQL("DELETE FROM `Userallinfo`");
      _db.execSQL("DELETE FROM `RanIceServer`");
      _db.execSQL("DELETE FROM `SubMessageData`");
      _db.execSQL("DELETE FROM `ChatDataEntity`");
      _db.execSQL("DELETE FROM `MessageDataModel`");
      _db.execSQL("DELETE FROM `CustomAdPlacement`");
      _db.execSQL("DELETE FROM `CustomAdPlacement1`");
      _db.execSQL("DELETE FROM `RanAdsLoadedRecord`");
      _db.execSQL("DELETE FROM `AdsMainData`");
      _db.execSQL("DELETE FROM `NvAppConfigSetting`");
      _db.execSQL("DELETE FROM `SecondAdsPlacementData`");
      _db.execSQL("DELETE FROM `RanRoomTags`");
      _db.execSQL("DELETE FROM `RanRoomCustomAds`");
      _db.execSQL("DELETE FROM `RanRoomCustomGameAds`");
      // Marks the transaction to commit; it only takes effect when endTransaction runs in the
      // finally block.
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction through the database wrapper rather than on the raw connection also
      // lets the invalidation tracker notice that the tables changed.
      super.endTransaction();
      // A full checkpoint copies the write-ahead log's content into the main file; the cursor is
      // closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so when the caller wrapped this method in
      // its own transaction, the outer one is still open after endTransaction and the VACUUM is
      // skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the space freed by the deletes is released.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A HashMap, so the order of the twelve entries below has no effect.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each implementation's static getRequiredConverters supplies its own list, so this method
    // holds no list of converters itself.
    _typeConvertersMap.put(RanUserAllInformationDao.class, RanUserAllInformationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RanIceServerDao.class, RanIceServerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RanMessageDataDao.class, RanMessageDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RanSubMessageDataDao.class, RanSubMessageDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RanCustomAdPlacementDao.class, RanCustomAdPlacementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RanAdsMainDataDao.class, RanAdsMainDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RanAdsLoadedRecordDao.class, RanAdsLoadedRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RanRoomTagsDao.class, RanRoomTagsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RanCustomAdPlacementDao1.class, RanCustomAdPlacementDao1_Impl.getRequiredConverters());
    _typeConvertersMap.put(RanRoomCustomAdsDao.class, RanRoomCustomAdsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RanRoomCustomgameAdsDao.class, RanRoomCustomgameAdsDao_Impl.getRequiredConverters());
    // The settings DAO is added last here although its field is declared earlier; only the key
    // matters.
    _typeConvertersMap.put(RanConfigSettingDao.class, RanConfigSettingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // With no arguments, Arrays.asList yields an empty fixed-size list.
    return Arrays.asList();
  }

  @Override
  public RanUserAllInformationDao userAllInformationDao() {
    if (_ranUserAllInformationDao != null) {
      return _ranUserAllInformationDao;
    } else {
      // All twelve getters lock on this same database object, so the first creation of one DAO
      // briefly blocks the first creation of any other.
      synchronized(this) {
        if(_ranUserAllInformationDao == null) {
          // The DAO receives this database, so its queries and transactions run on this instance's
          // open helper.
          _ranUserAllInformationDao = new RanUserAllInformationDao_Impl(this);
        }
        // Returned from inside the lock, so a caller never sees null even when it was the thread
        // that built the DAO.
        return _ranUserAllInformationDao;
      }
    }
  }

  @Override
  public RanIceServerDao iceServerDao() {
    if (_ranIceServerDao != null) {
      return _ranIceServerDao;
    } else {
      synchronized(this) {
        if(_ranIceServerDao == null) {
          _ranIceServerDao = new RanIceServerDao_Impl(this);
        }
        return _ranIceServerDao;
      }
    }
  }

  @Override
  public RanMessageDataDao messageDataDao() {
    if (_ranMessageDataDao != null) {
      return _ranMessageDataDao;
    } else {
      synchronized(this) {
        if(_ranMessageDataDao == null) {
          _ranMessageDataDao = new RanMessageDataDao_Impl(this);
        }
        return _ranMessageDataDao;
      }
    }
  }

  @Override
  public RanSubMessageDataDao subMessageDataDao() {
    if (_ranSubMessageDataDao != null) {
      return _ranSubMessageDataDao;
    } else {
      synchronized(this) {
        if(_ranSubMessageDataDao == null) {
          _ranSubMessageDataDao = new RanSubMessageDataDao_Impl(this);
        }
        return _ranSubMessageDataDao;
      }
    }
  }

  @Override
  public RanCustomAdPlacementDao customAdPlacementDao() {
    if (_ranCustomAdPlacementDao != null) {
      return _ranCustomAdPlacementDao;
    } else {
      synchronized(this) {
        if(_ranCustomAdPlacementDao == null) {
          _ranCustomAdPlacementDao = new RanCustomAdPlacementDao_Impl(this);
        }
        return _ranCustomAdPlacementDao;
      }
    }
  }

  @Override
  public RanAdsMainDataDao adsMainDataDao() {
    if (_ranAdsMainDataDao != null) {
      return _ranAdsMainDataDao;
    } else {
      synchronized(this) {
        if(_ranAdsMainDataDao == null) {
          _ranAdsMainDataDao = new RanAdsMainDataDao_Impl(this);
        }
        return _ranAdsMainDataDao;
      }
    }
  }

  @Override
  public RanAdsLoadedRecordDao adsLoadedRecordDao() {
    if (_ranAdsLoadedRecordDao != null) {
      return _ranAdsLoadedRecordDao;
    } else {
      synchronized(this) {
        if(_ranAdsLoadedRecordDao == null) {
          _ranAdsLoadedRecordDao = new RanAdsLoadedRecordDao_Impl(this);
        }
        return _ranAdsLoadedRecordDao;
      }
    }
  }

  @Override
  public RanConfigSettingDao AppConfigSettingDao() {
    if (_ranConfigSettingDao != null) {
      return _ranConfigSettingDao;
    } else {
      synchronized(this) {
        if(_ranConfigSettingDao == null) {
          _ranConfigSettingDao = new RanConfigSettingDao_Impl(this);
        }
        return _ranConfigSettingDao;
      }
    }
  }

  @Override
  public RanRoomTagsDao roomTagsDao() {
    if (_ranRoomTagsDao != null) {
      return _ranRoomTagsDao;
    } else {
      synchronized(this) {
        if(_ranRoomTagsDao == null) {
          _ranRoomTagsDao = new RanRoomTagsDao_Impl(this);
        }
        return _ranRoomTagsDao;
      }
    }
  }

  @Override
  public RanCustomAdPlacementDao1 customAdPlacementDao1() {
    if (_ranCustomAdPlacementDao1 != null) {
      return _ranCustomAdPlacementDao1;
    } else {
      synchronized(this) {
        if(_ranCustomAdPlacementDao1 == null) {
          _ranCustomAdPlacementDao1 = new RanCustomAdPlacementDao1_Impl(this);
        }
        return _ranCustomAdPlacementDao1;
      }
    }
  }

  @Override
  public RanRoomCustomAdsDao roomCustomAdsDao() {
    if (_ranRoomCustomAdsDao != null) {
      return _ranRoomCustomAdsDao;
    } else {
      synchronized(this) {
        if(_ranRoomCustomAdsDao == null) {
          _ranRoomCustomAdsDao = new RanRoomCustomAdsDao_Impl(this);
        }
        return _ranRoomCustomAdsDao;
      }
    }
  }

  @Override
  public RanRoomCustomgameAdsDao roomCustomgameAdsDao() {
    if (_ranRoomCustomgameAdsDao != null) {
      return _ranRoomCustomgameAdsDao;
    } else {
      synchronized(this) {
        if(_ranRoomCustomgameAdsDao == null) {
          _ranRoomCustomgameAdsDao = new RanRoomCustomgameAdsDao_Impl(this);
        }
        return _ranRoomCustomgameAdsDao;
      }
    }
  }
}
