/*
 * Checks under Robolectric that the R constants compiled into the tests equal the ids the app's
 * resource table returns when the same layout, string, drawable, style and view id are looked up
 * by name, type and package. getIdentifier returns 0 for a name the table lacks, so a missing
 * resource also fails here.
 */
package com.ralnelor.adrandomvideocall

import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {
    @Test
    fun committedIdsAreTheResourceApksIds() {
        val res = RuntimeEnvironment.getApplication().resources
        val pkg = "com.ralnelor.adrandomvideocall"
        assertEquals(R.layout.activity_mm_home, res.getIdentifier("activity_mm_home", "layout", pkg))
        assertEquals(R.string.app_name, res.getIdentifier("app_name", "string", pkg))
        assertEquals(R.drawable.splash_icon, res.getIdentifier("splash_icon", "drawable", pkg))
        assertEquals(R.style.SplashTheme, res.getIdentifier("SplashTheme", "style", pkg))
        assertEquals(R.id.nav_host_fragment_activity_dashboard, res.getIdentifier("nav_host_fragment_activity_dashboard", "id", pkg))
    }
}
