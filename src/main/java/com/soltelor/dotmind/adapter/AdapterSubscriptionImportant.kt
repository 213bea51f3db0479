/*
 * Shows each important item as one line of text, built by AppSpecific.getSpanBoldCharacteInString
 * from the item's title, stepStart and stepEnd. Items are read from importantList by position at
 * bind time, so changes to the list show only after the adapter is notified.
 */
package com.soltelor.dotmind.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.soltelor.dotmind.R
import com.soltelor.dotmind.databinding.RowSubscriptionImportantBinding
import com.soltelor.dotmind.model.ModelSubscriptionImportant
import com.soltelor.dotmind.utility.AppSpecific

class AdapterSubscriptionImportant(
    var activity: Activity,
    var importantList: MutableList<ModelSubscriptionImportant>
): RecyclerView.Adapter<AdapterSubscriptionImportant.MyViewHolder>() {

    inner class MyViewHolder(var binding: RowSubscriptionImportantBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val modelImportant = importantList[position]
            // stepStart and stepEnd are passed to the helper unchanged, together with the title
            // and the activity.
            binding.tvDesc.text = AppSpecific.getSpanBoldCharacteInString(activity, modelImportant.title, modelImportant.stepStart, modelImportant.stepEnd)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<RowSubscriptionImportantBinding>(LayoutInflater.from(activity), R.layout.row_subscription_important, parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int = importantList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }
}
