/*
 * Runs a timed free meditation in which a looping raw audio track plays under a pausable countdown
 * that drives the seek bar and the elapsed-time label. afterOnCreate reads the session from the
 * intent and computes its length in milliseconds. It then sounds a starting gong and loads the
 * music muted; the gong's completion unmutes it. onPrepared builds the countdown and calls
 * playSong, which clears isInitialState. When the countdown finishes, a closing gong mutes the
 * music, completion is posted to the server and the screen returns to its replay state. The API
 * callbacks release the audio only while isInitialState is still true.
 */
package com.soltelor.dotmind.activity.player

import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.view.View
import android.view.WindowManager

import com.soltelor.dotmind.R
import com.soltelor.dotmind.activity.GeneralActivity
import com.soltelor.dotmind.activity.LayoutSettings
import com.soltelor.dotmind.activity.settings.InfoActivity
import com.soltelor.dotmind.api.API
import com.soltelor.dotmind.api.ApiConfig
import com.soltelor.dotmind.api.configs.APICallbackListener
import com.soltelor.dotmind.api.configs.ConnectionData
import com.soltelor.dotmind.apps.App
import com.soltelor.dotmind.databinding.ActivityPlayFreeSessionBinding
import com.soltelor.dotmind.model.ModelCompleteSessionResponse
import com.soltelor.dotmind.model.ModelFreeSession
import com.soltelor.dotmind.utility.AppSpecific
import com.soltelor.dotmind.utility.K
import com.soltelor.dotmind.utility.Utility
import com.soltelor.dotmind.widgets.CountDownTimerWithPause

import retrofit2.Response

/**
 * Listens for its own clicks, for its music player's prepared event and for the results of the
 * session-complete request.
 */
class PlayFreeSessionActivity : GeneralActivity(), View.OnClickListener,
    MediaPlayer.OnPreparedListener, APICallbackListener {

    /**
     * A new gong player replaces this one on each gong, and each one releases itself in its
     * completion listener.
     */
    private var gongSoundMediaPlayer: MediaPlayer? = null
    /**
     * Read from the "mObject" extra; its time is in minutes, and its filename names a raw resource
     * looked up at play time.
     */
    var modelFreeSession: ModelFreeSession? = null

    // Calculated timer time and passing time stored
    private var timeMeditation: Long = 0
    /**
     * Music position in milliseconds, sampled on every tick and used by playSong to seek; it is
     * reset to 0 when the countdown finishes.
     */
    private var currentTime = 0
    private var mCountDownTimer: CountDownTimerWithPause? = null
    private var mMediaPlayer: MediaPlayer? = null
    private var isPlayed = false

    override fun getLayoutSettings(): LayoutSettings? {
        return LayoutSettings(
            R.layout.activity_play_free_session,
            LayoutSettings.ExitAnimation.LeftToRight
        )
    }

    /**
     * True until playSong runs, and true again after a finish or a zero-length session; while
     * true, the play button starts a new session instead of pausing or resuming.
     */
    private var isInitialState = true
    lateinit var binding: ActivityPlayFreeSessionBinding


    /**
     * The order matters: setSessionData needs modelFreeSession from initIntentData, and playMusic
     * needs the timeMeditation that setSessionData computes.
     */
    override fun afterOnCreate() {
        binding = databinding as ActivityPlayFreeSessionBinding
        initIntentData()
        initToolBar()
        initView()
        setSessionData()
        playGongSound(true);
        playMusic()
        turnONOffScreen()
    }


    /**
     * Keeps the display awake during the session only when K.isScreenAlwaysOn is set, and
     * otherwise clears the flag.
     */
    fun turnONOffScreen() {
        if (K.isScreenAlwaysOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    private fun playGongSound(isFromStart: Boolean) {
        gongSoundMediaPlayer = MediaPlayer()
        gongSoundMediaPlayer?.release();
        // The gong is looked up by the name "gong" among the raw resources.
        gongSoundMediaPlayer = MediaPlayer.create(
            activity,
            resources.getIdentifier("gong", "raw", packageName)
        );
        // A gong at the start unmutes the music when it ends. The closing gong mutes it instead.
        // Each gong's player is released once it has played.
        gongSoundMediaPlayer?.setOnCompletionListener {
            if (isFromStart) {
                musicPlayerMute(false)
            } else {
                musicPlayerMute(true)
            }
            it.release()
        }
        gongSoundMediaPlayer?.start();
    }

    private fun initIntentData() {
        // If the extra is absent this stays null, timeMeditation becomes 0 and playMusic goes
        // straight to the replay state.
        modelFreeSession = intent.getParcelableExtra<ModelFreeSession>("mObject")

    }


    private fun initView() {
        binding.ivPlayNPause.setOnClickListener(this)

        // The seek bar only shows progress; the user cannot seek with it.
        binding.seekBar.isClickable = false
        binding.seekBar.setTouchInSide(false)
        binding.seekBar.isEnabled = false

    }

    private fun initToolBar() {
        binding.llToolbar.tvHeader.text = getString(R.string.title_free_session_play)
        binding.llToolbar.ivBack.setOnClickListener(this)
        binding.llToolbar.ivBack.setImageResource(R.drawable.ic_close_blue)
        binding.llToolbar.ivInfo.setOnClickListener(this)
        binding.llToolbar.ivBack.visibility = View.VISIBLE
        binding.llToolbar.ivInfo.visibility = View.VISIBLE

    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                onBackPressed()
            }
            R.id.ivInfo -> {
                startActivity(
                    Intent(
                        activity,
                        InfoActivity::class.java
                    ).putExtra("screenType", K.InfoScreenType.InfoScreenFreeMeditation.ordinal)
                )
            }
            R.id.ivPlayNPause -> {
                playPauseButtonAction()
            }
        }
    }

    /**
     * Three cases: a fresh start plays a gong and reloads the music, a playing session pauses the
     * music and timer, and a paused one resumes both.
     */
    private fun playPauseButtonAction() {
        if (isInitialState) {
            playGongSound(true);
            playMusic()
        } else if (mMediaPlayer?.isPlaying()!!) {
            binding.ivPlayNPause.setImageResource(R.drawable.ic_play_without_border)
            mMediaPlayer?.pause()
            if (mCountDownTimer != null) {
                if (mCountDownTimer?.isRunning() == true) {
                    // The timer is paused only while it is running, so a timer that has not been
                    // created yet is left alone.
                    mCountDownTimer?.pause()
                }
            }
        } else {
            binding.ivPlayNPause.setImageResource(R.drawable.ic_pause_without_border)
            mMediaPlayer?.start()
            // The timer resumes from where it paused, so the countdown and the music stay aligned.
            mCountDownTimer?.resume()

        }

    }

    private fun setSessionData() {
        binding.tvSession.text = getString(R.string.meditaci_n)
        binding.tvSessionTitle.text = modelFreeSession?.title
        // Minutes become milliseconds, for example 10 gives 10 × 60 × 1000 = 600000; a missing
        // session or time gives 0.
        timeMeditation = ((modelFreeSession?.time?.times(60))?.times(1000))?.toLong() ?: 0L
        binding.tvTotalTime.text = AppSpecific.getCounterFinishTime(timeMeditation)
    }

    private fun playMusic() {

        if (timeMeditation > 0) {

            // A replay first releases the last session's music and timer.
            stopAudio()
            mMediaPlayer = MediaPlayer()
            mMediaPlayer!!.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            mMediaPlayer?.release()
            // The track is looked up by the session's filename among the raw resources.
            mMediaPlayer = MediaPlayer.create(
                activity,
                resources.getIdentifier(modelFreeSession?.filename, "raw", packageName)
            )
            mMediaPlayer?.isLooping = true
            mMediaPlayer?.setOnPreparedListener(this)
            // The music starts silent; the starting gong's completion listener raises it to full
            // volume.
            mMediaPlayer?.setVolume(0F, 0F)
            // The maximum is in milliseconds, so the tick progress values map straight onto the
            // bar.
            binding.seekBar.max = timeMeditation.toInt();
            trackEvent("Meditaci\u00f3n libre", "inicio_libre")

        } else {
            // With no duration, nothing is loaded; a full bar and the replay icon are shown
            // instead.
            isPlayed = false
            currentTime = 0
            isInitialState = true
            mCountDownTimer = null
            binding.seekBar.max = 100;
            binding.seekBar.progress = 100;
            binding.ivPlayNPause.setImageResource(R.drawable.ic_replay_without_border)

        }
    }

    fun trackEvent(category: String, action: String) {
        App.instance?.trackEvent(category, action, "")

    }

    override fun onPrepared(mp: MediaPlayer?) {

        mCountDownTimer = object :
            CountDownTimerWithPause(timeMeditation, 1000L, true) {

            override fun onTick(millisUntilFinished: Long) {
                // For example, with timeMeditation 600000 and 599000 left, the progress is 600000
                // − 598000 = 2000.
                binding.seekBar.progress = (timeMeditation - (millisUntilFinished - 1000)).toInt();
                binding.tvDuration.text =
                    AppSpecific.getCounterTickTime(timeMeditation, millisUntilFinished)
                if (mMediaPlayer != null) {
                    // The saved position lets a later playSong seek back to the same point.
                    currentTime = mMediaPlayer!!.currentPosition
                }
            }

            override fun onFinish() {

                trackEvent("Meditaci\u00f3n libre", "fin_libre")
                playGongSound(false);
                // Completion is reported when the timer ends. The audio is released once the
                // server answers, unless a replay has started a new session by then.
                sessionCompleteAPI()
                isPlayed = false
                // The bar is filled to the end and the total time is shown, whatever the last tick
                // displayed.
                binding.seekBar.progress = timeMeditation.toInt();
                binding.tvDuration.text = AppSpecific.getCounterFinishTime(timeMeditation)
                binding.ivPlayNPause.setImageResource(R.drawable.ic_replay_without_border)
                currentTime = 0
                isInitialState = true
                mCountDownTimer = null
            }

        }
        mCountDownTimer!!.create()

        playSong();

    }

    /**
     * Sets both channels to 0 or 1; does nothing when no music player exists.
     */
    fun musicPlayerMute(isMute: Boolean) {

        if (mMediaPlayer != null) {
            if (isMute) {
                mMediaPlayer?.setVolume(0F, 0F)
            } else {
                mMediaPlayer?.setVolume(1F, 1F)
            }
        }

    }

    /**
     * Nulling the timer makes the pause and resume paths treat the session as having no timer
     * until the next onPrepared.
     */
    private fun stopAudio() {

        mCountDownTimer?.pause()
        mCountDownTimer = null
        if (mMediaPlayer != null) {
            if (mMediaPlayer?.isPlaying()!!) {
                mMediaPlayer?.stop()
            }
            mMediaPlayer?.release()
            mMediaPlayer = null
        }

    }

    private fun playSong() {
        isInitialState = false
        // On a fresh session currentTime is 0, so playback starts at the beginning of the track.
        mMediaPlayer?.seekTo(currentTime)
        mMediaPlayer?.start()
        binding.ivPlayNPause.setImageResource(R.drawable.ic_pause_without_border)
        currentTime = mMediaPlayer!!.currentPosition

    }


    override fun onBackPressed() {
        // The music and timer are released before the screen closes, so no audio continues after
        // it.
        stopAudio()
        super.onBackPressed()
    }


    private fun sessionCompleteAPI() {
        val params = HashMap<String, String?>()
        // The time is sent in seconds, for example 10 minutes becomes "600"; the session id is
        // always sent as "0".
        params["id_user"] = K.userModel.id.toString()
        params["token"] = K.userToken
        params["sessionid"] = 0.toString()
        params["time"] = (modelFreeSession?.time?.times(60)).toString()

        // Invalid-response toasts are turned off here; onRequestUnWantedResult shows the server's
        // message instead.
        API.callAPI(
            ConnectionData(activity, this, false).setShowToastOnInvalidResponse(false),
            API.Companion.SessionComplete(params),
            ApiConfig.SessionComplete
        )
    }

    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {
            ApiConfig.SessionComplete -> {
                // A timeout still releases the audio if no new session has started since the
                // finish.
                Utility.showTost("Request timed out")
                if (isInitialState) stopAudio()
            }
            else -> {}
        }
    }

    override fun onRequestComplete(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {

        when (reqApif) {

            ApiConfig.SessionComplete -> {
                val responseModel = (response.body() as ModelCompleteSessionResponse?)!!
                // The audio is released only if no replay has started while the request was
                // pending.
                if (isInitialState) stopAudio()

            }
            else -> {}
        }
    }

    override fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {

        when (reqApif) {
            ApiConfig.SessionComplete -> {
                val responseModel = (response.body() as ModelCompleteSessionResponse?)!!
                // Shows the server's message for a rejected completion, then releases the audio
                // the same way as on success.
                Utility.showTost(responseModel.message)
                if (isInitialState) stopAudio()
            }


            else -> {}
        }
    }

}
