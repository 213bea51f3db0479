/*
 * Shows ten fixed lines of text from string resources in a vertical RecyclerView. onCreateView
 * inflates the data-bound layout, fills detailsList from resources, then builds
 * AdapterSubscriptionDetails on that list and attaches it with a LinearLayoutManager. The list
 * must be filled before the adapter is built, and both steps run each time the view is created.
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
import com.soltelor.dotmind.adapter.AdapterSubscriptionDetails
import com.soltelor.dotmind.databinding.FragmentSubscriptionDetailsBinding
import com.soltelor.dotmind.model.ModelSubscriptionDetails

class SubscriptionDetailsFragment : Fragment() {

    /**
     * Assigned only in onCreateView; reading it before the first view is created throws
     * UninitializedPropertyAccessException, and each new view replaces it.
     */
    lateinit var binding: FragmentSubscriptionDetailsBinding

    /**
     * The adapter built in initView is given this list object itself, not a copy made here.
     */
    var detailsList = mutableListOf<ModelSubscriptionDetails>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_subscription_details, container, false
        )
        // Must run before initView because the adapter is built from detailsList. With the calls
        // reversed, the first view would get an empty list and a recreated view would get the
        // previous entries.
        initDetails()
        initView()
        return binding.root
    }

    /**
     * Fills the list with ten entries in resource order, all with the same first argument of 1.
     * It is emptied first, as the list outlives a view that is created again. getString needs the
     * fragment attached to a context, which holds during onCreateView.
     */
    private fun initDetails() {
        detailsList.clear()
        detailsList.add(
            ModelSubscriptionDetails(1,
                getString(R.string.subscription_review_details_1)
            )
        )
        detailsList.add(
            ModelSubscriptionDetails(1,
                getString(R.string.subscription_review_details_2)
            )
        )
        detailsList.add(
            ModelSubscriptionDetails(1,
                getString(R.string.subscription_review_details_3)
            )
        )
        detailsList.add(
            ModelSubscriptionDetails(1,
                getString(R.string.subscription_review_details_4)
            )
        )
        detailsList.add(
            ModelSubscriptionDetails(1,
                getString(R.string.subscription_review_details_5)
            )
        )
        detailsList.add(
            ModelSubscriptionDetails(1,
                getString(R.string.subscription_review_details_6)
            )
        )
        detailsList.add(
            ModelSubscriptionDetails(1,
                getString(R.string.subscription_review_details_7)
            )
        )
        detailsList.add(
            ModelSubscriptionDetails(1,
                getString(R.string.subscription_review_details_8)
            )
        )
        detailsList.add(
            ModelSubscriptionDetails(1,
                getString(R.string.subscription_review_details_9)
            )
        )
        detailsList.add(
            ModelSubscriptionDetails(1,
                getString(R.string.subscription_review_details_10)
            )
        )
    }

    private fun initView() {
        // The host activity is null when the fragment is not attached. In that case the
        // RecyclerView is left without a layout manager or adapter.
        val activity = activity
        activity?.let { mActivity ->
            val adapterDetails = AdapterSubscriptionDetails(mActivity, detailsList)
            // A LinearLayoutManager built from a context alone lays out rows vertically, in list
            // order.
            binding.rvDetail.layoutManager = LinearLayoutManager(mActivity)
            binding.rvDetail.adapter = adapterDetails
        }
    }

}
