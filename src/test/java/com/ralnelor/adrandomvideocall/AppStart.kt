/*
 * Runs the app from its launcher intent against the server replacement, then lets it move between
 * screens by itself. Once three one-second waits in a row start no new activity, it draws the last
 * activity's window to a bitmap. The picture is saved as screen.png and the activity class and
 * visible texts as screen.txt.
 */
package com.ralnelor.adrandomvideocall

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): boots the app as Android does — the manifest's Application, then its launcher
 * activity — with the server replacement running, follows the screens the app opens by itself, and writes a PNG of
 * the screen it reaches and the texts on it to target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        Host.startServer()
        val launcher = Host.app.packageManager.getLaunchIntentForPackage(Host.app.packageName)!!
        // NEW_TASK because the launch starts from the application context, not from an activity.
        var activity: Activity = Host.launch<Activity>(launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).get()
        // Counts one-second waits with no new activity; a new activity resets it, so the loop ends
        // after about three seconds with no navigation.
        var quiet = 0
        while (quiet < 3) {
            // The predicate is always false, so the call serves only as a timed wait for the app's
            // own work.
            Host.waitFor(1000) { false }
            val next = Host.next(activity)
            if (next == null) quiet++ else { activity = next.get(); quiet = 0 }
        }
        Host.waitFor(500) { false }
        val root = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from getting a zero size if the window has not been
        // laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/start").apply { mkdirs() }
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = Host.texts(root)
        // The first line is the activity's class name, then one visible text per line.
        File(out, "screen.txt").writeText(activity.javaClass.name + "\n" + texts.joinToString("\n") + "\n")
        println("Reached ${activity.javaClass.name}; texts: $texts; picture: ${File(out, "screen.png").absolutePath}")
    }
}
