/*
 * Inflates a data-bound layout showing two percentages and a constancy label, which setData fills
 * once onCreateView has set binding.
 */
package com.soltelor.dotmind.fragment.progess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.soltelor.dotmind.R
import com.soltelor.dotmind.databinding.FragmentProgressView2Binding

/**
 * A simple [Fragment] subclass.
 */
class ProgressView2Fragment : Fragment() {
    lateinit var binding: FragmentProgressView2Binding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_progress_view2,
            container,
            false
        )



        return binding.root
    }

    fun setData(consSession: Int, consExercise: Int, constancy: String) {
        // Each percentage is the integer followed by the percentage sign string taken from the
        // host activity; for consSession 80 the label is 80 followed by that sign.
        binding.tvPracticePercent.setText("" + consSession + activity?.getString(R.string.percentage_sign))
        binding.tvTrainingPercent.setText("" + consExercise + activity?.getString(R.string.percentage_sign))
        // Unlike the two counts, constancy is shown exactly as passed, with no sign added.
        binding.tvGeneralConstancy.setText(constancy)
    }

}
