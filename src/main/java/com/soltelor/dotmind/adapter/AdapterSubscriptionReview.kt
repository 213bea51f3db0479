/*
 * Fills one row per review with the reviewer's name, the review text, a star rating and a profile
 * image. The image is loaded through ILoader. Entries are read from reviewList by position at bind
 * time, so the list and the adapter's notifications must stay in step.
 */
package com.soltelor.dotmind.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.soltelor.dotmind.R
import com.soltelor.dotmind.databinding.RowSubscriptionReviewBinding
import com.soltelor.dotmind.model.ModelSubscriptionReview
import com.soltelor.dotmind.widgets.image_loader.ILoader

class AdapterSubscriptionReview(
    var activity: Activity,
    var reviewList: MutableList<ModelSubscriptionReview>
): RecyclerView.Adapter<AdapterSubscriptionReview.MyViewHolder>() {

    inner class MyViewHolder(var binding: RowSubscriptionReviewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val modelReview = reviewList[position]
            binding.tvName.text = modelReview.name
            binding.tvReview.text = modelReview.review
            // rate is converted with toFloat because rating takes a Float, so a rate of 4 shows as
            // 4.0.
            binding.rbRatting.rating = modelReview.rate.toFloat()
            // The image is requested again on every bind, including when a recycled holder is
            // reused for another review.
            ILoader.loadImage(binding.ivImage,modelReview.profile)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<RowSubscriptionReviewBinding>(LayoutInflater.from(activity), R.layout.row_subscription_review, parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int = reviewList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }
}
