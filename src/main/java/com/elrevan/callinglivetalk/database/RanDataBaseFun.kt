/*
 * Stores chat messages in two Room tables: one row per message keyed by uniqueID with its JSON and
 * tick, and one summary row per other user. insertChatWithTick writes both tables, updateTickChat
 * changes one message's tick, and getChatOffline replays stored messages to a callback as server
 * events. insertChatWithTick never opens the database itself, so getInstance must have run first.
 */
package com.elrevan.callinglivetalk.database

import android.content.Context
import com.elrevan.callinglivetalk.APP_SECRET_VALUE
import com.elrevan.callinglivetalk.VCallApp
import com.elrevan.callinglivetalk.database.table.RanMsgDataModel
import com.elrevan.callinglivetalk.database.table.RanSubMsgData
import com.elrevan.callinglivetalk.model.RanMsgData
import com.elrevan.callinglivetalk.utils.jsonToModelClass
import com.elrevan.callinglivetalk.utils.modelToJsonClass
import org.json.JSONObject

/**
 * All JSON keys are read before any write, so a missing "userObj" string or "data.uniqueID"
 * throws, is caught and stores nothing.
 */
fun insertChatWithTick(json: JSONObject, tickType: Int) {
    try {
        val otherUserId = JSONObject(json.getString("userObj")).getString("userId")
        val dataObj = json.getJSONObject("data")
        val uniqueID = dataObj.getString("uniqueID")
        val data = RanSubMsgData(
            uniqueID,
            otherUserId,
            dataObj.toString(),
            tickType,
            System.currentTimeMillis().toString()
        )
        randomDataVideoChat!!.subMessageDataDao().insertTickChatData(data)
        // Updates the existing summary row for this user or inserts a new one. Both paths map
        // tickType 2 to flag 1 and any other value to 0.
        if (randomDataVideoChat!!.messageDataDao().getDataAccordingOtherUserId(otherUserId).size > 0
        ) {
            randomDataVideoChat!!.messageDataDao().updateAllChatData(
                if (tickType == 2) 1 else 0, json.toString(),
                System.currentTimeMillis().toString(), otherUserId
            )
        } else {
            val chatDataStorage = RanMsgDataModel(
                otherUserId, if (tickType == 2) 1 else 0, json.toString(),
                System.currentTimeMillis().toString()
            )
            randomDataVideoChat!!.messageDataDao().insertChat(chatDataStorage)
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

fun updateTickChat(jsonObject: JSONObject, context: Context) {
    try {
        if (randomDataVideoChat == null) {
            randomDataVideoChat = getInstance(context)
        }
        val list =
            randomDataVideoChat!!.subMessageDataDao().getChatByUniqueId(jsonObject.getString("uniqueID"))
        // Only the first row with this uniqueID changes, and no match does nothing.
        if (list.isNotEmpty()) {
            val obj = list[0]
            val jsonObject2 = JSONObject(obj.json)
            // The tick goes into the stored JSON as well as the column, so JSON read back later
            // carries it.
            jsonObject2.put("tickType", jsonObject.getInt("tickType"))
            randomDataVideoChat!!.subMessageDataDao().updateTick(
                jsonObject2.toString(), jsonObject.getInt("tickType"),
                jsonObject.getString("uniqueID")
            )
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

/**
 * Walks stored messages from position index to the end. With before == null, it first calls
 * updateChatData for the user, then loads the full history. Otherwise it queries by before and
 * passes index + 30, so index 30 passes 60.
 */
fun getChatOffline(
    context: Context, insertChatCallBack: InsertChatCallBack, otherUserId: String, before: String?, index: Int
) {
    var index = index
    try {
        val subMsgDataList: List<RanSubMsgData>
        if (randomDataVideoChat == null) {
            randomDataVideoChat = getInstance(context)
        }
        if (before == null) {
            randomDataVideoChat!!.messageDataDao().updateChatData(otherUserId)
        }
        subMsgDataList = if (before != null) {
            randomDataVideoChat!!.subMessageDataDao()
                .getChatOfflineWithTimeStamp(otherUserId, before, index + 30)
        } else {
            randomDataVideoChat!!.subMessageDataDao().getChatOffline(otherUserId)
        }
        val finalUserObj = modelToJsonClass(getUserInfo())
        if (subMsgDataList.isNotEmpty()) {
            if (index >= subMsgDataList.size) {
                return
            }
            while (index < subMsgDataList.size) { // send stored chats to server
                val json = subMsgDataList[index].json
                // Each message has its own try, so a bad parse, a null event or a null timestamp
                // skips only that message.
                try {
                    val jsonObject = JSONObject(json)
                    val msgModel = jsonToModelClass(jsonObject.toString(), RanMsgData::class.java)
                    // The ticktype picks the event: -2 gives Chatting, -1 to 2 give SendAgain, and
                    // 3 gives TickUpdate with userId and OtherUserId swapped. Values above 3 give
                    // null, which makes the !! below throw.
                    val jsonObj = if (msgModel.ticktype < -1) {
                        val jsonObject1 = JSONObject()
                        jsonObject1.put("eventName", "Chatting")
                        jsonObject1.put("app_secret", APP_SECRET_VALUE)
                        jsonObject1.put("package_name", VCallApp.APP_PACKAGE_NAME)
                        jsonObject1.put("data", jsonObject)
                        jsonObject1.put("userObj", finalUserObj)
                        jsonObject1
                    } else if (msgModel.ticktype <= 2) {
                        val jsonObject2 = JSONObject()
                        jsonObject2.put("eventName", "SendAgain")
                        jsonObject2.put("app_secret", APP_SECRET_VALUE)
                        jsonObject2.put("package_name", VCallApp.APP_PACKAGE_NAME)
                        jsonObject2.put("data", jsonObject)
                        jsonObject2.put("userObj", finalUserObj)
                        jsonObject2
                    } else if (msgModel.ticktype == 3) {
                        val jsonObject3 = JSONObject()
                        jsonObject3.put("eventName", "TickUpdate")
                        jsonObject3.put("app_secret", APP_SECRET_VALUE)
                        jsonObject3.put("package_name", VCallApp.APP_PACKAGE_NAME)
                        jsonObject3.put("userId", msgModel.OtherUserId)
                        jsonObject3.put("tickType", 3)
                        jsonObject3.put("uniqueID", msgModel.uniqueID)
                        jsonObject3.put("OtherUserId", msgModel.userId)
                        jsonObject3
                    } else {
                        null
                    }
                    insertChatCallBack.addChatTOServer(
                        msgModel,
                        msgModel.ticktype < 3,
                        jsonObj!!, msgModel.timestamp!!, false
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                if (index == subMsgDataList.size - 1) {
                    break
                }
                index++
            }
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}
