/*
 * Robolectric tests run the app's start-up path against a local AppServer whose address is held in
 * base: the launcher splash, the consent pages, the intro and sign-up, and finally the main
 * screen. Each check compares what that server serves with what the app stored or did. The served
 * side is read fresh through live, post and serverName. The app side is its config rows, config
 * globals, shared preferences, WebView HTML and the next activity it started. App work is
 * asynchronous, so results are polled with Host.waitFor, and the network reports internet
 * capability only after online() is called.
 */
package com.ralnelor.adrandomvideocall

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.elrevan.callinglivetalk.APPSTORELINK
import com.elrevan.callinglivetalk.APP_SECRET_VALUE
import com.elrevan.callinglivetalk.APP_SOCKET_CONNECTION
import com.elrevan.callinglivetalk.CUSTOM_AD_PATH
import com.elrevan.callinglivetalk.GAME_LINK_PATH
import com.elrevan.callinglivetalk.NODE_CONNECTION
import com.elrevan.callinglivetalk.database.getInstance
import com.elrevan.callinglivetalk.database.getUserInfo
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.database.table.RanAppConfigSet
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct
import com.ralnelor.adrandomvideocall.mmActivity.mm_RegisterAct
import com.ralnelor.adrandomvideocall.mmAddsOn.mm_IntroActivity
import com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_RoomDataBase
import com.ralnelor.adrandomvideocall.mmfragments.mm_PolicyFrag
import com.ralnelor.adrandomvideocall.mmfragments.mm_TofUseFrag
import com.ralnelor.adrandomvideocall.mmjob.mm_RandomConfigTask
import com.ralnelor.adrandomvideocall.mmutils.IS_INTRO
import com.ralnelor.adrandomvideocall.mmutils.IS_PRIVACY_POLICY
import com.ralnelor.adrandomvideocall.mmutils.SHARED_PREFERENCE_NAME
import com.ralnelor.adrandomvideocall.mmutils.getCurrentUser
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.AppServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Start-up, config chain, consent, intro, sign-up and the app-open ad (J1-J5, J21), run against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class StartUpJobsTest {
    /**
     * Base URL of the AppServer started in setUp. Paths such as "remote-config" are appended with
     * no slash, so base ends in one.
     */
    private lateinit var base: String

    @Before
    fun setUp() {
        Host.resetStatics()
        Host.startServer()
        base = AppServer.start(AppServer.settingPort()).baseUrl
    }

    /**
     * Fetches anew on each read. The remote-config answer holds, under "ad_dAtA", a JSON string
     * that is parsed a second time; its "live" object carries the values the app should store,
     * such as "socket_url".
     */
    private val live get() = JSONObject(JSONObject(URL(base + "remote-config").readText()).getString("ad_dAtA")).getJSONObject("live")
    private val prefs get() = Host.app.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
    /**
     * Stored config value for a row id. The safe calls give null while randomDataVideoChat is
     * still unset, so this can be polled before the app opens that database.
     */
    private fun row(id: Int): String? = randomDataVideoChat?.AppConfigSettingDao()?.getAdsAppSettingsMyData(id)
    private fun loaded(page: Activity) = shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadDataWithBaseURL?.data

    /** Starts the app from its launcher as Android does; the splash finishes and is gone. Returns it. */
    private fun launchApp(): Activity {
        // The package's launch intent starts the manifest's launcher activity. That activity must
        // finish itself within 20 s, and is then stopped and destroyed so no live activity is left
        // behind.
        val splash = Host.launch<Activity>(Host.app.packageManager.getLaunchIntentForPackage(Host.app.packageName)!!)
        assertTrue(Host.waitFor(20000) { splash.get().isFinishing })
        splash.pause().stop().destroy()
        return splash.get()
    }

    /**
     * Robolectric's nextStartedActivity takes the intent off the queue. A second call therefore
     * returns the activity started after it, or null when there is none.
     */
    private fun nextName(from: Activity) = shadowOf(from).nextStartedActivity?.component?.className

    /**
     * Gives the active network the INTERNET and VALIDATED capabilities. Tests that skip this run
     * on a network with neither, which the offline sign-up test depends on.
     */
    private fun online() {
        val cm = Host.app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * Sends body as a JSON POST and parses the answer as a JSON object. An error status makes
     * inputStream throw, which fails the test.
     */
    private fun post(path: String, body: JSONObject): JSONObject {
        val c = URL(base + path).openConnection() as HttpURLConnection
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toString().toByteArray()) }
        return JSONObject(c.inputStream.bufferedReader().readText())
    }

    @Test
    fun startGoesToPolicyOnFirstRunAndToMainWithRestoredConfigOnceConsented() {
        val first = launchApp()
        assertEquals(mm_PolicyFrag::class.java.name, nextName(first))
        // the config task the splash queued fetched the served config
        assertTrue(Host.waitFor { row(3) == live.getString("socket_url") })

        // consented run: the saved rows come back into the globals (no fetch may overwrite them here)
        Host.app.jobManager!!.stop()
        // mapOf keeps insertion order, so saved.values lines up with the six globals compared
        // below; for example, row 4 pairs with APP_SECRET_VALUE.
        val saved = mapOf(3 to "http://saved/", 4 to "saved-secret", 6 to "http://saved/node/",
            7 to "http://saved/ads", 9 to "http://saved/games", 10 to "http://saved/store.html")
        saved.forEach { (id, value) ->
            randomDataVideoChat!!.AppConfigSettingDao().insertAdsAppSettings(RanAppConfigSet().apply { this.id = id; data = value })
        }
        // commit() writes synchronously, so consent is stored before the second launch reads it
        // and sends the start to mm_MainAct.
        prefs.edit().putBoolean(IS_PRIVACY_POLICY, true).commit()
        val second = launchApp()
        assertEquals(mm_MainAct::class.java.name, nextName(second))
        assertEquals(saved.values.toList(),
            listOf(APP_SOCKET_CONNECTION, APP_SECRET_VALUE, NODE_CONNECTION, CUSTOM_AD_PATH, GAME_LINK_PATH, APPSTORELINK))
    }

    @Test
    fun configChainFillsGlobalsAndRowsFromServedValues() {
        // No splash runs in this test, so both databases are opened directly before the task is
        // queued. db below dereferences randomDataVideoChat with !!.
        getInstance(Host.app)
        mm_RoomDataBase.getInstance(Host.app)
        // as queued by a start that is not the first (a first start's chain stops after install tracking)
        Host.app.jobManager!!.addJobInBackground(mm_RandomConfigTask(false))
        val db = randomDataVideoChat!!
        // The chain's steps land at different times, so all of them are polled together: row 8
        // holding "14", exactly 10 tags, and non-empty game ads, custom ads and promotions.
        assertTrue(Host.waitFor(20000) {
            row(0) != null && row(2) != null && row(8) == "14" && db.roomTagsDao().allTags.size == 10 &&
                db.roomCustomgameAdsDao().roomAdvertisement.isNotEmpty() && db.roomCustomAdsDao().roomAdvertisement.isNotEmpty() &&
                db.customAdPlacementDao1().mstPromotion.isNotEmpty()
        })
        val served = live
        val values = listOf("socket_url", "secret_key", "node", "custom_ads_new_url", "custom_ads_path", "appstore_url").map { served.getString(it) }
        assertEquals(values, listOf(APP_SOCKET_CONNECTION, APP_SECRET_VALUE, NODE_CONNECTION, CUSTOM_AD_PATH, GAME_LINK_PATH, APPSTORELINK))
        // The same values are checked by row id: 3 socket_url, 4 secret_key, 6 node, 7
        // custom_ads_new_url, 9 custom_ads_path and 10 appstore_url.
        assertEquals(values, listOf(3, 4, 6, 7, 9, 10).map { row(it) })
        assertEquals(URL(base + "pages/privacy.html").readText(), row(0))
        assertEquals(URL(base + "pages/terms.html").readText(), row(2))
        assertEquals("1", row(11))
        assertEquals(1, db.adsMainDataDao().getEnable("app_open"))
        // Each stored custom ad icon must start with the served custom_ads_new_url followed by a
        // slash.
        assertTrue(db.roomCustomAdsDao().roomAdvertisement.all { it.icon!!.startsWith(served.getString("custom_ads_new_url") + "/") })
    }

    @Test
    fun consentPagesShowServedHtmlAgreeGoesOnCancelLeaves() {
        // first start: the privacy page opens once its pages are stored, and shows them
        val policy = Host.next(launchApp())!!.get()
        // Advances the main looper by 2 s so that work the page posts with a delay has run before
        // its WebView is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(URL(base + "pages/privacy.html").readText(), loaded(policy))
        policy.findViewById<View>(R.id.btnAgree).performClick()
        val terms = Host.next(policy)!!.get()
        assertTrue(terms is mm_TofUseFrag && policy.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(URL(base + "pages/terms.html").readText(), loaded(terms))
        terms.findViewById<View>(R.id.btnAgree).performClick()
        assertEquals(mm_IntroActivity::class.java.name, nextName(terms))

        // cancel leaves the app
        val again = Host.next(launchApp())!!.get()
        again.findViewById<View>(R.id.cancle).performClick()
        assertTrue(again.isFinishing)
    }

    @Test
    fun introShowsThreePagesAndStartOpensSignUp() {
        val intro = Host.launch<Activity>(Intent(Host.app, mm_IntroActivity::class.java)).get()
        val pager = intro.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(3, pager.adapter!!.count)
        val dots = intro.findViewById<ViewGroup>(R.id.dots_indicator)
        // The indicator's first child is filled later with one view per page, so it is polled
        // until it holds 3.
        assertTrue(Host.waitFor { (dots.getChildAt(0) as ViewGroup).childCount == 3 })
        pager.currentItem = 2
        Host.waitFor { intro.findViewById<View>(R.id.btnStart) != null }
        intro.findViewById<View>(R.id.btnStart).performClick()
        assertTrue(prefs.getBoolean(IS_INTRO, false))
        assertEquals(mm_RegisterAct::class.java.name, nextName(intro))
        assertTrue(intro.isFinishing)
    }

    /** The user arrives at sign-up after a start: the splash opened the databases and its config chain gave the server. */
    private fun signUpScreen(): Activity {
        val splash = launchApp()
        // Consumes the splash's next activity. Sign-up is instead launched directly, with
        // IS_FROM_PROFILE false, once row 3 shows that the config chain stored the socket address.
        shadowOf(splash).nextStartedActivity
        assertTrue(Host.waitFor { row(3) != null })
        return Host.launch<Activity>(Intent(Host.app, mm_RegisterAct::class.java).putExtra("IS_FROM_PROFILE", false)).get()
    }

    private fun serverName(userId: String): String? {
        // Lists users while posing as another user id with the event RandomMsg. It then finds the
        // data[].payload.userObj whose userId matches and returns its Name, or null when none
        // matches.
        val users = post("user/", JSONObject().put("eventName", "RandomMsg").put("id", "someone else")).getJSONArray("data")
        return (0 until users.length()).map { users.getJSONObject(it).getJSONObject("payload").getJSONObject("userObj") }
            .firstOrNull { it.getString("userId") == userId }?.getString("Name")
    }

    @Test
    fun signUpStoresTheRegisteredUserInBothDatabasesAndOpensMain() {
        online()
        val register = signUpScreen()
        register.findViewById<EditText>(R.id.name).setText("Mia")
        register.findViewById<View>(R.id.btnAgree).performClick()
        // Registration finishes asynchronously, so the current user is polled for up to 20 s.
        assertTrue(Host.waitFor(20000) { getCurrentUser() != null })
        val user = getCurrentUser()!!
        assertEquals("Mia", user.Name)
        // The name must match on the server, and the same userId must be the user info in the
        // library database.
        assertEquals("Mia", serverName(user.userId))
        assertEquals(user.userId, getUserInfo()!!.id)
        assertTrue(prefs.getBoolean(IS_PRIVACY_POLICY, false))
        assertEquals(mm_MainAct::class.java.name, nextName(register))
        assertTrue(register.isFinishing)
    }

    @Test
    fun signUpOfflineGoesOnUnregisteredAndAnEmptyNameIsAccepted() {
        // online() has not been called yet, so sign-up goes on to mm_MainAct with no user
        // registered.
        val offline = signUpScreen()
        offline.findViewById<View>(R.id.btnAgree).performClick()
        assertEquals(mm_MainAct::class.java.name, nextName(offline))
        assertNull(getCurrentUser())

        online()
        // The second attempt runs online with the name left empty. It registers a user whose Name
        // is "" both locally and on the server.
        val register = Host.launch<Activity>(Intent(Host.app, mm_RegisterAct::class.java)).get()
        register.findViewById<View>(R.id.btnAgree).performClick()
        assertTrue(Host.waitFor(20000) { getCurrentUser() != null })
        assertEquals("", getCurrentUser()!!.Name)
        assertEquals("", serverName(getCurrentUser()!!.userId))
    }

    @Test
    @Config(shadows = [AppOpenAds::class], instrumentedPackages = ["com.afgi.mg.lib"])
    fun appOpenAdIsAskedWhenTheAppComesBackToTheForeground() {
        online()
        val launcher = Host.app.packageManager.getLaunchIntentForPackage(Host.app.packageName)!!
        // A first launch is made so that the next launch is not a first run; the activity it
        // started is dropped.
        shadowOf(launchApp()).nextStartedActivity
        // a later start fetches the ad config (app-open placement enabled); its splash gives way to the next screen
        val splash = Host.launch<Activity>(launcher)
        assertTrue(Host.waitFor(20000) {
            row(11) == "1" && randomDataVideoChat!!.adsMainDataDao().getEnable("app_open") == 1 && splash.get().isFinishing
        })
        val screen = Host.next(splash.get())!!
        splash.pause().stop().destroy()
        // Starting the app must not ask for the app-open ad; only the return to the foreground
        // below may.
        assertTrue(AppOpenAds.asked.isEmpty())
        // Stopping, restarting and resuming the screen brings the app back to the foreground. That
        // must ask exactly once for the app_open_google/app_open unit.
        screen.pause().stop()
        screen.restart().resume()
        assertEquals(listOf("app_open_google/app_open"), AppOpenAds.asked)
    }

    /** Records what the app asks of the ad stand-in's app-open request. */
    @Implements(className = "com.afgi.mg.lib.AdService")
    class AppOpenAds {
        companion object {
            val asked = mutableListOf<String>()

            @JvmStatic
            @Implementation
            fun requestAppOpen(activity: Activity, adUnitId: String, onResult: (String) -> Unit) {
                asked.add(adUnitId)
            }
        }
    }
}
