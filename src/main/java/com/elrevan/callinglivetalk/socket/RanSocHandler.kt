/*
 * Keeps one app-wide socket.io connection for live chat and routes the events arriving under
 * "VideoClient". While the registered client is not the chat screen, incoming chats for this user
 * raise a notification, get a delivery tick sent back and are stored, and tick events update
 * stored chats. Screens register as the single RanSocketConnect client; it receives through call
 * every event not consumed here, and through getChat each time the socket connects. socketConnect
 * must run first, because it builds the socket and reads the user id; until then emitMessage and
 * disConnectSocket do nothing.
 */
package com.elrevan.callinglivetalk.socket

import android.content.Context
import android.content.Intent

import com.birbit.android.jobqueue.WrongThreadException
import com.elrevan.callinglivetalk.VCallApp
import com.elrevan.callinglivetalk.database.InsertChatCallBack
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.database.getUserInfo
import com.elrevan.callinglivetalk.database.insertChatWithTick
import com.elrevan.callinglivetalk.database.updateTickChat
import com.elrevan.callinglivetalk.database.table.Userallinfo
import com.elrevan.callinglivetalk.APP_SECRET_VALUE
import com.elrevan.callinglivetalk.APP_SOCKET_CONNECTION
import com.elrevan.callinglivetalk.start.RanNotModel
import com.elrevan.callinglivetalk.utils.ChatMessageType
import com.elrevan.callinglivetalk.utils.RanNotificationUtils
import com.elrevan.callinglivetalk.utils.WriteFile
import com.elrevan.callinglivetalk.utils.getTotalUnreadMsg
import com.elrevan.callinglivetalk.utils.jsonToModelClass

import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

import java.net.URISyntaxException

import org.json.JSONException
import org.json.JSONObject

class RanSocHandler {

    /**
     * Created lazily by initSocket and never set back to null here, so a disconnected socket is
     * reused by the next socketConnect.
     */
    private var socket: Socket? = null
    /**
     * Holds one client at a time; a new registration replaces the previous one, and each event
     * goes to whichever client is set when it arrives.
     */
    var connection: RanSocketConnect? = null
    /**
     * Read once, when the socket is created; incoming chats are matched against it.
     */
    var userId: String? = null
    var TAG = "Socket"

    companion object {
        var socketHandler: RanSocHandler? = null

        /**
         * Creates the shared handler on the first call and returns that same one afterwards, so
         * the result is never null despite the nullable type.
         */
        fun getInstance(): RanSocHandler? {
            if (socketHandler == null) {
                socketHandler = RanSocHandler()
            }
            return socketHandler
        }
        /**
         * Gives Java callers an accessor named instance that goes through the same lazy creation.
         */
        val instance: RanSocHandler? @JvmName("instance") get() = getInstance()
    }

    /**
     * Runs only while no socket exists, and attaches every listener before any connect; the
     * listener keeps context for notifications and tick updates.
     */
    private fun initSocket(context: Context) {
        if (socket == null) {
            try {
                socket = IO.socket(APP_SOCKET_CONNECTION)
                userId = getUserInfo()!!.id
                // All server traffic comes under this one event name, and the payload's eventName
                // selects the case.
                socket!!.on("VideoClient", Emitter.Listener { args ->
                    val jsonres = args[0] as JSONObject
                    // Chat events are handled here unless the client is the chat screen (the
                    // InsertChatCallBack), which handles them itself.
                    if (connection !is InsertChatCallBack) {
                        try {
                            // If eventName is missing, the JSONException is printed and the event
                            // still reaches the client below.
                            val eventName = jsonres.getString("eventName")
                            if (eventName.equals("Chatting", ignoreCase = true)){

                                val data = jsonres.getJSONObject("data")
                                // Only messages addressed to this user are notified, ticked and
                                // stored here; chats for anyone else fall through to the client.
                                if (data.getString("OtherUserId").equals(userId, ignoreCase = true)) {
                                    val notModel = RanNotModel()

                                    // Stays 1 when randomDataVideoChat is null; otherwise the
                                    // total comes from getTotalUnreadMsg.
                                    var count: Int = 1
                                    if (randomDataVideoChat != null) {
                                        count = getTotalUnreadMsg()
                                    }
                                    notModel.json = data
                                    notModel.numberOfMessage = count

                                    val user = jsonres.getString("userObj")
                                    notModel.user = jsonToModelClass(
                                        user,
                                        Userallinfo::class.java
                                    )
                                    notModel.type = 2

                                    val notificationUtils = RanNotificationUtils(context)
                                    // A tap opens the app with the sender as otherUserData, for its chat screen.
                                    val open = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
                                    // A tap on the notification opens the app with the sender's
                                    // raw JSON and a from-notification flag, falling back to an
                                    // empty Intent when there is no launch intent.
                                    notificationUtils.showNotificationMessage(notModel, open.putExtra("otherUserData", user).putExtra("isFromNotification", true))
                                    notificationUtils.playNotificationSound()

                                    val jsonObjectTick = JSONObject()
                                    if (data.getInt("type") ==
                                        ChatMessageType.IMAGE.ordinal) {
                                        // Image messages carry raw bytes under byte; these are
                                        // written to a file first.
                                        val byteObject = jsonres["byte"] as ByteArray
                                        val imagePath =
                                            WriteFile(byteObject)
                                        // An image that could not be saved keeps the text it came with.
                                        if (imagePath != null) {
                                            // The stored text becomes the bare file name, so a
                                            // path of /a/b/c.jpg gives c.jpg.
                                            val lastIndexOf = imagePath.lastIndexOf("/")
                                            data.put(
                                                "text",
                                                imagePath.substring(lastIndexOf + 1)
                                            )
                                        }
                                    }
                                    // Builds the delivery tick for the sender: it echoes the
                                    // message's uniqueID and names the sender's userId as
                                    // OtherUserId, because from this side the sender is the other
                                    // party.
                                    jsonObjectTick.put(
                                        "eventName",
                                        "TickUpdate"
                                    )
                                    jsonObjectTick.put("userId", userId)
                                    jsonObjectTick.put(
                                        "app_secret",
                                        APP_SECRET_VALUE
                                    )
                                    jsonObjectTick.put(
                                        "tickType",
                                        2
                                    )
                                    jsonObjectTick.put(
                                        "package_name",
                                        VCallApp.APP_PACKAGE_NAME
                                    )
                                    jsonObjectTick.put(
                                        "uniqueID",
                                        data.getString("uniqueID")
                                    )
                                    jsonObjectTick.put(
                                        "OtherUserId",
                                        data.getString("userId")
                                    )
                                    // The tick goes out before the message is stored locally with
                                    // the same tick type.
                                    socket!!.emit("ChatServer", jsonObjectTick)
                                    insertChatWithTick(jsonres, 2)
                                    // The client here is not the chat screen but still gets the
                                    // message; thread and state exceptions from it are swallowed
                                    // so that the message counts as handled.
                                    connection?.let {
                                        try {
                                            it.call(jsonres)
                                        } catch (r: WrongThreadException) {
                                        } catch (r: IllegalStateException) {
                                        }
                                    }
                                    // Returning keeps this chat from reaching the client a second
                                    // time through the fallback at the end.
                                    return@Listener
                                }

                            }else if (eventName.equals("TickUpdate", ignoreCase = true)) {

                                // A TickUpdate is relayed back to the server as UpdateReceiverTick
                                // and then applied locally.
                                val jsonObjectTickNew = JSONObject()
                                jsonObjectTickNew.put(
                                    "eventName",
                                    "UpdateReceiverTick"
                                )
                                jsonObjectTickNew.put(
                                    "app_secret",
                                    APP_SECRET_VALUE
                                )
                                // The data is reparsed into a new object, so the outgoing message
                                // does not share the incoming JSONObject.
                                jsonObjectTickNew.put(
                                    "data",
                                    JSONObject(jsonres.getJSONObject("data").toString())
                                )
                                jsonObjectTickNew.put(
                                    "package_name",
                                    VCallApp.APP_PACKAGE_NAME
                                )
                                socket!!.emit("ChatServer", jsonObjectTickNew)

                                val data = jsonres.getJSONObject("data")
                                updateTickChat(data, context)
                                return@Listener

                            } else if (eventName.equals("TickUpdatePersonal", ignoreCase = true)) {
                                // Personal and receiver tick events only update stored ticks and
                                // send no reply.
                                val data = jsonres.getJSONObject("data")
                                updateTickChat(data, context)
                                return@Listener
                            } else if (eventName.equals("UpdateReceiverTick", ignoreCase = true)) {
                                val data = jsonres.getJSONObject("data")
                                updateTickChat(data, context)
                                return@Listener
                            }

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    // Reached for unmatched event names, for chats meant for another user, and for
                    // every event while the client is the chat screen.
                    if (connection != null) {
                        connection!!.call(jsonres)
                    }
                })

                // Reconnecting, disconnect and timeout events are ignored; only connect triggers
                // work.
                socket!!.on("reconnecting") { args -> }
                socket!!.on("disconnect") { args -> }
                socket!!.on("connect_timeout") { args -> }
                // Every connect, including a reconnect, asks the current client to reload its
                // chat.
                socket!!.on("connect") { args ->
                    connection?.getChat()
                }

            } catch (e: URISyntaxException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Acts only while connected: it sends unbinduser on videocall and then disconnects, keeping
     * the socket object so that socketConnect can reuse it.
     */
    fun disConnectSocket() {
        if (null != socket) {
            if (socket?.connected() == true) {
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("eventName", "unbinduser")
                    socket!!.emit("videocall", jsonObject)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                socket!!.disconnect()
            }
        }
    }

    /**
     * Does nothing before socketConnect has created the socket; otherwise it starts a connect if
     * needed and emits at once, without waiting for the connect to finish.
     */
    fun emitMessage(event: String?, json: JSONObject?) {
        if (socket != null) {
            if (socket?.connected() == false) {
                socket?.connect()
            }
            try {
                // Errors from emitting, including OutOfMemoryError, are printed and dropped, so a
                // caller cannot tell whether the message was sent.
                socket?.emit(event, json)
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Takes any value but registers it only if it is a RanSocketConnect; anything else is ignored,
     * and the current client stays.
     */
    fun <T> registerClient(clientCallBack: T) {
        if (clientCallBack is RanSocketConnect) {
            connection = clientCallBack
        }
    }

    /**
     * Clears the client only when the given one is current, so a screen that leaves after another
     * has registered does not unregister it.
     */
    fun unRegisterClient(socketConnection: RanSocketConnect) {
        if (socketConnection == connection) connection = null
    }

    /**
     * Creates the socket on first use. If it is already connected, it asks the client for chat at
     * once; otherwise it connects and leaves getChat to the connect listener.
     */
    fun socketConnect(context: Context) {
        if (socket == null) {
            initSocket(context)
        }
        if (socket?.connected() == true) {
            connection?.getChat()
        } else {
            socket?.connect()
        }
    }

}
