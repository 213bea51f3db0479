/*
 * Shows ModelSubscriptionDetails items by name, one title per row, using the top bar row layout.
 * The list is indexed directly at bind time, and the item count is read from the same list.
 */
package com.soltelor.dotmind.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.soltelor.dotmind.R
import com.soltelor.dotmind.databinding.RowSubscriptionTopBarBinding
import com.soltelor.dotmind.model.ModelSubscriptionDetails

class AdapterSubscriptionTopBar(
    var activity: Activity,
    var topbarList: MutableList<ModelSubscriptionDetails>
): RecyclerView.Adapter<AdapterSubscriptionTopBar.MyViewHolder>() {

    inner class MyViewHolder(var binding: RowSubscriptionTopBarBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // If topbarList shrinks without the adapter being notified, a stale position can fall
            // outside the list here and throw IndexOutOfBoundsException.
            val modelTopbar = topbarList[position]
            binding.tvTitle.text = modelTopbar.name
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<RowSubscriptionTopBarBinding>(LayoutInflater.from(activity), R.layout.row_subscription_top_bar, parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int = topbarList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }
}
