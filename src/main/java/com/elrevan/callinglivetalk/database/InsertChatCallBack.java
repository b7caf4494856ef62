/*
 * Single callback taking a chat message with its JSON form, a token, and flags for resending and
 * last chat status.
 */
package com.elrevan.callinglivetalk.database;

import com.elrevan.callinglivetalk.model.RanMsgData;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public interface InsertChatCallBack {
    void addChatTOServer(@NotNull RanMsgData msgData, boolean isResend, @NotNull JSONObject jsonObject, @NotNull String token, boolean lastChatStatus);
}
