/*
 * Shows a test result received through the intent as a read-only percentage bar, a label and HTML
 * text. Any of the two start buttons or the close icon sets a preference flag and starts a chain
 * of two requests. The SessionSincro response is stored in preferences and K, and then GetExercise
 * is requested for the first incomplete timeline entry. When that succeeds, the exercise list is
 * saved and PlaySessionActivity opens with the second timeline entry. Both requests report back
 * through the APICallbackListener methods below, which decide the next step from the ApiConfig
 * value.
 */
package com.soltelor.dotmind.activity.test

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.core.text.HtmlCompat
import com.soltelor.dotmind.R
import com.soltelor.dotmind.activity.GeneralActivity
import com.soltelor.dotmind.activity.LayoutSettings
import com.soltelor.dotmind.activity.player.PlaySessionActivity
import com.soltelor.dotmind.activity.settings.InfoActivity
import com.soltelor.dotmind.api.API
import com.soltelor.dotmind.api.ApiConfig
import com.soltelor.dotmind.api.configs.APICallbackListener
import com.soltelor.dotmind.api.configs.ConnectionData
import com.soltelor.dotmind.databinding.ActivityFirstResultBinding
import com.soltelor.dotmind.model.ModelExerciseResponse
import com.soltelor.dotmind.model.ModelSincroResponse
import com.soltelor.dotmind.model.ModelTestResultResponse
import com.soltelor.dotmind.storage.SharedPreferenceUtil
import com.soltelor.dotmind.utility.AppSpecific
import com.soltelor.dotmind.utility.K
import com.soltelor.dotmind.utility.Utility
import com.google.gson.Gson
import retrofit2.Response
import java.util.HashMap
import java.util.Locale

class FirstResultActivity : GeneralActivity(), View.OnClickListener,
    APICallbackListener {
    lateinit var binding: ActivityFirstResultBinding
    /**
     * Null when the intent has no "mObject" extra; setData then leaves the bar untouched and shows
     * no result text.
     */
    var modelTestResultResponse: ModelTestResultResponse? = null

    override fun getLayoutSettings(): LayoutSettings =
        LayoutSettings(
            R.layout.activity_first_result,
            LayoutSettings.ExitAnimation.LeftToRight
        )

    override fun afterOnCreate() {
        binding = databinding as ActivityFirstResultBinding
        modelTestResultResponse =
            intent.getParcelableExtra<ModelTestResultResponse>("mObject")
        initToolBar()
        initView()
        setData()
    }

    private fun initToolBar() {
        binding.llToolbar.tvHeader.text = getString(R.string.title_first_result)
        binding.llToolbar.ivBack.setOnClickListener(this)
        binding.llToolbar.ivBack.setImageResource(R.drawable.ic_close_blue)

        binding.llToolbar.ivInfo.setOnClickListener(this)

        binding.llToolbar.ivBack.visibility = View.VISIBLE
        binding.llToolbar.ivInfo.visibility = View.VISIBLE
    }

    private fun initView() {
        // The bar only displays the score; disabling it stops the user from dragging it.
        binding.progressSeek.isEnabled = false
        binding.tvStart.setOnClickListener(this)
        binding.tvStart1.setOnClickListener(this)
    }

    private fun setData() {
        modelTestResultResponse?.let {
            // For example, wellness 72 puts the bar at 72 and the label reads "72" followed by the
            // percentage_sign string.
            binding.progressSeek.progress = it.wellness
        }

        binding.tvProgress.text =
            "${modelTestResultResponse?.wellness}${getString(R.string.percentage_sign)}"
        binding.tvWellnessText.text = modelTestResultResponse?.wellnessText
        // Parsed in legacy mode so HTML tags in the server text render as styled text instead of
        // raw markup.
        binding.tvResultText.text = modelTestResultResponse?.resultText?.let {
            HtmlCompat.fromHtml(
                it,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Leaving this screen by any route, close included, continues into the session flow
            // rather than going back.
            R.id.tvStart, R.id.ivBack, R.id.tvStart1 -> {
                gotoNext()
            }

            R.id.ivInfo -> {
                startActivity(
                    Intent(activity, InfoActivity::class.java).putExtra(
                        "screenType",
                        K.InfoScreenType.InfoScreenTestResult.ordinal
                    )
                )
            }
        }
    }

    private fun gotoNext() {
        // Make first test complete...
        SharedPreferenceUtil.putValue("IsFirstTestComplete", true)
        getSincroListAPI()
    }

    private fun getSincroListAPI() {
        val map: HashMap<String, String> = HashMap()
        map["id_user"] = K.userModel.id.toString()
        map["token"] = K.userToken
        map["fcm_token"] = K.deviceToken
        map["timezone"] = AppSpecific.getTimezoneId()
        map["VERSION"] = AppSpecific.getAppVersion()
        // Locale.ENGLISH keeps the lowercasing the same whatever the device language is.
        map["fabricante"] = Build.MANUFACTURER.lowercase(Locale.ENGLISH)

        // The response arrives in onRequestComplete, onRequestUnWantedResult or onRequestTimeOut,
        // tagged with ApiConfig.SessionSincro.
        API.callAPI(
            ConnectionData(this, this, false),
            API.Companion.SessionSincro(map),
            ApiConfig.SessionSincro
        )
    }

    /**
     * Requests exercises only for the first entry whose isCompleted equals No; break stops after
     * one request. If the list is empty or every entry is complete, no request is sent and
     * gotoIntroSession is never reached.
     */
    fun getExerciseAPI() {
        for (mObject in K.timelineList) {
            if (mObject.isCompleted == K.YesNoType.No.ordinal) {
                val map: HashMap<String, String> = HashMap()
                map["user"] = K.userModel.id.toString()
                map["token"] = K.userToken
                map["category"] = mObject.categoryId.toString()
                map["block"] = mObject.blockId.toString()

                API.callAPI(
                    ConnectionData(activity, this, false),
                    API.Companion.GetExercise(map),
                    ApiConfig.GetExercise
                )
                break
            }
        }
    }

    override fun onRequestTimeOut(
        connectionData: ConnectionData,
        reqApif: ApiConfig
    ) {
        // Both requests show the same toast, and the chain stops there with the user still on this
        // screen.
        when (reqApif) {
            ApiConfig.GetExercise -> Utility.showTost("Request timed out")
            ApiConfig.SessionSincro -> Utility.showTost("Request timed out")
            else -> {}
        }
    }

    override fun onRequestComplete(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        when (reqApif) {
            ApiConfig.SessionSincro -> {
                val responseData = response.body() as ModelSincroResponse

                // The progress object is kept as a JSON string under "ProgressModel" so other
                // screens can restore it with Gson.
                SharedPreferenceUtil.putValue(
                    "ProgressModel",
                    Gson().toJson(responseData.progress)
                )

                // Phrase and brand are written only when present, so a missing field leaves the
                // previously stored value in place.
                responseData.phrase?.let {
                    SharedPreferenceUtil.putValue(
                        "PhraseText",
                        it
                    )
                }

                responseData.brand?.let {
                    SharedPreferenceUtil.putValue(
                        "BrandName",
                        it
                    )
                }

                K.saveLaunchTest(responseData.lunchTest)
                K.saveIsSetReminder(responseData.isSetReminder)

                responseData.timeline?.let {
                    K.saveTimelineList(it)
                }

                // Chained here so the exercise request starts only after a successful sync and
                // after the timeline above has been saved.
                this.getExerciseAPI()
            }

            ApiConfig.GetExercise -> {
                val responseData = response.body() as ModelExerciseResponse

                // Stored as JSON under "ExerciseList" before navigating, so the list is saved
                // before PlaySessionActivity starts.
                SharedPreferenceUtil.putValue(
                    "ExerciseList",
                    Gson().toJson(responseData.exerciseList)
                )

                gotoIntroSession()
            }

            else -> {}
        }
    }

    private fun gotoIntroSession() {
        // Index 1 is the second entry, so the timeline needs at least two entries. For example,
        // with three entries timelineList[1] is passed; with zero or one entry nothing happens and
        // the screen stays open.
        if (K.timelineList.size > 1) {
            startActivity(
                Intent(activity, PlaySessionActivity::class.java)
                    .putExtra("TimelineHomeModel", K.timelineList[1])
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    override fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        // Only a failed sync shows the server message; an unwanted GetExercise result is ignored
        // and navigation does not happen.
        when (reqApif) {
            ApiConfig.SessionSincro -> {
                val responseData = response.body() as ModelSincroResponse
                Utility.showTost(responseData.message)
            }

            else -> {}
        }
    }
}
