/*
 * Shows seven fixed entries in a vertical RecyclerView. Each entry combines a number, a string
 * resource and two integers set in code. onCreateView inflates the data-bound layout, refills
 * importantList, and only then builds AdapterSubscriptionImportant on that list with a
 * LinearLayoutManager.
 */
package com.soltelor.dotmind.fragment.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltelor.dotmind.R
import com.soltelor.dotmind.adapter.AdapterSubscriptionImportant
import com.soltelor.dotmind.databinding.FragmentSubscriptionImportantBinding
import com.soltelor.dotmind.model.ModelSubscriptionImportant

class SubscriptionImportantFragment : Fragment() {

    lateinit var binding: FragmentSubscriptionImportantBinding

    /**
     * Holds exactly seven entries once initImportant has run, and the adapter receives this list
     * object itself.
     */
    var importantList = mutableListOf<ModelSubscriptionImportant>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_subscription_important, container, false
        )
        // Must come before initView so that the adapter is created from a filled list rather than
        // an empty or stale one.
        initImportant()
        initView()
        return binding.root
    }

    private fun initImportant() {
        // Emptied first, as the list outlives a view that is created again.
        importantList.clear()
        // Each entry takes a number from 1 to 7, equal to its position plus one, the string
        // resource with the same suffix, and two integer literals. In every pair the second
        // literal is the larger one, for example 0 and 52 in entry 4.
        importantList.add(
            ModelSubscriptionImportant(1,
                getString(R.string.subscription_impo_1), 75, 129)
        )
        importantList.add(
            ModelSubscriptionImportant(2,
                getString(R.string.subscription_impo_2), 63, 124)
        )
        importantList.add(
            ModelSubscriptionImportant(3,
                getString(R.string.subscription_impo_3), 139, 188)
        )
        importantList.add(
            ModelSubscriptionImportant(4,
                getString(R.string.subscription_impo_4), 0, 52)
        )
        importantList.add(
            ModelSubscriptionImportant(5,
                getString(R.string.subscription_impo_5), 5, 46)
        )
        importantList.add(
            ModelSubscriptionImportant(6,
                getString(R.string.subscription_impo_6), 24, 70)
        )
        importantList.add(
            ModelSubscriptionImportant(7,
                getString(R.string.subscription_impo_7), 37, 72)
        )
    }

    private fun initView() {
        val activity = activity
        // If the fragment has no activity, the RecyclerView gets neither a layout manager nor an
        // adapter.
        activity?.let { mActivity ->
            val adapterImportant = AdapterSubscriptionImportant(mActivity, importantList)
            binding.rvImportant.layoutManager = LinearLayoutManager(mActivity)
            binding.rvImportant.adapter = adapterImportant
        }
    }

}
