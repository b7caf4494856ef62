/*
 * Room access to NvAppConfigSetting, rows of an integer id and a data string, read in full, by id,
 * or as the data column alone.
 */
package com.elrevan.callinglivetalk.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elrevan.callinglivetalk.database.table.RanAppConfigSet;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public interface RanConfigSettingDao {

    @Query("Select * from NvAppConfigSetting")
    @NotNull
    List<RanAppConfigSet> getAdsAppSettings();

    /**
     * Returns null when no row has this id.
     */
    @Query("Select * from NvAppConfigSetting where id=:id")
    RanAppConfigSet getAdsAppSettingsID(int id);

    /**
     * Null both when the id is absent and when its data is null, so the two cases look the same.
     */
    @Query("Select data from NvAppConfigSetting where id=:id")
    String getAdsAppSettingsMyData(int id);

    /**
     * REPLACE overwrites any row with the same id, so this works as an upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAdsAppSettings(@NotNull RanAppConfigSet ranAppConfigSet);

    @Update
    void updateAdsAppSettings(@NotNull RanAppConfigSet ranAppConfigSet);

    @Delete
    void deleteAdsAppSettings(@NotNull List<? extends RanAppConfigSet> stc);

}
