package com.soltelor.dotmind.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.soltelor.dotmind.R
import com.soltelor.dotmind.databinding.RowSubscriptionDetailsBinding
import com.soltelor.dotmind.model.ModelSubscriptionDetails

/**
 * Shows only each item's name as a single line of text. The list is read at bind time, so changes
 * to detailsList appear only after the adapter is notified.
 */
class AdapterSubscriptionDetails(
    var activity: Activity,
    var detailsList: MutableList<ModelSubscriptionDetails>
): RecyclerView.Adapter<AdapterSubscriptionDetails.MyViewHolder>() {

    inner class MyViewHolder(var binding: RowSubscriptionDetailsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val modelDetails = detailsList[position]
            binding.tvDesc.text = modelDetails.name
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<RowSubscriptionDetailsBinding>(LayoutInflater.from(activity), R.layout.row_subscription_details, parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int = detailsList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }
}
