/*
 * Runs a paged questionnaire: initView builds the question list from two string arrays, the pager
 * adapter reports answers back through the enable and disable callbacks that gate the next button,
 * and the last next press packs the answers into JSON and posts them. The server's reply is handed
 * to resultActivity and the test closes. Subclasses change only bindViews, the layout and
 * resultActivity. afterOnCreate must bind the views first, because the toolbar and pager setup
 * read the lateinit fields.
 */
package com.soltelor.dotmind.activity.test

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.soltelor.dotmind.R
import com.soltelor.dotmind.activity.GeneralActivity
import com.soltelor.dotmind.activity.LayoutSettings
import com.soltelor.dotmind.activity.settings.InfoActivity
import com.soltelor.dotmind.adapter.FirstTestPagerAdapter
import com.soltelor.dotmind.api.API
import com.soltelor.dotmind.api.ApiConfig
import com.soltelor.dotmind.api.configs.APICallbackListener
import com.soltelor.dotmind.api.configs.ConnectionData
import com.soltelor.dotmind.databinding.ActivityFirstTestBinding
import com.soltelor.dotmind.databinding.ToolbarBinding
import com.soltelor.dotmind.interfaces.OnQuestionAnswerChangeListener
import com.soltelor.dotmind.model.ModelQuestions
import com.soltelor.dotmind.model.ModelTestResultResponse
import com.soltelor.dotmind.model.request.ModelRequestEvents
import com.soltelor.dotmind.model.request.ModelRequestQuestions
import com.soltelor.dotmind.model.request.ModelRequestQuestionsResponse
import com.soltelor.dotmind.utility.K
import com.soltelor.dotmind.utility.Utility
import com.soltelor.dotmind.widgets.CustomViewPager
import retrofit2.Response
import java.util.HashMap

/**
 * The wellness test: one page per question (part 1 sliders 0..10, part 2 yes/no events), "next"
 * only once the shown question is answered; the last "next" sends the answers to users/questions
 * and opens the result with the server's scoring. After7SessionTestActivity is the same test in
 * the re-test layout.
 */
open class FirstTestActivity : GeneralActivity(), View.OnClickListener,
    OnQuestionAnswerChangeListener, APICallbackListener {
    /**
     * Set by bindViews from whichever layout the subclass uses; reading any of these before
     * afterOnCreate throws.
     */
    lateinit var toolbar: ToolbarBinding
    lateinit var tvNext: AppCompatTextView
    lateinit var viewpager: CustomViewPager
    /**
     * Built once in initView; an answer of -1 is read as unanswered.
     */
    lateinit var questionList: List<ModelQuestions>

    /** Opened with the server's result in extra "mObject". */
    open val resultActivity: Class<*> = FirstResultActivity::class.java

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(R.layout.activity_first_test, LayoutSettings.ExitAnimation.LeftToRight)
    }

    override fun afterOnCreate() {
        bindViews()
        initToolBar()
        initView()
    }

    /**
     * Overridden by After7SessionTestActivity to read the same views from its own binding class.
     */
    open fun bindViews() {
        val binding = getDatabinding() as ActivityFirstTestBinding
        toolbar = binding.llToolbar
        tvNext = binding.tvNext
        viewpager = binding.viewpager
    }

    private fun initToolBar() {
        toolbar.tvHeader.text = getString(R.string.test_de_bienestar)
        toolbar.ivBack.setImageResource(R.drawable.ic_close_blue)
        toolbar.ivBack.setOnClickListener(this)
        toolbar.ivInfo.setOnClickListener(this)
        toolbar.ivBack.visibility = View.VISIBLE
        toolbar.ivInfo.visibility = View.VISIBLE
    }

    private fun initView() {
        val questions = resources.getStringArray(R.array.test_questions)
        val events = resources.getStringArray(R.array.test_events)
        // Ids run 1..22 over both parts: the page shows the id and InfoScreenTest<id> is its help.
        questionList = (questions + events).mapIndexed { i, title ->
            ModelQuestions(i + 1, title, if (i < questions.size) 1 else 2)
        }
        tvNext.setOnClickListener(this)
        // Swiping is off, so a page only advances through next, which each page's answer gates.
        viewpager.setPagingEnabled(false)
        viewpager.adapter = FirstTestPagerAdapter(activity, questionList, this)
        viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Building the page ahead has just disabled next; the shown page's answer decides.
                tvNext.isEnabled = questionList[position].answer != -1
                showPartInfo(position)
            }
        })
        // The listener was added after the adapter was set, so it is not told about page 0; that
        // page's part intro is opened here.
        showPartInfo(0)
    }

    /** The first question of each part opens that part's introduction. */
    private fun showPartInfo(position: Int) {
        val step = questionList[position].step
        // Example: with 12 questions, position 12 has step 2 and position 11 has step 1, so the
        // part 2 intro opens; positions 1 to 11 open nothing.
        if (position == 0 || questionList[position - 1].step != step) {
            val part = if (step == 1) K.InfoScreenType.InfoScreenTestPart1 else K.InfoScreenType.InfoScreenTestPart2
            startActivity(Intent(activity, InfoActivity::class.java).putExtra("screenType", part.ordinal))
        }
    }

    override fun setIsDisableNextView() {
        tvNext.isEnabled = false
    }

    override fun setIsEnableNextView() {
        tvNext.isEnabled = true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> onBackPressed()
            // valueOf throws IllegalArgumentException if K.InfoScreenType has no constant for the
            // current id, so each question id needs a matching InfoScreenTest entry.
            R.id.ivInfo -> startActivity(
                Intent(activity, InfoActivity::class.java).putExtra(
                    "screenType",
                    K.InfoScreenType.valueOf("InfoScreenTest" + questionList[viewpager.currentItem].id).ordinal
                )
            )
            R.id.tvNext -> {
                // Before the last page, next only moves one page on; on the last page it sends the
                // answers.
                if (viewpager.currentItem < questionList.size - 1) {
                    viewpager.currentItem = viewpager.currentItem + 1
                } else {
                    sendAnswers()
                }
            }
        }
    }

    /** Slider values and yes/no ordinals (1 = yes), as question_N / event_N in `results`. */
    private fun sendAnswers() {
        // Splits by step in list order. q needs at least 12 entries and e at least 10, or the
        // indexing below throws; any extra entries are not sent.
        val q = questionList.filter { it.step == 1 }.map { it.answer.toString() }
        val e = questionList.filter { it.step != 1 }.map { it.answer.toString() }
        val results = ModelRequestQuestionsResponse()
        results.questions = listOf(ModelRequestQuestions().apply {
            // Each field takes the answer at the same position, e.g. question1 is q[0], the first
            // slider's value as text.
            question1 = q[0]; question2 = q[1]; question3 = q[2]; question4 = q[3]
            question5 = q[4]; question6 = q[5]; question7 = q[6]; question8 = q[7]
            question9 = q[8]; question10 = q[9]; question11 = q[10]; question12 = q[11]
        })
        results.events = listOf(ModelRequestEvents().apply {
            event1 = e[0]; event2 = e[1]; event3 = e[2]; event4 = e[3]; event5 = e[4]
            event6 = e[5]; event7 = e[6]; event8 = e[7]; event9 = e[8]; event10 = e[9]
        })

        val map: HashMap<String, String> = HashMap()
        map["id_user"] = K.userModel.id.toString()
        map["token"] = K.userToken
        // The whole result object goes as one JSON string field, not as separate form fields.
        map["results"] = Gson().toJson(results)

        API.callAPI(
            ConnectionData(this, this, true),
            API.Companion.UserQuestions(map),
            ApiConfig.UserQuestions
        )
    }

    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {
            ApiConfig.UserQuestions -> Utility.showTost("Request timed out")
            else -> {}
        }
    }

    override fun onRequestComplete(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        when (reqApif) {
            ApiConfig.UserQuestions -> {
                // The result screen gets the parsed body in "mObject"; the cast throws if the body
                // is not a ModelTestResultResponse.
                startActivity(
                    Intent(activity, resultActivity)
                        .putExtra("mObject", response.body() as ModelTestResultResponse)
                )
                // The answers are stored: back from the result must not reach the test again.
                finish()
            }

            else -> {}
        }
    }

    // The server's MESSAGE is already toasted; the last question stays open to send again.
    override fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
    }
}
