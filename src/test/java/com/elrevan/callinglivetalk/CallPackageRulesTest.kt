/*
 * Checks the call package's Room helpers and its ad-choosing functions under Robolectric. Every
 * test resets statics, opens the database through getInstance and marks the network online; small
 * helpers then write ad placements and config rows straight through the DAOs. The public functions
 * are called next, and their answers or stored preference counters are compared. Every ad answer
 * is a three-item list: a network keyword, its placement id and its sub id, or one of the fixed
 * none and custom lists.
 */
package com.elrevan.callinglivetalk

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.elrevan.callinglivetalk.database.InsertChatCallBack
import com.elrevan.callinglivetalk.database.RandomDataVideoChat
import com.elrevan.callinglivetalk.database.getChatOffline
import com.elrevan.callinglivetalk.database.getIceServer
import com.elrevan.callinglivetalk.database.getInstance
import com.elrevan.callinglivetalk.database.getUserInfo
import com.elrevan.callinglivetalk.database.insertChatWithTick
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.database.setIceServer
import com.elrevan.callinglivetalk.database.setUserInfo
import com.elrevan.callinglivetalk.database.table.RanAdsMainData
import com.elrevan.callinglivetalk.database.table.RanAppConfigSet
import com.elrevan.callinglivetalk.database.table.RanIceServer
import com.elrevan.callinglivetalk.database.table.RanSecondAdsPlacementData
import com.elrevan.callinglivetalk.database.table.Userallinfo
import com.elrevan.callinglivetalk.database.updateTickChat
import com.elrevan.callinglivetalk.utils.FIELD_IS_ADD_ON
import com.elrevan.callinglivetalk.utils.adsFailToLoads
import com.elrevan.callinglivetalk.utils.appAdsId
import com.elrevan.callinglivetalk.utils.checkAdsIsFailed
import com.elrevan.callinglivetalk.utils.deleteRecord
import com.elrevan.callinglivetalk.utils.getTotalUnreadMsg
import com.elrevan.callinglivetalk.utils.isAdsEnable
import com.elrevan.callinglivetalk.utils.isAdsLibsLoad
import com.ralnelor.adrandomvideocall.Host
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The call package's Room round trips and the ad-gate rules of RanCallUtils. */
@RunWith(RobolectricTestRunner::class)
class CallPackageRulesTest {
    /**
     * A getter, so each use reads the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var db: RandomDataVideoChat
    /**
     * The preference file in which appAdsId keeps per-placement counters ("<name>_count") and
     * rotation slots (under the bare name), as the asserts below read them.
     */
    private val prefs get() = app.getSharedPreferences("adsLoading", Context.MODE_PRIVATE)
    /**
     * The answer meaning no ad is to be shown: no gate passed or no network fits.
     */
    private val none = listOf("NO_DATA_FOUND", "NO_DATA_FOUND", "NO_DATA_FOUND")
    /**
     * The answer that picks the CUSTOM entry, returned when offline or when every listed network
     * has been tried.
     */
    private val custom = listOf("CUSTOM", "CUSTOM", "CUSTOM")

    @Before
    fun setUp() {
        // Statics are reset before getInstance runs, so the database used below is the one fetched
        // after the reset.
        Host.resetStatics()
        db = getInstance(app)!!
        online(true)
    }

    /**
     * Both states keep the INTERNET capability and differ only in VALIDATED, so the code under
     * test treats an unvalidated network as offline (see the offline asserts below).
     */
    private fun online(on: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        if (on) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Attached to the current active network, which is the network that connectivity checks
        // read.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * Ids come from the keyword: net("FB") gives placement id "pFB" and sub id "sFB"; enable
     * defaults to 1.
     */
    private fun net(keyword: String, enable: Int = 1) = RanSecondAdsPlacementData().apply {
        subAdsId = "s$keyword"; adPlacementId = "p$keyword"; adKeyword = keyword; this.enable = enable
    }

    /**
     * The networks are stored in the order given, and that order drives every choice below; count
     * is how many calls are held back before one is served.
     */
    private fun placement(name: String, count: Int, enable: Int, vararg nets: RanSecondAdsPlacementData) =
        db.adsMainDataDao().insertAdsDetails(RanAdsMainData().apply {
            adId = name; adName = name; adCount = count; this.enable = enable; secondAdsList = arrayListOf(*nets)
        })

    private fun setting(id: Int, value: String) =
        db.AppConfigSettingDao().insertAdsAppSettings(RanAppConfigSet().apply { this.id = id; data = value })

    /**
     * served("ADMOB") is ["ADMOB", "pADMOB", "sADMOB"], the answer expected when that network is
     * chosen.
     */
    private fun served(keyword: String) = listOf(keyword, "p$keyword", "s$keyword")

    @Test
    fun userInfoAndIceServerRoundTripAndReplaceById() {
        // On an empty database both getters return null and do not throw.
        assertNull(getUserInfo())
        assertNull(getIceServer())
        val user = Userallinfo().apply {
            id = "u1"; token = "t"; Gender = 1; profile = "p.png"; name = "Ann"; type = 2; FreeCoin = 3; Coin = 4; Lastlogin = "x"
        }
        setUserInfo(user)
        // A second write with the same id replaces the row, so the read gives the new name and not
        // a second row.
        setUserInfo(user.apply { name = "Bo" })
        val read = getUserInfo()!!
        assertEquals(listOf("u1", "t", 1, "p.png", "Bo", 2, 3, 4, "x"),
            listOf(read.id, read.token, read.Gender, read.profile, read.name, read.type, read.FreeCoin, read.Coin, read.Lastlogin))
        setIceServer(RanIceServer().apply { id = "1"; data = "[a]" })
        // The same replace-by-id rule holds for the ICE server row: id "1" ends up holding "[b]".
        setIceServer(RanIceServer().apply { id = "1"; data = "[b]" })
        assertEquals("1" to "[b]", getIceServer()!!.let { it.id to it.data })
    }

    @Test
    fun messagesStoreCountUnreadUpdateTicksAndReplayOffline() {
        // Shaped as the socket sends a chat event: userObj is a JSON string, not an object, and
        // data carries the message id, tick and timestamp.
        fun event(from: String, uid: String, tick: Int) = JSONObject()
            .put("userObj", JSONObject().put("userId", from).toString())
            .put("data", JSONObject().put("uniqueID", uid).put("tickType", tick).put("timestamp", "2024-01-01 10:00:00"))
        // Two tick-2 messages from u1 and one tick-1 message from u2.
        insertChatWithTick(event("u1", "m1", 2), 2)
        insertChatWithTick(event("u1", "m2", 2), 2)
        insertChatWithTick(event("u2", "m3", 1), 1)
        // One row per other user: u1's row counts both messages and keeps the latest, m2, as its
        // json.
        val u1 = db.messageDataDao().getDataAccordingOtherUserId("u1").single()
        assertEquals(2, u1.count)
        assertEquals("m2", JSONObject(u1.json).getJSONObject("data").getString("uniqueID"))
        // A tick-1 message adds nothing to the count, so u2 shows 0.
        assertEquals(0, db.messageDataDao().getDataAccordingOtherUserId("u2").single().count)
        // The total counts conversations with unread messages, not messages: u1 has 2 unread, and
        // the total is 1.
        assertEquals(1, getTotalUnreadMsg())

        // The new tick is written both to the row's tick column and to the tickType inside its
        // stored json.
        updateTickChat(JSONObject().put("uniqueID", "m1").put("tickType", 3), app)
        val m1 = db.subMessageDataDao().getChatByUniqueId("m1").single()
        assertEquals(3, m1.tick)
        assertEquals(3, JSONObject(m1.json).getInt("tickType"))

        // Replays u1's stored messages through the callback: m1, now at tick 3, goes out as
        // TickUpdate, and m2, still at tick 2, as SendAgain. After the replay no conversation
        // counts as unread.
        val sent = mutableMapOf<String, String>()
        getChatOffline(app, InsertChatCallBack { msg, _, json, _, _ -> sent[msg.uniqueID!!] = json.getString("eventName") },
            "u1", null, 0)
        assertEquals(mapOf("m1" to "TickUpdate", "m2" to "SendAgain"), sent)
        assertEquals(0, getTotalUnreadMsg())
    }

    @Test
    fun adsMainDataAndLoadedRecordsDriveTheFallbackChain() {
        placement("full_src_call", 3, 1, net("ADMOB"), net("FB"))
        val dao = db.adsMainDataDao()
        assertEquals(3, dao.getAdsCount("full_src_call"))
        // An unknown name gives a null count, and getAdsData filters by its enable argument, so
        // asking for enable 0 on an enabled placement gives null.
        assertNull(dao.getAdsCount("other"))
        assertEquals(listOf("ADMOB", "FB"), dao.getAdsData("full_src_call", 1)!!.secondAdsList.map { it.adKeyword })
        assertNull(dao.getAdsData("full_src_call", 0))

        // Each call returns the first network not yet recorded for this placement and records it:
        // ADMOB first, then FB, then custom once both are recorded. Records are kept per
        // placement, so "other_src" has none.
        assertEquals(served("ADMOB"), adsFailToLoads(app, "full_src_call"))
        assertTrue(checkAdsIsFailed("full_src_call", "pADMOB"))
        assertFalse(checkAdsIsFailed("other_src", "pADMOB"))
        assertEquals(served("FB"), adsFailToLoads(app, "full_src_call"))
        assertEquals(custom, adsFailToLoads(app, "full_src_call"))
        // Clearing the placement's records starts the chain again at the first network.
        deleteRecord("full_src_call")
        assertEquals(served("ADMOB"), adsFailToLoads(app, "full_src_call"))
        // With the network unvalidated the answer is custom, even though ADMOB is not recorded
        // again.
        online(false)
        assertEquals(custom, adsFailToLoads(app, "full_src_call"))
    }

    @Test
    fun adsLibsSwitchAndPlacementEnable() {
        // The switch reads config row FIELD_IS_ADD_ON: false when missing, false for "0", true for
        // "1", and false while the database static is null. The static is put back afterwards so
        // the next steps use db.
        assertFalse(isAdsLibsLoad())
        setting(FIELD_IS_ADD_ON, "0")
        assertFalse(isAdsLibsLoad())
        setting(FIELD_IS_ADD_ON, "1")
        assertTrue(isAdsLibsLoad())
        randomDataVideoChat = null
        assertFalse(isAdsLibsLoad())
        randomDataVideoChat = db

        // False with no placement, false while enable is 0, true once the placement is written
        // again under the same name with enable 1.
        assertFalse(isAdsEnable("banner_call_src"))
        placement("banner_call_src", 0, 0, net("ADMOB"))
        assertFalse(isAdsEnable("banner_call_src"))
        placement("banner_call_src", 0, 1, net("ADMOB"))
        assertTrue(isAdsEnable("banner_call_src"))
    }

    @Test
    fun appAdsIdGatesAndCounters() {
        // Gates in order: without the switch the answer is none; with it but offline, custom; an
        // unknown placement or a disabled one gives none.
        placement("banner_call_src", 2, 1, net("ADMOB"))
        assertEquals(none, appAdsId(app, "banner_call_src"))
        setting(FIELD_IS_ADD_ON, "1")
        online(false)
        assertEquals(custom, appAdsId(app, "banner_call_src"))
        online(true)
        assertEquals(none, appAdsId(app, "missing_src"))
        placement("off_src", 0, 0, net("ADMOB"))
        assertEquals(none, appAdsId(app, "off_src"))

        // adCount 2: two calls held back, the third served, then the count starts over.
        val results = (1..4).map { appAdsId(app, "banner_call_src") }
        // Worked example for adCount 2: calls 1 and 2 give none, call 3 serves ADMOB and starts
        // the count over, and call 4 leaves the stored counter at 1.
        assertEquals(listOf(none, none, served("ADMOB"), none), results)
        assertEquals(1, prefs.getInt("banner_call_src_count", -1))

        // Splash is never capped; it clears its fallback records and the shared full-screen counter.
        placement("full_ads_common", 2, 1, net("ADMOB"))
        // A count of 5 would hold back five calls, yet the splash placement serves FB at once.
        placement("full_src_splash", 5, 1, net("FB"))
        prefs.edit().putInt("full_ads_common_count", 2).commit()
        // This records FB as tried for the splash placement; the assert below shows that appAdsId
        // cleared the record again.
        adsFailToLoads(app, "full_src_splash")
        assertEquals(served("FB"), appAdsId(app, "full_src_splash"))
        // The shared counter was 2 and is 0 after the splash request.
        assertEquals(0, prefs.getInt("full_ads_common_count", -1))
        assertFalse(checkAdsIsFailed("full_src_splash", "pFB"))
    }

    @Test
    fun appAdsIdServesFirstEnabledEntryAndRotatesAlternative() {
        // Without ALTERNATIVE the first enabled entry wins: a_src skips the disabled FB and lands
        // on CUSTOM, and b_src skips FB and serves ADMOB. c_src lists ALTERNATIVE, though
        // disabled, and gets none, although its first enabled entry is CUSTOM.
        setting(FIELD_IS_ADD_ON, "1")
        placement("a_src", 0, 1, net("FB", 0), net("CUSTOM"), net("ADMOB"))
        assertEquals(custom, appAdsId(app, "a_src"))
        placement("b_src", 0, 1, net("FB", 0), net("ADMOB"))
        assertEquals(served("ADMOB"), appAdsId(app, "b_src"))
        placement("c_src", 0, 1, net("CUSTOM"), net("ALTERNATIVE", 0))
        assertEquals(none, appAdsId(app, "c_src"))

        // With ALTERNATIVE listed first, calls rotate over the entries after it, disabled ones
        // included, with the slot stored under the placement name: A, B, then A again.
        placement("two_src", 0, 1, net("ALTERNATIVE"), net("A", 0), net("B", 0))
        assertEquals(listOf("A", "B", "A").map(::served), (1..3).map { appAdsId(app, "two_src") })
        // A slot saved while more networks were listed starts again from the first one.
        prefs.edit().putInt("two_src", 4).commit()
        assertEquals(served("A"), appAdsId(app, "two_src"))
        // Six entries follow ALTERNATIVE, but the rotation covers only five: A to E, then back to
        // A.
        placement("five_src", 0, 1, net("ALTERNATIVE"), net("A"), net("B"), net("C"), net("D"), net("E"), net("F"))
        assertEquals(listOf("A", "B", "C", "D", "E", "A").map(::served), (1..6).map { appAdsId(app, "five_src") })
    }
}
