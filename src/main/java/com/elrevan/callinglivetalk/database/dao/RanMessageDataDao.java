/*
 * Declares the Room queries for the MessageDataModel table, where each row keeps one other user's
 * unread count, latest json and time_stamp. The matching implementation runs each query
 * synchronously.
 */
package com.elrevan.callinglivetalk.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.elrevan.callinglivetalk.database.table.RanMsgDataModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The stored conversations, one row per other user: RanChatDataDao's queries over MessageDataModel.
 */
@Dao
public interface RanMessageDataDao {

    /**
     * Returns all conversations, newest time_stamp first.
     */
    @Query("SELECT * FROM MessageDataModel ORDER BY time_stamp DESC")
    @NotNull
    List<RanMsgDataModel> getUser();

    /**
     * An empty list means no row has this userId yet, so updateAllChatData would change nothing
     * and insertChat is the way to add the row.
     */
    @Query("SELECT * FROM MessageDataModel WHERE userId = :userId")
    @NotNull
    List<RanMsgDataModel> getUserChatExist(@NotNull String userId);

    /**
     * Returns the conversations that have unread messages; the list size is their number.
     */
    @Query("SELECT * FROM MessageDataModel WHERE count > 0")
    @NotNull
    List<RanMsgDataModel> getTotalUnreadMsg();

    /**
     * Adds count1 to the unread counter and replaces json and time_stamp.
     */
    @Query("UPDATE MessageDataModel SET count = count + :count1, json = :json, time_stamp = :timeStamp WHERE userId = :otherUserId")
    void updateAllChatData(int count1, @NotNull String json, @NotNull String timeStamp, @NotNull String otherUserId);

    /**
     * Marks the conversation read by zeroing its counter.
     */
    @Query("UPDATE MessageDataModel SET count = 0 WHERE userId = :userId")
    void updateChatData(@NotNull String userId);

    /**
     * Uses Room's default conflict rule, so an insert whose id already exists aborts and throws;
     * an id of 0 lets SQLite pick a new one.
     */
    @Insert
    void insertChat(@NotNull RanMsgDataModel user);

    /**
     * Runs the same query as getUserChatExist.
     */
    @Query("SELECT * FROM MessageDataModel WHERE userId = :otherUserId")
    @NotNull
    List<RanMsgDataModel> getDataAccordingOtherUserId(@NotNull String otherUserId);
}
