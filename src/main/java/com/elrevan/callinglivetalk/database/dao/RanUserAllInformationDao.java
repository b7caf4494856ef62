/*
 * Room access to the Userallinfo table: insert writes a whole record, replacing any row with the
 * same id, and getData reads one row back, or null when the table is empty.
 */
package com.elrevan.callinglivetalk.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elrevan.callinglivetalk.database.table.Userallinfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface RanUserAllInformationDao {

    /**
     * Replaces the stored user with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(@NotNull Userallinfo userallinfo);

    /**
     * The signed-up user; null before sign-up.
     */
    @Query("SELECT * FROM Userallinfo LIMIT 1")
    @Nullable
    Userallinfo getData();
}
