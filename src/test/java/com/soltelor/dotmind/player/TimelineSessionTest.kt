/*
 * Plays timeline sessions end to end under Robolectric. The home list or an intent opens
 * PlaySessionActivity, whose media controller reaches PlayAudioNotificationService through
 * ShadowRoutedTransportControls, while Player drives the main looper, DownloadManager rows and the
 * synced timeline. Each test starts the backend, prepares storage and download ids with
 * Player.begin, signs a user in and marks them premium. Tests that play call Player.startService
 * before opening the activity so it can bind. Outcomes are read from K's stored timeline models,
 * the backend's answers, notifications and dialogs, with TestBackend.idleUntil waiting for
 * asynchronous work.
 */
package com.soltelor.dotmind.player

import android.app.Activity
import android.app.DownloadManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.soltelor.dotmind.R
import com.soltelor.dotmind.TestBackend
import com.soltelor.dotmind.activity.HomeActivity
import com.soltelor.dotmind.activity.player.PlaySessionActivity
import com.soltelor.dotmind.dialog.AchievementPopupDialog
import com.soltelor.dotmind.dialog.AddExperienceFromTimelineDialog
import com.soltelor.dotmind.dialog.AddRattingDialog
import com.soltelor.dotmind.downloadmanager.SessionDownloadManager
import com.soltelor.dotmind.model.ModelUser
import com.soltelor.dotmind.storage.SharedPreferenceUtil
import com.soltelor.dotmind.utility.K
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** J9, J10 and the rating popup: timeline sessions played through the media service, and downloaded. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRoutedTransportControls::class])
class TimelineSessionTest {
    /**
     * Set in start by signing in; its id goes with every backend post and timeline sync.
     */
    private lateinit var user: ModelUser
    /**
     * The URL the tests expect for session 1, both as the streamed source and as the download URI.
     */
    private val audio = "http://127.0.0.1:8765/audio/session-1.wav"

    @Before
    fun start() {
        TestBackend.start()
        Player.begin()
        user = TestBackend.signIn()
        // Premium: the first session is the current one whatever the free-block rules.
        SharedPreferenceUtil.putValue("IsPremiumUser", true)
    }

    @After
    fun stop() = TestBackend.stop()

    private fun home(): Pair<HomeActivity, RecyclerView> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val rows = home.findViewById<RecyclerView>(R.id.rvTimeline)
        // Waits until row 1, the first session under the block header, is laid out, since the list
        // fills only after an asynchronous sync.
        TestBackend.idleUntil { rows.findViewHolderForAdapterPosition(1) != null }
        return home to rows
    }

    /**
     * The non-null assertion fails at once if the row at that position is not laid out.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    private fun player(intent: Intent) = Robolectric.buildActivity(PlaySessionActivity::class.java, intent).setup().get()

    /**
     * Syncs first so that K.getTimelineModel finds the session's row to pass under the
     * TimelineHomeModel extra.
     */
    private fun player(sessionId: Int): PlaySessionActivity {
        Player.syncTimeline(user.id)
        return player(Intent(Player.app, PlaySessionActivity::class.java).putExtra("TimelineHomeModel", K.getTimelineModel(sessionId)))
    }

    /** The DownloadManager id of the session's running download. */
    private fun download(sessionId: Int) = K.getTimelineModel(sessionId)!!.downloadId

    /**
     * Null when no fragment of type T is attached or when more than one is, so waiting for
     * non-null waits for exactly one.
     */
    private inline fun <reified T : Fragment> PlaySessionActivity.dialog() =
        supportFragmentManager.fragments.filterIsInstance<T>().singleOrNull()

    /**
     * Reads the text of the notification with id 0, which the download tests compare with the
     * completed or failed message.
     */
    private fun notificationText() = shadowOf(Player.app.getSystemService(NotificationManager::class.java))
        .getNotification(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    @Test
    fun theCurrentSessionPlaysFromTheTimelineAndIsCompleted() {
        // Set before the player opens, so that its window gets FLAG_KEEP_SCREEN_ON, which is
        // checked below.
        SharedPreferenceUtil.putValue("IsScreenAlwaysOn", true)
        val service = Player.startService().get()
        val (home, rows) = home()
        rows.row(1).findViewById<View>(R.id.llMain).performClick()
        val screen = player(shadowOf(home).nextStartedActivity)
        // The seek bar's max equals the 3000 ms duration that startService gives every source, so
        // this waits until the service has prepared the audio.
        TestBackend.idleUntil { screen.binding.seekBar.max == 3000 }

        assertEquals(DataSource.toDataSource(audio), Player.playing(service))
        assertEquals(audio, Player.downloadRequest(download(1)).uri.toString())
        assertNotEquals(0, screen.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        assertEquals("Bienvenida", shadowOf(service).lastForegroundNotification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())

        // Advancing the main looper by the full 3000 ms lets playback reach its end, which
        // completes session 1 and leads to the achievement popup.
        Player.idle(3000)
        TestBackend.idleUntil { screen.dialog<AchievementPopupDialog>() != null }
        // Completion shows locally, with session 1 done and session 2 Current, and on the backend,
        // whose progress total is 1.
        assertEquals(K.YesNoType.Yes.ordinal, K.getTimelineModel(1)!!.modelSession!!.isCompleted)
        assertEquals(K.SessionLockedType.Current.ordinal, K.getTimelineModel(2)!!.isLocked)
        assertEquals(1, TestBackend.post("users/progress", "id_user" to "${user.id}", "token" to K.userToken)["TOTAL"].asInt)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)

        val achievement = screen.dialog<AchievementPopupDialog>()!!
        assertEquals("Primer paso", achievement.binding.tvTitle.text.toString())
        achievement.binding.ivClose.performClick()
        TestBackend.idleUntil { screen.dialog<AddExperienceFromTimelineDialog>() != null }
        // Closing the achievement dialog and then the experience dialog; after one completed
        // session no rating dialog follows, unlike in the seventh-session test.
        screen.dialog<AddExperienceFromTimelineDialog>()!!.binding.ivClose.performClick()
        TestBackend.idleUntil { true }
        assertNull(screen.dialog<AddRattingDialog>())
    }

    @Test
    fun theSessionIsSavedAsFavouriteAndItsInfoShows() {
        Player.startService()
        val screen = player(1)
        screen.binding.tvFavorite.performClick()
        // The favourite view turning selected marks that the server's answer has been applied; the
        // pills list then holds session 1 with showsave 1.
        TestBackend.idleUntil { screen.binding.tvFavorite.isSelected }
        assertEquals(K.YesNoType.Yes.ordinal, K.getTimelineModel(1)!!.modelSession!!.favorite)
        val saved = TestBackend.post("pills", "id_user" to "${user.id}", "token" to K.userToken)["PILLS"].asJsonArray[0].asJsonObject
        assertEquals(1, saved["showsave"].asInt)
        assertEquals(1, saved["sessions"].asJsonArray[0].asJsonObject["id"].asInt)

        screen.binding.tvSessionInfo.performClick()
        TestBackend.idleUntil { true }
        val info = ShadowDialog.getLatestDialog()
        assertEquals("Bienvenida", info.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Qué vas a encontrar en el programa.", info.findViewById<TextView>(R.id.tvInfo).text.toString())
    }

    @Test
    fun aDownloadedRowPlaysFromItsFile() {
        val service = Player.startService().get()
        val (home, rows) = home()
        // Tapping the row's download icon enqueues a DownloadManager request to Audio/<session
        // id>.mp4 and flags the session as downloading.
        rows.row(1).findViewById<View>(R.id.ivDownload).performClick()
        val id = download(1)
        val request = Player.downloadRequest(id)
        assertTrue(request.destination.path!!.endsWith("/Audio/1.mp4"))
        assertTrue(K.getTimelineModel(1)!!.modelSession!!.isDownloading)

        // Finishing writes the file and broadcasts completion; the app then notifies, hides the
        // icon and later plays the local file, after which the row's downloadId reads -1.
        Player.finishDownload(id, succeeded = true)
        assertEquals(Player.app.getString(R.string.DownloadCompletedMessage), notificationText())
        assertEquals(View.GONE, rows.row(1).findViewById<View>(R.id.ivDownload).visibility)

        rows.row(1).findViewById<View>(R.id.llMain).performClick()
        val screen = player(shadowOf(home).nextStartedActivity)
        TestBackend.idleUntil { screen.binding.seekBar.max == 3000 }
        assertEquals(DataSource.toDataSource(request.destination.toString()), Player.playing(service))
        assertEquals(View.VISIBLE, screen.binding.ivPlayNPause.visibility)
        assertEquals(-1L, K.getTimelineModel(1)!!.downloadId)
    }

    @Test
    fun aFailedDownloadShowsItsNotificationAndTheRowCanDownloadAgain() {
        val (_, rows) = home()
        rows.itemAnimator = null  // a change rebinds the row's own holder, as a recycled one is
        rows.row(1).findViewById<View>(R.id.ivDownload).performClick()
        // On failure the session stops downloading, its device path is empty, and the icon is
        // visible again with no animation left on it.
        Player.finishDownload(download(1), succeeded = false)

        assertEquals(Player.app.getString(R.string.DownloadFailedMessage), notificationText())
        val session = K.getTimelineModel(1)!!.modelSession!!
        assertFalse(session.isDownloading)
        assertEquals("", session.audioDevicePath)
        assertEquals(View.VISIBLE, rows.row(1).findViewById<View>(R.id.ivDownload).visibility)
        assertNull(rows.row(1).findViewById<View>(R.id.ivDownload).animation)
    }

    @Test
    fun pauseAndPlayReachTheServiceWhichGivesUpAudioFocusAtTheEnd() {
        // A 60 000 ms duration keeps playback running while the controls are tapped.
        val controller = Player.startService(60_000)
        val service = controller.get()
        val screen = player(1)
        TestBackend.idleUntil { screen.binding.seekBar.max == 60_000 }
        // The play/pause button is checked to be visible once the session's download has finished.
        Player.finishDownload(download(1), succeeded = true)
        assertEquals(View.VISIBLE, screen.binding.ivPlayNPause.visibility)

        // The first tap pauses: the click goes through the media controller to the service's
        // session callback, and the pause shows in the player, the playback state and the
        // notification's Play action.
        screen.binding.ivPlayNPause.performClick()
        TestBackend.idleUntil { true }
        assertFalse(Player.mediaPlayer(service).isPlaying)
        assertEquals(PlaybackStateCompat.STATE_PAUSED, MediaControllerCompat.getMediaController(screen).playbackState.state)
        assertEquals("Play", shadowOf(service).lastForegroundNotification.actions[0].title)

        screen.binding.ivPlayNPause.performClick()
        TestBackend.idleUntil { true }
        assertTrue(Player.mediaPlayer(service).isPlaying)
        assertEquals(PlaybackStateCompat.STATE_PLAYING, MediaControllerCompat.getMediaController(screen).playbackState.state)

        val player = Player.mediaPlayer(service)
        // Destroying the service has to abandon audio focus and release the player, which leaves
        // it in State.END.
        controller.destroy()
        assertNotNull(shadowOf(Player.app.getSystemService(AudioManager::class.java)).lastAbandonedAudioFocusRequest)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }

    @Test
    fun aSecondTrackReleasesThePlayerOfTheFirst() {
        val service = Player.startService(60_000).get()
        val screen = player(1)
        TestBackend.idleUntil { screen.binding.seekBar.max == 60_000 }
        // A device's player refuses a new source unless idle.
        val first = Player.mediaPlayer(service).apply { shadowOf(this).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE) }
        // Plays a second URL marked as coming from the timeline; the wait needs a new player
        // instance that is playing, and the first must have been released.
        MediaControllerCompat.getMediaController(screen).transportControls
            .playFromMediaId("http://127.0.0.1:8765/audio/session-2.wav", Bundle().apply { putBoolean("IsFromTimeline", true) })
        TestBackend.idleUntil { Player.mediaPlayer(service) !== first && Player.mediaPlayer(service).isPlaying }
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).state)
    }

    @Test
    fun aSessionWithoutATitleStreamsWithItsControlsAndQueuesNoDownload() {
        Player.startService()
        // Session 1's title is set to null in the sync answer before it is stored.
        Player.syncTimeline(user.id) { timeline -> timeline.flatMap { it.session.orEmpty() }.first { it.id == 1 }.title = null }
        val screen = player(Intent(Player.app, PlaySessionActivity::class.java).putExtra("TimelineHomeModel", K.getTimelineModel(1)))
        TestBackend.idleUntil { screen.binding.seekBar.max == 3000 && screen.binding.ivPlayNPause.visibility == View.VISIBLE }
        // A session without a title still streams with its controls shown, and asking to download
        // it leaves isDownloading false.
        SessionDownloadManager(Player.app).startTimelineSessionDownloading(1)
        assertFalse(K.getTimelineModel(1)!!.modelSession!!.isDownloading)
    }

    @Test
    @Config(shadows = [ShadowKeptCursorsDownloadManager::class])
    fun theDownloadPollClosesEachQueryAfterTheDownloadIsCancelled() {
        // The cursor list is static and shared across tests, so it is cleared first.
        ShadowKeptCursorsDownloadManager.cursors.clear()
        Player.startService(60_000)
        val screen = player(1)
        TestBackend.idleUntil { screen.binding.seekBar.max == 60_000 }
        // Removing the running download and then idling 3000 ms lets the download poll run its
        // queries; every cursor handed out in that time must be closed.
        Player.app.getSystemService(DownloadManager::class.java).remove(download(1))
        Player.idle(3000)
        assertTrue(ShadowKeptCursorsDownloadManager.cursors.all { it.isClosed })
    }

    @Test
    fun theSeventhCompletedSessionAsksOnceForARating() {
        // Six completions posted with sessionid 0 make session 1 the seventh; after the
        // achievement and experience dialogs, the rating dialog appears and K.isRateApp turns
        // false.
        repeat(6) {
            TestBackend.post("completesession", "id_user" to "${user.id}", "token" to K.userToken, "sessionid" to "0", "time" to "600")
        }
        Player.startService()
        val screen = player(1)
        // 4000 ms passes the 3000 ms duration, so session 1 plays to its end.
        Player.idle(4000)
        TestBackend.idleUntil { screen.dialog<AchievementPopupDialog>() != null }
        screen.dialog<AchievementPopupDialog>()!!.binding.ivClose.performClick()
        TestBackend.idleUntil { screen.dialog<AddExperienceFromTimelineDialog>() != null }
        screen.dialog<AddExperienceFromTimelineDialog>()!!.binding.ivClose.performClick()
        TestBackend.idleUntil { screen.dialog<AddRattingDialog>() != null }
        assertFalse(K.isRateApp)
    }
}
