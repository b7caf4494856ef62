/*
 * Retrofit service that declares three POST endpoints, each sending a Gson JsonObject as its body;
 * Retrofit supplies the implementation.
 */
package com.ralnelor.adrandomvideocall.mmutils;

import com.google.gson.JsonObject;
import com.ralnelor.adrandomvideocall.mmModel.User;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface mm_ApiInterface {
    @POST("user/")
    @NotNull
    Call<User> registerUser(
        @Body @NotNull JsonObject requestBody
    );

    @POST(".")
    @NotNull
    Call<JsonObject> getData(
        @Body @NotNull JsonObject requestBody
    );

    /**
     * Posts to the same relative path as registerUser but returns raw JSON instead of a User.
     */
    @POST("user/")
    @NotNull
    Call<JsonObject> randomCallApi(
        @Body @NotNull JsonObject requestBody
    );
}
