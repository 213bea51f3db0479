/*
 * Checks that the guide screen and the wellness group screen load their pages into their WebViews
 * on setup. It reads Robolectric's record of the last URL each WebView loaded. The backend runs
 * around the test.
 */
package com.soltelor.dotmind.settings

import com.soltelor.dotmind.TestBackend
import com.soltelor.dotmind.activity.settings.HowToUseActivity
import com.soltelor.dotmind.activity.wellness.WellnessGroupActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J24, J25: the wellness group and the guide open in their screen's WebView. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    @Before
    fun setUp() = TestBackend.start()

    @After
    fun tearDown() = TestBackend.stop()

    @Test
    fun theGuideAndTheWellnessGroupLoadTheirPages() {
        // Signing in comes first because the group page's URL must carry this user id.
        val id = TestBackend.signIn().id
        val guide = Robolectric.buildActivity(HowToUseActivity::class.java).setup().get()
        assertEquals("https://guide.example/app-guide/", shadowOf(guide.binding.webView).lastLoadedUrl)

        val group = Robolectric.buildActivity(WellnessGroupActivity::class.java).setup().get()
        val url = shadowOf(group.binding.webView).lastLoadedUrl
        // The h parameter is matched only as 32 lowercase hex digits; u must equal the signed-in
        // id.
        assertTrue(url, Regex("https://wellness\\.example/fl/siente/v2/grupo_bienestar/info/\\?promo=soltelor&h=[0-9a-f]{32}&u=$id").matches(url))
    }
}
