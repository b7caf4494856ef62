/*
 * Holds a notification with the same shape as NotificationData, except that user is a Userallinfo
 * and count is exposed to Gson under "count". Only count is marked @Expose, so a Gson that
 * requires @Expose reads and writes count alone.
 */
package com.elrevan.callinglivetalk.start;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elrevan.callinglivetalk.database.table.Userallinfo;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class RanNotModel implements Serializable {

    /**
     * Java serialization still writes user, which only works if the Userallinfo instance is
     * Serializable at run time.
     */
    @Nullable
    private Userallinfo user;
    @Expose
    @SerializedName("count")
    private int count;
    /**
     * The transient fields are skipped both by Java serialization and, by default, by Gson. After
     * either round trip they read as 0 or null.
     */
    private transient int type;
    @Nullable
    private transient JSONObject json;
    private transient int NumberOfMessage;

    public final int getCount() {
        return count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    @Nullable
    public final Userallinfo getUser() {
        return user;
    }

    public final void setUser(@Nullable Userallinfo userallinfo) {
        this.user = userallinfo;
    }

    public final int getType() {
        return type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    @Nullable
    public final JSONObject getJson() {
        return json;
    }

    public final void setJson(@Nullable JSONObject json) {
        this.json = json;
    }

    public final int getNumberOfMessage() {
        return NumberOfMessage;
    }

    public final void setNumberOfMessage(int numberOfMessage) {
        this.NumberOfMessage = numberOfMessage;
    }
}
