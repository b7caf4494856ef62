/*
 * Builds and posts chat-app notifications from a RanNotModel and provides helpers around them.
 * showNotificationMessage wraps the caller's Intent in a PendingIntent keyed by sender and
 * prepares a builder and a raw-resource sound. It then hands off to showBigNotification, which
 * picks the title, text, sound and notification id from the model's type. The notification methods
 * dereference the constructor's Context with !!, so it must be non-null when they are called.
 * Other helpers clear the tray, fetch a bitmap over HTTP, parse timestamps and check whether the
 * app is in the foreground.
 */
package com.elrevan.callinglivetalk.utils

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import androidx.core.app.NotificationCompat
import com.elrevan.callinglivetalk.R
import com.elrevan.callinglivetalk.start.RanNotModel
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Random
import org.json.JSONException

class RanNotificationUtils(val mContext: Context?) {
    private val TAG = RanNotificationUtils::class.java.simpleName
    var SUMMARY_ID = 0
    /**
     * Every posted notification is put in this group, so the system can bundle them together.
     */
    var GROUP_KEY = "com.elrevan.callinglivetalk"

    private fun showBigNotification(builder: NotificationCompat.Builder, ranNotModel: RanNotModel, intent: PendingIntent, alarmSound: Uri) {

         // Only reached from showNotificationMessage, which has already rejected a null model.
         val mNotificationManager = mContext!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val id = "new_chat_channel"
        // Android O and later need a channel; recreating an existing channel id does not change
        // its importance, so calling this on every notification is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(id, mContext!!.getString(R.string.app_name), importance)
            mNotificationManager.createNotificationChannel(mChannel)
        }


        // Types other than 1, 2, 3 and 5 post nothing. Only JSONException is caught, so a missing
        // key just drops that notification.
        when (ranNotModel.type) {
            // blocked
            3 -> {
                try {

                    // Reads payload.msg. A random id means each blocked notice adds a new tray
                    // entry instead of replacing one.
                    val noti = builder.setSmallIcon(R.drawable.noti_icon).setContentTitle("Blocked.").setColor(Color.WHITE).setContentText(ranNotModel.json!!.getJSONObject("payload").getString("msg")).setContentIntent(intent)
                            .setSound(alarmSound).setGroup(GROUP_KEY).setChannelId(id).setAutoCancel(true).build()
                    mNotificationManager.notify(Random().nextInt(), noti)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
            // friend request accepted
            1 -> {
                try {

                    // Reads the text from msg.msg rather than from a payload object.
                    val noti = builder.setSmallIcon(R.drawable.noti_icon).setContentTitle("Your friend request accepted.").setColor(Color.WHITE).setContentText(ranNotModel.json!!.getJSONObject("msg").getString("msg")).setContentIntent(intent)
                            .setSound(alarmSound).setGroup(GROUP_KEY).setChannelId(id).setAutoCancel(true).build()
                    mNotificationManager.notify(Random().nextInt(), noti)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
            // new chat messages, grouped per user
            2 -> {
                try {
                    // Chat messages use the device's default notification tone, not the raw
                    // resource passed in as alarmSound.
                    val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                    // The id is fixed per sender: if userId "a" sends again, the same id is
                    // notified and replaces the entry, with the title updated, for example to "3
                    // new messages".
                    val notificationId = ranNotModel.json!!.getString("userId").hashCode()
                    val rand = ranNotModel.json!!.getString("uniqueID").hashCode()
                    val title = ranNotModel.numberOfMessage.toString() + " new messages"
                    val message = ranNotModel.json!!.getString("text")
                    var desc = ""
                    // Message text containing this path is shown as a gift rather than as the raw
                    // text.
                    if (message.contains("uploads/gifts")) {
                        desc = "Gift Receive"
                    } else {
                        desc = ranNotModel.json!!.getString("text")
                    }

                    // Marked as the group summary for GROUP_KEY, with the body prefixed by the
                    // sender's name.
                    val noti = builder.setSmallIcon(R.drawable.noti_icon).setContentTitle(title).setColor(Color.WHITE).setContentText(ranNotModel.user!!.name + ":" + desc).setContentIntent(intent)
                            .setSound(notificationSound).setAutoCancel(true).setGroup(GROUP_KEY).setGroupSummary(true).setChannelId(id).build()
                    mNotificationManager.notify(notificationId, noti)



                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
            // payload with sender name and message
            5 -> {
                try {

                    // Title and body both come from the payload object, using its name and msg
                    // keys.
                    val noti = builder.setSmallIcon(R.drawable.noti_icon).setContentTitle(ranNotModel.json!!.getJSONObject("payload").getString("name")).setColor(Color.WHITE).setContentText(ranNotModel.json!!.getJSONObject("payload").getString("msg")).setContentIntent(intent)
                            .setSound(alarmSound).setGroup(GROUP_KEY).setChannelId(id).setAutoCancel(true).build()
                    mNotificationManager.notify(Random().nextInt(), noti)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
        }


    }

    // Clears notification tray messages
    fun clearNotifications() {
        val notificationManager = mContext!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    fun clearNotificationsById(notifyId: Int) {
        val notificationManager = mContext!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(notifyId)
    }

    fun getBitmapFromURL(strURL: String?): Bitmap? {
        // Lets network I/O run on the calling thread without a StrictMode violation; the relaxed
        // policy stays set on that thread after this returns.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        try {
            val url = URL(strURL)
            val connection = url.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            val input = connection.inputStream
            // This returns null if the data can't be decoded as an image, and also on any
            // IOException. The stream is closed and the connection released after decoding.
            return input.use { BitmapFactory.decodeStream(it) }.also { connection.disconnect() }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone and returns epoch
     * milliseconds, or 0 when the text does not match the pattern.
     */
    fun getTimeMilliSec(timeStamp: String?): Long {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            val date = format.parse(timeStamp)
            return date.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return 0
    }

    fun playNotificationSound() {
    }


    /**
     * Reports true unless this package is found in the foreground.
     */
    fun isAppIsInBackground(context: Context): Boolean {
        var isInBackground = true
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // From API 21, scans running processes for one with foreground importance whose package
        // list contains this app.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            val runningProcesses = am.runningAppProcesses
            for (processInfo in runningProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (activeProcess in processInfo.pkgList) {
                        if (activeProcess == context.packageName) {
                            isInBackground = false
                        }
                    }
                }
            }
        } else {
            // On older versions, checks only the top activity of the most recent task.
            val taskInfo = am.getRunningTasks(1)
            val componentInfo = taskInfo[0].topActivity
            if (componentInfo!!.packageName == context.packageName) {
                isInBackground = false
            }
        }

        return isInBackground
    }

    fun showNotificationMessage(ranNotModel: RanNotModel?, intent: Intent) {
        // A null model posts nothing.
        if(ranNotModel==null)
        {
            return
        }
        // If the target activity is already on top, it is reused and receives the new intent
        // instead of a second copy being stacked.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

        // Intents equal under Intent.filterEquals share one PendingIntent per request code, so each
        // sender gets its own (the hash of userId, as the notification id), and FLAG_UPDATE_CURRENT
        // only refreshes that sender's extras.
        val resultPendingIntent = PendingIntent.getActivity(mContext, ranNotModel.json?.optString("userId").hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)


        // Each posting branch later calls setChannelId with the channel created in
        // showBigNotification, which replaces this channel id.
        val mBuilder = NotificationCompat.Builder(mContext!!, "M_CH_ID")
        // Points at a raw resource named notification in this app's package, used by every type
        // except chat messages.
        val alarmSound = Uri.parse(
                ContentResolver.SCHEME_ANDROID_RESOURCE
                        + "://" + mContext!!.packageName + "/raw/notification")

            showBigNotification(mBuilder, ranNotModel, resultPendingIntent, alarmSound)

    }
}
