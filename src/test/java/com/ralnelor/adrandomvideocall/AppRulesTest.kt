/*
 * Covers helpers that no screen test reaches: the call-timer format, message id generation and the
 * device-zone fields of a message built from currentTime, plus insert, replace and delete round
 * trips through the app's Room DAOs on a database fetched after a statics reset.
 */
package com.ralnelor.adrandomvideocall

import com.elrevan.callinglivetalk.model.RanMsgData
import com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_RoomDataBase
import com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_entity.mm_LiveChatList
import com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_entity.mm_LogUser
import com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_entity.mm_UserBlockDetail
import com.ralnelor.adrandomvideocall.mmutils.LoginType
import com.ralnelor.adrandomvideocall.mmutils.currentTime
import com.ralnelor.adrandomvideocall.mmutils.getFormattedTime
import com.ralnelor.adrandomvideocall.mmutils.getUniqueID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/** The rules the screens rest on that no screen test reaches: time formats, message ids, the app database. */
@RunWith(RobolectricTestRunner::class)
class AppRulesTest {

    @Test
    fun callDurationIsMinutesSecondsThenHours() {
        // Worked example: 61 s gives "01:01"; an hour field appears only from 3600 s; 36125 s is
        // 10 h 2 min 5 s, giving "10:02:05".
        assertEquals(listOf("00:00", "00:59", "01:01", "59:59", "01:00:00", "10:02:05"),
            listOf(0, 59, 61, 3599, 3600, 36125).map { getFormattedTime(it) })
    }

    @Test
    fun messageIdsDifferAndCurrentTimeReadsBackAsNowInTheDeviceZone() {
        val id = getUniqueID("peer")
        // Ids are 32 lowercase hex characters, and two ids for the same peer differ.
        assertTrue(id.matches(Regex("[0-9a-f]{32}")))
        assertNotEquals(id, getUniqueID("peer"))

        val zone = TimeZone.getDefault()
        try {
            // A zone other than UTC is set so the conversion to device time is really exercised.
            // The finally block puts the old default back so that later tests are not shifted.
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
            val now = currentTime
            val message = RanMsgData().apply { timestamp = now }
            // currentTimeZone parsed in the device zone must land within 3 s of now, so the stored
            // value converts back to the current local time.
            val local = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(message.currentTimeZone!!)!!
            assertTrue(abs(local.time - System.currentTimeMillis()) < 3000)
            // currentdate is the date part of currentTimeZone, and currentTime the same moment on
            // a 12-hour clock with AM/PM.
            assertEquals(message.currentTimeZone!!.substring(0, 10), message.currentdate)
            assertEquals(SimpleDateFormat("hh:mm aa", Locale.US).format(local), message.currentTime)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun appDatabaseDaosRoundTrip() {
        Host.resetStatics()
        val db = mm_RoomDataBase.getInstance(RuntimeEnvironment.getApplication())!!
        val user = mm_LogUser("u1", "tok", "Mia", 1, "", 5, 2, "2024-01-01 10:00:00", LoginType.GUEST.value)
        db.loggedUserDao().insertUser(user)
        assertEquals(user, db.loggedUserDao().getUser())
        // Inserting a copy with the same first field replaces the row, so one user is read back
        // with the new name.
        db.loggedUserDao().insertUser(user.copy(Name = "Noa"))
        assertEquals("Noa", db.loggedUserDao().getUser()!!.Name)
        db.loggedUserDao().deleteUser(user)
        assertNull(db.loggedUserDao().getUser())

        val blocks = db.userBlockDetailDao()
        blocks.insertBlockUser(mm_UserBlockDetail("b1", "me", "x", "spam", "1", "", "X", "2024-01-01 10:00:00"))
        blocks.insertBlockUser(mm_UserBlockDetail("b2", "me", "y", "spam", "1", "", "Y", "2024-01-01 10:00:00"))
        // Deletes by the values in the third and second constructor places ("x", "me"), so only
        // the row built with "y" remains.
        blocks.deleteBlockUser("x", "me")
        assertEquals(listOf("b2"), blocks.blockUser.map { it.id })

        val live = mm_LiveChatList().apply { adId = "a1"; userId = "u2"; Name = "Ada" }
        db.livechatdao().insertLiveChatUser(live)
        // The same object is changed and inserted again; the raw query confirms the insert
        // replaced the row and did not add one.
        db.livechatdao().insertLiveChatUser(live.apply { Name = "Ada B" })
        db.query("SELECT Name FROM livechat", null).use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("Ada B", it.getString(0))
        }
    }
}
