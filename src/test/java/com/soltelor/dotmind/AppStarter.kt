package com.soltelor.dotmind

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as its host would (README): the backend's stand-in first, then the launcher
 * activity under Robolectric, following the screens it opens; prints the screen reached and its
 * visible texts. Not part of the test run (run it with -Dtest=AppStarter).
 */
@RunWith(RobolectricTestRunner::class)
class AppStarter {

    @Test
    fun start() {
        TestBackend.start()
        val app = RuntimeEnvironment.getApplication()
        // The manifest's launcher activity is where the walk starts.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        // Ends at the first screen that starts no other.
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(screen, intent).setup().get()
            // A condition that is already true runs the main looper just once, letting pending
            // work and started activities settle.
            TestBackend.idleUntil { true }
            // Checks starts made from the activity first, then those made through the application
            // context.
            intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        }
        println("Screen: " + activity!!.javaClass.name)
        texts(activity.window.decorView).forEach { println("  " + it) }
        TestBackend.stop()
    }

    private fun texts(view: View): List<String> = when {
        // Skips hidden views along with all their children.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
