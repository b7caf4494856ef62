/*
 * Holds a mutable notification: a user, a count and three transient extras. Java serialization
 * writes only user and count. After deserializing, type and NumberOfMessage read 0 and json reads
 * null.
 */
package com.elrevan.callinglivetalk.model;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class NotificationData implements Serializable {

    /**
     * Serializing this object also serializes the referenced UserData, which implements
     * Serializable.
     */
    @Nullable
    private UserData user;
    private int count;
    private transient int type;
    /**
     * org.json's JSONObject does not implement Serializable, so it is kept transient and never
     * written.
     */
    @Nullable
    private transient JSONObject json;
    private transient int NumberOfMessage;
    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    @Nullable
    public final UserData getUser() {
        return this.user;
    }

    public final void setUser(@Nullable UserData user) {
        this.user = user;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    @Nullable
    public final JSONObject getJson() {
        return this.json;
    }

    public final void setJson(@Nullable JSONObject json) {
        this.json = json;
    }

    public final int getNumberOfMessage() {
        return this.NumberOfMessage;
    }

    public final void setNumberOfMessage(int numberOfMessage) {
        this.NumberOfMessage = numberOfMessage;
    }
}
