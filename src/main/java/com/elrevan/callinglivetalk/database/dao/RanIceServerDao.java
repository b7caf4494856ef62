/*
 * Room maps insert and getData onto the RanIceServer table. Neither method suspends or returns an
 * observable type, so both run and block on the calling thread.
 */
package com.elrevan.callinglivetalk.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elrevan.callinglivetalk.database.table.RanIceServer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface RanIceServerDao {

    /**
     * Replaces the stored row with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(@NotNull RanIceServer iceServer);

    /**
     * The stored ICE server list; null when none was stored.
     */
    @Query("SELECT * FROM RanIceServer LIMIT 1")
    @Nullable
    RanIceServer getData();
}
