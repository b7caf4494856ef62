/*
 * Relays a call push into the app: when the push data holds a "JsonObject" entry, it starts the
 * splash activity with that entry and the push flag, which then routes on to the call screen.
 */
package com.ralnelor.adrandomvideocall.mmutils

import android.content.Intent
import com.elrevan.callinglivetalk.BYPUSH
import com.ralnelor.adrandomvideocall.mmActivity.mm_SplashAct
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * The app's push receiver. A call push carries the caller's CreateCall message as "JsonObject" in its data; it opens
 * the call screen through the splash (which restores the databases and config a fresh process lacks); the call screen
 * shows the caller and answers, marked as started by a push.
 */
class mm_MessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A push without that key is dropped, and nothing is started.
        val call = remoteMessage.data["JsonObject"] ?: return
        // A service has no task of its own, so the new-task flag is needed to start an activity
        // from it.
        startActivity(
            Intent(this, mm_SplashAct::class.java).putExtra("JsonObject", call).putExtra(BYPUSH, true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
