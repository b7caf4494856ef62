/*
 * Declares tag access: an insert that replaces a conflicting row, and a read of all tags sorted by
 * orderTag, lowest first.
 */
package com.elrevan.callinglivetalk.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elrevan.callinglivetalk.database.table.RanRoomTags;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public interface RanRoomTagsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertTag(@NotNull RanRoomTags ads);

    @Query("Select * from RanRoomTags order by orderTag ASC ")
    @NotNull
    List<RanRoomTags> getAllTags();

}
