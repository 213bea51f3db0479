/*
 * Shows a history list in a RecyclerView and opens a retest screen when tvReTest is tapped.
 * onCreateView inflates the layout and wires the adapter to historyList. setData later refills
 * that same list and notifies the adapter, so it must run after onCreateView.
 */
package com.soltelor.dotmind.fragment.progess

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltelor.dotmind.R
import com.soltelor.dotmind.activity.test.After7SessionTestDashboardActivity
import com.soltelor.dotmind.adapter.AdapterProgressHistory
import com.soltelor.dotmind.databinding.FragmentProgressView4Binding
import com.soltelor.dotmind.model.ModelHistory
import java.util.Collections

/**
 * A simple [Fragment] subclass.
 */
class ProgressView4Fragment : Fragment(), View.OnClickListener {
    lateinit var binding: FragmentProgressView4Binding
    lateinit var adapterProgressHistory: AdapterProgressHistory
    /**
     * The adapter holds this exact list, so the list is cleared and refilled rather than replaced.
     */
    val historyList: MutableList<ModelHistory> = ArrayList()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_progress_view4,
            container,
            false
        )

        initView()
        return binding.root
    }

    private fun initView() {
        binding.tvReTest.setOnClickListener(this)
        // The adapter exists only if the fragment has an activity at this point; otherwise setData
        // fails on the uninitialised adapterProgressHistory.
        activity?.let {
            adapterProgressHistory = AdapterProgressHistory(it, historyList)
            binding.rvHistory.layoutManager = LinearLayoutManager(it)
            binding.rvHistory.adapter = adapterProgressHistory
        }
    }

    fun setData(history: List<ModelHistory>) {
        historyList.clear()
        // The caller's list is reversed in place, so it must be mutable, and the caller sees the
        // new order.
        Collections.reverse(history)
        historyList.addAll(history)
        // Marks the last row; for three entries it is index 2, and an empty history gives -1.
        adapterProgressHistory.visibleTextPosition = history.size - 1
        adapterProgressHistory.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvReTest -> {
                startActivity(
                    Intent(
                        activity,
                        After7SessionTestDashboardActivity::class.java
                    )
                )
            }
        }
    }
}
