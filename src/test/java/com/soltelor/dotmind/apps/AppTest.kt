/*
 * Checks that the manifest's App class starts with the process and tracks whether the app is in
 * the foreground, and that Utility.getFileUri names a file that can be written in the external
 * pictures directory. The inBackground checks follow the androidx startup provider being set up
 * and one activity being driven through its lifecycle.
 */
package com.soltelor.dotmind.apps

import android.app.Activity
import android.os.Environment
import android.os.Looper
import androidx.startup.InitializationProvider
import com.soltelor.dotmind.storage.SharedPreferenceUtil
import com.soltelor.dotmind.utility.Utility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun appStartsFromManifestAndFollowsTheProcessLifecycle() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        // The instance is the application Robolectric created, not a new one.
        assertSame(app, App.instance)

        // onCreate initialised the preference store (the first app of the process keeps it).
        SharedPreferenceUtil.putValue("AppTestKey", "saved")
        assertEquals("saved", SharedPreferenceUtil.getString("AppTestKey", null))

        // Set up before the activity, so any initializers it runs are in place before the
        // lifecycle checks.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.soltelor.dotmind.androidx-startup")
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(App.inBackground)

        controller.pause().stop()
        // Moves the looper clock forward two seconds, so callbacks delayed after the stop can run
        // before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(App.inBackground)
        controller.destroy()
    }

    @Test
    fun aNewImageFileUriCanBeWrittenTo() {
        val app = RuntimeEnvironment.getApplication()
        val uri = Utility.getFileUri(app)!!
        // Only the write is checked: any exception fails the test. The file name is the URI's last
        // segment.
        File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), uri.lastPathSegment!!).writeBytes(byteArrayOf(1))
    }
}
