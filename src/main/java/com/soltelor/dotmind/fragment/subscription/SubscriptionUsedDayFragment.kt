/*
 * Shows one text description in the subscription screen. It inflates a data-bound layout and sets
 * tvDescription from AppSpecific.getSubscriptionUsedDayDescription, passing the host activity.
 */
package com.soltelor.dotmind.fragment.subscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.soltelor.dotmind.R
import com.soltelor.dotmind.databinding.FragmentSubscriptionUsedDayBinding
import com.soltelor.dotmind.utility.AppSpecific

class SubscriptionUsedDayFragment : Fragment() {

    lateinit var binding: FragmentSubscriptionUsedDayBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_subscription_used_day, container, false
        )
        initView()
        return binding.root
    }

    private fun initView() {
        val activity = activity
        // When the fragment has no activity, tvDescription keeps whatever text the layout gives
        // it.
        activity?.let { mActivity ->
            binding.tvDescription.text = AppSpecific.getSubscriptionUsedDayDescription(mActivity)
        }
    }

}
