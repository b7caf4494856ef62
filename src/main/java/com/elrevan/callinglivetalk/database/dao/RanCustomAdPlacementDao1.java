/*
 * Same operations as the CustomAdPlacement DAO but on the separate CustomAdPlacement1 table, so
 * the two sets of rows never mix.
 */
package com.elrevan.callinglivetalk.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elrevan.callinglivetalk.database.table.RanCustomAdPlacement1;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public interface RanCustomAdPlacementDao1 {

    @Query("Select * from CustomAdPlacement1")
    @NotNull
    List<RanCustomAdPlacement1> getMstPromotion();

    /**
     * Upsert by primary key: an existing row with the same key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMstPromotionPlacement(@NotNull RanCustomAdPlacement1 jsonPlacement);

    /**
     * Matches by primary key; an object with no stored row changes nothing.
     */
    @Update
    void updateMstPromotionPlacement(@NotNull RanCustomAdPlacement1 jsonPlacement);

    @Delete
    void deleteMstPromotionPlacement(@NotNull List<? extends RanCustomAdPlacement1> jsonPlacement);

    @Query("Select * from CustomAdPlacement1 WHERE enable = :enable")
    @NotNull
    List<RanCustomAdPlacement1> getEnableGames(int enable);
}
