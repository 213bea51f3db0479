package com.soltelor.dotmind.player

import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.service.media.MediaBrowserService
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.soltelor.dotmind.R
import com.soltelor.dotmind.TestBackend
import com.soltelor.dotmind.activity.player.PlayFreeSessionActivity
import com.soltelor.dotmind.activity.player.PlaySessionActivity
import com.soltelor.dotmind.activity.player.PlayWellnessPillsActivity
import com.soltelor.dotmind.activity.wellness.WellnessPillsActivity
import com.soltelor.dotmind.dialog.AchievementPopupDialog
import com.soltelor.dotmind.dialog.AddExperienceFromPillsDialog
import com.soltelor.dotmind.dialog.TimePickerPopupDialog
import com.soltelor.dotmind.model.ModelHomeTimeline
import com.soltelor.dotmind.model.ModelPillsAudio
import com.soltelor.dotmind.model.ModelPillsResponse
import com.soltelor.dotmind.model.ModelUser
import com.soltelor.dotmind.utility.K
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** J15-J17: wellness pills (online and from the cache), saved sessions, free meditation and its time picker. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRoutedTransportControls::class])
class WellnessTest {
    private lateinit var user: ModelUser

    @Before
    fun start() {
        TestBackend.start()
        Player.begin()
    }

    @After
    fun stop() {
        // System properties are process-wide, so the flag set inside the first test is cleared
        // here to keep it from reaching later tests in the same JVM.
        System.clearProperty("robolectric.validateReceiverExportFlags")
        TestBackend.stop()
    }

    private fun pills(): WellnessPillsActivity {
        val screen = Robolectric.buildActivity(WellnessPillsActivity::class.java).setup().get()
        // Waits until row 0 is bound, because the row lookups below throw on an unbound position.
        TestBackend.idleUntil { screen.binding.rvWellness.findViewHolderForAdapterPosition(0) != null }
        return screen
    }

    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    /** Session [session] of category [category] in the nested lists. */
    private fun WellnessPillsActivity.pill(category: Int, session: Int) =
        binding.rvWellness.row(category).findViewById<RecyclerView>(R.id.rvWellness).row(session)

    private fun WellnessPillsActivity.freeCard(position: Int) = binding.rvFreeMeditation.row(position)

    private fun playPill(list: WellnessPillsActivity): PlayWellnessPillsActivity {
        list.pill(0, 0).findViewById<View>(R.id.tvFirstMin).performClick()
        // Robolectric does not launch the started intent itself, so the player is built from it
        // here.
        return Robolectric.buildActivity(PlayWellnessPillsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
    }

    /** The 3-minute pill 901 of "Despertar suave", first in the first category. */
    private fun storedPill(): ModelPillsAudio = K.wellnessPillsList[0].sessions!![0]!!.audios!![0]

    private inline fun <reified T : Fragment> FragmentActivity.dialog() =
        supportFragmentManager.fragments.filterIsInstance<T>().singleOrNull()

    @Test
    fun aPillStreamsWithItsExperiencesThenIsDownloadedAndCompleted() {
        // The experience is posted under a first account before the test user signs in, so the
        // player has to list another user's experience for pill 901.
        val bea = TestBackend.signIn("bea@example.com")
        TestBackend.post("experiences/new", "user" to "${bea.id}", "token" to K.userToken, "feel" to "1", "private" to "0",
            "id" to "901", "text" to "Me ayudó a empezar", "type" to "1")
        user = TestBackend.signIn()
        val service = Player.startService().get()
        // Android 14's rule for the screens' runtime receivers, which Robolectric checks on request
        // (the service's receiver of a system broadcast is registered before).
        System.setProperty("robolectric.validateReceiverExportFlags", "true")
        val screen = playPill(pills())
        TestBackend.idleUntil { screen.binding.seekBar.max == 3000 && screen.binding.rvGroupExperience.childCount == 1 }

        assertEquals("Despertar suave", screen.binding.tvSessionTitle.text.toString())
        assertEquals(DataSource.toDataSource("http://127.0.0.1:8765/audio/pill-901.wav"), Player.playing(service))
        assertEquals("Me ayudó a empezar",
            screen.binding.rvGroupExperience.getChildAt(0).findViewById<TextView>(R.id.tvExperienceText).text.toString())
        // Playing the pill queues its download, and finishDownload reports it done.
        assertTrue(storedPill().isDownloading)
        Player.finishDownload(storedPill().downloadId, succeeded = true)
        assertTrue(storedPill().audioDevicePath!!.endsWith("/Audio/PilssAudio901.mp4"))
        assertEquals(View.VISIBLE, screen.binding.ivPlayNPause.visibility)

        // Playback is advanced by the seek bar's max of 3000, so the pill reaches its end.
        // Completion triggers the achievement popup and the progress count checked below.
        Player.idle(3000)
        TestBackend.idleUntil { screen.dialog<AchievementPopupDialog>() != null }
        assertEquals(1, TestBackend.post("users/progress", "id_user" to "${user.id}", "token" to K.userToken)["TOTAL"].asInt)
        // The add-experience dialog only follows once the achievement popup is closed.
        screen.dialog<AchievementPopupDialog>()!!.binding.ivClose.performClick()
        TestBackend.idleUntil { screen.dialog<AddExperienceFromPillsDialog>() != null }
    }

    @Test
    fun aDownloadedPillPlaysOfflineFromTheCachedList() {
        user = TestBackend.signIn()
        val service = Player.startService().get()
        val first = playPill(pills())
        TestBackend.idleUntil { first.binding.seekBar.max == 3000 }
        Player.finishDownload(storedPill().downloadId, succeeded = true)
        first.finish()

        // The default network goes down, so the cached file must be played instead of the URL.
        shadowOf(Player.app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        val screen = playPill(pills())
        TestBackend.idleUntil { screen.binding.seekBar.max == 3000 }
        assertEquals(DataSource.toDataSource(storedPill().audioDevicePath!!), Player.playing(service))
        assertEquals(View.VISIBLE, screen.binding.ivPlayNPause.visibility)
    }

    @Test
    fun aCachedPillIsPausedAndPlayedBeforeItsPlayerConnects() {
        user = TestBackend.signIn()
        Player.startService()
        val first = playPill(pills())
        TestBackend.idleUntil { first.binding.seekBar.max == 3000 }
        Player.finishDownload(storedPill().downloadId, succeeded = true)
        first.finish()

        // The media browser bind fails, so the player never connects and the two taps run without
        // a controller. Pause then play must return to the state checked below.
        shadowOf(Player.app).declareActionUnbindable(MediaBrowserService.SERVICE_INTERFACE)
        val screen = playPill(pills())
        assertEquals(View.VISIBLE, screen.binding.ivPlayNPause.visibility)
        screen.binding.ivPlayNPause.performClick()
        screen.binding.ivPlayNPause.performClick()
        assertEquals(0, PlayWellnessPillsActivity.currentState)
    }

    @Test
    fun aPillWithoutASessionTitleStreamsAndQueuesNoDownload() {
        user = TestBackend.signIn()
        Player.startService()
        K.saveWellnessPillsList(Gson().fromJson(TestBackend.post("pills", "id_user" to "${user.id}", "token" to K.userToken),
            ModelPillsResponse::class.java).pills!!.also { it[0].sessions!![0]!!.title = null })
        val screen = Robolectric.buildActivity(PlayWellnessPillsActivity::class.java).setup().get()
        TestBackend.idleUntil { screen.binding.seekBar.max == 3000 }
        assertFalse(storedPill().isDownloading)
        // The screen's download poll ends once no download row answers it.
        TestBackend.idleUntil { Thread.getAllStackTraces().keys.none { thread ->
            thread.stackTrace.any { it.className.startsWith(PlayWellnessPillsActivity::class.java.name) } } }
    }

    @Test
    fun aSavedSessionOpensTheTimelinePlayer() {
        user = TestBackend.signIn()
        TestBackend.post("favorite/save", "id_user" to "${user.id}", "token" to K.userToken, "sessionid" to "3")
        Player.syncTimeline(user.id)
        val list = pills()
        list.adapterWellnessMain.notifyDataSetChanged()
        TestBackend.idleUntil { true }
        // Rebinding must not add a second decoration to the nested list.
        assertEquals(1, list.binding.rvWellness.row(0).findViewById<RecyclerView>(R.id.rvWellness).itemDecorationCount)
        list.pill(0, 0).findViewById<View>(R.id.ivPlay).performClick()

        val started = shadowOf(list).nextStartedActivity
        assertEquals(PlaySessionActivity::class.java.name, started.component!!.className)
        // Id 3 is the session saved to favourites above.
        assertEquals(3, started.getParcelableExtra<ModelHomeTimeline>("TimelineHomeModel")!!.modelSession!!.id)
    }

    @Test
    fun aFreeMeditationRunsItsGongMusicAndCountdownAndReportsItsTime() {
        user = TestBackend.signIn()
        // A 3-second gong and music longer than the session.
        val gong = DataSource.toDataSource("android.resource://${Player.app.packageName}/${R.raw.gong}")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(if (it == gong) 3000 else 20 * 60_000, 0) }
        val list = pills()
        assertEquals(7, list.binding.rvFreeMeditation.adapter!!.itemCount)
        list.freeCard(0).findViewById<View>(R.id.ivPlay).performClick()
        val screen = Robolectric.buildActivity(PlayFreeSessionActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val music: MediaPlayer = Player.field(screen, "mMediaPlayer")
        // The music starts muted while the gong plays. After 1000 + 3000 ms the 3-second gong is
        // over and the volume must be back at 1.
        Player.idle(1000)
        assertTrue(music.isPlaying)
        assertTrue(music.isLooping)
        assertEquals(0f, shadowOf(music).leftVolume)
        Player.idle(3000)
        assertEquals(1f, shadowOf(music).leftVolume)
        assertEquals("10:00", screen.binding.tvTotalTime.text.toString())

        screen.binding.ivPlayNPause.performClick()
        val paused = screen.binding.tvDuration.text.toString()
        // While paused, 5 seconds must pass without the countdown moving or the music playing.
        Player.idle(5000)
        assertFalse(music.isPlaying)
        assertEquals(paused, screen.binding.tvDuration.text.toString())
        screen.binding.ivPlayNPause.performClick()
        assertTrue(music.isPlaying)

        // The 10-minute session runs out, the screen releases its player and reports 10 × 60 = 600
        // seconds.
        Player.idle(10 * 60_000L)
        TestBackend.idleUntil { Player.field<MediaPlayer?>(screen, "mMediaPlayer") == null }
        assertEquals("10:00", screen.binding.tvDuration.text.toString())
        assertEquals("600", TestBackend.post("users/progress", "id_user" to "${user.id}", "token" to K.userToken)["TOTAL_TIME"].asString)
    }

    @Test
    fun theTimePickerSetsTheMinutesOfTheCardItWasOpenedFor() {
        user = TestBackend.signIn()
        val list = pills()
        // A null minutes value confirms without changing anything. In every case the picker has to
        // open showing the card's current value.
        fun pick(card: Int, minutes: Int?) {
            list.freeCard(card).findViewById<View>(R.id.tvMin).performClick()
            TestBackend.idleUntil { list.dialog<TimePickerPopupDialog>() != null }
            val picker = list.dialog<TimePickerPopupDialog>()!!
            assertEquals(list.freeCard(card).findViewById<TextView>(R.id.tvMin).text.toString(), picker.binding.npTimeMinute.itemText)
            minutes?.let { picker.binding.npTimeMinute.selectedNumber = it }
            picker.binding.tvOk.performClick()
            TestBackend.idleUntil { list.dialog<TimePickerPopupDialog>() == null }
        }
        pick(0, null)
        assertEquals("10", list.freeCard(0).findViewById<TextView>(R.id.tvMin).text.toString())
        pick(1, 30)
        assertEquals("30", list.freeCard(1).findViewById<TextView>(R.id.tvMin).text.toString())
        // Picking for card 1 must leave card 0 unchanged.
        assertEquals("10", list.freeCard(0).findViewById<TextView>(R.id.tvMin).text.toString())
        pick(1, null)
        assertEquals("30", list.freeCard(1).findViewById<TextView>(R.id.tvMin).text.toString())
    }
}
