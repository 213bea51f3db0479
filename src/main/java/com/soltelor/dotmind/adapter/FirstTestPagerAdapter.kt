/*
 * Builds one ViewPager page per question, showing either a seek bar or a yes/no radio group
 * depending on the question's step. The user's answer is written straight back into the matching
 * questionList item. Through OnQuestionAnswerChangeListener, the adapter tells the host to disable
 * its next control whenever a page is built and to enable it once an answer is given. It also logs
 * a screen view for each page it creates.
 */
package com.soltelor.dotmind.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.soltelor.dotmind.R
import com.soltelor.dotmind.apps.App
import com.soltelor.dotmind.databinding.RowFirstTestBinding
import com.soltelor.dotmind.interfaces.OnQuestionAnswerChangeListener
import com.soltelor.dotmind.model.ModelQuestions
import com.soltelor.dotmind.utility.K

class FirstTestPagerAdapter(private val activity: Activity, var questionList: List<ModelQuestions>,
                            var onQuestionAnswerChangeListener: OnQuestionAnswerChangeListener) : PagerAdapter() {
    override fun getCount(): Int {
        return questionList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Each page is identified by its root view, which instantiateItem returns as the key, so
        // identity comparison is enough.
        return view === `object`
    }

    override fun destroyItem(view: ViewGroup, position: Int, `object`: Any) {
        view.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The view is inflated without a parent, then added to the container by hand below and
        // returned as the page key.
        val rowFirstTestBinding = DataBindingUtil.inflate<RowFirstTestBinding>(LayoutInflater.from(activity), R.layout.row_first_test, null, false)
        val question = questionList[position]
        screenTrack(question.id)
        rowFirstTestBinding.tvQuestionNo.text = question.id.toString()
        rowFirstTestBinding.tvQuestion.text = question.questionTitle
        // Step 1 questions start the seek bar at 5. This runs before the seek bar listener is
        // attached, so it records no answer.
        if (question.step == 1) {
            rowFirstTestBinding.llQuestion.seekBar.progress = 5
        }
        onQuestionAnswerChangeListener.setIsDisableNextView()
        if (question.step == 1) {
            rowFirstTestBinding.llQuestion.llSeekbar.visibility = View.VISIBLE
            rowFirstTestBinding.llQuestion.llRadioGroup.visibility = View.GONE
        } else {
            rowFirstTestBinding.llQuestion.llSeekbar.visibility = View.GONE
            rowFirstTestBinding.llQuestion.llRadioGroup.visibility = View.VISIBLE
        }
        // Yes and No store the ordinal of the matching K.YesNoType constant. Any other checked id
        // leaves the answer unchanged but still enables next.
        rowFirstTestBinding.llQuestion.rgAnswer.setOnCheckedChangeListener { radioGroup, checkedId ->
            when (checkedId) {
                R.id.rbYes -> questionList[position].answer = K.YesNoType.Yes.ordinal
                R.id.rbNo -> questionList[position].answer = K.YesNoType.No.ordinal
            }
            onQuestionAnswerChangeListener.setIsEnableNextView()
        }
        rowFirstTestBinding.llQuestion.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            // The answer is recorded only when the user releases the thumb, not while dragging, so
            // a slider left untouched at 5 never writes an answer.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (seekBar != null) {
                    onQuestionAnswerChangeListener.setIsEnableNextView()
                    questionList[position].answer = seekBar.progress
                }
            }
        })

        container.addView(rowFirstTestBinding.root)
        return rowFirstTestBinding.root
    }

    /**
     * This is called from instantiateItem, so ViewPager's preloading of neighbouring pages also
     * logs views for questions not yet on screen.
     */
    fun screenTrack(id: Int) {
        App.instance?.trackScreenView(activity, "Pregunta $id")
    }
}
