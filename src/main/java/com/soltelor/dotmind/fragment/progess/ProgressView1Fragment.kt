/*
 * Inflates a data-bound progress layout and lets the caller fill it through setData with a
 * percentage, a count and a total time; setData must run only after onCreateView has set binding.
 */
package com.soltelor.dotmind.fragment.progess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.soltelor.dotmind.R
import com.soltelor.dotmind.databinding.FragmentProgressView1Binding
import com.soltelor.dotmind.utility.AppSpecific

/**
 * A simple [Fragment] subclass.
 */
class ProgressView1Fragment : Fragment() {
    lateinit var binding: FragmentProgressView1Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_progress_view1,
            container,
            false
        )

        return binding.root
    }

    fun setData(
        progress: String?,
        totalCount: Int,
        totalTime: String
    ) {
        // progress must be non-null text of a whole number, because !! and toInt() throw
        // otherwise; the same text, followed by the percentage sign resource, becomes the label.
        binding.progressSeek.setProgress(progress!!.toInt())
        binding.tvProgress.setText(progress + getString(R.string.percentage_sign))
        binding.tvTotalCount.setText("" + totalCount)
        binding.tvTotalTime.setText(AppSpecific.getTotalProgressTime(totalTime))
    }
}
