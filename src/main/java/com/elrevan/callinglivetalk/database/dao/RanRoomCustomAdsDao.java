/*
 * Declares the access operations on the ad table: a replace-on-conflict insert, a read of all
 * rows, a delete and an update, each taking or returning RanRoomCustomAds entities.
 */
package com.elrevan.callinglivetalk.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elrevan.callinglivetalk.database.table.RanRoomCustomAds;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public interface RanRoomCustomAdsDao {

    /**
     * REPLACE means inserting an entity whose key already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRoomAdvertisement(@NotNull  RanRoomCustomAds ranRoomCustomAds);

    @Query("Select * from RanRoomCustomAds")
    @NotNull
    List<RanRoomCustomAds> getRoomAdvertisement();

    @Delete
    void deleteRoomAdvertisement(@NotNull RanRoomCustomAds ranRoomCustomAds);

    @Update
    void updateRoomAdvertisement(@NotNull RanRoomCustomAds ranRoomCustomAds);

}
