/*
 * Room access to the CustomAdPlacement table: full reads, upserts, updates, batch deletes and a
 * filter on the enable column.
 */
package com.elrevan.callinglivetalk.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elrevan.callinglivetalk.database.table.RanCustomAdPlacement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public interface RanCustomAdPlacementDao {

    @Query("Select * from CustomAdPlacement")
    @NotNull
    List<RanCustomAdPlacement> getMstPromotion();

    /**
     * REPLACE overwrites an existing row with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMstPromotionPlacement(@NotNull RanCustomAdPlacement jsonPlacement);

    @Update
    void updateMstPromotionPlacement(@NotNull RanCustomAdPlacement jsonPlacement);

    /**
     * Rows are matched by primary key.
     */
    @Delete
    void deleteMstPromotionPlacement(@NotNull List<? extends RanCustomAdPlacement> jsonPlacement);

    /**
     * Exact integer match on enable; rows holding any other value are left out.
     */
    @Query("Select * from CustomAdPlacement WHERE enable = :enable")
    @NotNull
    List<RanCustomAdPlacement> getEnableGames(int enable);
}
