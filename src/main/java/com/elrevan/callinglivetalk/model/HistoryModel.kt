/*
 * Gson envelope for a history response, holding a status code, a message and a list of
 * HistoryData, each null when its key is absent.
 */
package com.elrevan.callinglivetalk.model

import com.google.gson.annotations.SerializedName

data class HistoryModel(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("data")
    val data: List<HistoryData>? = null,
    @SerializedName("message")
    val message: String? = null
)
