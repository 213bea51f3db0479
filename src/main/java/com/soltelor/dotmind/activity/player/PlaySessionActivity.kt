/*
 * Drives the playback of one session. afterOnCreate loads the freshest stored timeline row, builds
 * the UI and connects a MediaBrowserCompat to PlayAudioNotificationService. When the connection is
 * up, a controller is registered, playback starts from the local file or the stream, and the start
 * is reported. The service reports play, pause, progress and completion through the
 * BROADCAST_MUSIC broadcast, and download results arrive as local broadcasts; both receivers are
 * registered only between onResume and onPause. The companion flags are shared with the service,
 * so setDefaultSettings must reset them before each new play.
 */
package com.soltelor.dotmind.activity.player

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.soltelor.dotmind.R
import com.soltelor.dotmind.activity.GeneralActivity
import com.soltelor.dotmind.activity.HomeActivity
import com.soltelor.dotmind.activity.LayoutSettings
import com.soltelor.dotmind.activity.settings.InfoActivity
import com.soltelor.dotmind.api.API
import com.soltelor.dotmind.api.ApiConfig
import com.soltelor.dotmind.api.configs.APICallbackListener
import com.soltelor.dotmind.api.configs.ConnectionData
import com.soltelor.dotmind.apps.App
import com.soltelor.dotmind.databinding.ActivityPlaySessionBinding
import com.soltelor.dotmind.databinding.LayoutSessionInfoBinding
import com.soltelor.dotmind.dialog.AchievementPopupDialog
import com.soltelor.dotmind.dialog.AddExperienceFromTimelineDialog
import com.soltelor.dotmind.dialog.AddRattingDialog
import com.soltelor.dotmind.downloadmanager.SessionDownloadManager
import com.soltelor.dotmind.model.ModelBlankResponse
import com.soltelor.dotmind.model.ModelCompleteSessionResponse
import com.soltelor.dotmind.model.ModelHomeTimeline
import com.soltelor.dotmind.model.ModelLunchAchivements
import com.soltelor.dotmind.model.ModelPlayerCallbackService
import com.soltelor.dotmind.model.ModelSession
import com.soltelor.dotmind.services.PlayAudioNotificationService
import com.soltelor.dotmind.storage.SharedPreferenceUtil
import com.soltelor.dotmind.utility.AppSpecific
import com.soltelor.dotmind.utility.K
import com.soltelor.dotmind.utility.Utility
import com.soltelor.dotmind.widgets.SeekArc2

import java.io.File

import kotlin.jvm.internal.Ref

import retrofit2.Response

/**
 * Player for a timeline session (extra "TimelineHomeModel"): plays it through
 * PlayAudioNotificationService, downloads it while streaming, reports start and completion, and on
 * completion marks it done locally and shows the achievement, add-experience and rating popups.
 */
class PlaySessionActivity : GeneralActivity(), View.OnClickListener,
    AddExperienceFromTimelineDialog.Listener, AchievementPopupDialog.Listener, APICallbackListener {

    lateinit var binding: ActivityPlaySessionBinding
    /**
     * Because this handler uses the main looper, the download runnable posted to it runs on the UI
     * thread and may touch views.
     */
    val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * These live on the class rather than on an instance, so the service and any instance of this
     * screen read and write the same values.
     */
    companion object {
        /** 1 playing (or not yet toggled), 0 paused by the user; the service reads it on regaining focus. */
        var currentState: Int = 1
        /** Set by PlayAudioNotificationService once the audio has played to its end. */
        var serviceStarted = false
        /** The rating popup is offered once, after the completion the server counts (TOTAL) as this one or a later one. */
        private const val RATE_APP_SESSION_COUNT = 7
    }

    private var mediaBrowserCompat: MediaBrowserCompat? = null
    /**
     * A single callback object, so that disConnectPlayer unregisters the same instance that
     * onConnected registered.
     */
    private val mediaControllerCallback = MediaControllerCallback()
    /**
     * These are placeholders until afterOnCreate replaces them; when the extra is missing, the
     * screen finishes before it uses them.
     */
    private var modelHomeTimeline: ModelHomeTimeline = ModelHomeTimeline()
    private var modelSession: ModelSession = ModelSession()
    /**
     * Holds the last payload from the service broadcast; setPlaySession and setUpdateSession read
     * their times from here.
     */
    private var modelPlayerCallbackService: ModelPlayerCallbackService? = null
    /**
     * Holds the first achievement from the completion answer, which is handed to
     * AchievementPopupDialog through onAchivementDialogGetData.
     */
    private var modelLunchAchivements: ModelLunchAchivements? = null
    /** True once this play's completion was handled (stored, reported), until a replay. */
    private var isCalledCompletedSessionAPI = false
    /** Completed sessions of the user, as counted in the last completion answer. */
    private var completedSessions = 0

    private lateinit var sessionDownloadManager: SessionDownloadManager
    /**
     * Set by sessionDownload, so a later IsPlay broadcast, such as one after resuming from a
     * pause, does not start a second download. setDefaultSettings does not clear it, so a replay
     * keeps it set.
     */
    private var isDownloaded = false
    /**
     * Kept so the posted runnable can be removed on back and on destroy.
     */
    private var downloadRunnable: Runnable? = null

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(
            R.layout.activity_play_session,
            LayoutSettings.ExitAnimation.LeftToRight
        )
    }

    override fun afterOnCreate() {
        binding = (getDatabinding() as ActivityPlaySessionBinding)
        val timeline = intent.getParcelableExtra<ModelHomeTimeline>("TimelineHomeModel")
        // The notification opens this screen without extras; with no screen left to return to
        // there is nothing to show.
        if (timeline?.modelSession == null) {
            finish()
            return
        }
        // The stored row is newer than the caller's copy (download path, favourite).
        modelHomeTimeline = K.getTimelineModel(timeline.modelSession!!.id) ?: timeline
        modelSession = modelHomeTimeline.modelSession!!
        // Runs before anything can start the service, so flags left by an earlier instance are not
        // read as this play's pause or completion.
        setDefaultSettings()

        sessionDownloadManager = SessionDownloadManager(activity)
        // The spinner animates from here on, until showControlWhenLocalPlay clears it.
        AppSpecific.animate(binding.ivProgress)

        initToolBar()
        initView()
        setSessionData()
        // initPlayer only builds the browser; connectPlayer has to follow before onConnected can
        // run.
        initPlayer()
        connectPlayer()
        turnONOffScreen()
    }

    private fun turnONOffScreen() {
        if (K.isScreenAlwaysOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    private fun setDefaultSettings() {
        currentState = 1
        serviceStarted = false
        isCalledCompletedSessionAPI = false
    }

    private fun initToolBar() {
        binding.llToolbar.tvHeader.text = getString(R.string.title_session_play)
        binding.llToolbar.ivBack.setOnClickListener(this)
        binding.llToolbar.ivBack.setImageResource(R.drawable.ic_close_blue)
        binding.llToolbar.ivInfo.setOnClickListener(this)
        binding.llToolbar.ivBack.visibility = View.VISIBLE
        binding.llToolbar.ivInfo.visibility = View.VISIBLE
    }

    private fun initView() {
        binding.ivPlayNPause.setOnClickListener(this)
        binding.tvAddExperience.setOnClickListener(this)
        binding.tvFavorite.setOnClickListener(this)
        binding.tvSessionInfo.setOnClickListener(this)
        binding.llExperience.visibility = View.GONE

        binding.seekBar.isClickable = false
        binding.seekBar.setOnSeekArcChangeListener(object : SeekArc2.OnSeekArcChangeListener {
            override fun onProgressChanged(seekArc: SeekArc2, progress: Int, fromUser: Boolean) {
                binding.tvDuration.text = AppSpecific.getSessionTime(progress)
            }

            override fun onStartTrackingTouch(seekArc: SeekArc2) {
            }

            override fun onStopTrackingTouch(seekArc: SeekArc2) {
                // Seeks on release, only while connected to the service.
                if (mediaBrowserCompat?.isConnected == true) {
                    // The arc's progress uses the same units as the service's totalTime, because
                    // seekBar.max is set from it in setPlaySession.
                    MediaControllerCompat.getMediaController(activity)?.transportControls
                        ?.seekTo(seekArc.progress.toLong())
                }
            }
        })
    }

    private fun setSessionData() {
        binding.tvSession.text = modelHomeTimeline.title
        binding.tvSessionTitle.text = modelSession.title
        binding.tvFavorite.isSelected = modelSession.favorite == K.YesNoType.Yes.ordinal
        // The local file comes first, and streaming needs a connection. With neither, only a toast
        // appears and the controls stay as the layout left them.
        if (getLocalAudioPath() != null) {
            showControlWhenLocalPlay()
        } else if (Utility.isOnline(activity)) {
            showControlWhenDownload()
        } else {
            Utility.showTost(Utility.internetNotAvailable)
        }
    }

    /** The downloaded file's path (a file URI) when it is still on the device, else null. */
    private fun getLocalAudioPath(): String? {
        // audioDevicePath is stored as a URI string, so its file path is parsed out before the
        // existence check. A path whose file has been deleted counts as not downloaded.
        val path = modelSession.audioDevicePath
        if (!Utility.isNotNullOrEmpty(path)) return null
        val file = Uri.parse(path).path ?: return null
        return if (File(file).exists()) path else null
    }

    /** Takes the stored row again, e.g. after the download has written the file path. */
    private fun reloadTimelineModel() {
        // The current models stay unchanged when there is no stored row or the row has no session.
        val stored = K.getTimelineModel(modelSession.id)
        if (stored?.modelSession != null) {
            modelHomeTimeline = stored
            modelSession = stored.modelSession!!
        }
    }

    private fun initPlayer() {
        // The callback it passes is a property initialised when the activity is constructed, so it
        // already exists when afterOnCreate reaches this line.
        mediaBrowserCompat = MediaBrowserCompat(
            activity,
            ComponentName(activity, PlayAudioNotificationService::class.java),
            mediaBrowserCompatConnectionCallback,
            null
        )
    }

    private fun connectPlayer() {
        mediaBrowserCompat?.connect()
    }

    private fun disConnectPlayer() {
        // A stop is sent only when a controller is registered; without one, only the browser is
        // disconnected.
        val controller = MediaControllerCompat.getMediaController(activity)
        if (controller != null) {
            controller.unregisterCallback(mediaControllerCallback)
            controller.transportControls.stop()
        }
        mediaBrowserCompat?.disconnect()
    }

    private val mediaBrowserCompatConnectionCallback = object : MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            super.onConnected()
            // The session token is available only once the browser is connected, which is why the
            // controller is built here and not in initPlayer.
            val mediaController = MediaControllerCompat(activity, mediaBrowserCompat!!.sessionToken)
            mediaController.registerCallback(mediaControllerCallback)
            // Attaching the controller to the activity lets getMediaController(activity) find it
            // elsewhere. Before this point those calls return null, and their ?. chains do
            // nothing.
            MediaControllerCompat.setMediaController(activity, mediaController)

            val extras = Bundle()
            // The media id passed to playFromMediaId below is a file path or a URL, not an id; the
            // timeline row travels in these extras.
            extras.putBoolean("IsFromTimeline", true)
            extras.putParcelable("TimelineHomeModel", modelHomeTimeline)

            // The service starts playing once the file or stream is prepared.
            val localPath = getLocalAudioPath()
            if (localPath != null) {
                mediaController.transportControls.playFromMediaId(localPath, extras)
                showControlWhenLocalPlay()
            } else if (Utility.isOnline(activity) && Utility.isNotNullOrEmpty(modelSession.audio)) {
                mediaController.transportControls.playFromMediaId(modelSession.audio, extras)
                // Once a download has been started, the spinner is not shown again when a replay
                // reconnects.
                if (!isDownloaded) showControlWhenDownload()
            } else {
                Utility.showTost(Utility.internetNotAvailable)
                // Returning here skips sessionInitAPI, so a start is reported only when playback
                // was actually requested.
                return
            }
            // This runs on every connect, including the reconnect made for a replay, so each play
            // reports its own start.
            sessionInitAPI()
            App.instance?.trackEvent(K.Track_Event_Category_Session_Init, K.Track_Event_Action_Session_Init, "")
        }
    }

    /** Pause/resume; after the audio has ended the service is connected again to replay it. */
    private fun sessionPlayPause() {
        if (!serviceStarted) {
            val transportControls = MediaControllerCompat.getMediaController(activity)?.transportControls ?: return
            // currentState starts at 1, so the first tap pauses. The flag is flipped after each
            // command, and the service also reads it.
            if (currentState == 0) {
                transportControls.play()
                currentState = 1
            } else {
                transportControls.pause()
                currentState = 0
            }
        } else {
            // A finished session is replayed by tearing the connection down and building a new
            // one. setDefaultSettings clears serviceStarted and isCalledCompletedSessionAPI, so
            // the next completion is handled again.
            disConnectPlayer()
            setDefaultSettings()
            initPlayer()
            connectPlayer()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBack -> onBackPressed()
            R.id.ivInfo -> {
                startActivity(
                    Intent(activity, InfoActivity::class.java).putExtra(
                        "screenType",
                        K.InfoScreenType.InfoScreenPlaySession.ordinal
                    )
                )
            }

            R.id.ivPlayNPause -> sessionPlayPause()
            R.id.tvAddExperience -> showAddExperienceDialog()
            R.id.tvFavorite -> sessionFavoriteAPI()
            R.id.tvSessionInfo -> showSessionInfoDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!serviceStarted) {
            // Reflects a pause or play made from the notification while the screen was away.
            binding.ivPlayNPause.setImageResource(
                if (currentState == 1) R.drawable.ic_pause_without_border else R.drawable.ic_play_without_border
            )
        }
        // Runs before the receivers are registered, so it catches a completion that happened while
        // nothing was listening.
        checkIsBackgroundCompleted()
        registerMusicServiceBrodcastReciever()
    }

    override fun onPause() {
        // Must mirror onResume: both receivers are registered there and unregistered here, once
        // each.
        unRegisterMusicServiceBrodcastReciever()
        super.onPause()
    }

    /**
     * Runs on resume (the audio may have ended while the screen was away) and on the completion
     * broadcast; handles each completed play once.
     */
    private fun checkIsBackgroundCompleted() {
        if (serviceStarted && !isCalledCompletedSessionAPI) {
            // Set before the work, so a resume and a completion broadcast arriving back to back
            // handle the completion only once.
            isCalledCompletedSessionAPI = true
            binding.ivPlayNPause.setImageResource(R.drawable.ic_replay_without_border)
            K.updateCompleteTimelineModel(modelHomeTimeline)
            // RESULT_OK tells the caller that the session's state changed; a successful favourite
            // toggle sets it too.
            setResult(RESULT_OK)
            App.instance?.trackEvent(K.Track_Event_Category_Session_Complete, K.Track_Event_Action_Session_Complete, "")
            sessionCompleteAPI()
        }
    }

    private fun gotoHomeScreen() {
        startActivity(Intent(activity, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    override fun onBackPressed() {
        disConnectPlayer()
        removeDownloadCallback()
        // Opened from the first test result with a cleared task: go on to Home.
        if (isTaskRoot) {
            gotoHomeScreen()
        }
        // super still finishes this screen after Home has been launched.
        super.onBackPressed()
    }

    override fun onDestroy() {
        disConnectPlayer()
        removeDownloadCallback()
        super.onDestroy()
    }

    private fun removeDownloadCallback() {
        // Only removes the pending posts of the polling runnable; the DownloadManager request is
        // not touched here.
        downloadRunnable?.let { handler.removeCallbacks(it) }
    }

    private fun registerMusicServiceBrodcastReciever() {
        // With RECEIVER_NOT_EXPORTED, broadcasts sent from other apps do not reach this receiver.
        ContextCompat.registerReceiver(
            this, getBroadcastFromService, IntentFilter("BROADCAST_MUSIC"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        val intentFilters = IntentFilter()
        intentFilters.addAction("BROADCAST_DOWNLOAD_STATUS_TIMELINE_SESSION_COMPLETED")
        intentFilters.addAction("BROADCAST_DOWNLOAD_STATUS_TIMELINE_SESSION_FAILED")
        // Download statuses come through LocalBroadcastManager, so they are delivered within the
        // process.
        LocalBroadcastManager.getInstance(activity).registerReceiver(getBrodcastFromDownloadUpdate, intentFilters)
    }

    private fun unRegisterMusicServiceBrodcastReciever() {
        unregisterReceiver(getBroadcastFromService)
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(getBrodcastFromDownloadUpdate)
    }

    private val getBrodcastFromDownloadUpdate: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts for other sessions are ignored; when the id extra is missing, it reads as
            // -1.
            if (intent.getLongExtra("SessionId", -1) != modelSession.id.toLong()) return
            // The row is reloaded first, so isDownloading and the stored path reflect the
            // download's outcome before the checks below.
            reloadTimelineModel()
            when (intent.action) {
                "BROADCAST_DOWNLOAD_STATUS_TIMELINE_SESSION_COMPLETED" -> showControlWhenLocalPlay()
                // Also sent when a download starts; the stored row tells whether it has ended.
                "BROADCAST_DOWNLOAD_STATUS_TIMELINE_SESSION_FAILED" -> {
                    if (!modelSession.isDownloading) {
                        removeDownloadCallback()
                        showControlWhenLocalPlay()
                    }
                }
            }
        }
    }

    private val getBroadcastFromService = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            modelPlayerCallbackService = intent.getParcelableExtra("ModelPlayerCallbackService")
            val callBackType = modelPlayerCallbackService?.callBackType ?: return
            // callBackType is an ordinal of ModelPlayerCallbackServiceType and is mapped back to
            // the enum by index.
            when (K.ModelPlayerCallbackServiceType.values()[callBackType]) {
                K.ModelPlayerCallbackServiceType.IsPlay -> setPlaySession()
                K.ModelPlayerCallbackServiceType.IsPause -> binding.ivPlayNPause.setImageResource(R.drawable.ic_play_without_border)
                K.ModelPlayerCallbackServiceType.IsCompleted -> checkIsBackgroundCompleted()
                K.ModelPlayerCallbackServiceType.IsUpdate -> setUpdateSession()
            }
        }
    }

    private fun setPlaySession() {
        binding.ivPlayNPause.setImageResource(R.drawable.ic_pause_without_border)
        // Without a total time, the seek bar setup and the download are skipped, though the icon
        // has already changed.
        val totalTime = modelPlayerCallbackService?.totalTime ?: return
        binding.seekBar.max = totalTime
        setUpdateSession()
        // A streamed session is downloaded meanwhile, so the next play is local.
        if (getLocalAudioPath() == null) {
            // totalTime becomes the download's maxTime, so the download progress uses the arc's
            // scale.
            sessionDownload(totalTime)
        }
    }

    private fun setUpdateSession() {
        val time = modelPlayerCallbackService?.time ?: return
        binding.seekBar.progress = time
        binding.tvDuration.text = AppSpecific.getSessionTime(time)
    }

    /** Starts (or follows an already running) download and paints its progress on the seek bar. */
    private fun sessionDownload(maxTime: Int) {
        if (isDownloaded) return
        isDownloaded = true
        val stored = K.getTimelineModel(modelSession.id)
        val downloadReferenceId = Ref.LongRef()
        // When the stored row already marks this session as downloading, its stored downloadId is
        // followed instead of a second download being queued.
        downloadReferenceId.element = if (stored?.modelSession?.isDownloading == true) {
            stored.downloadId
        } else {
            sessionDownloadManager.startTimelineSessionDownloadingFromPlayScreen(modelSession.id.toLong())
        }
        val downloading = Ref.BooleanRef()
        downloading.element = true
        val queryAndUpdateRunnable = Ref.ObjectRef<Runnable?>()
        val runnable = SessionDownloadRunnable(
            this, downloadReferenceId, getSystemService(DOWNLOAD_SERVICE) as DownloadManager,
            downloading, maxTime, queryAndUpdateRunnable
        )
        // The holder is filled after construction, so the runnable receives a reference to itself.
        queryAndUpdateRunnable.element = runnable
        downloadRunnable = runnable
        handler.post(runnable)
    }

    private fun showControlWhenLocalPlay() {
        // Stops the spinner animation started in afterOnCreate before hiding the view.
        binding.ivProgress.clearAnimation()
        binding.ivProgress.visibility = View.GONE
        binding.tvDownloading.visibility = View.GONE

        binding.tvDuration.visibility = View.VISIBLE
        binding.ivPlayNPause.visibility = View.VISIBLE
    }

    private fun showControlWhenDownload() {
        binding.ivProgress.visibility = View.VISIBLE
        binding.tvDownloading.visibility = View.VISIBLE

        binding.tvDuration.visibility = View.GONE
        binding.ivPlayNPause.visibility = View.GONE
    }

    //**********************************API calling Start*******************************
    private fun sessionMap(): HashMap<String, String> {
        // These are the common fields sent by each of the three session calls below; the favourite
        // call adds its own field.
        val map = HashMap<String, String>()
        map["id_user"] = K.userModel.id.toString()
        map["token"] = K.userToken
        map["sessionid"] = modelSession.id.toString()
        return map
    }

    private fun sessionInitAPI() {
        // Only SessionComplete and SessionFavorite are handled in the callbacks, so the answer to
        // this start report is ignored.
        API.callAPI(
            ConnectionData(activity, this, false).setShowToastOnInvalidResponse(false),
            API.SessionInit(sessionMap()),
            ApiConfig.SessionInit
        )
    }

    private fun sessionCompleteAPI() {
        API.callAPI(
            ConnectionData(activity, this, false).setShowToastOnInvalidResponse(false),
            API.SessionComplete(sessionMap()),
            ApiConfig.SessionComplete
        )
    }

    private fun sessionFavoriteAPI() {
        // Toggles the value: Yes becomes No, and anything else becomes Yes.
        val favorite = if (modelSession.favorite == K.YesNoType.Yes.ordinal) K.YesNoType.No.ordinal else K.YesNoType.Yes.ordinal
        val map = sessionMap()
        map["favorite"] = favorite.toString()
        // The new value travels in the ConnectionData bundle, so onRequestComplete applies exactly
        // what was sent.
        val bundle = Bundle()
        bundle.putInt("favorite", favorite)
        API.callAPI(
            ConnectionData(activity, this, bundle, true),
            API.SessionFavorite(map),
            ApiConfig.SessionFavorite
        )
    }
    //**********************************API calling End*************************************************

    override fun onRequestComplete(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        when (reqApif) {
            ApiConfig.SessionComplete -> {
                // The completion answer starts the dialog chain: achievement first when there is
                // one, then add-experience, then the rating check.
                val responseBody = response.body() as ModelCompleteSessionResponse
                completedSessions = responseBody.total
                // Only the first achievement is shown; an empty or missing list goes straight to
                // the add-experience dialog.
                modelLunchAchivements = responseBody.lauchAchievement?.firstOrNull()
                if (modelLunchAchivements != null) {
                    showAchivementsDialog()
                } else {
                    showAddExperienceDialog()
                }
            }

            ApiConfig.SessionFavorite -> {
                // The local model changes only after the server accepts the change, so the icon
                // follows the server's state.
                val favorite = connectionData.bundle?.getInt("favorite") ?: return
                modelSession.favorite = favorite
                K.updateFavoritesTimelineModel(modelHomeTimeline, favorite)
                binding.tvFavorite.isSelected = favorite == K.YesNoType.Yes.ordinal
                setResult(RESULT_OK)
                Utility.showTost((response.body() as ModelBlankResponse).message)
            }

            else -> {
            }
        }
    }

    override fun onRequestUnWantedResult(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        when (reqApif) {
            ApiConfig.SessionFavorite -> Utility.showTost((response.body() as ModelBlankResponse).message)
            else -> {
            }
        }
    }

    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {
            // SessionInit timeouts pass silently, like its other results.
            ApiConfig.SessionFavorite, ApiConfig.SessionComplete -> Utility.showTost("Request timed out")
            else -> {
            }
        }
    }

    //***********************Dialogs implementation Starts****************************************
    override fun onAddExperienceDialogGetData(): ModelHomeTimeline? {
        return modelHomeTimeline
    }

    /**
     * Picking an item and closing the dialog both lead to the rating check, so it runs whichever
     * way the dialog ends.
     */
    override fun onAddExperienceDialogItem() {
        checkRateApp()
    }

    override fun onAddExperienceDialogClose() {
        checkRateApp()
    }

    /**
     * When the achievement popup closes, the chain continues with the add-experience dialog.
     */
    override fun onAchivementDialogClose() {
        showAddExperienceDialog()
    }

    override fun onAchivementDialogGetData(): ModelLunchAchivements? {
        return modelLunchAchivements
    }

    private fun showAddExperienceDialog() {
        val fragmentManager = supportFragmentManager
        // commitAllowingStateLoss lets a dialog be added even when the answer arrives after the
        // state was saved, for example while the screen is in the background. The isDestroyed
        // check skips a manager that has already been torn down.
        if (!fragmentManager.isDestroyed) {
            fragmentManager.beginTransaction().add(
                AddExperienceFromTimelineDialog(), AddExperienceFromTimelineDialog.TAG
            ).commitAllowingStateLoss()
        }
    }

    private fun showAchivementsDialog() {
        val fragmentManager = supportFragmentManager
        if (!fragmentManager.isDestroyed) {
            fragmentManager.beginTransaction().add(
                AchievementPopupDialog(), AchievementPopupDialog.TAG
            ).commitAllowingStateLoss()
        }
    }

    /** After enough completed sessions, asks once for a store rating. */
    private fun checkRateApp() {
        // For example, with TOTAL 7 and the rate flag still set, the popup is added and the flag
        // is cleared at once; with TOTAL 6 nothing happens. isCalledCompletedSessionAPI limits the
        // check to a play that has completed on this screen.
        if (isCalledCompletedSessionAPI && K.isRateApp && completedSessions >= RATE_APP_SESSION_COUNT) {
            SharedPreferenceUtil.putValue(K.IsRateAPP, false)
            val fragmentManager = supportFragmentManager
            if (!fragmentManager.isDestroyed) {
                fragmentManager.beginTransaction().add(AddRattingDialog(), AddRattingDialog.TAG)
                    .commitAllowingStateLoss()
            }
        }
    }

    /** The session's description: its web page when it has one, else its text. */
    private fun showSessionInfoDialog() {
        val dialog = AppCompatDialog(activity, R.style.TransparentDialog)
        val infoBinding = DataBindingUtil.inflate<LayoutSessionInfoBinding>(
            LayoutInflater.from(activity), R.layout.layout_session_info, null, false
        )
        dialog.setContentView(infoBinding.root)
        Utility.setDialogWindowMatchContent(activity, dialog)

        infoBinding.tvTitle.text = modelSession.title
        val web = modelSession.descriptionWeb
        val url = modelSession.urlInfo
        // Either web field selects the web view. descriptionWeb takes precedence and is loaded as
        // inline HTML with no base URL; otherwise urlInfo is loaded.
        val isWeb = Utility.isNotNullOrEmpty(web) || Utility.isNotNullOrEmpty(url)
        infoBinding.rlWeb.visibility = if (isWeb) View.VISIBLE else View.GONE
        infoBinding.llText.visibility = if (isWeb) View.GONE else View.VISIBLE
        if (isWeb) {
            infoBinding.webView.settings.javaScriptEnabled = true
            infoBinding.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    // The spinner shown just below is hidden once the page has finished loading.
                    infoBinding.progressBar.hide()
                }
            }
            infoBinding.progressBar.show()
            if (Utility.isNotNullOrEmpty(web)) {
                infoBinding.webView.loadDataWithBaseURL(null, web!!, "text/html", "UTF-8", null)
            } else {
                infoBinding.webView.loadUrl(url!!)
            }
        } else {
            // A null description becomes an empty text.
            infoBinding.tvInfo.text = HtmlCompat.fromHtml(modelSession.descriptionText ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        infoBinding.ivClose.setOnClickListener { dialog.dismiss() }
        if (!activity.isFinishing) Utility.showDialog(dialog)
    }
    //*********************** Dialogs implementation End ************************************************
}
