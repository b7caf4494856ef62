/*
 * Provides the application object: on start it publishes itself through a companion-object
 * reference and initialises Firebase. Other code reaches it through `getInstance()` or `instance`.
 * Both throw if called before `onCreate` has run. It also builds a background job queue on first
 * access and posts block and unblock confirmation notifications.
 */
package com.elrevan.callinglivetalk

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat

import com.birbit.android.jobqueue.JobManager
import com.birbit.android.jobqueue.config.Configuration
import com.google.firebase.FirebaseApp

import java.util.Random

open class VCallApp : Application() {
    /**
     * `also` runs after `super.onCreate()`, so the static reference is set only once the base
     * setup is done.
     */
    override fun onCreate() = super.onCreate().also {
        randomVideoCall=this
        FirebaseApp.initializeApp(this)
    }
    companion object {

          var  randomVideoCall: VCallApp? = null
        fun getInstance(): VCallApp {
            return this.randomVideoCall!!
        }
        val instance: VCallApp @JvmName("instance") get() = getInstance()

          var APP_PACKAGE_NAME=""
    }

    // Created lazily on first access
    var jobManager: JobManager? = null
        get() {
            // If configuration failed earlier, the field is still null, so every read retries and
            // may return null.
            if (field == null)
                configureJobManager()
            return field
        }

    private fun configureJobManager() {
        try {
            val builder =
                    Configuration.Builder(this).consumerKeepAlive(120)
            builder.id("0")
            builder.minConsumerCount(0).maxConsumerCount(1)
            jobManager = JobManager(builder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // blockFlag 0 reports a block, any other value an unblock
    fun shoNotification(UserName: String, blockFlag: Int) {

            val notificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Notification channels only exist from Android O. Re-creating the same id on each
            // call leaves the existing channel in place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mChannel = NotificationChannel("my_channel_01", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)

                notificationManager.createNotificationChannel(mChannel)
            }

            var userName=UserName
            // The placeholder name `fakeVideo` is shown to the user as `Anonymous`.
            if (userName==("fakeVideo")){
                userName="Anonymous"
            }

        val msg = if(blockFlag==0){
            "$userName successfully Block."
        }else{
            "$userName successfully Unblock."
        }

            // The `M_CH_ID` passed here is replaced by `setChannelId`, which points at the channel
            // created above.
            val nBuilder = NotificationCompat.Builder(this, "M_CH_ID")
                    .setSmallIcon(R.drawable.noti_icon)
                    .setContentTitle(msg)
                    .setContentText("")
                    .setChannelId("my_channel_01")
                    .setSound(Uri.parse("android.resource://$packageName/raw/notification_sound"))
                    .setAutoCancel(false)

            // A random id keeps each notification from replacing the previous one.
            notificationManager.notify(Random().nextInt(), nBuilder.build())

    }
}
