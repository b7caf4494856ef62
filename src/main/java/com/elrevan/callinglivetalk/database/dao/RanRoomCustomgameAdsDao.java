/*
 * Declares the operations on the game ad table, all on RanRoomCustomGameAds entities: a
 * replace-on-conflict insert, a delete, an update, a read of all rows and a read filtered by the
 * enable column.
 */
package com.elrevan.callinglivetalk.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elrevan.callinglivetalk.database.table.RanRoomCustomGameAds;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public interface RanRoomCustomgameAdsDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRoomAdvertisement(@NotNull RanRoomCustomGameAds ranRoomCustomAds);

    @Query("Select * from RanRoomCustomGameAds")
    @NotNull
    List<RanRoomCustomGameAds> getRoomAdvertisement();

    /**
     * Returns only the rows whose enable value equals the argument exactly, and an empty list when
     * none match.
     */
    @Query("Select * from RanRoomCustomGameAds WHERE enable = :enable")
    @NotNull
    List<RanRoomCustomGameAds> getEnableGames(int enable);


    @Delete
    void deleteRoomAdvertisement(@NotNull RanRoomCustomGameAds ranRoomCustomAds);

    @Update
    void updateRoomAdvertisement(@NotNull RanRoomCustomGameAds ranRoomCustomAds);


}
