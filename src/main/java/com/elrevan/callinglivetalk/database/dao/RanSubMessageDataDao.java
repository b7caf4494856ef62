/*
 * Declares chat-message queries on the SubMessageData table, keyed by otherUserId or uniqueId. The
 * paged reads return the newest messages first, the insert replaces a conflicting row, and
 * updateTick rewrites json and tick in place.
 */
package com.elrevan.callinglivetalk.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elrevan.callinglivetalk.database.table.RanSubMsgData;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public interface RanSubMessageDataDao {

    @Query("SELECT * FROM SubMessageData WHERE otherUserId = :otherUserId")
    @NotNull
    public List<RanSubMsgData> getChatByOtherUser(@NotNull String otherUserId);

    @Query("DELETE FROM SubMessageData WHERE otherUserId = :otherUserId")
    void deleteChat(@NotNull String otherUserId);

    /**
     * Returns at most 30 messages, newest time_stamp first; callers showing them oldest-first must
     * reverse the list.
     */
    @Query("SELECT * FROM SubMessageData WHERE otherUserId = :otherUserId ORDER BY time_stamp DESC limit 30")
    @NotNull
    public List<RanSubMsgData> getChatOffline(@NotNull String otherUserId);

    /**
     * Fetches the next older page: only messages strictly before timestamp, newest first, at most
     * limit rows, so passing the last page's oldest time_stamp continues paging without repeats.
     */
    @Query("SELECT * FROM SubMessageData WHERE otherUserId = :otherUserId AND time_stamp < :timestamp ORDER BY time_stamp DESC limit :limit")
    @NotNull
    public List<RanSubMsgData> getChatOfflineWithTimeStamp(@NotNull String otherUserId , @NotNull String timestamp , int limit);

    @Query("SELECT * FROM SubMessageData WHERE uniqueId = :uniqueId")
    @NotNull
    public List<RanSubMsgData> getChatByUniqueId(@NotNull String uniqueId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertTickChatData(@NotNull RanSubMsgData submessagedata);

    /**
     * Changes every row with this uniqueId and inserts nothing, so an unknown uniqueId is a silent
     * no-op.
     */
    @Query("UPDATE SubMessageData SET json = :json, tick = :tick WHERE uniqueId = :uniqueId")
    abstract void updateTick(@NotNull String json,
                             int tick,
                             @NotNull String uniqueId);
}
