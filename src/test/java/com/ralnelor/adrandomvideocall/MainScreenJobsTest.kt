/*
 * Exercises the main screen's bottom tabs, back handling and exit dialog, the profile and its
 * rating flow, the tips and app-store pages, and the ad gates with their custom-ad fallbacks,
 * under Robolectric against the local AppServer. setUp stores a nameless guest u-42 in both
 * databases. Each test then runs config, which hands the config task the negation of ads; with ads
 * = true it also waits until the server's placements, custom ads, tags and games are in Room.
 * online switches the shadow network's validation, and the main looper is advanced through
 * Host.waitFor or Robolectric's clock helpers so debounces and timers pass.
 */
package com.ralnelor.adrandomvideocall

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RatingBar
import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.NODE_CONNECTION
import com.elrevan.callinglivetalk.admanager.customad.nativeCustomAds
import com.elrevan.callinglivetalk.database.getInstance
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.database.setUserInfo
import com.elrevan.callinglivetalk.database.table.Userallinfo
import com.elrevan.callinglivetalk.promotion.CustomInterstitialAds
import com.elrevan.callinglivetalk.promotion.installedSkipCount
import com.elrevan.callinglivetalk.promotion.indices
import com.elrevan.callinglivetalk.promotion.loadingcustomData
import com.elrevan.callinglivetalk.promotion.adsCursor
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct
import com.ralnelor.adrandomvideocall.mmActivity.mm_SubAct
import com.ralnelor.adrandomvideocall.mmActivity.mm_Tips1
import com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_RoomDataBase
import com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_entity.mm_LogUser
import com.ralnelor.adrandomvideocall.mmappstoredata.mm_AppStoreAds
import com.ralnelor.adrandomvideocall.mmfragments.mm_HomeFrag
import com.ralnelor.adrandomvideocall.mmfragments.mm_ReCallFrag
import com.ralnelor.adrandomvideocall.mmjob.mm_RandomConfigTask
import com.ralnelor.adrandomvideocall.mmutils.ranRoomDataBase
import com.ralnelor.adrandomvideocall.mmutils.sharedPreferences
import org.jsoup.Jsoup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.time.Duration

/** Jobs J6 and J16–J20: the main screen's tabs, profile, tips, app-store page and the ad gates, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class MainScreenJobsTest {
    private val app get() = Host.app
    /**
     * Checks look for any of these titles in rendered text, since which ad is picked is not fixed.
     */
    private val served = listOf("Puzzle Garden", "Star Runner", "Word Trail", "Color Blocks") // the server's custom ads

    @Before
    fun setUp() {
        Host.resetStatics()
        Host.startServer()
        online(true)
        getInstance(app)
        mm_RoomDataBase.getInstance(app)
        // A signed-up guest (no name), as sign-up stores it in both databases.
        ranRoomDataBase!!.loggedUserDao().insertUser(mm_LogUser("u-42", "t", "", 0, "", 0, 0, "", 0))
        setUserInfo(Userallinfo().apply { id = "u-42" })
    }

    private fun online(validated: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        // With validated false the network exists but carries neither capability, which the app
        // treats as offline.
        if (validated) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Runs the config chain; on a later start it also stores the ad placements, custom ads, tags and games. */
    private fun config(ads: Boolean) {
        // The task is handed !ads, so config(ads = true) builds it with false.
        mm_RandomConfigTask(!ads).onRun()
        val db = randomDataVideoChat!!
        // With ads, exactly 3 promotion placements and at least one custom ad, tag and enabled
        // game must be stored before the wait ends.
        assertTrue(Host.waitFor(15000) {
            NODE_CONNECTION.isNotEmpty() && (!ads || db.customAdPlacementDao1().mstPromotion.size == 3
                    && db.roomCustomAdsDao().roomAdvertisement.isNotEmpty() && db.roomTagsDao().allTags.isNotEmpty()
                    && db.roomCustomgameAdsDao().getEnableGames(1).isNotEmpty())
        })
    }

    private fun main(): mm_MainAct = Host.launch<mm_MainAct>(Intent(app, mm_MainAct::class.java)).get()

    private fun tab(main: mm_MainAct, tab: View, dest: Int) {
        tab.performClick()
        assertTrue(Host.waitFor { main.navController!!.currentDestination!!.id == dest })
    }

    /**
     * The nav host's primary navigation fragment is the destination currently shown.
     */
    private fun shown(main: mm_MainAct) =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_dashboard)!!.childFragmentManager.primaryNavigationFragment

    /** The rating in the app-store page's list row titled [title]. */
    private fun rating(html: String, title: String): String {
        // The title div's id minus its "title" prefix is the row key; an id of "title2" yields "2"
        // and the rating is read from element "rating2". first throws if no row has that title.
        val doc = Jsoup.parse(html)
        val row = doc.select("div.title").first { it.text() == title }.id().removePrefix("title")
        return doc.getElementById("rating$row")!!.text()
    }

    @Test
    fun mainScreenTabsBackAndExitDialog() {
        config(ads = false)
        val main = main()
        // The in-app update check ran (today's date stored) and, with no update offered, started nothing.
        assertEquals(SimpleDateFormat("MM/dd/yyyy").format(Date()), sharedPreferences!!.getString("update", ""))
        // The result is ignored; this only pumps the looper for about 500 ms so a delayed start
        // would have been recorded.
        Host.waitFor(500) { false }
        assertNull(shadowOf(main).nextStartedActivity)
        online(false)
        // With the network offline a tab click shows a toast and the screen stays on home.
        main.binding.chathome.performClick()
        assertEquals("Please Connect To Internet", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.navigation_home, main.navController!!.currentDestination!!.id)
        online(true)
        tab(main, main.binding.chathome, R.id.nav_chat)
        tab(main, main.binding.history, R.id.nav_history)
        tab(main, main.binding.profile, R.id.nav_profile)
        tab(main, main.binding.home, R.id.navigation_home)
        tab(main, main.binding.profile, R.id.nav_profile)
        // Back from profile goes to home, not to the tab visited before it.
        main.onBackPressed()
        assertTrue(Host.waitFor { main.navController!!.currentDestination!!.id == R.id.navigation_home })

        // Back on home shows the exit dialog instead of finishing.
        main.onBackPressed()
        val exit = main.exitDialog!!
        assertTrue(exit.isShowing)
        exit.findViewById<Button>(R.id.no).performClick()
        assertFalse(exit.isShowing)
        assertFalse(main.isFinishing)
        // The same exitDialog instance is shown again on this back press, so its buttons are
        // reused.
        main.onBackPressed()
        exit.findViewById<Button>(R.id.yes).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun exitDialogShowsWithoutRegisteredUser() {
        config(ads = false)
        // An offline sign-up stores no user: back on home still asks before leaving.
        randomDataVideoChat!!.openHelper.writableDatabase.delete("Userallinfo", null, null)
        val main = main()
        main.onBackPressed()
        assertTrue(main.exitDialog!!.isShowing)
    }

    @Test
    fun profileShowsUserAndRateDialog() {
        config(ads = false)
        val main = main()
        tab(main, main.binding.profile, R.id.nav_profile)
        val texts = Host.texts(main.window.decorView)
        // The nameless guest is shown by id and as "Guest".
        assertTrue(texts.toString(), texts.containsAll(listOf("u-42", "Guest")))

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // past the profile buttons' click debounce
        main.findViewById<View>(R.id.rate_us).performClick()
        var rate = ShadowDialog.getLatestDialog()
        // A 5-star rating submitted opens the store page for the app's own package.
        rate.findViewById<RatingBar>(R.id.rating).rating = 5f
        rate.findViewById<View>(R.id.btn_yes).performClick()
        assertFalse(rate.isShowing)
        val store = shadowOf(main).nextStartedActivity
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", store.dataString)

        // A new dialog starts from no rating: submitted untouched, it asks for feedback instead of opening the store.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        main.findViewById<View>(R.id.rate_us).performClick()
        rate = ShadowDialog.getLatestDialog()
        // The rate dialog is submitted without a rating.
        rate.findViewById<View>(R.id.btn_yes).performClick()
        assertNull(shadowOf(main).nextStartedActivity)
        val feedback = ShadowDialog.getLatestDialog()
        assertTrue(feedback !== rate && feedback.isShowing)
        feedback.findViewById<View>(R.id.cancle).performClick()
        assertFalse(feedback.isShowing)
    }

    @Test
    fun tipsPageOpensThroughGateAndCloses() {
        config(ads = true)
        val main = main()
        // The tips entry goes through a gate that ends by starting mm_Tips1, which Host.next then
        // launches.
        main.findViewById<View>(R.id.tips1).performClick()
        val tips = Host.next(main)!!.get()
        assertTrue(tips is mm_Tips1)
        tips.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(Host.waitFor { tips.isFinishing })
    }

    @Test
    fun appStorePageLeavesOutInstalledAppAndOpensStore() {
        config(ads = true)
        val installed = "org.stubserver.promo.ad2"
        // The package is installed with a launcher activity, so the app sees it as installed and
        // leaves its ad out of the page.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = installed
            applicationInfo = ApplicationInfo().apply { packageName = installed }
        })
        val launcher = ComponentName(installed, "$installed.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(app.packageManager).addIntentFilterForActivity(launcher,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })

        val main = main()
        val lay = main.findViewById<View>(R.id.layAppStore)
        assertEquals(View.VISIBLE, lay.visibility)
        lay.performClick()
        val page = Host.next(main)!!.get() as mm_AppStoreAds
        val web = page.binding.webviewAdsCloseAdsNetwork
        // The page's HTML is built and loaded with loadDataWithBaseURL after a delay, so it is
        // waited for.
        assertTrue(Host.waitFor { shadowOf(web).lastLoadDataWithBaseURL != null })
        val html = shadowOf(web).lastLoadDataWithBaseURL.data
        assertTrue(html, html.contains("Word Trail") && html.contains("org.stubserver.promo.ad1"))
        assertFalse(html, html.contains("Star Runner"))
        assertEquals("4.1", rating(html, "Word Trail")) // ad3's served rating

        val link = "https://play.google.com/store/apps/details?id=org.stubserver.promo.ad3"
        // The web client claims the store link and starts an ACTION_VIEW intent instead of loading
        // it in the WebView.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link))
        // The start may be recorded on the page activity or on the application, so both are
        // checked.
        val store = shadowOf(page).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(link, store.dataString)
        // The close button finishes the page at once.
        page.binding.adsCloseAdsNetwork.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun customAdsAndGameTilesShowServedData() {
        config(ads = true)
        val main = main()
        // Home: the native gate falls back to the custom native; the game tiles open the served game in a custom tab.
        assertTrue(Host.waitFor { Host.texts(main.findViewById(R.id.adsContainer)).any { it in served } })
        // The game tile's intent is pinned to a browser package and its URL is a served page
        // matching pages/game<digit>.html.
        main.findViewById<View>(R.id.ivGame1).performClick()
        val game = shadowOf(main).nextStartedActivity
        assertEquals("com.android.chrome", game.`package`)
        assertTrue(game.dataString, game.dataString!!.matches(Regex("http://.*/pages/game\\d\\.html")))
        // A stored promotion without a colour still shows, with the default button colour.
        val promos = randomDataVideoChat!!.customAdPlacementDao1()
        // Each stored promotion is written back with an empty color.
        promos.mstPromotion.forEach { promos.insertMstPromotionPlacement(it.apply { color = "" }) }
        // The native custom ad is rebuilt directly into the home container from the altered rows.
        nativeCustomAds(main.findViewById<LinearLayout>(R.id.adsContainer))
        assertTrue(Host.texts(main.findViewById(R.id.adsContainer)).any { it in served })
        // The block list screen: the banner gate falls back to the custom banner with a served ad.
        val sub = Host.launch<mm_SubAct>(Intent(app, mm_SubAct::class.java).putExtra("fragPos", 2)).get()
        assertTrue(Host.waitFor { Host.texts(sub.findViewById(R.id.adsContainerNativeBanner)).any { it in served } })
    }

    @Test
    fun gateFallsBackToAppStoreDialogThenCustomInterstitialThenItsScreen() {
        config(ads = true)
        val main = main()
        // No full-screen ad is ready yet: chat opens at once and the common ad chain is started.
        tab(main, main.binding.chathome, R.id.nav_chat)
        // Opening chat starts the ad chain; the app-store dialog object appearing shows it ran.
        assertTrue(Host.waitFor { main.appStoreCustomAdsDialog != null })
        // The stand-in has no ad, so the gate falls back to the app-store dialog; closing it reaches history.
        main.binding.history.performClick()
        val store = main.appStoreCustomAdsDialog!!
        assertTrue(Host.waitFor { store.dialog?.isShowing == true })
        // The screen stays on chat while the dialog shows; the move to history waits for the
        // dialog to close.
        assertEquals(R.id.nav_chat, main.navController!!.currentDestination!!.id)
        val storeWeb = store.dialog!!.findViewById<WebView>(R.id.webview_ads_close_ads_network)
        // The dialog renders the same app-store HTML as the page, with ad3's rating of 4.1.
        assertEquals("4.1", rating(shadowOf(storeWeb).lastLoadDataWithBaseURL.data, "Word Trail"))
        store.dialog!!.findViewById<View>(R.id.ads_close_ads_network).performClick()
        assertTrue(Host.waitFor { main.navController!!.currentDestination!!.id == R.id.nav_history })
        // Next in the chain the custom interstitial loads; the profile gate shows it and goes on when it closes.
        assertTrue(Host.waitFor { main.customInterstitialAds != null })
        val custom = main.customInterstitialAds!!
        main.binding.profile.performClick()
        assertTrue(Host.waitFor { custom.dialog?.isShowing == true })
        val web = custom.dialog!!.findViewById<WebView>(R.id.webview_ads_close_ads_network)
        assertTrue(served.any { shadowOf(web).lastLoadDataWithBaseURL.data.contains(it) })
        custom.dialog!!.findViewById<View>(R.id.ads_close_ads_network).performClick()
        assertTrue(Host.waitFor { main.navController!!.currentDestination!!.id == R.id.nav_profile })
    }

    @Test
    fun customAdRotationTakesInANewAdAndOfflineInterstitialReportsNoAd() {
        config(ads = true)
        val ads = randomDataVideoChat!!.roomCustomAdsDao()
        val stored = ads.roomAdvertisement
        indices = ArrayList(stored.indices.toList()); adsCursor = 0; installedSkipCount = 0 // rotation state outlives tests
        // Each call returns an ad while the rotation steps its cursor.
        repeat(2) { assertNotNull(loadingcustomData(app)) }
        // A later fetch stores one more ad: the rotation takes it in and wraps round.
        ads.insertRoomAdvertisement(stored[0].apply { ID = "ad9" })
        // stored.size + 2 calls exceed the grown list by one, e.g. 6 calls over 5 ads with 4
        // stored, so the cursor wraps and each call still returns an ad.
        repeat(stored.size + 2) { assertNotNull(loadingcustomData(app)) }
        // Offline the custom interstitial reports it has no ad, so its gate goes on.
        online(false)
        var failed = false
        CustomInterstitialAds().apply {
            customAdsListener(object : InterstitialAdsListenerData {
                override fun onInterstitialAdsLoaded() {}
                override fun onInterstitialAdsFailedAds() { failed = true }
                override fun onInterstitialAdsClose() {}
            })
        }.builder(app)
        // No waitFor is used, so builder must report the failure while it runs.
        assertTrue(failed)
    }

    @Test
    fun gamesOnWithNoneStoredTileDoesNothingAndPollingStopsWithTheView() {
        config(ads = true)
        val games = randomDataVideoChat!!.roomCustomgameAdsDao()
        // Deletes every stored game while the games switch is still on.
        games.roomAdvertisement.forEach { games.deleteRoomAdvertisement(it) }
        val main = main()
        val home = shown(main) as mm_HomeFrag
        main.findViewById<View>(R.id.ivGame1).performClick()
        // With no game stored, the tile starts nothing.
        assertNull(shadowOf(main).nextStartedActivity)
        // Home and then the recall screen are left: each stops polling for games with its view.
        main.addFragmentToActivity(mm_ReCallFrag(), true)
        assertTrue(Host.waitFor { main.navController!!.currentDestination!!.id == R.id.nav_recall })
        val recall = shown(main) as mm_ReCallFrag
        main.onBackPressed()
        assertTrue(Host.waitFor { main.navController!!.currentDestination!!.id == R.id.navigation_home })
        // Three seconds of looper time pass, so any game poll still scheduled would be waiting in
        // its handler.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Neither handler still holds a message with what 0 once its view is gone.
        assertFalse(home.handlerGameOne.hasMessages(0))
        assertFalse(recall.handlerGameOne.hasMessages(0))
    }
}
