/*
 * Shows six fixed review entries in a vertical RecyclerView. The text and image URL of each entry
 * come from string resources. onCreateView inflates the data-bound layout, rebuilds reviewList
 * from those resources, and then hands the list to AdapterSubscriptionReview with a
 * LinearLayoutManager. initReview needs the fragment attached to a context for getString, which
 * holds during onCreateView.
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
import com.soltelor.dotmind.adapter.AdapterSubscriptionReview
import com.soltelor.dotmind.databinding.FragmentSubscriptionReviewBinding
import com.soltelor.dotmind.model.ModelSubscriptionReview

class SubscriptionReviewFragment : Fragment() {

    lateinit var binding: FragmentSubscriptionReviewBinding

    /**
     * Holds six entries once initReview has run, and the adapter receives this list object itself.
     */
    var reviewList = mutableListOf<ModelSubscriptionReview>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_subscription_review, container, false
        )
        // Must come before initView, since the adapter is built from reviewList as it stands at
        // that moment.
        initReview()
        initView()
        return binding.root
    }

    private fun initReview() {
        // Emptied first, as the list outlives a view that is created again.
        reviewList.clear()
        // The arguments are an id, a name resource, a description resource, the integer 5 and an
        // image URL resource. The integer 5 is the same in all six entries. All three resources
        // carry the same suffix number, which equals the id, so entry 3 uses name_3, desc_3 and
        // image_url_3.
        reviewList.add(ModelSubscriptionReview(1,
            getString(R.string.subscription_review_name_1),
            getString(R.string.subscription_review_desc_1), 5,
            getString(R.string.subscription_image_url_1)
        ))

        reviewList.add(ModelSubscriptionReview(2,
            getString(R.string.subscription_review_name_2),
            getString(R.string.subscription_review_desc_2), 5,
            getString(R.string.subscription_image_url_2)
        ))

        reviewList.add(ModelSubscriptionReview(3,
            getString(R.string.subscription_review_name_3),
            getString(R.string.subscription_review_desc_3), 5,
            getString(R.string.subscription_image_url_3)
        ))

        reviewList.add(ModelSubscriptionReview(4,
            getString(R.string.subscription_review_name_4),
            getString(R.string.subscription_review_desc_4), 5,
            getString(R.string.subscription_image_url_4)
        ))

        reviewList.add(ModelSubscriptionReview(5,
            getString(R.string.subscription_review_name_5),
            getString(R.string.subscription_review_desc_5), 5,
            getString(R.string.subscription_image_url_5)
        ))

        reviewList.add(ModelSubscriptionReview(6,
            getString(R.string.subscription_review_name_6),
            getString(R.string.subscription_review_desc_6), 5,
            getString(R.string.subscription_image_url_6)
        ))

    }

    private fun initView() {
        val activity = activity
        // With no attached activity this block is skipped, and the RecyclerView stays without a
        // layout manager or adapter.
        activity?.let { mActivity ->
            val adapterReviews = AdapterSubscriptionReview(mActivity, reviewList)
            binding.rvReview.layoutManager = LinearLayoutManager(mActivity)
            binding.rvReview.adapter = adapterReviews
        }

    }

}
