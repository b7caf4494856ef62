/*
 * Drives the chat list, one-to-one chat, chat notifications, call history, reporting and block
 * list under Robolectric against the local server that Host.startServer runs, while a Peer plays
 * the other user over its own socket.io connection. setUp has to run in its order: statics reset,
 * server started, shadow network marked validated, both Room databases opened, a guest stored, the
 * config task run until NODE_CONNECTION is filled, and only then the guest registered over HTTP
 * and the Peer made. Each test then pumps the main looper through Host.waitFor while socket and
 * HTTP threads post their results. It checks three things: what the screens show, the rows in
 * subMessageDataDao, and the server's own answers to post.
 */
package com.ralnelor.adrandomvideocall

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.elrevan.callinglivetalk.APP_SOCKET_CONNECTION
import com.elrevan.callinglivetalk.NODE_CONNECTION
import com.elrevan.callinglivetalk.database.getInstance
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.database.setUserInfo
import com.elrevan.callinglivetalk.database.table.Userallinfo
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct
import com.ralnelor.adrandomvideocall.mmActivity.mm_RandomChat
import com.ralnelor.adrandomvideocall.mmActivity.mm_SubAct
import com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_RoomDataBase
import com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_entity.mm_LogUser
import com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_entity.mm_UserBlockDetail
import com.ralnelor.adrandomvideocall.mmModel.mm_OtherGuest
import com.ralnelor.adrandomvideocall.mmfragments.mm_ChatFragment
import com.ralnelor.adrandomvideocall.mmjob.mm_RandomConfigTask
import com.ralnelor.adrandomvideocall.mmjob.mm_UnblockDataTask
import com.ralnelor.adrandomvideocall.mmutils.ranRoomDataBase
import io.socket.client.IO
import io.socket.client.Socket
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Jobs J10–J15 (chat list, 1:1 chat, chat notifications, history, reports, block list) on the real screens against
 * the server replacement; a second socket.io client plays the other user.
 */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    /**
     * A getter, not a stored value, so every use reads the current Robolectric application through
     * Host.app.
     */
    private val app get() = Host.app
    /**
     * A fresh random id for each test instance, so server records keyed by user id can't collide
     * between tests.
     */
    private val me = "me-" + UUID.randomUUID().toString().take(8)
    /**
     * Built last in setUp because Peer's init posts to the server, which must be up and configured
     * first.
     */
    private lateinit var peer: Peer

    @Before
    fun setUp() {
        // Clears the app's statics first, so databases and the socket left by an earlier test's
        // application are not reused.
        Host.resetStatics()
        Host.startServer()
        // Marks the active shadow network as having INTERNET and VALIDATED; with neither,
        // MainScreenJobsTest shows the app refusing network work with a toast.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // Opens both databases; the next line dereferences ranRoomDataBase with !!, so it relies
        // on this call having set it.
        getInstance(app)
        mm_RoomDataBase.getInstance(app)
        // A signed-up guest, as sign-up stores it in both databases, and the server addresses from the config chain.
        ranRoomDataBase!!.loggedUserDao().insertUser(mm_LogUser(me, "t", "Me", 0, "", 0, 0, "", 0))
        setUserInfo(Userallinfo().apply { id = me; name = "Me"; type = 0 })
        // onRun runs the config task on the test thread, but NODE_CONNECTION is filled by work it
        // posts, so the wait below allows up to 15 s.
        mm_RandomConfigTask(true).onRun()
        assertTrue(Host.waitFor(15000) { NODE_CONNECTION.isNotEmpty() })
        // Registers this user on the server only now, because post builds its URL from
        // APP_SOCKET_CONNECTION, which the config chain supplies.
        post(JSONObject().put("eventName", "UserRegistered").put("userId", me).put("Name", "Me"))
        peer = Peer("Peer " + UUID.randomUUID().toString().take(4))
    }

    @After
    fun tearDown() {
        // The isInitialized guard keeps tearDown from throwing when setUp failed before the Peer
        // was made.
        if (::peer.isInitialized) peer.socket.disconnect()
        // Clearing statics again also disconnects the app's own socket handler, so no connection
        // outlives the test.
        Host.resetStatics()
    }

    /**
     * Every server action the tests use goes through this one endpoint, chosen by the body's
     * eventName; the call blocks the test thread and parses the reply, so a body that is not JSON
     * throws.
     */
    private fun post(body: JSONObject): JSONObject {
        val req = Request.Builder().url(APP_SOCKET_CONNECTION + "user/")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        // use closes the response once the body string has been read.
        return OkHttpClient().newCall(req).execute().use { JSONObject(it.body!!.string()) }
    }

    /** The other user: registered on the server, online on the socket, keeping every VideoClient event it gets. */
    inner class Peer(val name: String) {
        /**
         * The "p-" prefix keeps the peer's id apart from the "me-" ids.
         */
        val id = "p-" + UUID.randomUUID().toString().take(8)
        /**
         * Copy-on-write because socket.io's event thread adds entries while the test thread scans
         * them in await.
         */
        val got = CopyOnWriteArrayList<JSONObject>()
        /**
         * forceNew gives the peer its own socket.io Manager instead of sharing one with the app's
         * socket to the same address.
         */
        val socket: Socket = IO.socket(APP_SOCKET_CONNECTION, IO.Options().apply { forceNew = true })

        init {
            // The peer is registered over HTTP first, so the server knows its name before any
            // socket message.
            post(JSONObject().put("eventName", "UserRegistered").put("userId", id).put("Name", name))
            // Only a first argument that is a JSONObject is kept; any other payload is dropped.
            socket.on("VideoClient") { a -> (a.getOrNull(0) as? JSONObject)?.let { got.add(it) } }
            // The listener is attached before connect so no VideoClient event is missed; emits
            // made before the connection opens are buffered by the client.
            socket.connect()
            // UserStatus binds this socket to the peer's id on the server, which is what lets
            // messages addressed to the peer reach it.
            emit(JSONObject().put("eventName", "UserStatus").put("userId", id))
        }

        fun emit(m: JSONObject) {
            // All peer traffic uses the single "ChatServer" event; the eventName inside the
            // payload selects the server action.
            socket.emit("ChatServer", m)
        }

        /**
         * Sends a Chatting message from the peer to this test's user and returns its uniqueID, so
         * the test can find the stored row with getChatByUniqueId.
         */
        fun say(text: String, bytes: ByteArray? = null): String {
            val unique = UUID.randomUUID().toString()
            // The timestamp is formatted in UTC as yyyy-MM-dd HH:mm:ss regardless of the JVM's
            // zone.
            val utc = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            // userObj is sent as a JSON string, not a nested object; type is 1 when bytes are
            // given, else 0, and tickType starts at -1.
            emit(JSONObject().put("eventName", "Chatting").put("userObj", JSONObject().put("userId", id).put("Name", name).toString())
                .put("data", JSONObject().put("userId", id).put("OtherUserId", me).put("uniqueID", unique).put("text", text)
                    .put("type", if (bytes == null) 0 else 1).put("tickType", -1).put("timestamp", utc.format(Date())))
                .putOpt("byte", bytes))
            // putOpt above leaves out "byte" entirely when bytes is null.
            return unique
        }

        /**
         * Polls for up to Host.waitFor's default 10 s and returns the first matching event; got is
         * never cleared, so an event that arrived earlier in the test also counts.
         */
        fun await(event: String, match: (JSONObject) -> Boolean = { true }): JSONObject {
            val pick = { got.firstOrNull { it.optString("eventName") == event && match(it) } }
            // A timeout fails the test here with the event name rather than returning null.
            assertTrue("peer got no $event", Host.waitFor { pick() != null })
            return pick()!!
        }

        /** Waits until the server has this user's socket bound (the presence it broadcasts). */
        fun awaitOnline(user: String) = await("IsOnline") { it.optString("OtherUserId") == user && it.optInt("status") == 1 }
    }

    /** A call of [seconds] the server relayed between the two users, as History will list it. */
    private fun relayedCall(seconds: Int) {
        // The peer sends an offer naming this user and then hangs up with the duration, so the
        // server records one call between them.
        peer.emit(JSONObject().put("eventName", "JoinRoom").put("r_userId", peer.id).put("s_userId", me).put("type", "offer").put("sdp", "-"))
        peer.emit(JSONObject().put("eventName", "hangup").put("userId", peer.id).put("OtherUserId", me).put("duration", seconds))
        // optJSONObject(0) and the safe call keep polling on an empty history instead of throwing,
        // until the first entry carries the given duration.
        assertTrue(Host.waitFor { post(JSONObject().put("eventName", "History").put("id", me)).getJSONArray("data").optJSONObject(0)?.optInt("duration") == seconds })
    }

    /**
     * setup() takes the activity through create, start and resume before it is returned.
     */
    private fun main(): mm_MainAct = Host.launch<mm_MainAct>(Intent(app, mm_MainAct::class.java)).get()

    /**
     * Returns the controller, not the activity, so a test can pause and resume the chat; the peer
     * travels as a serializable mm_OtherGuest under "otherUserModel".
     */
    private fun chatController() = Host.launch<mm_RandomChat>(Intent(app, mm_RandomChat::class.java)
        .putExtra("otherUserModel", mm_OtherGuest().apply { userId = peer.id; Name = peer.name }))

    private fun chat(): mm_RandomChat = chatController().get()

    /**
     * Clicks a bottom tab, waits for the navController to reach dest, and returns the first child
     * fragment of the nav host.
     */
    private fun tabFragment(main: mm_MainAct, tab: Int, dest: Int): Fragment {
        main.findViewById<View>(tab).performClick()
        assertTrue(Host.waitFor { main.navController!!.currentDestination!!.id == dest })
        return main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_dashboard)!!.childFragmentManager.fragments[0]
    }

    /**
     * Joining with "|" lets assertions check order, e.g. "Peer ab12|hello from the list" for a
     * name row followed by its message.
     */
    private fun texts(v: View) = Host.texts(v).joinToString("|")

    /**
     * A notification without a title yields the string "null" here, because Kotlin's toString on a
     * null CharSequence returns that.
     */
    private fun notificationTitles(): List<String> = shadowOf(app.getSystemService(NotificationManager::class.java))
        .allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() }

    /** [list] laid out on a canvas large enough for every row. */
    private fun laidOut(list: RecyclerView): RecyclerView {
        // An exact 20000 px spec makes the RecyclerView bind every row; without this layout
        // findViewHolderForAdapterPosition returns null for rows never laid out.
        val big = View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY)
        list.measure(big, big)
        list.layout(0, 0, 20000, 20000)
        return list
    }

    /**
     * The !! fails the test when no holder exists at pos.
     */
    private fun row(list: RecyclerView, pos: Int): View = laidOut(list).findViewHolderForAdapterPosition(pos)!!.itemView

    @Test
    fun j10_chatTabListsLiveUsersAndOpensAStoredConversation() {
        val main = main()
        // Waiting for the server to report this user online ensures the peer's message has a bound
        // socket to reach.
        peer.awaitOnline(me)
        peer.say("hello from the list")
        // The conversation must be stored before the tab is opened, since the list is read from
        // messageDataDao.
        assertTrue(Host.waitFor { randomDataVideoChat!!.messageDataDao().getUser().isNotEmpty() })
        val frag = tabFragment(main, R.id.chathome, R.id.nav_chat) as mm_ChatFragment
        val root = frag.requireView()
        val list = root.findViewById<RecyclerView>(R.id.rvList)
        // The live list shows users the server reports online, here the peer.
        assertTrue(Host.waitFor { texts(laidOut(root.findViewById(R.id.rvLiveList))).contains(peer.name) })
        // The stored conversation row renders as the peer's name followed by the last message.
        assertTrue(Host.waitFor { texts(laidOut(list)).startsWith("${peer.name}|hello from the list") })
        // The adapter is kept so a reload can be detected by identity: a reload installs a new
        // adapter object.
        val before = list.adapter
        row(list, 0).performClick()
        // The chat is started for a result, so it is recorded as a for-result start on the
        // activity.
        val opened = shadowOf(main).nextStartedActivityForResult
        assertEquals(mm_RandomChat::class.java.name, opened.intent.component!!.className)
        assertEquals(peer.id, (opened.intent.getSerializableExtra("otherUserModel") as mm_OtherGuest).userId)
        // Returning RESULT_OK delivers the result to the fragment's request 104, which replaces
        // the list's adapter.
        shadowOf(main).receiveResult(opened.intent, Activity.RESULT_OK, null)
        assertTrue("request 104 reloads the list", Host.waitFor { list.adapter !== before && list.adapter != null })
        // Two refreshes back to back each show their own list: one row per stored conversation. The looper runs one task
        // at a time so both lists are seen.
        repeat(2) { frag.onActivityResult(104, Activity.RESULT_OK, null) }
        // The loop runs one main-looper task at a time and records each new adapter, stopping
        // after two reloads or 10 s; draining the looper at once would show only the last one.
        val looper = shadowOf(Looper.getMainLooper())
        val shown = mutableListOf(list.adapter)
        val end = System.currentTimeMillis() + 10000
        while (shown.size < 3 && System.currentTimeMillis() < end) {
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
            if (list.adapter !== shown.last()) shown.add(list.adapter)
        }
        val rows = randomDataVideoChat!!.messageDataDao().getUser().size
        // With one stored conversation, both reloads must report an itemCount of 1, i.e. [1, 1],
        // not a list that grew from the first load.
        assertEquals(listOf(rows, rows), shown.drop(1).map { it!!.itemCount })
    }

    @Test
    fun j11_chatSendsToTheOtherUserAndShowsAndStoresWhatComesBack() {
        // The controller is kept for the pause and resume steps at the end.
        val ctl = chatController()
        val chat = ctl.get()
        peer.awaitOnline(me)
        // The online indicator appears only after the server's presence for the peer reaches the
        // chat.
        assertTrue("online dot", Host.waitFor { chat.findViewById<View>(R.id.tvOnline).visibility == View.VISIBLE })
        val send = chat.findViewById<View>(R.id.ivSend)
        // Typing enables send and makes the app emit userTyping with is_typing 1, which the peer
        // waits for below.
        chat.findViewById<EditText>(R.id.etChat).setText("hi peer")
        assertTrue(send.isEnabled)
        peer.await("userTyping") { it.getJSONObject("data").getInt("is_typing") == 1 }
        send.performClick()
        // The peer receives the message with the uniqueID the app generated; that id is the key
        // into the stored chat rows.
        val sent = peer.await("Chatting") { it.getJSONObject("data").getString("text") == "hi peer" }.getJSONObject("data")
        val stored = randomDataVideoChat!!.subMessageDataDao()
        val mine = sent.getString("uniqueID")
        // Tick 1 is stored once the server acknowledges the sent message.
        assertTrue("server's tick stored", Host.waitFor { stored.getChatByUniqueId(mine).firstOrNull()?.tick == 1 })
        // The peer reports the message read with tickType 3, which the app writes into the same
        // stored row.
        peer.emit(JSONObject().put("eventName", "TickUpdate").put("userId", peer.id).put("OtherUserId", me).put("uniqueID", mine).put("tickType", 3))
        assertTrue("read tick stored", Host.waitFor { stored.getChatByUniqueId(mine)[0].tick == 3 })
        // A reply received with the chat open is stored at tick 3 and a TickUpdate with tickType 3
        // is sent back to the peer.
        val reply = peer.say("hi me")
        assertTrue(Host.waitFor { texts(chat.findViewById(R.id.rvChat)).contains("hi me") })
        assertEquals(3, stored.getChatByUniqueId(reply)[0].tick)
        assertEquals(3, peer.await("TickUpdate") { it.getJSONObject("data").getString("uniqueID") == reply }.getJSONObject("data").getInt("tickType"))
        // Leaving and coming back shows each message once; a message that comes while away is not read yet (tick 2).
        val shown = chat.findViewById<RecyclerView>(R.id.rvChat).adapter!!
        val count = shown.itemCount
        // Pause then resume reloads the chat; the item count must stay the same, so no message is
        // added twice.
        ctl.pause().resume()
        assertEquals(count, shown.itemCount)
        ctl.pause()
        // Sent while the chat is paused, this message is stored at tick 2 instead of 3.
        val away = peer.say("still there?")
        assertTrue(Host.waitFor { stored.getChatByUniqueId(away).isNotEmpty() })
        assertEquals(2, stored.getChatByUniqueId(away)[0].tick)
    }

    @Test
    fun j12_messageWithNoChatOpenIsStoredNotifiedAndOpensItsChat() {
        // Only the main screen is open, so no chat is in the foreground for the incoming message.
        main()
        peer.awaitOnline(me)
        val unique = peer.say("are you there")
        val notes = { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications }
        // Notification text is the sender's name, a colon, then the message text, with no space.
        val text = "${peer.name}:are you there"
        assertTrue(Host.waitFor { notes().any { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() == text } })
        val note = notes().first { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() == text }
        val stored = randomDataVideoChat!!.subMessageDataDao()
        // With no chat open the message is stored at tick 2, and the same tick 2 is reported back
        // to the peer.
        assertTrue(Host.waitFor { stored.getChatByUniqueId(unique).firstOrNull()?.tick == 2 })
        assertEquals(2, peer.await("TickUpdate") { it.getJSONObject("data").getString("uniqueID") == unique }.getJSONObject("data").getInt("tickType"))
        // An image that can't be saved (no videochat folder can be made) keeps the text it came with.
        File(Environment.getExternalStorageDirectory(), "videochat").writeText("")
        // Passing bytes makes this a type 1 message; the check below reads the stored JSON's text
        // field.
        val image = peer.say("photo.png", byteArrayOf(1, 2, 3))
        assertTrue(Host.waitFor { stored.getChatByUniqueId(image).isNotEmpty() })
        assertEquals("photo.png", JSONObject(stored.getChatByUniqueId(image)[0].json).getString("text"))
        // A second sender's notification leaves the first one opening the first sender's chat.
        val second = Peer("Second " + UUID.randomUUID().toString().take(4))
        second.say("me too")
        assertTrue(Host.waitFor { notes().any { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() == "${second.name}:me too" } })
        second.socket.disconnect()
        // The tap starts the app, which opens that chat with the peer the intent carries.
        val splash = Host.launch<Activity>(shadowOf(note.contentIntent).savedIntent).get()
        assertTrue(Host.waitFor { splash.isFinishing })
        // Drains every activity the launched one started; single then requires exactly one chat
        // among them.
        val started = generateSequence { shadowOf(splash).nextStartedActivity }.toList()
        val chat = Host.launch<mm_RandomChat>(started.single { it.component!!.className == mm_RandomChat::class.java.name }).get()
        // The chat opens for the first sender even though a second sender's notification came
        // later.
        assertEquals(peer.name, chat.findViewById<TextView>(R.id.tvUserName).text.toString())
        assertTrue(Host.waitFor { texts(chat.findViewById(R.id.rvChat)).contains("are you there") })
    }

    @Test
    fun j13_historyListsTheServersCallsWithDurationAndOpensChat_alsoInsideSubAct() {
        // 75 s is shown as 01:15, i.e. 1 × 60 + 15.
        relayedCall(75)
        val main = main()
        val root = tabFragment(main, R.id.history, R.id.nav_history).requireView()
        // The history row's visible texts are exactly the peer's name and the call length.
        assertTrue(Host.waitFor { texts(laidOut(root.findViewById(R.id.rvHistory))) == "${peer.name}|01:15" })
        // The row's chat icon starts the chat for that call's other user.
        row(root.findViewById(R.id.rvHistory), 0).findViewById<View>(R.id.ivChat).performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(mm_RandomChat::class.java.name, opened.component!!.className)
        assertEquals(peer.id, (opened.getSerializableExtra("otherUserModel") as mm_OtherGuest).userId)
        // Once the peer has reported this user, the row keeps no chat or call.
        post(JSONObject().put("eventName", "report").put("reportBy", peer.id).put("reportTo", me))
        // fragPos 5 opens the history list inside mm_SubAct, which loads it from the server again.
        val sub = Host.launch<mm_SubAct>(Intent(app, mm_SubAct::class.java).putExtra("fragPos", 5)).get()
        val list = sub.findViewById<RecyclerView>(R.id.rvHistory)
        assertTrue(Host.waitFor { texts(laidOut(list)) == "${peer.name}|01:15" })
        val row = row(list, 0)
        // A row whose other user has reported this user hides both its chat and call buttons.
        assertEquals(View.GONE, row.findViewById<View>(R.id.ivChat).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.ivCall).visibility)
    }

    @Test
    fun j14_reportFromChatNeedsAReasonReachesTheServerAndNotifiesTheBlock() {
        val chat = chat()
        // Opens the report dialog for the chat's other user.
        chat.findViewById<View>(R.id.reportchat).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val submit = dialog.findViewById<View>(com.elrevan.callinglivetalk.R.id.submitBtn)
        // Submitting with no radio chosen only shows a toast and sends nothing.
        submit.performClick()
        assertEquals("Select reason.", ShadowToast.getTextOfLatestToast())
        // The label of the radio clicked is kept, because it is the reason that must reach the
        // server.
        val reason = dialog.findViewById<RadioButton>(com.elrevan.callinglivetalk.R.id.radio2).apply { performClick() }.text.toString()
        submit.performClick()
        // A successful report posts a notification titled with the peer's name and " successfully
        // Block.".
        assertTrue(Host.waitFor { notificationTitles().contains("${peer.name} successfully Block.") })
        // The server's block list for this user now holds the peer as report_to with the chosen
        // reason.
        val blocks = post(JSONObject().put("eventName", "blockList").put("id", me)).getJSONArray("data")
        assertEquals(peer.id, blocks.getJSONObject(0).getString("report_to"))
        assertEquals(reason, blocks.getJSONObject(0).getString("reason"))
    }

    @Test
    fun j15_reportedUserOnTheBlockListIsGoneAfterUnblock() {
        // The block is made directly on the server, with the fields the block list row shows.
        post(JSONObject().put("eventName", "report").put("reportBy", me).put("reportTo", peer.id).put("reason", "Spam")
            .put("gender", "0").put("profile", "").put("name", peer.name))
        val main = main()
        val profile = tabFragment(main, R.id.profile, R.id.nav_profile).requireView()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the button's 600 ms debounce from boot
        profile.findViewById<View>(R.id.blockuser).performClick()
        // The profile's block-user button starts mm_SubAct; fragPos 2 selects the block list.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(2, intent.getIntExtra("fragPos", 0))
        val sub = Host.launch<mm_SubAct>(intent).get()
        val list = sub.findViewById<RecyclerView>(R.id.rvList)
        // The row shows the blocked user's name followed by the reason.
        assertTrue(Host.waitFor { texts(laidOut(list)).contains("${peer.name}|Spam") })
        row(list, 0).findViewById<View>(R.id.ivUnblock).performClick()
        // A successful unblock posts a notification titled with the name and " successfully
        // Unblock.".
        assertTrue(Host.waitFor { notificationTitles().contains("${peer.name} successfully Unblock.") })
        // The unblock must clear all three: the server's list, the local Room table and the
        // visible row.
        assertEquals(0, post(JSONObject().put("eventName", "blockList").put("id", me)).getJSONArray("data").length())
        assertTrue(ranRoomDataBase!!.userBlockDetailDao().blockUser.isEmpty())
        assertFalse(texts(laidOut(list)).contains(peer.name))
    }

    /** A live-list answer that comes after the main screen is gone is dropped without a crash. */
    @Test
    fun liveListAnsweredAfterTheMainScreenIsGoneIsDropped() {
        // The controller is kept to drive the lifecycle by hand down to destroy.
        val ctl = Host.launch<mm_MainAct>(Intent(app, mm_MainAct::class.java))
        val main = ctl.get()
        main.findViewById<View>(R.id.chathome).performClick()
        ctl.pause() // the chat tab is made here and asks for the live list; no answer is delivered before destroy
        val frag = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_dashboard)!!.childFragmentManager.fragments[0]
        val progress = (frag as mm_ChatFragment).requireView().findViewById<View>(R.id.progressBarlive)
        ctl.stop().destroy()
        // waitFor pumps the looper so the late live-list answer arrives after destroy; the test
        // passes only if handling it throws nothing and the progress view ends up GONE.
        assertTrue(Host.waitFor { progress.visibility == View.GONE })
    }

    /** The send button takes trimmed text of 1..999 characters. */
    @Test
    fun sendIsEnabledForOneTo999Characters() {
        val chat = chat()
        val et = chat.findViewById<EditText>(R.id.etChat)
        val send = chat.findViewById<View>(R.id.ivSend)
        // Cases: "   " trims to empty so send is off; 999 characters on; 1000 off; " a " trims to
        // 1 character, so on. The assertion message is the raw length.
        for ((text, enabled) in listOf("   " to false, "a".repeat(999) to true, "a".repeat(1000) to false, " a " to true)) {
            et.setText(text)
            assertEquals(text.length.toString(), enabled, send.isEnabled)
        }
    }

    /** Each of the history report dialog's radios sends the reason it shows. */
    @Test
    fun historyReportSendsTheReasonItsRadioShows() {
        // A 5-second relayed call gives the history row the report button needs.
        relayedCall(5)
        val sub = Host.launch<mm_SubAct>(Intent(app, mm_SubAct::class.java).putExtra("fragPos", 5)).get()
        val list = sub.findViewById<RecyclerView>(R.id.rvHistory)
        assertTrue(Host.waitFor { texts(laidOut(list)).contains(peer.name) })
        // Each radio is tried in turn on the same row, every pass opening a fresh dialog.
        for (radio in listOf(com.elrevan.callinglivetalk.R.id.radio1, com.elrevan.callinglivetalk.R.id.radio2, com.elrevan.callinglivetalk.R.id.radio3)) {
            row(list, 0).findViewById<View>(R.id.reportUser).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            val shown = dialog.findViewById<RadioButton>(radio).apply { performClick() }.text.toString()
            dialog.findViewById<View>(com.elrevan.callinglivetalk.R.id.submitBtn).performClick()
            // Only the first entry of the server's block list is read, so each pass waits until it
            // carries that radio's label.
            assertTrue(shown, Host.waitFor {
                post(JSONObject().put("eventName", "blockList").put("id", me)).getJSONArray("data").optJSONObject(0)?.optString("reason") == shown
            })
        }
    }

    /** An unblock the server does not know leaves the local row and posts nothing. */
    @Test
    fun unblockRefusedByTheServerKeepsTheRow() {
        val blocks = ranRoomDataBase!!.userBlockDetailDao()
        // The block exists only in Room; the server has no matching record.
        blocks.insertBlockUser(mm_UserBlockDetail("b1", me, peer.id, "Spam", "0", "", peer.name, "now"))
        // onRun runs the unblock on the test thread, so the results below can be checked without
        // waiting.
        mm_UnblockDataTask(peer.id, me, peer.name).onRun()
        // The server refuses, so the local row stays and no notification is posted.
        assertEquals(1, blocks.blockUser.size)
        assertTrue(notificationTitles().isEmpty())
    }
}
