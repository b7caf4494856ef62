/*
 * Room database holding the app's local tables: user info, ICE servers, chat messages, ad
 * placements and load records, app config, room tags and custom ads. Each abstract accessor is
 * filled in by Room and returns a DAO bound to this same database, so reads and writes through
 * different DAOs all hit one SQLite file. A single converter class, RanConverters, is registered
 * for every entity and DAO here.
 */
package com.elrevan.callinglivetalk.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.elrevan.callinglivetalk.database.dao.RanConfigSettingDao;
import com.elrevan.callinglivetalk.database.dao.RanCustomAdPlacementDao;
import com.elrevan.callinglivetalk.database.dao.RanCustomAdPlacementDao1;
import com.elrevan.callinglivetalk.database.dao.RanIceServerDao;
import com.elrevan.callinglivetalk.database.dao.RanMessageDataDao;
import com.elrevan.callinglivetalk.database.dao.RanAdsLoadedRecordDao;
import com.elrevan.callinglivetalk.database.dao.RanAdsMainDataDao;
import com.elrevan.callinglivetalk.database.dao.RanRoomCustomAdsDao;
import com.elrevan.callinglivetalk.database.dao.RanRoomCustomgameAdsDao;
import com.elrevan.callinglivetalk.database.dao.RanRoomTagsDao;
import com.elrevan.callinglivetalk.database.dao.RanSubMessageDataDao;
import com.elrevan.callinglivetalk.database.dao.RanUserAllInformationDao;
import com.elrevan.callinglivetalk.database.table.RanAdsLoadedRecord;
import com.elrevan.callinglivetalk.database.table.RanAdsMainData;
import com.elrevan.callinglivetalk.database.table.RanAppConfigSet;
import com.elrevan.callinglivetalk.database.table.RanChatDataEntity;
import com.elrevan.callinglivetalk.database.table.RanCustomAdPlacement;
import com.elrevan.callinglivetalk.database.table.RanCustomAdPlacement1;
import com.elrevan.callinglivetalk.database.table.RanIceServer;
import com.elrevan.callinglivetalk.database.table.RanMsgDataModel;
import com.elrevan.callinglivetalk.database.table.RanRoomCustomAds;
import com.elrevan.callinglivetalk.database.table.RanRoomCustomGameAds;
import com.elrevan.callinglivetalk.database.table.RanRoomTags;
import com.elrevan.callinglivetalk.database.table.RanSecondAdsPlacementData;
import com.elrevan.callinglivetalk.database.table.RanSubMsgData;
import com.elrevan.callinglivetalk.database.table.Userallinfo;

import org.jetbrains.annotations.NotNull;

/**
 * The entity list fixes which tables exist; adding, removing or altering an entity requires
 * raising version above 1 with a migration, or Room refuses to open an existing file. exportSchema
 * false means no schema JSON is written, so there is no recorded baseline to compare migrations
 * against.
 */
@Database(
      entities = {Userallinfo.class, RanIceServer.class, RanSubMsgData.class, RanChatDataEntity.class, RanMsgDataModel.class,
            RanCustomAdPlacement.class, RanCustomAdPlacement1.class, RanAdsLoadedRecord.class, RanAdsMainData.class, RanAppConfigSet.class, RanSecondAdsPlacementData.class,
            RanRoomTags.class, RanRoomCustomAds.class, RanRoomCustomGameAds.class},
      version = 1, exportSchema = false)
@TypeConverters(RanConverters.class)
public abstract class RandomDataVideoChat extends RoomDatabase {
    // Every accessor below is abstract because Room provides the body; callers get each DAO from
    // an opened instance rather than constructing it, since the implementation classes need the
    // database passed in.
    @NotNull
    public abstract RanUserAllInformationDao userAllInformationDao();

    @NotNull
    public abstract RanConfigSettingDao AppConfigSettingDao();

    @NotNull
    public abstract RanCustomAdPlacementDao customAdPlacementDao();

    @NotNull
    public abstract RanCustomAdPlacementDao1 customAdPlacementDao1();


    @NotNull
    public abstract RanIceServerDao iceServerDao();

    @NotNull
    public abstract RanMessageDataDao messageDataDao();

    @NotNull
    public abstract RanSubMessageDataDao subMessageDataDao();

    @NotNull
    public abstract RanAdsLoadedRecordDao adsLoadedRecordDao();

    @NotNull
    public abstract RanAdsMainDataDao adsMainDataDao();

    @NotNull
    public abstract RanRoomTagsDao roomTagsDao();

    @NotNull
    public abstract RanRoomCustomAdsDao roomCustomAdsDao();

    @NotNull
    public abstract RanRoomCustomgameAdsDao roomCustomgameAdsDao();

}
