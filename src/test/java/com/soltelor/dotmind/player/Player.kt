package com.soltelor.dotmind.player

import android.app.DownloadManager
import android.content.ComponentName
import android.content.Intent
import android.database.Cursor
import android.media.MediaPlayer
import android.media.session.MediaController
import android.net.Uri
import android.os.Environment
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import androidx.media.MediaBrowserServiceCompat
import com.google.gson.Gson
import com.soltelor.dotmind.TestBackend
import com.soltelor.dotmind.model.ModelSincroResponse
import com.soltelor.dotmind.model.ModelTimeline
import com.soltelor.dotmind.services.PlayAudioNotificationService
import com.soltelor.dotmind.utility.K
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration
import java.util.Collections

/**
 * Stands in for the system's media session service, which Robolectric lacks: a controller's
 * transport controls reach the session callback of the running PlayAudioNotificationService, on
 * the main looper as the system delivers them.
 */
@Implements(MediaController.TransportControls::class)
class ShadowRoutedTransportControls {
    companion object {
        /**
         * Set by startService; while null, commands are dropped. The resetter clears it so no
         * service outlives its test.
         */
        var service: PlayAudioNotificationService? = null

        @Resetter @JvmStatic fun reset() { service = null }

        private fun send(command: (MediaSessionCompat.Callback) -> Unit) {
            val target = service ?: return
            // Posted, not called, so the callback runs only when the test idles the main looper.
            // The private field is read by name on every command.
            Handler(Looper.getMainLooper()).post { command(Player.field(target, "mMediaSessionCallback")) }
        }
    }

    @Implementation protected fun play() = send { it.onPlay() }
    @Implementation protected fun pause() = send { it.onPause() }
    @Implementation protected fun stop() = send { it.onStop() }
    @Implementation protected fun seekTo(pos: Long) = send { it.onSeekTo(pos) }
    @Implementation protected fun playFromMediaId(mediaId: String?, extras: Bundle?) = send { it.onPlayFromMediaId(mediaId, extras) }
}

/** DownloadManager keeping each cursor it hands out, to tell whether each was closed. */
@Implements(DownloadManager::class)
class ShadowKeptCursorsDownloadManager : ShadowDownloadManager() {
    companion object {
        /**
         * Static, so it keeps cursors from earlier tests in the process; a test clears it before
         * use.
         */
        val cursors: MutableList<Cursor> = Collections.synchronizedList(mutableListOf())
    }

    /**
     * The cursor is handed back unchanged; only a reference is kept.
     */
    @Implementation override fun query(query: DownloadManager.Query): Cursor = super.query(query).also { cursors += it }
}

/** The media service, downloads and timeline of the player tests. */
object Player {
    val app get() = RuntimeEnvironment.getApplication()
    private val downloads get() = shadowOf(app.getSystemService(DownloadManager::class.java))

    /**
     * Reads a private field by name; a renamed field fails at run time with NoSuchFieldException,
     * not at compile time.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> field(owner: Any, name: String): T =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T

    /** Creates the media service and lets players bind to it; every file or URL played lasts [durationMs]. */
    fun startService(durationMs: Int = 3000): ServiceController<PlayAudioNotificationService> {
        // Set before the service exists so its first player already reports this duration.
        soundsLast(durationMs)
        val controller = Robolectric.buildService(PlayAudioNotificationService::class.java).create()
        // Routes transport controls to this instance before any screen binds.
        ShadowRoutedTransportControls.service = controller.get()
        // Binding to this component returns the created service's binder, so a browser connects to
        // it instead of starting another.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayAudioNotificationService::class.java),
            controller.get().onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        return controller
    }

    /**
     * A device's start: external storage mounted, DownloadManager ids from 1 (Robolectric's start
     * at 0, the default download id of every stored row).
     */
    fun begin() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // This request is never finished; it only takes up the first id.
        app.getSystemService(DownloadManager::class.java).enqueue(DownloadManager.Request(Uri.parse("http://127.0.0.1/")))
    }

    /** Every file, URL or raw sound played lasts [durationMs]. */
    fun soundsLast(durationMs: Int) = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(durationMs, 0) }

    fun mediaPlayer(service: PlayAudioNotificationService): MediaPlayer = field(service, "mediaPlayer")

    /** What the service's player was given to play. */
    fun playing(service: PlayAudioNotificationService): DataSource = shadowOf(mediaPlayer(service)).dataSource

    /**
     * Advances the main looper's clock and runs what falls due, e.g. the completion of a 3000 ms
     * track.
     */
    fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The user's timeline as a full sync stores it, after [edit]. */
    fun syncTimeline(userId: Int, edit: (List<ModelTimeline>) -> Unit = {}) = K.saveTimelineList(Gson().fromJson(TestBackend.post(
        "sessions/sincro", "id_user" to "$userId", "token" to K.userToken), ModelSincroResponse::class.java).timeline!!.also(edit))

    fun downloadRequest(id: Long) = shadowOf(downloads.getRequest(id))

    /** Ends download [id] as DownloadManager does: the file (when it succeeded), then its broadcast. */
    fun finishDownload(id: Long, succeeded: Boolean) {
        val request = downloadRequest(id)
        // The status is set before the broadcast so a receiver querying the download sees the
        // final state.
        request.status = if (succeeded) DownloadManager.STATUS_SUCCESSFUL else DownloadManager.STATUS_FAILED
        // Sixteen bytes so a non-empty file exists where the request points; a failed download
        // leaves no file.
        if (succeeded) File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(16))
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        TestBackend.idleUntil { true }
    }
}
