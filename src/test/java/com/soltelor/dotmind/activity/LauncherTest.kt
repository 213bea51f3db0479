/*
 * Checks where the launch screen sends the user. Each test builds SplashActivity with a given
 * intent and reads the first activity it asked to start. Every test begins with a fresh backend
 * and empty preferences. TestBackend.signIn stores a session where a signed-in user is needed.
 */
package com.soltelor.dotmind.activity

import android.content.Intent
import android.net.Uri
import com.soltelor.dotmind.TestBackend
import com.soltelor.dotmind.utility.K
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    @Before
    fun start() = TestBackend.start()

    @After
    fun stop() = TestBackend.stop()

    /**
     * Reads the intent without starting its target, so tests can check its class and extras.
     */
    private fun launch(intent: Intent): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun aFreshInstallShowsTheIntro() {
        // With no stored session, the intro comes first.
        assertEquals(IntroActivity::class.java.name, launch(Intent(Intent.ACTION_MAIN)).component!!.className)
    }

    @Test
    fun aSignedInUserWhoTookTheFirstTestGoesHome() {
        TestBackend.signIn()
        assertEquals(HomeActivity::class.java.name, launch(Intent(Intent.ACTION_MAIN)).component!!.className)
    }

    @Test
    fun aDeepLinkReachesHomeWithItsType() {
        TestBackend.signIn()
        // The link comes from K, so this follows whatever URI the app itself defines for progress.
        val home = launch(Intent(Intent.ACTION_VIEW, Uri.parse(K.DeeplinkingLinkProgress)))
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertTrue(home.getBooleanExtra(K.IsDeepLinking, false))
        // The type travels as the enum's ordinal in an int extra; -1 marks a missing extra.
        assertEquals(K.DeepLinkingTypes.Progress.ordinal, home.getIntExtra(K.DeepLinkingType, -1))
    }
}
