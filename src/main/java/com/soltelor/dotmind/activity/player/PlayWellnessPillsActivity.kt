/*
 * Plays one wellness pills audio through PlayAudioNotificationService over a MediaBrowserCompat
 * connection, and shows, pages and edits the user experiences attached to that audio.
 * afterOnCreate resolves the category, session and audio from intent positions, builds the views
 * and the browser, then connects; onConnected sends the session-init request, installs a
 * MediaControllerCompat and plays either the cached file or the URL. Broadcasts from the service
 * drive the seek arc, start a one-time download and, on completion, the session-complete request,
 * whose answer leads to an achievement or add-experience dialog. Click handlers fill the shared
 * modelRequestUpdateComment before opening a dialog that reads it back and reports the changed
 * row. Experience pages collect in experienceList and are split by group into three adapter-backed
 * lists.
 */
package com.soltelor.dotmind.activity.player

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.soltelor.dotmind.R
import com.soltelor.dotmind.activity.GeneralActivity
import com.soltelor.dotmind.activity.HomeActivity
import com.soltelor.dotmind.activity.LayoutSettings
import com.soltelor.dotmind.activity.settings.InfoActivity
import com.soltelor.dotmind.adapter.AdapterExperience
import com.soltelor.dotmind.api.API
import com.soltelor.dotmind.api.ApiConfig
import com.soltelor.dotmind.api.configs.APICallbackListener
import com.soltelor.dotmind.api.configs.ConnectionData
import com.soltelor.dotmind.databinding.ActivityPlaySessionBinding
import com.soltelor.dotmind.dialog.AchievementPopupDialog
import com.soltelor.dotmind.dialog.AddCommentDialog
import com.soltelor.dotmind.dialog.AddExperienceFromPillsDialog
import com.soltelor.dotmind.dialog.DeleteCommentDialog
import com.soltelor.dotmind.dialog.DeleteExperienceDialog
import com.soltelor.dotmind.dialog.EditExperienceDialog
import com.soltelor.dotmind.downloadmanager.SessionDownloadManager
import com.soltelor.dotmind.interfaces.OnExperiencesItemListener
import com.soltelor.dotmind.model.ModelBlankResponse
import com.soltelor.dotmind.model.ModelComment
import com.soltelor.dotmind.model.ModelCommentResponse
import com.soltelor.dotmind.model.ModelCompleteSessionResponse
import com.soltelor.dotmind.model.ModelExperience
import com.soltelor.dotmind.model.ModelExperienceResponse
import com.soltelor.dotmind.model.ModelLunchAchivements
import com.soltelor.dotmind.model.ModelPillsAudio
import com.soltelor.dotmind.model.ModelPillsCategory
import com.soltelor.dotmind.model.ModelPillsSession
import com.soltelor.dotmind.model.ModelPlayerCallbackService
import com.soltelor.dotmind.model.request.ModelRequestUpdateExperienceAndComment
import com.soltelor.dotmind.services.PlayAudioNotificationService
import com.soltelor.dotmind.utility.AppSpecific
import com.soltelor.dotmind.utility.K
import com.soltelor.dotmind.utility.Utility
import com.soltelor.dotmind.widgets.SeekArc2

import java.io.File

import retrofit2.Response

/**
 * Implements every dialog listener it opens: each dialog pulls its input back through a getter
 * here (modelRequestUpdateComment, modelPillsAudio or modelLunchAchivements) and reports edits
 * through an update callback. As APICallbackListener it receives the results of the experience,
 * comment, session-init and session-complete requests, dispatched on ApiConfig.
 */
class PlayWellnessPillsActivity : GeneralActivity(), View.OnClickListener,
    OnExperiencesItemListener, AddCommentDialog.Listener, DeleteCommentDialog.Listener,
    EditExperienceDialog.Listener, DeleteExperienceDialog.Listener,
    AddExperienceFromPillsDialog.Listener, AchievementPopupDialog.Listener, APICallbackListener {

    /**
     * Assigned first thing in afterOnCreate from getDatabinding; every view access, including in
     * receivers, callbacks and API results, depends on that having run.
     */
    lateinit var binding: ActivityPlaySessionBinding

    /**
     * Reschedules itself every 1000 ms on handler for as long as the activity's compat controller
     * reports STATE_PLAYING; the first check that finds another state, or no controller, ends the
     * chain. onPlaybackStateChanged starts it and removeHandlerCallback cancels any pending run.
     */
    inner class PlaybackProgressRunnable : Runnable {
        override fun run() {
            if (MediaControllerCompat.getMediaController(getActivity()) != null) {
                val mediaController = MediaControllerCompat.getMediaController(getActivity())
                val pbState = mediaController.playbackState
                if (pbState != null) {
                    if (pbState.state == PlaybackStateCompat.STATE_PLAYING) {
                        handler.postDelayed(this, 1000)
                    }
                }
            }
        }
    }


    /**
     * Each adapter wraps one of the three filtered lists; rows change by editing that list and
     * then notifying the matching adapter.
     */
    lateinit var adapterMyExperience: AdapterExperience
    lateinit var adapterGroupExperience: AdapterExperience
    lateinit var adapterCommentedExperience: AdapterExperience

    /**
     * Built in initPlayer with null root hints; sessionPlayPause replaces it with one carrying
     * intent.extras when the shared service flag is set.
     */
    private var mediaBrowserCompat: MediaBrowserCompat? = null
    /**
     * Created in initPlayer, stopped in disConnectPlayer and released in onDestroy; playback
     * commands themselves go through the media controller.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Shared across all instances: a second copy of this screen resets these flags for the first.
     * The play state is the one PlayAudioNotificationService keeps under PlaySessionActivity.
     */
    companion object {
        var isServiceStarted: Boolean
            get() = PlaySessionActivity.serviceStarted
            set(value) { PlaySessionActivity.serviceStarted = value }
        var currentState: Int
            get() = PlaySessionActivity.currentState
            set(value) { PlaySessionActivity.currentState = value }
        /**
         * Becomes true once a SessionComplete response has been handled, so
         * checkIsBackgroundCompleted shows dialogs instead of sending the request again.
         */
        var isCalledCompletedSessionAPI: Boolean = false
        /**
         * Becomes true when a SessionComplete response carries at least one achievement; picks the
         * achievement dialog over the add-experience dialog.
         */
        var isHaveAchivements = false
    }


    /**
     * Last payload parsed from a BROADCAST_MUSIC intent; setPlaySession and setUpdateSession read
     * time and totalTime from it.
     */
    private var modelPlayerCallbackService: ModelPlayerCallbackService? = null
    /**
     * The category, session and audio defaults are replaced by initIntentData before anything
     * reads them.
     */
    private var modelPillsCategory: ModelPillsCategory = ModelPillsCategory()
    private var modelPillsSession: ModelPillsSession = ModelPillsSession()
    private var modelPillsAudio: ModelPillsAudio = ModelPillsAudio()
    /**
     * Replaced by the first achievement of a SessionComplete response and handed to
     * AchievementPopupDialog through onAchivementDialogGetData.
     */
    private var modelLunchAchivements: ModelLunchAchivements = ModelLunchAchivements()

    /**
     * Bound to the looper of the thread constructing the activity, the main thread, so the
     * progress runnable runs there.
     */
    private val handler: Handler = Handler()
    private val playbackProgressRunnable = PlaybackProgressRunnable()



    /**
     * Holds every experience page fetched so far; its size is the "ini" offset of the next page
     * request. Example: after two full pages of 10 rows, the next request asks from ini 20.
     */
    var experienceList: MutableList<ModelExperience> = ArrayList()
    /**
     * These three lists are rebuilt from experienceList by filterExperienceList and edited in
     * place by the dialog update callbacks.
     */
    var experienceCommentedList: MutableList<ModelExperience> = ArrayList()
    var experienceGroupList: MutableList<ModelExperience> = ArrayList()
    var experienceMyList: MutableList<ModelExperience> = ArrayList()

    /**
     * Guards the scroll-triggered page fetch: set just before it, cleared by a response that
     * leaves experienceList non-empty, by an unwanted result or by a timeout.
     */
    private var isLoading = false
    /**
     * Page size sent as "range" for experiences; comments use commentRangeSize, 5 per request.
     */
    private var experienceRangeSize = 10
    private var commentRangeSize = 5
    /**
     * Sent unchanged as the "type" field of the experience list request.
     */
    private var types = 1
    /**
     * One request object shared by all experience and comment dialogs; each click handler
     * overwrites the fields it needs. This screen never clears the comment or comment position, so
     * handlers that skip those setters leave the previous values in place.
     */
    private var modelRequestUpdateComment = ModelRequestUpdateExperienceAndComment()

    /**
     * Created in afterOnCreate before setSessionData, because controlViewFirstTime reads its
     * cacheDirAudioFile.
     */
    lateinit var sessionDownloadManager: SessionDownloadManager
    /**
     * Set by the first sessionDownload call, so later play broadcasts start no second download;
     * onConnected and controlViewFirstTime also read it to pick the local-play controls.
     */
    private var isDownloaded = false

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(
            R.layout.activity_play_session,
            LayoutSettings.ExitAnimation.LeftToRight
        )
    }

    /**
     * Order matters: binding comes first, setDefaultSettings resets the shared flags, the download
     * manager must exist before setSessionData, initIntentData must fill the models before
     * setSessionData and getExperienceList read them, and initPlayer must build the browser that
     * connectPlayer connects.
     */
    override fun afterOnCreate() {
        binding = (getDatabinding() as ActivityPlaySessionBinding)
        isServiceStarted = false
        setDefaultSettings()

        // Start downloading animation
        sessionDownloadManager = SessionDownloadManager(getActivity())
        // The spinner keeps animating until showControlWhenLocalPlay clears it.
        AppSpecific.animate(binding.ivProgress)

        initIntentData()
        initIntentFilter()
        initToolBar()
        initView()
        setSessionData()
        initPlayer()
        connectPlayer()
        getExperienceList()
        turnONOffScreen()
    }

    /**
     * Adds or clears FLAG_KEEP_SCREEN_ON on the window according to K.isScreenAlwaysOn at the
     * moment of the call; afterOnCreate calls it once, last.
     */
    fun turnONOffScreen() {
        if (K.isScreenAlwaysOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * currentState 1 marks the session as playing, since onConnected starts playback by itself;
     * the first tap on play/pause therefore pauses.
     */
    private fun setDefaultSettings() {
        currentState = 1
        isServiceStarted = false
        isCalledCompletedSessionAPI = false
        isHaveAchivements = false
    }

    /** this is used to create Intent filter to perform the pure task via intent */
    internal lateinit var intentFilters: IntentFilter

    /**
     * Download results for the pills audio arrive on these two actions through
     * LocalBroadcastManager; the filter must exist before onResume registers it, which
     * afterOnCreate ensures.
     */
    private fun initIntentFilter() {
        intentFilters = IntentFilter()
        intentFilters.addAction("BROADCAST_DOWNLOAD_STATUS_PILLS_SESSION_COMPLETED")
        intentFilters.addAction("BROADCAST_DOWNLOAD_STATUS_PILLS_SESSION_FAILED")
    }

    /** Get experience list */
    private fun getExperienceList() {
        // The first page goes out with ini 0, because experienceList is still empty.
        getExperienceListAPI()
    }

    /** Get experience list after the session completed */
    private fun getExperienceListAfterSessionCompleted() {
        // Emptying experienceList first resets the offset to 0, so the fetch starts again from the
        // first page and filterExperienceList rebuilds the three lists from the response alone.
        experienceList.clear()
        getExperienceListAPI()
    }

    /** Set  Session data */
    private fun setSessionData() {
        // Reads the category and session chosen in initIntentData.
        binding.tvSession.text = modelPillsCategory.title
        binding.tvSessionTitle.text = modelPillsSession.title
        controlViewFirstTime()
    }

    /** Control view first time */
    private fun controlViewFirstTime() {
        if (Utility.isNotNullOrEmpty(modelPillsAudio.audioDevicePath)) {
            // The cache file name is built from ips; onConnected builds the same path, and both
            // must stay identical for the cache check to agree.
            val audioFile = File(
                sessionDownloadManager.cacheDirAudioFile,
                "PilssAudio" + modelPillsAudio.ips + ".mp4"
            )
            if (audioFile.exists()) {
                showControlWhenLocalPlay()
                return
            }
        }

        if (Utility.isOnline(getActivity())) {
            if (!isDownloaded) {
                showControlWhenDownload()
            } else {
                showControlWhenLocalPlay()
            }
        } else {
            Utility.showTost(Utility.internetNotAvailable)
        }
    }

    /**
     * Connect to the media controller
     */
    private fun connectPlayer() {
        // Disconnect the prev session
        if (mediaBrowserCompat != null) {
            if (mediaBrowserCompat!!.isConnected) {
                val controller =
                    MediaControllerCompat.getMediaController(getActivity())
                controller.transportControls?.stop()
                mediaBrowserCompat?.disconnect()
            }
        }

        // Conenct new session
        mediaBrowserCompat?.connect()
    }

    /**
     * Session play pause
     */
    private fun sessionPlayPause() {
        // Connecteed to the remote player
        if (!isServiceStarted) {
            if (currentState == 0) {
                // Null until a controller has been set; the check below then skips play.
                val controller =
                    MediaControllerCompat.getMediaController(getActivity())
                val transportControls = controller?.transportControls

                if (MediaControllerCompat.getMediaController(
                        getActivity()
                    ) != null && transportControls != null
                ) {
                    transportControls.play()
                    // currentState turns to 1 only when a controller with transport controls
                    // exists; otherwise the tap changes nothing.
                    currentState = 1
                }
            } else {
                if (MediaControllerCompat.getMediaController(getActivity()) != null) {
                    val controller =
                        MediaControllerCompat.getMediaController(getActivity())
                    val transportControls = controller.transportControls
                    transportControls?.pause()
                }

                // Set to 0 even when no controller exists, so the next tap goes down the play
                // branch.
                currentState = 0
            }
        } else {
            // Disconnect selected Controller
            if (mediaBrowserCompat != null) {
                if (mediaBrowserCompat!!.isConnected) {
                    val controller =
                        MediaControllerCompat.getMediaController(getActivity())
                    controller.transportControls?.stop()
                    mediaBrowserCompat?.disconnect()
                }
            }

            // Start new service
            mediaBrowserCompat = MediaBrowserCompat(
                this,
                ComponentName(this, PlayAudioNotificationService::class.java),
                mediaBrowserCompatConnectionCallback,
                intent.extras
            )

            mediaBrowserCompat!!.connect()
            // Both flags are cleared so the next completion sends the session-complete request and
            // shows the dialogs again.
            isServiceStarted = false
            isCalledCompletedSessionAPI = false
        }
    }


    /** Disconnect player */
    private fun disConnectPlayer() {
        if (MediaControllerCompat.getMediaController(getActivity()) != null) {
            val controller = mediaController

            val transportControls = controller.transportControls
            transportControls.stop()
            mediaPlayer?.stop()
        }

        mediaBrowserCompat?.disconnect()
    }

    /**
     * Receive the media controller callback
     */
    private val mMediaControllerCompatCallback = object : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            try {
                if (state != null) {
                    when (state.state) {
                        PlaybackStateCompat.STATE_PLAYING -> {
                            binding.ivPlayNPause.setImageResource(R.drawable.ic_pause_without_border)
                            handler.removeCallbacks(playbackProgressRunnable)
                            handler.post(playbackProgressRunnable)
                        }

                        PlaybackStateCompat.STATE_PAUSED -> {
                            binding.ivPlayNPause.setImageResource(R.drawable.ic_play_without_border)
                            removeHandlerCallback()
                        }

                        PlaybackStateCompat.STATE_STOPPED -> {
                            binding.ivPlayNPause.setImageResource(R.drawable.ic_play_without_border)
                            removeHandlerCallback()
                        }

                        PlaybackStateCompat.STATE_SKIPPING_TO_NEXT -> {}
                        PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS -> {}
                    }
                }
            } catch (ex: Exception) {

            }
        }
    }


    /**
     * Initialize the intent data
     */
    private fun initIntentData() {
        // Positions default to 0 when missing. A null sessions or audios list throws at the !!,
        // and a position out of range throws from get. Example: categoryPosition 2,
        // sessionPosition 0, audioPosition 1 selects the third category, its first session and
        // that session's second audio.
        modelPillsCategory = K.wellnessPillsList
            .get(intent.getIntExtra("categoryPosition", 0))
        modelPillsSession = modelPillsCategory.sessions?.get(intent.getIntExtra("sessionPosition", 0))!!
        modelPillsAudio = modelPillsSession.audios?.get(intent.getIntExtra("audioPosition", 0))!!
    }


    /**
     * Initialize the player
     */
    private fun initPlayer() {
        // The browser gets null root hints here; it is only connected later by connectPlayer.
        mediaPlayer = MediaPlayer()
        mediaBrowserCompat = MediaBrowserCompat(
            getActivity(),
            ComponentName(getActivity(), PlayAudioNotificationService::class.java),
            mediaBrowserCompatConnectionCallback,
            null
        )
    }

    /**
     * First call when connected to the media controller.
     */
    private val mediaBrowserCompatConnectionCallback = object : MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            super.onConnected()

            // Play session from local or url

            try {
                sessionInitAPI()

                var mediaController : MediaControllerCompat? = null
                if (mediaBrowserCompat != null && mediaBrowserCompat!!.sessionToken != null) {
                    mediaController =
                        MediaControllerCompat(
                            getActivity(),
                            mediaBrowserCompat!!.sessionToken
                        )
                }
                // With a null token mediaController stays null; setMediaController then clears the
                // activity's controller and the next getMediaController call yields null.
                mediaController?.registerCallback(mMediaControllerCompatCallback)
                MediaControllerCompat.setMediaController(getActivity(), mediaController)

                val extras = Bundle()
                extras.putBoolean("IsFromTimeline", false)
                // The extras tell the service this playback is not from the timeline and carry the
                // category found for the audio id; a null ips stores a null parcelable.
                extras.putParcelable("PilssAudioCategory", modelPillsAudio.ips?.let { K.getPillsCategoryUsingAudioId(it.toLong()) }
                )

                val mediaControllerCompat =
                    MediaControllerCompat.getMediaController(getActivity())
                val controller = mediaControllerCompat.transportControls



                // The labeled run block lets the cached-file branch leave early while still
                // reaching controller?.play() below.
                if (controller != null) run playSession@{
                    if (Utility.isNotNullOrEmpty(modelPillsAudio.audioDevicePath)) {
                        val audioFile = File(
                            sessionDownloadManager.cacheDirAudioFile,
                            "PilssAudio" + modelPillsAudio.ips + ".mp4"
                        )
                        if (audioFile.exists()) {
                            // Plays by audioDevicePath once the cache file derived from ips
                            // exists, and shows the play controls at once.
                            controller.playFromMediaId(modelPillsAudio.audioDevicePath, extras)
                            showControlWhenLocalPlay()
                            return@playSession
                        }
                    }

                    if (Utility.isOnline(getActivity())) {
                        // Streams from the URL; the spinner stays until the download-complete
                        // broadcast or a later local-play decision hides it.
                        controller.playFromMediaId(modelPillsAudio.url, extras)
                        if (!isDownloaded) {
                            showControlWhenDownload()
                        } else {
                            showControlWhenLocalPlay()
                        }
                    } else {
                        Utility.showTost(Utility.internetNotAvailable)
                    }
                }

                // Issued after whichever branch ran, including when offline and no media id was
                // sent.
                controller?.play()
            } catch (ex: Exception) {

            }
        }
    }

    /** Init view */
    private fun initView() {
        binding.ivPlayNPause.setOnClickListener(this)
        binding.tvAddExperience.setOnClickListener(this)


        // The arc changes only by drag; onProgressChanged rewrites the duration text for drags and
        // for progress set by broadcasts alike, since fromUser is not checked.
        binding.seekBar.isClickable = false
        binding.seekBar.setOnSeekArcChangeListener(object : SeekArc2.OnSeekArcChangeListener {
            override fun onProgressChanged(seekArc: SeekArc2, progress: Int, fromUser: Boolean) {
                binding.tvDuration.text = AppSpecific.getSessionTime(progress)
            }

            override fun onStartTrackingTouch(seekArc: SeekArc2) {

            }

            // Seeks only while the browser is connected, passing the arc progress unchanged to
            // seekTo, so the arc must use the same unit as the time and totalTime values the
            // service broadcasts.
            override fun onStopTrackingTouch(seekArc: SeekArc2) {
                binding.seekBar.setProgress(seekArc.progress)
                if (mediaBrowserCompat != null) {
                    if (mediaBrowserCompat != null &&                            mediaBrowserCompat!!.isConnected
                    ) {
                        val controller =
                            MediaControllerCompat.getMediaController(getActivity())

                        val transportControls = controller.transportControls
                        transportControls?.seekTo(seekArc.progress.toLong())
                    }
                }
            }

        })

        // Each adapter receives the ordinal of its ExperienceGroupType; that ordinal comes back as
        // experienceGroupType in every click callback and indexes values() in the update handlers.
        adapterMyExperience = AdapterExperience(
            getActivity(),
            experienceMyList,
            this,
            K.ExperienceGroupType.ExperienceMy.ordinal
        )
        binding.rvMyExperience.layoutManager = LinearLayoutManager(getActivity())
        binding.rvMyExperience.adapter = adapterMyExperience

        adapterGroupExperience = AdapterExperience(
            getActivity(),
            experienceGroupList,
            this,
            K.ExperienceGroupType.ExperienceGroup.ordinal
        )
        binding.rvGroupExperience.layoutManager = LinearLayoutManager(getActivity())
        binding.rvGroupExperience.adapter = adapterGroupExperience

        adapterCommentedExperience = AdapterExperience(
            getActivity(),
            experienceCommentedList,
            this,
            K.ExperienceGroupType.ExperienceCommented.ordinal
        )

        binding.rvCommentedExperience.layoutManager = LinearLayoutManager(getActivity())
        binding.rvCommentedExperience.adapter = adapterCommentedExperience

        // Load the next page of experiences once the scroll view reaches its bottom
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener {
            var view = findViewById<NestedScrollView>(R.id.scrollView)
            // At the bottom the last child's bottom equals the viewport height plus scrollY
            // exactly. Example: bottom 2400, height 1800, scrollY 600 gives 0 and starts a fetch;
            // isLoading blocks repeats until a response clears it.
            if ((view.getChildAt(view.getChildCount() - 1).bottom - (view.getHeight() + view.getScrollY()) == 0) && !isLoading) {
                setLoadedTrue()
                getExperienceListAPI()
            }
        }
    }


    /**
     * Init toolbar
     */
    private fun initToolBar() {
        // The back button shows a close icon but still calls onBackPressed; the info button opens
        // InfoActivity for the pills screen type.
        binding.llToolbar.tvHeader.text = getString(R.string.title_session_play)
        binding.llToolbar.ivBack.setOnClickListener(this)
        binding.llToolbar.ivBack.setImageResource(R.drawable.ic_close_blue)
        binding.llToolbar.ivInfo.setOnClickListener(this)
        binding.llToolbar.ivBack.visibility = View.VISIBLE
        binding.llToolbar.ivInfo.visibility = View.VISIBLE
    }

    /**
     * Routes taps by view id; the play/pause and add-experience buttons are wired in initView, the
     * toolbar buttons in initToolBar.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBack -> onBackPressed()
            R.id.ivInfo -> {
                startActivity(
                    Intent(getActivity(), InfoActivity::class.java).putExtra(
                        "screenType",
                        K.InfoScreenType.InfoScreenPlaPills.ordinal
                    )
                )
            }

            R.id.ivPlayNPause -> {
                sessionPlayPause()
            }

            R.id.tvAddExperience -> {
                showAddExperienceDialog()
            }
        }
    }

    /**
     * Remove handler callbakc
     */
    private fun removeHandlerCallback() {
        handler.removeCallbacks(playbackProgressRunnable)
    }

    override fun onPause() {
        // Receivers run only while the screen is in the foreground; broadcasts sent meanwhile are
        // missed, and onResume catches up through checkIsBackgroundCompleted.
        unRegisterMusicServiceBrodcastReciever()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs before the receivers are registered, so a completion reached in the background is
        // handled from the shared flags, not from a broadcast.
        checkIsBackgroundCompleted()
        registerMusicServiceBrodcastReciever()
    }

    /**
     * Acts only when isServiceStarted is set. If the completion was already reported it shows a
     * dialog; otherwise it sends the complete request, whose response sets
     * isCalledCompletedSessionAPI and calls this method again, which then reaches
     * checkAchivementsDialog.
     */
    private fun checkIsBackgroundCompleted() {
        if (isServiceStarted) {
            if (isCalledCompletedSessionAPI) {
                checkAchivementsDialog()
            } else {
                sessionCompleteAPI()
            }
        }
    }

    /**
     * Either path ends at the add-experience dialog, because onAchivementDialogClose opens it
     * after the achievement dialog.
     */
    private fun checkAchivementsDialog() {
        if (isHaveAchivements) {
            showAchivementsDialog()
        } else {
            showAddExperienceDialog()
        }
    }

    private fun gotoHomeScreen() {
        // NEW_TASK with CLEAR_TASK empties the task, so HomeActivity becomes its only screen.
        startActivity(Intent(getActivity(), HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }


    override fun onBackPressed() {
        // Stops playback and the progress runnable before the activity finishes.
        disConnectPlayer()
        removeHandlerCallback()
        super.onBackPressed()
    }

    override fun onDestroy() {
        disConnectPlayer()
        // Releases the MediaPlayer after disConnectPlayer has stopped it.
        mediaPlayer?.release()
        super.onDestroy()
    }

    fun registerMusicServiceBrodcastReciever() {
        // RECEIVER_NOT_EXPORTED limits BROADCAST_MUSIC delivery to broadcasts from this app;
        // download statuses come separately through LocalBroadcastManager with intentFilters.
        ContextCompat.registerReceiver(this, getBroadcastFromService, IntentFilter("BROADCAST_MUSIC"),
            ContextCompat.RECEIVER_NOT_EXPORTED)
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                getBrodcastFromDownloadUpdate, intentFilters)
    }

    fun unRegisterMusicServiceBrodcastReciever() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this must stay paired with the registration in onResume.
        unregisterReceiver(getBroadcastFromService)
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(
                getBrodcastFromDownloadUpdate)
    }

    /** Shows the local play controls once the pills audio download has completed */
    @Transient
    internal var getBrodcastFromDownloadUpdate: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Intents with a null or empty action are ignored; a failed download changes nothing
            // on screen, so the spinner stays.
            if (Utility.isNotNullOrEmpty(intent.action)) {
                when (intent.action) {
                    "BROADCAST_DOWNLOAD_STATUS_PILLS_SESSION_COMPLETED" -> {
                        showControlWhenLocalPlay()
                    }

                    "BROADCAST_DOWNLOAD_STATUS_PILLS_SESSION_FAILED" -> {
                    }
                }
            }
        }
    }

    private val getBroadcastFromService = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Intents without the ModelPlayerCallbackService extra are ignored.
            if (intent.hasExtra("ModelPlayerCallbackService")) {
                modelPlayerCallbackService = intent.getParcelableExtra(
                        "ModelPlayerCallbackService"
                )

                if (modelPlayerCallbackService != null) {
                    if (modelPlayerCallbackService!!.callBackType != null) {
                        // callBackType is an ordinal into ModelPlayerCallbackServiceType; a value
                        // outside its range throws ArrayIndexOutOfBoundsException inside
                        // onReceive.
                        val callbackType = K.ModelPlayerCallbackServiceType.values()[modelPlayerCallbackService!!.callBackType!!]
                        when (callbackType) {
                            K.ModelPlayerCallbackServiceType.IsPlay -> {
                                setPlaySession()
                            }

                            K.ModelPlayerCallbackServiceType.IsPause -> {
                                setPauseSession()
                            }

                            K.ModelPlayerCallbackServiceType.IsCompleted -> {
                                setCompletedSession()
                            }

                            K.ModelPlayerCallbackServiceType.IsUpdate -> {
                                setUpdateSession()
                            }

                            else -> {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the pause icon, sets the arc maximum to totalTime and then the progress and duration
     * text to time; a missing value leaves that part unchanged.
     */
    private fun setPlaySession() {
        binding.ivPlayNPause.setImageResource(R.drawable.ic_pause_without_border)

        // Set max second seek bar
        val totalTime = modelPlayerCallbackService?.totalTime
        if (totalTime != null) {
            binding.seekBar.max = totalTime
        }

        // Set time
        val time = modelPlayerCallbackService?.time
        if (time != null) {
            binding.seekBar.progress = time
            binding.tvDuration.text =
                AppSpecific.getSessionTime(time)
        }


        // A download starts only when no device path is recorded; sessionDownload's isDownloaded
        // guard keeps repeated play broadcasts to one download.
        if (!Utility.isNotNullOrEmpty(modelPillsAudio.audioDevicePath)) {
            val downloadTotalTime = modelPlayerCallbackService?.totalTime
            if (downloadTotalTime != null) {
                sessionDownload(downloadTotalTime)
            }
        }
    }

    private fun setPauseSession() {
        binding.ivPlayNPause.setImageResource(R.drawable.ic_play_without_border)
    }

    private fun setCompletedSession() {
        // Every completion broadcast shows the replay icon and sends the session-complete request.
        binding.ivPlayNPause.setImageResource(R.drawable.ic_replay_without_border)
        sessionCompleteAPI()
    }

    /**
     * Regular progress ticks only move the arc and the duration text.
     */
    private fun setUpdateSession() {
        // Set time
        val time = modelPlayerCallbackService?.time
        if (time != null) {
            binding.seekBar.progress = time
            binding.tvDuration.text =
                AppSpecific.getSessionTime(time)
        }
    }

    //**********************************API calling Start*******************************
    private fun getExperienceListAPI() {
        binding.llExperience.visibility = View.VISIBLE
        val map = HashMap<String, String>()
        map["user"] = K.userModel!!.id.toString()
        map["token"] = K.userToken!!
        map["w"] = K.ExperienceType.all.name
        map["ini"] = experienceList.size.toString()
        map["range"] = experienceRangeSize.toString()
        map["type"] = types.toString()
        map["id"] = modelPillsAudio.ips.toString()

        API.callAPI(
            ConnectionData(
                getActivity(),
                this,
                false
            ).setShowToastOnInvalidResponse(false), API.GetExperienceList(
                map
            ),
            ApiConfig.GetExperienceList
        )
    }

    /**
     * Sent from each onConnected, so every reconnect made by sessionPlayPause sends it again;
     * onRequestComplete ignores its result.
     */
    private fun sessionInitAPI() {
        val map = HashMap<String, String>()
        map["id_user"] = K.userModel!!.id.toString()
        map["token"] = K.userToken!!
        map["sessionid"] = modelPillsAudio.ips.toString()
        map["type"] = "1"

        API.callAPI(
            ConnectionData(
                getActivity(),
                this,
                false
            ).setShowToastOnInvalidResponse(false), API.SessionInit(
                map
            ),
            ApiConfig.SessionInit
        )
    }

    /**
     * Sends the same fields as sessionInitAPI; the response handler records completion and any
     * achievement.
     */
    private fun sessionCompleteAPI() {
        val map = HashMap<String, String>()
        map["id_user"] = K.userModel!!.id.toString()
        map["token"] = K.userToken!!
        map["sessionid"] = modelPillsAudio.ips.toString()
        map["type"] = "1"

        API.callAPI(
            ConnectionData(
                getActivity(),
                this,
                false
            ).setShowToastOnInvalidResponse(false), API.SessionComplete(
                map
            ),
            ApiConfig.SessionComplete
        )
    }

    // Fetch the experience comment
    private fun getMoreComments(
        modelExperience: ModelExperience,
        experiencePosition: Int,
        experienceGroupType: Int
    ) {
        val map = HashMap<String, String>()
        map["user"] = K.userModel!!.id.toString()
        map["token"] = K.userToken!!
        map["ini"] = modelExperience.comments!!.size.toString()
        map["id"] = modelExperience.id.toString()
        map["range"] = commentRangeSize.toString()
        val bundle = Bundle()
        bundle.putInt("mObjectPosition", experiencePosition)
        bundle.putParcelable(
            "ExperienceModel",
            modelExperience
        )
        bundle.putInt("ExperienceTypes", experienceGroupType)
        API.callAPI(
            ConnectionData(getActivity(), this, bundle,false).setShowToastOnInvalidResponse(false),
            API.GetCommentList(map),
            ApiConfig.GetCommentList
        )
    }
    //**********************************API calling End*************************************************


    /**
     * Edit particular experience item
     */
    override fun onEditExperienceClick(
        experienceModel: ModelExperience,
        position: Int,
        experienceGroupType: Int
    ) {
        // Position, experience and group type tell the edit dialog which row to change and where
        // its update callback must write it back.
        modelRequestUpdateComment.setExperiencePosition(position)
        modelRequestUpdateComment.setModelExperience(experienceModel)
        modelRequestUpdateComment.setUpdate(false)

        modelRequestUpdateComment.setExperienceGroupType(experienceGroupType)
        showEditExperienceDialog()
    }

    override fun onDeleteExperienceClick(
        experienceModel: ModelExperience,
        position: Int,
        experienceGroupType: Int
    ) {
        // setUpdate is not called here, so the update flag keeps whatever the last handler set.
        modelRequestUpdateComment.setExperiencePosition(position)
        modelRequestUpdateComment.setModelExperience(experienceModel)

        modelRequestUpdateComment.setExperienceGroupType(experienceGroupType)
        showDeleteExperienceDialog()
    }

    override fun onAddCommentClick(
        experienceModel: ModelExperience,
        experiencePosition: Int,
        experienceGroupType: Int
    ) {
        modelRequestUpdateComment.setExperiencePosition(experiencePosition)
        modelRequestUpdateComment.setModelExperience(experienceModel)
        // Add mode: update is false; onEditCommentClick opens the same dialog with update true
        // plus the comment and its position.
        modelRequestUpdateComment.setUpdate(false)

        modelRequestUpdateComment.setExperienceGroupType(experienceGroupType)
        showAddCommentDialog()
    }

    override fun onEditCommentClick(
        experienceModel: ModelExperience,
        experiencePosition: Int,
        commentModel: ModelComment,
        commentPosition: Int,
        experienceGroupType: Int
    ) {
        modelRequestUpdateComment.setExperiencePosition(experiencePosition)
        modelRequestUpdateComment.setModelExperience(experienceModel)
        modelRequestUpdateComment.setModelComment(commentModel)
        modelRequestUpdateComment.setCommentPosition(commentPosition)
        // Edit mode for AddCommentDialog: update is true and the comment with its position is
        // recorded.
        modelRequestUpdateComment.setUpdate(true)

        modelRequestUpdateComment.setExperienceGroupType(experienceGroupType)
        showAddCommentDialog()
    }

    override fun onDeleteCommentClick(
        experienceModel: ModelExperience,
        experiencePosition: Int,
        commentModel: ModelComment,
        commentPosition: Int,
        experienceGroupType: Int
    ) {
        modelRequestUpdateComment.setExperiencePosition(experiencePosition)
        modelRequestUpdateComment.setModelExperience(experienceModel)
        modelRequestUpdateComment.setModelComment(commentModel)
        modelRequestUpdateComment.setCommentPosition(commentPosition)
        // The delete-comment dialog reads the same request object, with the comment and its
        // position filled here.
        modelRequestUpdateComment.setUpdate(true)

        modelRequestUpdateComment.setExperienceGroupType(experienceGroupType)
        showDeleteCommentDialog()
    }

    override fun onLoadMoreCommentClick(
        experienceModel: ModelExperience,
        position: Int,
        experienceGroupType: Int
    ) {
        getMoreComments(experienceModel, position, experienceGroupType)
    }

    //***********************Dialogs implementation Starts****************************************

    override fun onAddExperienceFromPilssDialogGetData(): ModelPillsAudio {
        // Gives AddExperienceFromPillsDialog the audio the new experience belongs to.
        return modelPillsAudio
    }

    override fun onAddExperienceDialogItem() {
        // Both adding an experience and closing the dialog reload the list from the first page.
        getExperienceListAfterSessionCompleted()
    }

    override fun onAddExperienceDialogClose() {
        getExperienceListAfterSessionCompleted()
    }

    // Show edit experience dialog
    private fun showEditExperienceDialog() {
        val dialog = EditExperienceDialog()
        val fragmentManager =
            supportFragmentManager
        // No transaction is begun once the fragment manager is destroyed; show(ft, tag) adds and
        // commits, which throws if state has already been saved.
        if (!fragmentManager.isDestroyed) {
            val ft = fragmentManager.beginTransaction()
            dialog.show(ft, EditExperienceDialog.TAG)
        }
    }

    // Show add experience dialog
    private fun showAddExperienceDialog() {
        val fragmentManager =
            supportFragmentManager
        val dialog: AddExperienceFromPillsDialog = AddExperienceFromPillsDialog()
        if (!fragmentManager.isDestroyed) {
            // commitAllowingStateLoss lets this commit go through even after state was saved; this
            // dialog and the achievement dialog are reached from onResume and from API responses.
            fragmentManager.beginTransaction().add(
                dialog, AddExperienceFromPillsDialog.TAG
            ).commitAllowingStateLoss()
        }
    }

    // Show Acchivements dialog
    private fun showAchivementsDialog() {
        val fragmentManager =
            supportFragmentManager
        var dialog: AchievementPopupDialog = AchievementPopupDialog()
        if (!fragmentManager.isDestroyed) {
            fragmentManager.beginTransaction()
                .add(
                    dialog,
                    AchievementPopupDialog.TAG
                ).commitAllowingStateLoss()
        }
    }

    // Show Add comment dialog
    private fun showAddCommentDialog() {
        val dialog: AddCommentDialog = AddCommentDialog()
        val fragmentManager =
            supportFragmentManager
        if (!fragmentManager.isDestroyed) {
            val ft = fragmentManager.beginTransaction()
            dialog.show(ft, AddCommentDialog.TAG)
        }
    }

    private fun showDeleteCommentDialog() {
        val dialog: DeleteCommentDialog = DeleteCommentDialog()
        val fragmentManager =
            supportFragmentManager
        if (!fragmentManager.isDestroyed) {
            val ft = fragmentManager.beginTransaction()
            dialog.show(ft, DeleteCommentDialog.TAG)
        }
    }

    private fun showDeleteExperienceDialog() {
        val dialog: DeleteExperienceDialog = DeleteExperienceDialog()
        val fragmentManager =
            supportFragmentManager
        if (!fragmentManager.isDestroyed) {
            val ft = fragmentManager.beginTransaction()
            dialog.show(ft, DeleteExperienceDialog.TAG)
        }
    }

    override fun onAddCommentDialogGetCommentData(): ModelRequestUpdateExperienceAndComment {
        return modelRequestUpdateComment
    }

    override fun onAddCommentDialogUpdateItem(
        modelExperience: ModelExperience,
        experiencePosition: Int,
        experienceGroupType: Int
    ) {
        // The group ordinal picks which filtered list and adapter get the updated row; a position
        // outside that list throws IndexOutOfBoundsException.
        when (K.ExperienceGroupType.values()[experienceGroupType]) {
            K.ExperienceGroupType.ExperienceCommented -> {
                experienceCommentedList[experiencePosition] = modelExperience
                adapterCommentedExperience.notifyItemChanged(experiencePosition)
            }

            K.ExperienceGroupType.ExperienceGroup -> {
                experienceGroupList[experiencePosition] = modelExperience
                adapterGroupExperience.notifyItemChanged(experiencePosition)
            }

            K.ExperienceGroupType.ExperienceMy -> {
                experienceMyList[experiencePosition] = modelExperience
                adapterMyExperience.notifyItemChanged(experiencePosition)
            }
            else -> {}
        }
    }

    override fun onDeleteCommentDialogGetCommentData(): ModelRequestUpdateExperienceAndComment {
        return modelRequestUpdateComment
    }

    override fun onDeleteCommentDialogUpdateItem(
        modelExperience: ModelExperience,
        experiencePosition: Int,
        experienceGroupType: Int
    ) {
        // Same dispatch as onAddCommentDialogUpdateItem: replace the row in its group's list, then
        // refresh only that row.
        when (K.ExperienceGroupType.values()[experienceGroupType]) {
            K.ExperienceGroupType.ExperienceCommented -> {
                experienceCommentedList[experiencePosition] = modelExperience
                adapterCommentedExperience.notifyItemChanged(experiencePosition)
            }

            K.ExperienceGroupType.ExperienceGroup -> {
                experienceGroupList[experiencePosition] = modelExperience
                adapterGroupExperience.notifyItemChanged(experiencePosition)
            }

            K.ExperienceGroupType.ExperienceMy -> {
                experienceMyList[experiencePosition] = modelExperience
                adapterMyExperience.notifyItemChanged(experiencePosition)
            }
            else -> {}
        }
    }

    override fun onEditExperienceDialogGetData(): ModelRequestUpdateExperienceAndComment {
        return modelRequestUpdateComment
    }

    override fun onEditExperienceDialogUpdateItem(
        modelExperience: ModelExperience,
        experiencePosition: Int,
        experienceGroupType: Int
    ) {
        // Same dispatch again, writing the edited experience back into its group's list.
        when (K.ExperienceGroupType.values()[experienceGroupType]) {
            K.ExperienceGroupType.ExperienceCommented -> {
                experienceCommentedList[experiencePosition] = modelExperience
                adapterCommentedExperience.notifyItemChanged(experiencePosition)
            }

            K.ExperienceGroupType.ExperienceGroup -> {
                experienceGroupList[experiencePosition] = modelExperience
                adapterGroupExperience.notifyItemChanged(experiencePosition)
            }

            K.ExperienceGroupType.ExperienceMy -> {
                experienceMyList[experiencePosition] = modelExperience
                adapterMyExperience.notifyItemChanged(experiencePosition)
            }
            else -> {}
        }
    }

    override fun onDeleteExperienceDialogGetCommentData(): ModelRequestUpdateExperienceAndComment {
        return modelRequestUpdateComment
    }

    /**
     * Removes the row from its group and from experienceList, then refreshes the section headers.
     */
    override fun onDeleteExperienceDialogUpdateItem(
        experiencePosition: Int,
        experienceGroupType: Int
    ) {
        when (K.ExperienceGroupType.values()[experienceGroupType]) {
            K.ExperienceGroupType.ExperienceCommented -> {
                // Removed from experienceList too, so the next page load neither refilters the row
                // back nor counts it in its offset.
                experienceList.remove(experienceCommentedList.removeAt(experiencePosition))
                adapterCommentedExperience.notifyItemRemoved(experiencePosition)
                // Rebinds the rows that shifted up. Example: removing position 2 from 5 rows
                // leaves 4, and rows are rebound from position 2 with a count of 4.
                adapterCommentedExperience.notifyItemRangeChanged(
                    experiencePosition,
                    experienceCommentedList.size
                )
            }

            K.ExperienceGroupType.ExperienceGroup -> {
                // remove drops the first element of experienceList equal to the one taken out of
                // the group list.
                experienceList.remove(experienceGroupList.removeAt(experiencePosition))
                adapterGroupExperience.notifyItemRemoved(experiencePosition)
                adapterGroupExperience.notifyItemRangeChanged(
                    experiencePosition,
                    experienceGroupList.size
                )
            }

            K.ExperienceGroupType.ExperienceMy -> {
                experienceList.remove(experienceMyList.removeAt(experiencePosition))
                adapterMyExperience.notifyItemRemoved(experiencePosition)
                adapterMyExperience.notifyItemRangeChanged(
                    experiencePosition,
                    experienceMyList.size
                )
            }
            else -> {}
        }

        showExperienceView()
    }


    override fun onAchivementDialogClose() {
        // Closing the achievement dialog always leads on to the add-experience dialog.
        showAddExperienceDialog()
    }

    override fun onAchivementDialogGetData(): ModelLunchAchivements {
        return modelLunchAchivements
    }


    //*********************** Dialogs implementation End ************************************************
    private fun filterExperienceList() {
        experienceCommentedList.clear()
        experienceGroupList.clear()
        experienceMyList.clear()
        for (experience in experienceList) {
            when (experience.group) {
                0 -> experienceMyList.add(experience)
                1 -> experienceGroupList.add(experience)
                2 -> experienceCommentedList.add(experience)

            }
        }

        adapterCommentedExperience.notifyDataSetChanged()
        adapterGroupExperience.notifyDataSetChanged()
        adapterMyExperience.notifyDataSetChanged()
        showExperienceView()
    }

    /**
     * Each section's header and list show only when that list has rows; the commented section also
     * hides its container.
     */
    private fun showExperienceView() {
        // The title follows experienceList, which onDeleteExperienceDialogUpdateItem keeps in step
        // with the filtered lists.
        binding.tvExperienceTitle.visibility = if (experienceList.size > 0) View.VISIBLE else View.GONE

        binding.tvMyExperience.visibility = if (experienceMyList.size > 0) View.VISIBLE else View.GONE
        binding.rvMyExperience.visibility = if (experienceMyList.size > 0) View.VISIBLE else View.GONE

        binding.tvGroupExperience.visibility = if (experienceGroupList.size > 0) View.VISIBLE else View.GONE
        binding.rvGroupExperience.visibility = if (experienceGroupList.size > 0) View.VISIBLE else View.GONE

        binding.tvCommentExperience.visibility = if (experienceCommentedList.size > 0) View.VISIBLE else View.GONE
        binding.rvCommentedExperience.visibility = if (experienceCommentedList.size > 0) View.VISIBLE else View.GONE
        binding.llCommentExperienceContainer.visibility = if (experienceCommentedList.size > 0) View.VISIBLE else View.GONE
    }

    private fun setLoadedTrue() {
        isLoading = true
    }

    private fun setLoadedFalse() {
        isLoading = false
    }

    /** API call complete */
    override fun onRequestComplete(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        when (reqApif) {
            ApiConfig.GetExperienceList -> {
                val responseBody = response.body() as ModelExperienceResponse
                if (responseBody.experience != null) {
                    // Appends the page, then rebuilds every filtered list. Example: a first page
                    // of 10 rows makes the next scroll request start at ini 10.
                    experienceList.addAll(responseBody.experience!!)
                    filterExperienceList()
                }

                // isLoading is cleared only when the list holds rows afterwards, so a response
                // that leaves it empty keeps the scroll fetch blocked.
                if (experienceList.size > 0) {
                    setLoadedFalse()
                }
            }

            ApiConfig.GetCommentList -> {
                val responseBody = response.body() as ModelCommentResponse
                // The -1 defaults mean no row is touched when the request carried no bundle.
                var mExperiencePostion = -1

                var experienceGroupType: Int? = -1
                var modelExperience: ModelExperience? = null
                var commentList: MutableList<ModelComment>? = null
                if (connectionData.bundle != null) {
                    mExperiencePostion = connectionData.bundle!!
                        .getInt("mObjectPosition")
                    experienceGroupType = connectionData.bundle!!
                        .getInt("ExperienceTypes")
                    modelExperience = connectionData.bundle!!
                        .getParcelable("ExperienceModel")
                    if (modelExperience != null) {
                        commentList = modelExperience.comments
                    }
                }

                if (commentList != null && responseBody.comments != null) {
                    // The new comments are appended to the experience taken from the bundle, which
                    // then replaces the row at its stored position.
                    commentList.addAll(responseBody.comments!!)
                }
                if (mExperiencePostion != -1 && modelExperience != null && experienceGroupType != null) {
                    when (K.ExperienceGroupType.values()[experienceGroupType]) {
                        K.ExperienceGroupType.ExperienceCommented -> {
                            experienceCommentedList[mExperiencePostion] = modelExperience
                            adapterCommentedExperience.notifyItemChanged(mExperiencePostion)
                        }

                        K.ExperienceGroupType.ExperienceGroup -> {
                            experienceGroupList[mExperiencePostion] = modelExperience
                            adapterGroupExperience.notifyItemChanged(mExperiencePostion)
                        }

                        K.ExperienceGroupType.ExperienceMy -> {
                            experienceMyList[mExperiencePostion] = modelExperience
                            adapterMyExperience.notifyItemChanged(mExperiencePostion)
                        }
                        else -> {}
                    }
                }
            }

            ApiConfig.SessionComplete -> {
                val responseBody = response.body() as ModelCompleteSessionResponse
                isCalledCompletedSessionAPI = true
                // The elvis operator binds tighter than the comparison, so a null list counts as 0
                // and sets nothing; only the first achievement is kept.
                if (responseBody.lauchAchievement?.size ?: 0 > 0) {
                    isHaveAchivements = true
                    modelLunchAchivements = responseBody.lauchAchievement?.get(0)!!
                }

                // Re-entering this check shows the achievement or add-experience dialog, provided
                // isServiceStarted is still set.
                checkIsBackgroundCompleted()
            }

            else -> {
            }
        }
    }

    /** API call nont interested */
    override fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        when (reqApif) {
            ApiConfig.GetExperienceList -> {
                val responseBody = response.body() as ModelExperienceResponse
                setLoadedFalse()
            }

            ApiConfig.GetCommentList -> {
                val responseBody = response.body() as ModelCommentResponse
                Utility.showTost(responseBody.getMessage())
            }

            ApiConfig.SessionFavorite -> {
                val responseBody = response.body() as ModelBlankResponse
                Utility.showTost(responseBody.getMessage())
            }

            else -> {
            }
        }
    }

    /** API request timeout */
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {
            ApiConfig.GetExperienceList -> { Utility.showTost("Request timed out"); setLoadedFalse() }
            ApiConfig.GetCommentList -> Utility.showTost("Request timed out")
            ApiConfig.SessionFavorite -> Utility.showTost("Request timed out")
            else -> {
            }
        }
    }


    /** Make download status  */
    fun showControlWhenLocalPlay() {
        // Stops and hides the spinner started in afterOnCreate and shows the duration and
        // play/pause controls.
        binding.ivProgress.clearAnimation()
        binding.ivProgress.visibility = View.GONE
        binding.tvDownloading.visibility = View.GONE

        binding.tvDuration.visibility = View.VISIBLE
        binding.ivPlayNPause.visibility = View.VISIBLE
    }

    /**
     * Shows the spinner without restarting its animation, so once showControlWhenLocalPlay has
     * cleared it the image appears still.
     */
    fun showControlWhenDownload() {
        binding.ivProgress.visibility = View.VISIBLE
        binding.tvDownloading.visibility = View.VISIBLE

        binding.tvDuration.visibility = View.GONE
        binding.ivPlayNPause.visibility = View.GONE
    }



    /** Session download */
    private fun sessionDownload(maxtime: Int) {
        if (!isDownloaded) {
            // Stays -1 when the audio has no ips (or no request could be built), in which case the
            // filter matches no row and the poll below ends at once.
            var downloadId = -1L
            val ips = modelPillsAudio.ips
            if (ips != null) {
                downloadId = sessionDownloadManager.startPillsSessionDownloadingFromPlayScreen(
                        ips.toLong())
            }

            val downloadManager = getActivity().getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            // Polls DownloadManager on a background thread until bytes downloaded reach the total
            // size; the loop has no delay and also ends when the row is gone or failed, or the
            // screen is destroyed.
            Thread(Runnable {
                var isFinish = false
                while (!isFinish && !isDestroyed) {
                    val cursor: Cursor = downloadManager.query(DownloadManager.Query().setFilterById(downloadId))
                    if (cursor.moveToFirst()) {
                        // Both byte counts are read as Int from the row. Example: 3,000,000 of
                        // 5,000,000 keeps polling; once downloaded reaches the total, or the
                        // status is STATUS_FAILED, the loop ends.
                        val bytesDownloadedCurrent: Int = cursor.getInt(
                                cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                        val bytesDownloadedAll: Int = cursor.getInt(
                                cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))

                        if (bytesDownloadedCurrent >= bytesDownloadedAll || cursor.getInt(cursor.getColumnIndex(
                                DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
                            isFinish = true
                        }
                    } else isFinish = true
                    cursor.close()
                }
            }).start()

            // Set as soon as the download starts, not when it finishes, so a later onConnected
            // shows the play controls while the file may still be arriving.
            isDownloaded = true
        }
    }

}
