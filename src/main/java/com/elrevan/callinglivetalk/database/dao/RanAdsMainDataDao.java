/*
 * Room turns each method into a blocking query on AdsMainData. All lookups match adName exactly,
 * and the two getAdsData overloads differ only in whether enable must also equal the given int.
 */
package com.elrevan.callinglivetalk.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elrevan.callinglivetalk.database.table.RanAdsMainData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The ad placements: name, frequency count, switch and their networks.
 */
@Dao
public interface RanAdsMainDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAdsDetails(@NotNull RanAdsMainData adsMainData);

    @Query("SELECT * FROM AdsMainData WHERE adName = :adName AND enable = :enable")
    @Nullable
    RanAdsMainData getAdsData(@NotNull String adName, int enable);

    @Query("SELECT * FROM AdsMainData WHERE adName = :adName")
    @Nullable
    RanAdsMainData getAdsData(@NotNull String adName);

    /**
     * Integer rather than int, so that a name with no row can return null.
     */
    @Query("SELECT adCount FROM AdsMainData WHERE adName = :adName")
    @Nullable
    Integer getAdsCount(@NotNull String adName);

    @Query("SELECT enable FROM AdsMainData where adName=:adName")
    @Nullable
    Integer getEnable(@NotNull String adName);
}
