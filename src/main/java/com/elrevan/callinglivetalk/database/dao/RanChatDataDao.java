/*
 * Room queries over ChatDataEntity rows keyed by userId, each holding a JSON payload, a timestamp
 * and an unread count.
 */
package com.elrevan.callinglivetalk.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.elrevan.callinglivetalk.database.table.RanChatDataEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public interface RanChatDataDao {

    /**
     * Sorted by time_stamp descending so the latest row comes first.
     */
    @Query("SELECT * FROM ChatDataEntity ORDER BY time_stamp DESC")
    @NotNull
    List<RanChatDataEntity> getUser();

    @Query("SELECT * FROM ChatDataEntity WHERE userId = :userId")
    @NotNull
    List<RanChatDataEntity> getUserChatExist(@NotNull String userId);

    /**
     * Rows with any unread messages; a row at count 0 is left out.
     */
    @Query("SELECT * FROM ChatDataEntity WHERE count > 0")
    @NotNull
    List<RanChatDataEntity> getTotalUnreadMsg();

    /**
     * Adds count1 to the stored count rather than overwriting it: count 2 with count1 1 becomes 3,
     * and count1 0 only refreshes json and time_stamp. A userId with no row changes nothing, so a
     * new user needs insertChat first.
     */
    @Query("UPDATE ChatDataEntity SET count = count + :count1, json = :json, time_stamp = :timeStamp WHERE userId = :otherUserId")
    void updateAllChatData(int count1, @NotNull String json, @NotNull String timeStamp, @NotNull String otherUserId);

    /**
     * Zeroes the unread count on every row for that user.
     */
    @Query("UPDATE ChatDataEntity SET count = 0 WHERE userId = :userId")
    void updateChatData(@NotNull String userId);

    @Insert
    void insertChat(@NotNull RanChatDataEntity user);

    @Delete
    void deleteUser(@NotNull RanChatDataEntity user);

    @Query("SELECT * FROM ChatDataEntity WHERE userId = :otherUserId")
    @NotNull
    List<RanChatDataEntity> getDataAccordingOtherUserId(@NotNull String otherUserId);

}
