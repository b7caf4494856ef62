/*
 * Room maps these three calls onto the RanAdsLoadedRecord table. A record is looked up by ad id
 * and placement together, while deletion clears a whole placement at once.
 */
package com.elrevan.callinglivetalk.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elrevan.callinglivetalk.database.table.RanAdsLoadedRecord;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The fallback ads already handed out per placement.
 */
@Dao
public interface RanAdsLoadedRecordDao {

    /**
     * A new record replaces any stored row it conflicts with on a key, rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRoomAdsLoaded(@NotNull RanAdsLoadedRecord record);

    /**
     * The record of the ad placement id (column adsId) in this placement; null when not handed out.
     */
    @Query("SELECT * FROM RanAdsLoadedRecord WHERE adsId = :id AND placementName = :placementName")
    @Nullable
    RanAdsLoadedRecord getRoomAdsLoaded(@NotNull String id, @NotNull String placementName);

    /**
     * Records of other placements stay; a placement with no records deletes nothing.
     */
    @Query("DELETE FROM RanAdsLoadedRecord WHERE placementName = :placementName")
    void deleteRoomAdsLoaded(@NotNull String placementName);
}
