/*
 * Runs the call flows end to end against the server replacement. Each test resets statics, starts
 * the server, points the socket URL at it, marks the network validated, grants permissions, adds a
 * front camera and stores this user in both databases. Peer objects act as the other user over
 * their own socket.io connections. Tests open screens, tap views, and wait both on screen state
 * and on the events peers received. The peer sockets are closed after every test.
 */
package com.ralnelor.adrandomvideocall

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.hardware.Camera
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import com.elrevan.callinglivetalk.APP_SOCKET_CONNECTION
import com.elrevan.callinglivetalk.BYPUSH
import com.elrevan.callinglivetalk.R as CR
import com.elrevan.callinglivetalk.activity.RanFakeCallActivity
import com.elrevan.callinglivetalk.database.getIceServer
import com.elrevan.callinglivetalk.database.getInstance
import com.elrevan.callinglivetalk.database.setUserInfo
import com.elrevan.callinglivetalk.database.table.RanAppConfigSet
import com.elrevan.callinglivetalk.database.table.Userallinfo
import com.elrevan.callinglivetalk.model.getStatus
import com.elrevan.callinglivetalk.permissionsRequiredS
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct
import com.ralnelor.adrandomvideocall.mmActivity.mm_RandomChat
import com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_RoomDataBase
import com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_entity.mm_LogUser
import com.ralnelor.adrandomvideocall.mmModel.mm_OtherGuest
import com.ralnelor.adrandomvideocall.mmfragments.mm_ReCallFrag
import com.ralnelor.adrandomvideocall.mmutils.FIELD_APP_SOCKET_CONNECTION
import com.ralnelor.adrandomvideocall.mmutils.IS_PRIVACY_POLICY
import com.ralnelor.adrandomvideocall.mmutils.SHARED_PREFERENCE_NAME
import com.ralnelor.adrandomvideocall.mmutils.mm_MessagingService
import com.ralnelor.adrandomvideocall.mmutils.ranRoomDataBase
import com.google.firebase.messaging.RemoteMessage
import io.socket.client.IO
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.AppServer
import java.net.URL
import java.time.Duration
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/** An offer or answer as the call screen's peer connection writes one: an audio and a video track of stream ARDAMS. */
private const val SDP = "v=0\r\no=- 1 1 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=mid:0\r\n" +
    "a=msid:ARDAMS 101\r\nm=video 9 UDP/TLS/RTP/SAVPF 96\r\na=mid:1\r\na=msid:ARDAMS 100\r\n"

/** Jobs J7, J8, J9, J22, J14 (random call, recall, direct call and answering it, report from a call) and the rules of the call screen. */
@RunWith(RobolectricTestRunner::class)
class CallJobsTest {
    private val app get() = Host.app
    /**
     * A fresh id per test, so nothing the server kept from an earlier test matches this user.
     */
    private val me = "me-" + UUID.randomUUID()
    /**
     * Read through AppServer.start on every use, at the settings port; only its baseUrl is taken.
     */
    private val server get() = AppServer.start(AppServer.settingPort())
    /**
     * Every Peer adds itself here so tearDown can disconnect it.
     */
    private val peers = ArrayList<Peer>()

    /**
     * The other user: a second socket.io client that does what the app's own call screen does — told of a match
     * (RandomCall) it offers (JoinRoom), offered (JoinRoom) it answers (CallSetup), and it sends a candidate once
     * it knows the other socket. A peer that does not answer only listens.
     */
    private inner class Peer(private val answers: Boolean = true) {
        val id = "peer-" + UUID.randomUUID()
        // Built from the id's last four characters; tests compare the call screen's name field
        // against it.
        val name = "Peer " + id.takeLast(4)
        // Socket callbacks add to this from the client's own thread while the test thread reads
        // it, hence a copy-on-write list.
        private val got = CopyOnWriteArrayList<JSONObject>()
        // forceNew gives each peer a separate connection, so two peers in one test are two users
        // to the server.
        private val socket = IO.socket(server.baseUrl, IO.Options().apply { forceNew = true })

        init {
            peers.add(this)
            // Every server message arrives as "VideoClient" with an eventName. It is recorded
            // before any reply, so a peer that does not answer still logs what it was sent.
            socket.on("VideoClient") { a ->
                val m = a[0] as JSONObject
                got.add(m)
                if (!answers) return@on
                // Offered after a match: JoinRoom names the matched user as sender and itself as
                // receiver. Offered itself: it replies with a CallSetup answer.
                when (m.getString("eventName")) {
                    "RandomCall" -> emit("JoinRoom", JSONObject().put("s_userId", m.getString("userId")).put("r_userId", id)
                        .put("userObj", obj()).put("IsRandom", true).put("type", "offer").put("sdp", SDP))
                    "JoinRoom" -> emit("CallSetup", JSONObject().put("s_userId", id).put("r_userId", m.getString("r_userId"))
                        .put("type", "answer").put("sdp", SDP))
                }
                // Whenever a message names the other socket, whatever its event, a host candidate
                // is sent to that socket.
                if (m.has("OtherSocketId")) emit("candidate", JSONObject().put("id", "0").put("label", 0)
                    .put("candidate", "candidate:1 1 udp 2122260223 127.0.0.1 50000 typ host").put("socketId", m.getString("OtherSocketId")))
            }
            socket.connect()
        }

        fun obj(): JSONObject = JSONObject().put("Gender", 1).put("Name", name).put("Profile", "").put("type", 0).put("userId", id)
        // Adds eventName into the given object, which is changed in place, and sends it as
        // "VideoServer".
        fun emit(event: String, json: JSONObject) { socket.emit("VideoServer", json.put("eventName", event)) }
        fun has(event: String, cond: (JSONObject) -> Boolean = { true }) = got.any { it.getString("eventName") == event && cond(it) }

        /** Waits until the server has handled all this peer sent: it answers an IsOnline asked last. */
        fun ping() {
            emit("IsOnline", JSONObject().put("userId", id))
            assertTrue(Host.waitFor { has("IsOnline") { it.getString("OtherUserId") == id } })
            // The reply is removed so that a later ping, or a test's own IsOnline check, sees only
            // new replies.
            got.removeIf { it.getString("eventName") == "IsOnline" && it.getString("OtherUserId") == id }
        }

        fun send(event: String) {
            // Every event sent this way carries status 3 and this peer's user object, and returns
            // only after the server has handled it.
            emit(event, JSONObject().put("userId", id).put("userObj", obj()).put("status", 3))
            ping()
        }

        fun leave() { socket.disconnect() }
    }

    @Before
    fun setUp() {
        Host.resetStatics()
        Host.startServer()
        // Set before any screen opens, so the app's socket goes to the local server.
        APP_SOCKET_CONNECTION = server.baseUrl
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        shadowOf(app).grantPermissions(*permissionsRequiredS)
        // A front camera is registered so the call screen can open one under Robolectric.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        // Both databases are opened before ranRoomDataBase is dereferenced with !! on the next
        // lines.
        getInstance(app)
        mm_RoomDataBase.getInstance(app)
        // The same user id goes into the app database and the call package's user table.
        ranRoomDataBase!!.loggedUserDao().insertUser(mm_LogUser(me, "t", "Me", 0, "", 0, 0, "", 0))
        setUserInfo(Userallinfo().apply { id = me; name = "Me"; type = 0 })
    }

    /**
     * Without disconnecting, peers from this test would stay connected to the server for the next
     * one.
     */
    @After
    fun tearDown() = peers.forEach { it.leave() }

    /**
     * Moves the main looper's clock forward and runs whatever falls due, which drives the app's
     * timers.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun main(): mm_MainAct = Host.launch<mm_MainAct>(Intent(app, mm_MainAct::class.java)).get()

    /** The intent of the activity the app starts next (waiting for it). */
    private fun started(): Intent {
        var intent: Intent? = null
        // nextStartedActivity takes the intent off the queue, so each call returns the following
        // start.
        assertTrue(Host.waitFor { intent = shadowOf(app).nextStartedActivity; intent != null })
        return intent!!
    }

    /**
     * setup runs create, start and resume.
     */
    private fun callScreen(intent: Intent): ActivityController<RanFakeCallActivity> =
        Robolectric.buildActivity(RanFakeCallActivity::class.java, intent).setup()

    private fun random() = Intent(app, RanFakeCallActivity::class.java).putExtra("BYRANDOM", true)

    /**
     * A random call with [peer] that reached CONNECTED. By default the peer waits first, so it offers; with
     * [appOffers] the app is queued first (the peer sees this user come online) and the app makes the offer.
     */
    private fun connected(peer: Peer, appOffers: Boolean = false): ActivityController<RanFakeCallActivity> {
        // By default the peer queues first and offers when the app arrives. With appOffers a ping
        // only confirms the peer is connected; the peer queues after the app has come online, so
        // the app offers.
        if (appOffers) peer.ping() else peer.send("RandomCall")
        val ctl = callScreen(random())
        if (appOffers) {
            assertTrue(Host.waitFor { peer.has("IsOnline") { it.getString("OtherUserId") == me } })
            peer.send("RandomCall")
        }
        // Connected means the peer's name is shown and the call timer is running.
        assertTrue(Host.waitFor { ctl.get().binding!!.tvName.text.toString() == peer.name && ctl.get().IsTimerrunaable })
        return ctl
    }

    @Test
    fun randomCallFromHomeConnectsAndEndsOnTheRecallScreen() {
        // The peer is queued before the tap, so the app's random call is matched at once.
        val peer = Peer().apply { send("RandomCall") }
        val main = main()
        main.findViewById<View>(R.id.ivVideoCall).performClick()
        val intent = started()
        // The ICE servers were fetched and saved before the call screen started.
        assertTrue(getIceServer()!!.data.contains("urls"))
        val call = callScreen(intent).get()
        val b = call.binding!!
        assertTrue(Host.waitFor { b.tvName.text.toString() == peer.name && call.IsTimerrunaable && call.remoteAudioTrack != null })
        assertTrue(Host.waitFor { peer.has("CallSetup") && peer.has("candidate") })
        idle(2500)
        // After 2.5 s of looper time the timer reads one second, in hours:minutes:seconds form.
        assertEquals("00:00:01", b.tvTimer.text.toString())

        val controls = listOf(CR.id.muteBtn, CR.id.voiceBtn, CR.id.cameraBtn).map { call.findViewById<View>(it) }
        assertTrue(controls.all { it.visibility == View.VISIBLE })
        // A tap on the picture slides the controls away, the next one brings them back.
        for (shown in listOf(View.INVISIBLE, View.VISIBLE)) {
            b.remoteGlSurfaceView.performClick()
            idle(500)
            assertEquals(shown, b.callFragmentContainer.visibility)
        }
        call.findViewById<View>(CR.id.muteBtn).performClick()
        // Mute turns off the local audio track; the speaker button turns off the remote audio
        // track.
        assertFalse(call.localAudioTrack!!.enabled())
        call.findViewById<View>(CR.id.voiceBtn).performClick()
        assertFalse(call.remoteAudioTrack!!.enabled())
        call.findViewById<View>(CR.id.cameraBtn).performClick()
        call.findViewById<View>(CR.id.endCall).performClick()
        assertTrue(call.isFinishing)
        assertTrue(Host.waitFor { peer.has("DisContinue") })
        // The call screen's result is handed to main by hand; RESULT_OK is what sends main to the
        // recall destination.
        shadowOf(main).receiveResult(intent, shadowOf(call).resultCode, shadowOf(call).resultIntent)
        assertEquals(Activity.RESULT_OK, shadowOf(call).resultCode)
        assertTrue(Host.waitFor { main.navController!!.currentDestination!!.id == R.id.nav_recall })
    }

    @Test
    fun recallCountsDownToTheNextCallAndTheRecallButtonStartsOneAtOnce() {
        val peer = Peer().apply { send("RandomCall") }
        val main = main()
        main.addFragmentToActivity(mm_ReCallFrag(), true)
        assertTrue(Host.waitFor { main.navController!!.currentDestination!!.id == R.id.nav_recall })
        main.findViewById<View>(R.id.btnCont).performClick()
        // Within 9 s the recall countdown starts a random call by itself and shows the recall
        // button.
        idle(9000)
        assertTrue(started().getBooleanExtra("BYRANDOM", false))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.btnRecalling).visibility)

        main.findViewById<View>(R.id.btnRecalling).performClick()
        callScreen(started())
        // The recall button starts another call at once, and the peer sees a RandomCall from this
        // user.
        assertTrue(Host.waitFor { peer.has("RandomCall") { it.getString("userId") == me } })
    }

    @Test
    fun directCallFromChatRingsTheUserShowsTheAnswerAndEndCallsItOff() {
        // This peer only listens, so the call stays at the request stage.
        val peer = Peer(answers = false).apply { send("UserStatus") }
        val other = mm_OtherGuest().apply { userId = peer.id; Name = peer.name }
        val chat = Host.launch<mm_RandomChat>(Intent(app, mm_RandomChat::class.java).putExtra("otherUserModel", other)).get()
        chat.findViewById<View>(R.id.ivVideoCall).performClick()
        val intent = started()
        // The call intent carries the other user's id and the saved ICE servers.
        assertEquals(peer.id, intent.getStringExtra("USERID"))
        assertEquals(getIceServer()!!.data, intent.getStringExtra("IceServer"))
        val call = callScreen(intent).get()
        assertTrue(Host.waitFor { peer.has("CreateCall") { it.getString("s_userId") == me } })
        // The server's answer Reqstatus 2 ("Sent") shows as the pending-request icon.
        assertTrue(Host.waitFor { call.binding!!.tvStatus.background?.let { shadowOf(it).createdFromResId } == CR.drawable.ic_pending_request_icon })
        call.findViewById<View>(CR.id.endCall).performClick()
        // Ending the call sends hangup with this user as sender.
        assertTrue(Host.waitFor { peer.has("hangup") { it.getString("userId") == me } })
    }

    @Test
    fun directCallToTheUserOnTheMainScreenOpensTheCallScreenThatAnswersIt() {
        val caller = Peer()
        main()
        // The main screen's coming online reaches the peer as IsOnline with status 1, so the
        // caller knows this user can take the call.
        assertTrue(Host.waitFor { caller.has("IsOnline") { it.getString("OtherUserId") == me && it.getInt("status") == 1 } })
        caller.emit("CreateCall", JSONObject().put("s_userId", caller.id).put("r_userId", me).put("userObj", caller.obj()).put("status", 1))
        val call = callScreen(started()).get()
        assertTrue(Host.waitFor { call.binding!!.tvName.text.toString() == caller.name && call.IsTimerrunaable })
        assertTrue(listOf(CR.id.muteBtn, CR.id.voiceBtn, CR.id.cameraBtn).all { call.findViewById<View>(it).visibility == View.VISIBLE })
        caller.emit("hangup", JSONObject().put("userId", caller.id).put("OtherUserId", me))
        // The caller's hangup closes the call screen.
        assertTrue(Host.waitFor { call.isFinishing })
    }

    @Test
    fun callPushForAnOfflineUserOpensTheCallScreenWhoseHangUpSaysSo() {
        // this user used the app before (consent given, socket URL stored), then its process ended
        getInstance(app)!!.AppConfigSettingDao().insertAdsAppSettings(RanAppConfigSet().apply { id = FIELD_APP_SOCKET_CONNECTION; data = server.baseUrl })
        // Stored consent lets the splash go on instead of stopping at the policy screen.
        app.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_PRIVACY_POLICY, true).commit()
        // Statics reset and an empty URL act as a new process: the splash must restore the socket
        // URL from the stored config row.
        Host.resetStatics()
        APP_SOCKET_CONNECTION = ""
        val caller = Peer()
        caller.emit("CreateCall", JSONObject().put("s_userId", caller.id).put("r_userId", me).put("userObj", caller.obj()).put("status", 1))
        // The ping makes sure the server handled CreateCall and kept the push before it is
        // fetched.
        caller.ping()
        // the host stands in for the push service: it hands the kept push to the app's messaging service
        val push = JSONObject(URL(server.baseUrl + "push/" + me).readText())
        // RemoteMessage data is a map of strings, so every JSON value is read as a string.
        val data = push.keys().asSequence().associateWith { push.getString(it) }
        Robolectric.setupService(mm_MessagingService::class.java).onMessageReceived(RemoteMessage.Builder("app").setData(data).build())
        val splash = Host.launch<Activity>(started()).get()
        assertTrue(Host.waitFor { splash.isFinishing })
        // Of all activities the splash started, exactly one must be the call screen.
        val intent = generateSequence { shadowOf(splash).nextStartedActivity }.single { it.component!!.className == RanFakeCallActivity::class.java.name }
        assertTrue(intent.getBooleanExtra(BYPUSH, false))
        val call = callScreen(intent).get()
        assertTrue(Host.waitFor { call.binding!!.tvName.text.toString() == caller.name && call.IsTimerrunaable })
        call.findViewById<View>(CR.id.endCall).performClick()
        // A hangup from a screen opened by a push carries Push true.
        assertTrue(Host.waitFor { caller.has("hangup") { it.optBoolean("Push") } })
    }

    @Test
    fun reportFromACallReachesTheServerAndShowsTheBlockNotification() {
        val peer = Peer()
        val call = connected(peer).get()
        call.findViewById<View>(CR.id.reportUser).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(CR.id.radio1).performClick()
        dialog.findViewById<View>(CR.id.submitBtn).performClick()
        // The block list is read from the server to confirm the report blocked the peer; it may
        // take up to 15 s.
        val blockList = Request.Builder().url(server.baseUrl + "user/")
            .post(JSONObject().put("eventName", "blockList").put("id", me).toString().toRequestBody()).build()
        assertTrue(Host.waitFor(15000) { OkHttpClient().newCall(blockList).execute().body!!.string().contains(peer.id) })
        val nm = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertTrue(Host.waitFor { nm.allNotifications.any { it.extras.getCharSequence(Notification.EXTRA_TITLE) == "${peer.name} successfully Block." } })
        idle(2000)
        // The call screen closes within 2 s after the block.
        assertTrue(call.isFinishing)
    }

    @Test
    fun statusCodesMapToTheNamesTheCallScreenUses() {
        val call = Robolectric.buildActivity(RanFakeCallActivity::class.java).get()
        // The activity's status method and getStatus must agree for every code from -2 to 5.
        for (code in -2..5) assertEquals(call.status(code), getStatus(code))
        assertEquals("Sent", getStatus(2))
    }

    @Test
    fun unansweredCallHangsUpByItselfAfterTwentySeconds() {
        val peer = Peer(answers = false).apply { send("RandomCall") }
        val call = callScreen(random()).get()
        assertTrue(Host.waitFor { peer.has("RandomCall") { it.getString("userId") == me } })
        // The unanswered call closes at 20 s, not at 19 s, and the peer is told with DisContinue.
        idle(19000)
        assertFalse(call.isFinishing)
        idle(1000)
        assertTrue(call.isFinishing)
        assertTrue(Host.waitFor { peer.has("DisContinue") })
    }

    @Test
    fun holdingTheCallPausesTheTracksAndRestoresThemAndTheSpeaker() {
        val peer = Peer()
        val ctl = connected(peer)
        val call = ctl.get()
        assertTrue(Host.waitFor { call.remoteAudioTrack != null })
        // The speaker switched off and on again stays on after the hold.
        repeat(2) { call.findViewById<View>(CR.id.voiceBtn).performClick() }
        // Pause then stop is a hold: the local tracks are switched off and the peer gets IsPause
        // 1. Restart then resume turns them on again and sends IsPause 0.
        ctl.pause().stop()
        assertFalse(call.localVideoTrack!!.enabled() || call.localAudioTrack!!.enabled())
        assertTrue(Host.waitFor { peer.has("Status") { it.getInt("IsPause") == 1 } })
        ctl.restart().resume()
        assertTrue(call.localVideoTrack!!.enabled() && call.localAudioTrack!!.enabled() && call.remoteAudioTrack!!.enabled())
        assertTrue(Host.waitFor { peer.has("Status") { it.getInt("IsPause") == 0 } })
    }

    @Test
    fun peerSocketDroppingMidCallSendsTheCallerBackToANewMatch() {
        val first = Peer()
        val call = connected(first, appOffers = true).get()
        // The app offered: the candidates it gathered before the answer came were kept and sent then.
        assertTrue(Host.waitFor { first.has("candidate") })
        // Dropping the first peer's socket sends the screen back to the connect state with the
        // timer cleared, and it does not close. A newly queued peer is matched on the same screen.
        first.leave()
        val b = call.binding!!
        assertTrue(Host.waitFor { b.itTv.text.toString() == call.getString(CR.string.connect) && b.tvTimer.text.isEmpty() })
        assertFalse(call.isFinishing)
        val next = Peer().apply { send("RandomCall") }
        assertTrue(Host.waitFor { b.tvName.text.toString() == next.name })
    }
}
