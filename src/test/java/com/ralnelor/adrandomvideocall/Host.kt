/*
 * Shared test helpers that start the local AppServer, pump Robolectric's main looper while
 * background threads work, launch activities from intents and gather visible text. Each test calls
 * resetStatics and then startServer. The app keeps its databases, preferences and socket in
 * top-level statics, and a new test's application would otherwise inherit them.
 */
package com.ralnelor.adrandomvideocall

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.AppServer
import com.elrevan.callinglivetalk.database.randomDataVideoChat

/** What the tests and the start command do as the host: run the server replacement, pump the main looper, follow started activities. */
object Host {
    /**
     * The cast fails if the test application is not mmCallApp.
     */
    val app: mmCallApp get() = RuntimeEnvironment.getApplication() as mmCallApp

    fun startServer() {
        // Must run before any Retrofit use, so Retrofit picks its platform while the VM name reads
        // as Dalvik.
        retrofitAsOnAndroid()
        // Port order: system property app.server.port, then env APP_SERVER_PORT, then 8185; a
        // non-numeric env value throws.
        AppServer.start(Integer.getInteger("app.server.port", System.getenv("APP_SERVER_PORT")?.toInt() ?: 8185))
    }

    /** Runs the main looper until [done] holds, letting background threads (jobs, HTTP, socket) post to it. */
    fun waitFor(timeoutMs: Long = 10000, done: () -> Boolean): Boolean {
        // Returns false on timeout instead of throwing; done is checked at least once after the
        // first idle, even with a zero timeout.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            // The 20 ms sleep gives socket, HTTP and job threads time to post work for the next
            // idle.
            Thread.sleep(20)
        }
    }

    fun <T : Activity> launch(intent: Intent): ActivityController<T> {
        // The class comes from the intent's component; an intent without one throws here.
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** The activity the app asked to start next, if any, started as Android would. */
    fun next(from: Activity? = null): ActivityController<Activity>? {
        // The given activity's started intent is preferred, then the application's; null when
        // neither started anything.
        val intent = (if (from != null) shadowOf(from).nextStartedActivity else null)
            ?: shadowOf(app).nextStartedActivity ?: return null
        return launch(intent)
    }

    /** Drops the app statics that outlive a test (each test gets a fresh app and data dir). */
    fun resetStatics() {
        randomDataVideoChat = null
        com.ralnelor.adrandomvideocall.mmutils.ranRoomDataBase = null
        com.ralnelor.adrandomvideocall.mmutils.sharedPreferences = null
        // The live socket is disconnected before its handler is dropped, so no connection outlives
        // the test.
        com.elrevan.callinglivetalk.socket.RanSocHandler.socketHandler?.disConnectSocket()
        com.elrevan.callinglivetalk.socket.RanSocHandler.socketHandler = null
        com.elrevan.callinglivetalk.NODE_CONNECTION = ""
        com.elrevan.callinglivetalk.APPSTORELINK = ""
    }

    /** Has Retrofit pick its Android platform (answers on the main thread, as on a device) rather than the JVM one. */
    fun retrofitAsOnAndroid() {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        // Class.forName initializes the Platform class while the property reads Dalvik; finally
        // restores the real VM name even if loading fails.
        try { Class.forName("retrofit2.Platform") } finally { System.setProperty("java.vm.name", vm) }
    }

    /**
     * Depth-first in child order; a view that is not VISIBLE hides its whole subtree, and blank
     * texts are dropped.
     */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
