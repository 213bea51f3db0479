/*
 * Plays one audio track at a time inside a media browser service, driven by a media session whose
 * callback handles play, pause, seek, stop and play-from-id or play-from-uri requests. A play-from
 * request sets the MediaPlayer data source, builds session metadata from a parcelable in the
 * extras, then prepares asynchronously; the prepared listener calls the callback's onPlay, which
 * takes audio focus, starts a one-second progress runnable and posts a foreground notification.
 * Play, pause, progress and completion go to the app as "BROADCAST_MUSIC" intents carrying a
 * ModelPlayerCallbackService. The player, session and metadata fields are shared by all paths, and
 * notifications are built only once metadata has been set. Headphone unplugging, audio focus
 * changes and hardware media buttons also act on the player.
 */
package com.soltelor.dotmind.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.PowerManager
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.view.KeyEvent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver
import com.soltelor.dotmind.R
import com.soltelor.dotmind.activity.player.PlaySessionActivity
import com.soltelor.dotmind.model.ModelHomeTimeline
import com.soltelor.dotmind.model.ModelPillsCategory
import com.soltelor.dotmind.model.ModelPlayerCallbackService
import com.soltelor.dotmind.utility.K
import com.soltelor.dotmind.utility.Utility
import java.io.IOException
import java.util.Locale

/**
 * Implements OnCompletionListener, registered on each new player, and OnAudioFocusChangeListener,
 * passed with every focus request and abandon call.
 */
class PlayAudioNotificationService : MediaBrowserServiceCompat(), MediaPlayer.OnCompletionListener,
    AudioManager.OnAudioFocusChangeListener {

    /**
     * Holds the current player; initMediaPlayer replaces it when setDataSource throws
     * IllegalStateException, and reset after completion or stop returns it to the idle state so a
     * new data source can be set.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var mediaSessionCompat: MediaSessionCompat? = null
    /**
     * Used both to create the notification channel and to build every notification, so the two
     * must stay equal.
     */
    private val CHANNEL_ID: String = "Siente Channel"
    /**
     * Last state published to the session, written only by setMediaPlaybackState.
     */
    var playbackStateCompat: PlaybackStateCompat? = null
    /**
     * Launcher icon rendered once in onCreate and reused as notification large icon and as all
     * three metadata art entries; onCreate sets it before any metadata is built.
     */
    var iconBitmap: Bitmap? = null
    /**
     * Extra partial wake lock, separate from the player's own wake mode; replaced with each new
     * player.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Main-looper handler that runs updateRunnable; removing its callbacks is the only way
     * progress broadcasts stop.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Notifications are only filled in and moved to the foreground when this has a description,
     * which happens after a play-from request has called initMediaSessionMetadata.
     */
    private var mediaMetadataCompat: MediaMetadataCompat? = null

    /**
     * Pauses the player directly rather than through mMediaSessionCallback.onPause, so no pause
     * broadcast is sent, the progress runnable keeps running and the session state stays as it
     * was.
     */
    private val mNoisyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Disconnecting headphones should pause playback
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                mediaPlayer!!.pause()
            }
        }
    }

    /**
     * Each run reports duration and current position in milliseconds as an IsUpdate broadcast; it
     * reschedules itself even when the player is null, so it stops only through removeCallbacks.
     */
    private val updateRunnable: Runnable = object : Runnable {
        override fun run() {
            if (mediaPlayer != null) {
                val playerCallbackService = ModelPlayerCallbackService()
                playerCallbackService.setCallBackType(K.ModelPlayerCallbackServiceType.IsUpdate.ordinal)
                playerCallbackService.setTotalTime(mediaPlayer?.duration)
                playerCallbackService.setTime(mediaPlayer?.currentPosition)
                val intent = Intent("BROADCAST_MUSIC")
                intent.putExtra("ModelPlayerCallbackService", playerCallbackService)
                sendBroadcast(intent)
            }
            handler.postDelayed(this, 1000L)
        }
    }

    private val mMediaSessionCallback: MediaSessionCompat.Callback =
        object : MediaSessionCompat.Callback() {

            // Reached both from controllers and from prepareFile once the player is prepared, so a
            // new track starts here.
            override fun onPlay() {
                super.onPlay()
                // If focus is not granted, nothing changes: no broadcast, no notification and no
                // start.
                if (!successfullyRetrievedAudioFocus()) {
                    return
                }
                if (mediaSessionCompat != null) {
                    mediaSessionCompat?.isActive = true
                }

                if (mediaPlayer != null) {
                    // Progress broadcasts begin one second after play. The runnable then
                    // reschedules itself every 1000 ms until it is removed; a repeated play
                    // replaces the pending one instead of adding a second.
                    handler.removeCallbacks(updateRunnable)
                    handler.postDelayed(updateRunnable, 1000L)
                    val playerCallbackService = ModelPlayerCallbackService()
                    playerCallbackService.setCallBackType(K.ModelPlayerCallbackServiceType.IsPlay.ordinal)
                    playerCallbackService.setTotalTime(mediaPlayer?.duration)
                    playerCallbackService.setTime(mediaPlayer?.currentPosition)

                    val intent = Intent("BROADCAST_MUSIC")
                    intent.putExtra("ModelPlayerCallbackService", playerCallbackService)
                    sendBroadcast(intent)

                    // State and notification are set before start, so the position recorded in the
                    // playing state is the position just before playback resumes.
                    setMediaPlaybackState(PlaybackStateCompat.STATE_PLAYING)
                    showPlayingNotification()
                    mediaPlayer?.start()
                }
            }

            // The runnable is removed whether or not the player is playing; the pause broadcast,
            // paused state and paused notification follow only when it was actually playing.
            override fun onPause() {
                super.onPause()
                handler.removeCallbacks(updateRunnable)
                if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    mediaPlayer?.pause()

                    val playerCallbackService = ModelPlayerCallbackService()
                    playerCallbackService.setCallBackType(K.ModelPlayerCallbackServiceType.IsPause.ordinal)
                    // The IsPause broadcast carries the total time but no current position.
                    playerCallbackService.setTotalTime(mediaPlayer?.duration)

                    val intent = Intent("BROADCAST_MUSIC")
                    intent.putExtra("ModelPlayerCallbackService", playerCallbackService)
                    sendBroadcast(intent)

                    setMediaPlaybackState(PlaybackStateCompat.STATE_PAUSED)
                    showPausedNotification()
                }
            }

            // The media id is passed to setDataSource(String) as a path or URL; a null id returns
            // with the player untouched.
            override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
                super.onPlayFromMediaId(mediaId, extras)
                if (mediaId == null) {
                    return
                }
                try {
                    try {
                        if (mediaPlayer != null) {
                            // setDataSource throws IllegalStateException unless the player is
                            // idle, e.g. when a second track is requested while the first is still
                            // loaded; the catch below then builds a fresh player and retries once.
                            mediaPlayer?.setDataSource(mediaId)
                        }
                    } catch (e: IllegalStateException) {
                        initMediaPlayer()
                        if (mediaPlayer != null) {
                            mediaPlayer?.setDataSource(mediaId)
                        }
                    }

                    // Extras are required here: a null bundle throws NullPointerException, which
                    // the IOException handler below does not catch.
                    val isTimeline = extras!!.getBoolean("IsFromTimeline", false)

                    if (isTimeline) {
                        val modelHomeTimeline = extras.getParcelable<ModelHomeTimeline>(
                            "TimelineHomeModel"
                        )
                        // Only when both titles are non-empty is the session title used as title
                        // and the timeline title as subtitle; otherwise blank metadata is still
                        // set, so the notification is built with empty text.
                        if (Utility.isNotNullOrEmpty(modelHomeTimeline?.modelSession?.title) && Utility.isNotNullOrEmpty(
                                modelHomeTimeline?.title
                            )
                        ) {
                            modelHomeTimeline?.modelSession?.title?.let { sessionTitle ->
                                modelHomeTimeline?.title?.let { timelineTitle ->
                                    initMediaSessionMetadata(sessionTitle, timelineTitle)
                                }
                            }
                        } else {
                            initMediaSessionMetadata("", "")
                        }
                    } else {
                        // Without the timeline flag the extras are read as a pills category under
                        // this key.
                        val modelPillsCategory = extras.getParcelable<ModelPillsCategory>(
                            "PilssAudioCategory"
                        )
                        if (Utility.isNotNullOrEmpty(modelPillsCategory?.title)) {
                            // Only the first session is read; an empty sessions list throws
                            // IndexOutOfBoundsException, while a null list falls to the
                            // blank-metadata branch. Here the category title becomes the title and
                            // the session title the subtitle, the reverse of the timeline order.
                            if (Utility.isNotNullOrEmpty(modelPillsCategory?.sessions?.get(0)?.title)) {
                                val categoryTitle = modelPillsCategory?.title
                                modelPillsCategory?.sessions?.get(0)?.title?.let { sessionTitle ->
                                    if (categoryTitle != null) {
                                        initMediaSessionMetadata(categoryTitle, sessionTitle)
                                    }
                                }
                            } else {
                                initMediaSessionMetadata("", "")
                            }
                        } else {
                            initMediaSessionMetadata("", "")
                        }
                    }

                    // Prepare starts after metadata is set, so the notification built in onPlay
                    // has a description to show.
                    prepareFile()
                } catch (e: IOException) {
                    // An IOException from setDataSource or prepare setup publishes STATE_ERROR
                    // with the current position and skips preparing.
                    setMediaPlaybackState(PlaybackStateCompat.STATE_ERROR)
                }
            }

            // Same flow as onPlayFromMediaId, but the data source is resolved through the
            // application context, so content and file URIs both work.
            override fun onPlayFromUri(uri: Uri?, extras: Bundle?) {
                super.onPlayFromUri(uri, extras)
                if (uri == null) {
                    return
                }
                try {
                    try {
                        if (mediaPlayer != null) {
                            mediaPlayer?.setDataSource(applicationContext, uri)
                        }
                    } catch (e: IllegalStateException) {
                        initMediaPlayer()
                        if (mediaPlayer != null) {
                            mediaPlayer?.setDataSource(applicationContext, uri)
                        }
                    }

                    // As above, extras must be non-null or a NullPointerException escapes the
                    // IOException handler.
                    val isTimeline = extras!!.getBoolean("IsFromTimeline", false)

                    if (isTimeline) {
                        val modelHomeTimeline = extras.getParcelable<ModelHomeTimeline>(
                            "TimelineHomeModel"
                        )
                        if (Utility.isNotNullOrEmpty(modelHomeTimeline?.modelSession?.title) && Utility.isNotNullOrEmpty(
                                modelHomeTimeline?.title
                            )
                        ) {
                            modelHomeTimeline?.modelSession?.title?.let { sessionTitle ->
                                modelHomeTimeline?.title?.let { timelineTitle ->
                                    initMediaSessionMetadata(sessionTitle, timelineTitle)
                                }
                            }
                        } else {
                            initMediaSessionMetadata("", "")
                        }
                    } else {
                        val modelPillsCategory = extras.getParcelable<ModelPillsCategory>(
                            "PilssAudioCategory"
                        )
                        if (Utility.isNotNullOrEmpty(modelPillsCategory?.title)) {
                            if (Utility.isNotNullOrEmpty(modelPillsCategory?.sessions?.get(0)?.title)) {
                                val categoryTitle = modelPillsCategory?.title
                                modelPillsCategory?.sessions?.get(0)?.title?.let { sessionTitle ->
                                    if (categoryTitle != null) {
                                        initMediaSessionMetadata(categoryTitle, sessionTitle)
                                    }
                                }
                            } else {
                                initMediaSessionMetadata("", "")
                            }
                        } else {
                            initMediaSessionMetadata("", "")
                        }
                    }

                    // The prepared listener set in prepareFile starts playback through onPlay once
                    // preparation finishes.
                    prepareFile()
                } catch (e: IOException) {
                    setMediaPlaybackState(PlaybackStateCompat.STATE_ERROR)
                }
            }

            override fun onSeekTo(pos: Long) {
                super.onSeekTo(pos)
                if (mediaPlayer != null) {
                    // The Long position is truncated to Int milliseconds; values beyond
                    // Int.MAX_VALUE wrap.
                    mediaPlayer?.seekTo(pos.toInt())

                    val playerCallbackService = ModelPlayerCallbackService()
                    playerCallbackService.setCallBackType(K.ModelPlayerCallbackServiceType.IsUpdate.ordinal)
                    // seekTo returns before the seek completes, so the position reported here may
                    // still be the old one until the next progress tick.
                    playerCallbackService.setTime(mediaPlayer?.currentPosition)
                    playerCallbackService.setTotalTime(mediaPlayer?.duration)
                    val intent = Intent("BROADCAST_MUSIC")
                    intent.putExtra("ModelPlayerCallbackService", playerCallbackService)
                    sendBroadcast(intent)
                }
            }

            // Stops progress, drops foreground status and removes the notification, then resets
            // the player so a later play-from request can set a new data source without rebuilding
            // it.
            override fun onStop() {
                handler.removeCallbacks(updateRunnable)
                // false keeps the notification when leaving the foreground, and the cancel on the
                // next line then removes it explicitly.
                stopForeground(false)
                NotificationManagerCompat.from(applicationContext)
                    .cancel(K.MUSIC_NOTIFICATION_ID)
                if (mediaPlayer != null) {
                    mediaPlayer?.reset()
                }
                super.onStop()
            }
        }

    /**
     * The white icon is used on Lollipop and above; older versions fall back to the launcher icon.
     */
    private fun getNotificationIcon(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            R.drawable.ic_notification_white
        } else {
            R.mipmap.ic_launcher
        }
    }

    /**
     * The prepared listener is installed before prepareAsync so the callback cannot be missed;
     * when preparation finishes it calls onPlay, which takes focus and starts playback.
     */
    private fun prepareFile() {
        if (mediaPlayer != null) {
            mediaPlayer?.setOnPreparedListener { // Play Audio
                mMediaSessionCallback.onPlay()
            }
        }
        if (mediaPlayer != null) {
            mediaPlayer?.prepareAsync()
        }
    }

    /**
     * Order matters: the icon must exist before metadata uses it, and the player is created before
     * the session whose callback drives it; the receiver registered here is unregistered in
     * onDestroy.
     */
    override fun onCreate() {
        super.onCreate()

        initIconBitmap()
        initMediaPlayer()
        initMediaSession()
        initNoisyReceiver()
    }

    override fun onDestroy() {
        // Removing the runnable first stops it from reading the player after it is released below.
        handler.removeCallbacks(updateRunnable)
        unregisterReceiver(mNoisyReceiver)

        mediaSessionCompat?.release()
        mediaPlayer?.release()

        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The abandon request is built with the same focus gain, attributes and listener as
            // the request in successfullyRetrievedAudioFocus.
            audioManager.abandonAudioFocusRequest(
                AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(
                        AudioAttributes.Builder()
                            .setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
                            .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build()
                    )
                    .setOnAudioFocusChangeListener(this)
                    .build()
            )
        } else {
            audioManager.abandonAudioFocus(this)
        }


        // true removes the notification together with foreground status.
        stopForeground(true)
        NotificationManagerCompat.from(this).cancel(K.MUSIC_NOTIFICATION_ID)

        releaseWakeLock()
        super.onDestroy()
    }

    /**
     * The timed acquire may already have expired, and the isHeld check avoids releasing a lock
     * that is no longer held.
     */
    private fun releaseWakeLock() {
        if (wakeLock != null && wakeLock!!.isHeld) {
            wakeLock!!.release()
        }
    }

    private fun initIconBitmap() {
        // Loaded with no theme; the result is converted once and cached in iconBitmap.
        val drawable = resources.getDrawable(R.mipmap.ic_launcher, null)
        iconBitmap = drawableToBitmap(drawable)
    }

    /**
     * A BitmapDrawable with a bitmap is returned as is; any other drawable is drawn onto a new
     * ARGB_8888 bitmap at its intrinsic size.
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap? {
        if (drawable is BitmapDrawable) {
            if (drawable.bitmap != null) {
                return drawable.bitmap
            }
        }

        // Drawables without an intrinsic size, such as a plain color drawable reporting -1 by -1,
        // get a 1x1 bitmap instead of failing in createBitmap.
        val bitmap: Bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
            Bitmap.createBitmap(
                1,
                1,
                Bitmap.Config.ARGB_8888
            ) // Single color bitmap will be created of 1x1 pixel
        } else {
            Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(bitmap)
        // Bounds are set to the canvas size so the drawable fills the whole bitmap, e.g. 192x192
        // for a 192x192 icon.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    private fun initNoisyReceiver() {
        //Handles headphones coming unplugged. cannot be done through a manifest receiver
        val filter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        // Registered once from onCreate; registering it again would need a matching unregister.
        registerReceiver(mNoisyReceiver, filter)
    }

    private fun initMediaPlayer() {
        // A player still held from an earlier track is released before it is replaced.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer()
        // The player holds its own partial wake lock while playing, independent of the timed lock
        // from initsWakeLock.
        mediaPlayer?.setWakeMode(this, PowerManager.PARTIAL_WAKE_LOCK)
        mediaPlayer?.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        )
        mediaPlayer?.setOnCompletionListener(this)
        // Errors produce no broadcast and no session state change; playback simply stops.
        mediaPlayer?.setOnErrorListener { _, _, _ ->

            true // true if the method handled the error, false if it didn't. Returning false, or not having an OnErrorListener at all, will cause the OnCompletionListener to be called.
        }
        // Each new player starts at full volume, undoing any earlier ducking on the replaced
        // player.
        mediaPlayer?.setVolume(1.0f, 1.0f)
        initsWakeLock()
    }

    //Acquire wakelock
    private fun initsWakeLock() {
        // A lock still held from an earlier player is released before it is replaced.
        releaseWakeLock()
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        // A partial wake lock keeps the CPU running with the screen off.
        wakeLock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            "sleeplock"
        )
        // The timeout is 30 × 60 × 1000 = 1,800,000 ms, so the lock releases itself after 30
        // minutes even if releaseWakeLock is never called.
        wakeLock?.acquire(
            30 * 60 * 1000L
        )
    }

    /**
     * Called before every notification build; on API 26+ it creates the channel only when absent,
     * and earlier versions have no channels.
     */
    private fun createChannel() {
        val mNotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mNotificationManager.getNotificationChannel(CHANNEL_ID) == null) {
                // The user-visible name of the channel.
                val name = "MediaSession"
                val description = "MediaSession and MediaPlayer"
                // Low importance means notifications on this channel make no sound.
                val importance = NotificationManager.IMPORTANCE_LOW

                val mChannel = NotificationChannel(CHANNEL_ID, name, importance)

                // Configure the notification channel.
                mChannel.description = description
                mChannel.enableVibration(false)
                mChannel.enableLights(true)
                // Sets the notification light color for notifications posted to this
                // channel, if the device supports this feature.
                mChannel.lightColor = Color.RED

                mNotificationManager.createNotificationChannel(mChannel)
            }
        }
    }

    /**
     * Builds a notification whose only action is pause; index 0 in the compact view refers to that
     * action.
     */
    private fun showPlayingNotification() {
        createChannel()
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
        if (mediaMetadataCompat?.description != null) {
            val description: MediaDescriptionCompat? = mediaMetadataCompat?.description
            builder.addAction(
                NotificationCompat.Action(
                    R.drawable.ic_pause_white_24dp,
                    "Pause",
                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                        this, PlaybackStateCompat.ACTION_PAUSE
                    )
                )
            )
            // For one manufacturer string the MediaStyle is skipped, leaving a plain notification
            // with the same pause action, title and icons.
            if (android.os.Build.MANUFACTURER.lowercase(
                    Locale.getDefault()
                ).contains("huawei").not()
            ) {
                builder.setStyle(
                    androidx.media.app.NotificationCompat.MediaStyle()
                        .setShowActionsInCompactView(0)
                        .setMediaSession(mediaSessionCompat?.sessionToken)
                        .setShowCancelButton(true)
                        .setCancelButtonIntent(
                            MediaButtonReceiver.buildMediaButtonPendingIntent(
                                this, PlaybackStateCompat.ACTION_STOP
                            )
                        )
                )
            }
            // The description's title and subtitle come from the display title and subtitle set in
            // initMediaSessionMetadata.
            builder.setColor(ContextCompat.getColor(this, R.color.textBlue))
                .setContentTitle(description?.title)
                .setContentText(description?.subtitle)
                .setLargeIcon(iconBitmap)
                .setSmallIcon(getNotificationIcon())
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mediaMetadataCompat?.description != null) {
            // On API 26+ the service starts itself as a foreground service. startForeground must
            // then follow, so both happen only when metadata exists.
            startForegroundService(Intent(this, PlayAudioNotificationService::class.java))
        }
        // Without metadata the builder was never filled in, so no notification is posted and the
        // service does not move to the foreground.
        if (mediaMetadataCompat?.description == null) {
            return
        }
        // Uses the same id that the stop, completion and task-removed paths cancel.
        startForeground(K.MUSIC_NOTIFICATION_ID, builder.build())
    }

    /**
     * Same layout as the playing notification but with a play action, so the notification stays in
     * the foreground while paused.
     */
    private fun showPausedNotification() {
        createChannel()
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
        if (mediaMetadataCompat?.description != null) {
            val description: MediaDescriptionCompat? = mediaMetadataCompat?.description
            builder.addAction(
                NotificationCompat.Action(
                    R.drawable.ic_play_arrow_white_24dp,
                    "Play",
                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                        this, PlaybackStateCompat.ACTION_PLAY
                    )
                )
            )
            if (android.os.Build.MANUFACTURER.lowercase(
                    Locale.getDefault()
                ).contains("huawei").not()
            ) {
                builder.setStyle(
                    androidx.media.app.NotificationCompat.MediaStyle()
                        .setShowActionsInCompactView(0)
                        .setMediaSession(mediaSessionCompat?.sessionToken)
                        .setShowCancelButton(true)
                        .setCancelButtonIntent(
                            MediaButtonReceiver.buildMediaButtonPendingIntent(
                                this, PlaybackStateCompat.ACTION_STOP
                            )
                        )
                )
            }
            builder.setColor(ContextCompat.getColor(this, R.color.textBlue))
                .setContentTitle(description?.title)
                .setContentText(description?.subtitle)
                .setLargeIcon(iconBitmap)
                .setSmallIcon(getNotificationIcon())
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(Intent(this, PlayAudioNotificationService::class.java))
        }
        if (mediaMetadataCompat?.description == null) {
            return
        }
        // Keeps the service in the foreground while paused, with the play action replacing pause.
        startForeground(K.MUSIC_NOTIFICATION_ID, builder.build())
    }

    /**
     * Creates the session, sets its actions, callback, launch activity and media-button intent,
     * and publishes its token to browser clients.
     */
    private fun initMediaSession() {
        val mediaButtonReceiver = ComponentName(this, MediaButtonReceiver::class.java)
        mediaSessionCompat = MediaSessionCompat(this, "Tag", mediaButtonReceiver, null)
        // Advertised actions are play, pause and play-pause only.
        val stateBuilder: PlaybackStateCompat.Builder =
            PlaybackStateCompat.Builder().setActions(
                PlaybackStateCompat.ACTION_PLAY
                        or PlaybackStateCompat.ACTION_PAUSE
                        or PlaybackStateCompat.ACTION_PLAY_PAUSE
            )


        mediaSessionCompat?.setPlaybackState(stateBuilder.build())
        @Suppress("DEPRECATION")
        mediaSessionCompat?.setFlags(
            MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
        )
        // The callback handles calls from a media controller
        mediaSessionCompat?.setCallback(mMediaSessionCallback)

        // Create an intent that can be broadcast to the receiver triggering it to be opened
        val mediaButtonPendingIntent: PendingIntent
        val mediaButtonIntent = Intent(Intent.ACTION_MEDIA_BUTTON)

        mediaButtonIntent.setClass(this, MediaButtonReceiver::class.java)

        // From Android 12 a PendingIntent must declare mutability; this one is mutable, with
        // request code 0.
        mediaButtonPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(this, 0, mediaButtonIntent, PendingIntent.FLAG_MUTABLE)
        } else {
            PendingIntent.getBroadcast(
                this, 0, mediaButtonIntent,
                0
            )
        }

        val activityIntent = Intent(this, PlaySessionActivity::class.java)
        // Request code 99 with FLAG_UPDATE_CURRENT, so a later intent with the same code replaces
        // this one's extras.
        val activityPendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                this,
                99,
                activityIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getActivity(
                this,
                99,
                activityIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        mediaSessionCompat?.setSessionActivity(
            activityPendingIntent
        )
        mediaSessionCompat?.setMediaButtonReceiver(mediaButtonPendingIntent)
        // The browser service accepts a session token only once, and this runs only from onCreate.
        sessionToken = mediaSessionCompat?.sessionToken
    }

    /**
     * Publishes state with the player's position, or 0 when there is no player, at speed 1; e.g.
     * pausing at 42,500 ms publishes STATE_PAUSED at position 42500.
     */
    private fun setMediaPlaybackState(state: Int) {
        playbackStateCompat = PlaybackStateCompat.Builder()
            .setActions(PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_PLAY_PAUSE)
            .setState(state, (mediaPlayer?.currentPosition ?: 0).toLong(), 1f)
            .build()
        mediaSessionCompat?.setPlaybackState(playbackStateCompat)
    }

    /**
     * Replaces any earlier metadata; each track is described as track 1 of 1, with the cached icon
     * in all three art entries.
     */
    private fun initMediaSessionMetadata(title: String, subtitle: String) {
        //Notification icon in card
        val metadataBuilder = MediaMetadataCompat.Builder()
        //notification icon in small ticker
        metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, iconBitmap)
        metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, iconBitmap)
        metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ART, iconBitmap)
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title)
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, subtitle)
        metadataBuilder.putLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, 1L)
        metadataBuilder.putLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, 1L)
        mediaMetadataCompat = metadataBuilder.build()
        mediaSessionCompat?.setMetadata(mediaMetadataCompat)
    }

    /**
     * Returns true only for AUDIOFOCUS_REQUEST_GRANTED; a failed or delayed grant counts as
     * refused, and onPlay then does nothing.
     */
    private fun successfullyRetrievedAudioFocus(): Boolean {
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager?
        val result: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26+ the request bundles attributes and listener; older versions use the
            // stream-based call with the same gain type.
            result = audioManager!!.requestAudioFocus(
                AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(
                        AudioAttributes.Builder()
                            .setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
                            .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build()
                    )
                    .setOnAudioFocusChangeListener(this)
                    .build()
            )
        } else {
            result = audioManager!!.requestAudioFocus(
                this,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN
            )
        }

        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    override fun onGetRoot(
        clientPackageName: String, clientUid: Int, rootHints: Bundle?
    ): BrowserRoot? {
        // Only this app's own package gets a root; any other caller receives null and cannot
        // browse.
        return if (TextUtils.equals(clientPackageName, packageName)) {
            BrowserRoot(getString(R.string.app_name), null)
        } else null
    }

    override fun onLoadChildren(
        parentId: String,
        result: Result<List<MediaBrowserCompat.MediaItem>>
    ) {
        // Browsing yields no media items; playback is driven only through the session callback.
        result.sendResult(null)
    }

    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> if (mediaPlayer != null) {
                // Playback resumes on regaining focus only when the activity last recorded
                // Player_Play_State, which is set by a PLAY key. A pause the user asked for
                // therefore stays paused after a transient loss ends.
                if (PlaySessionActivity.currentState == K.Player_Play_State) {
                    if (!mediaPlayer!!.isPlaying) mediaPlayer?.start()
                    mediaPlayer?.setVolume(1.0f, 1.0f)
                }
            }

            // Loss, transient loss and ducking act on the player directly, without broadcasts or
            // session state changes.
            AudioManager.AUDIOFOCUS_LOSS -> if (mediaPlayer != null) {
                // On permanent loss the player is paused, so a later play resumes it without a new
                // prepare.
                if (mediaPlayer!!.isPlaying) mediaPlayer?.pause()
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> if (mediaPlayer != null) {
                if (mediaPlayer!!.isPlaying) mediaPlayer?.pause()
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> if (mediaPlayer != null) {
                // Ducking lowers both channels to 30% volume; only a focus gain in the play state
                // restores 100%.
                mediaPlayer?.setVolume(0.3f, 0.3f)
            }
        }
    }

    /**
     * Reports completion with the field's player rather than the completedPlayer argument; both
     * are the same object while only one player exists.
     */
    override fun onCompletion(completedPlayer: MediaPlayer) {
        handler.removeCallbacks(updateRunnable)

        val playerCallbackService = ModelPlayerCallbackService()
        playerCallbackService.setCallBackType(K.ModelPlayerCallbackServiceType.IsCompleted.ordinal)
        // Position and duration are read before reset, because reset clears the loaded track.
        playerCallbackService.setTime(mediaPlayer?.currentPosition)
        playerCallbackService.setTotalTime(mediaPlayer?.duration)
        val intent = Intent("BROADCAST_MUSIC")
        intent.putExtra("ModelPlayerCallbackService", playerCallbackService)
        sendBroadcast(intent)


        mediaPlayer?.reset()
        // Sets the activity's static flag; its meaning is defined in PlaySessionActivity.
        PlaySessionActivity.serviceStarted = true
        // Drops foreground status but leaves the service running; the next play-from request sets
        // a new data source on the reset player.
        stopForeground(false)
        NotificationManagerCompat.from(this).cancel(K.MUSIC_NOTIFICATION_ID)
    }

    /**
     * Handles hardware media buttons: the key event goes to the session controller, and PAUSE or
     * PLAY key codes also call the callback directly and record the state in the activity's static
     * field.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (mediaSessionCompat != null && intent != null && Intent.ACTION_MEDIA_BUTTON == intent.action) {
            if (intent.hasExtra(Intent.EXTRA_KEY_EVENT)) {
                val keyEvent = intent.getParcelableExtra<Parcelable>(
                    Intent.EXTRA_KEY_EVENT
                ) as KeyEvent
                mediaSessionCompat?.controller?.dispatchMediaButtonEvent(keyEvent)

                if (keyEvent.keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                    mMediaSessionCallback.onPause()
                    // This recorded state decides whether onAudioFocusChange resumes playback when
                    // focus returns.
                    PlaySessionActivity.currentState = K.Player_Pause_State
                } else if (keyEvent.keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
                    mMediaSessionCallback.onPlay()
                    PlaySessionActivity.currentState = K.Player_Play_State
                }
            }
        }
        // handleIntent does nothing when the session or intent is null or the action is not a
        // media button.
        MediaButtonReceiver.handleIntent(mediaSessionCompat, intent)
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Removing the app task only clears foreground status and the notification; the player and
     * session remain as they are.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        stopForeground(false)
        NotificationManagerCompat.from(this).cancel(K.MUSIC_NOTIFICATION_ID)
    }
}
