/*
 * Holds a serializable user record whose fields Gson maps by the @SerializedName keys. These keys
 * differ in case from the field names, for example "Name" and "Coin". userId, name, profile and
 * coin have only getters, so they get values only through deserialization. gender, FreeCoin and
 * type can also be set afterwards.
 */
package com.elrevan.callinglivetalk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class UserData implements Serializable {

    @Expose
    @SerializedName("userId")
    @Nullable
    private String userId;
    @Expose
    @SerializedName("Name")
    @Nullable
    private String name;
    @Expose
    @SerializedName("Gender")
    private int gender;
    @Expose
    @SerializedName("Profile")
    @Nullable
    private String profile;
    @Expose
    @SerializedName("Coin")
    private int coin;
    private int FreeCoin;
    @Expose
    @SerializedName("type")
    private int type;
    @Nullable
    public final String getUserId() {
        return this.userId;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final int getGender() {
        return this.gender;
    }

    public final void setGender(int gender) {
        this.gender = gender;
    }

    @Nullable
    public final String getProfile() {
        return this.profile;
    }

    public final int getCoin() {
        return this.coin;
    }

    public final int getFreeCoin() {
        return this.FreeCoin;
    }

    public final void setFreeCoin(int freeCoin) {
        this.FreeCoin = freeCoin;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
