/*
 * Shows demo items as square cells sized from the screen width, each labelled with its id and
 * showing a cross icon when selected. A tap on a cell reaches the listener as the item's index,
 * and the listener is set again on every bind. The selection state comes only from the list, so
 * the list must be updated and the adapter notified for the cross to change.
 */
package com.soltelor.dotmind.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.soltelor.dotmind.R
import com.soltelor.dotmind.databinding.RowDemoBinding
import com.soltelor.dotmind.interfaces.OnCustomClickListener
import com.soltelor.dotmind.model.ModelDemo

class AdapterDemo(
    var activity: Activity, var demoList: List<ModelDemo>,
    var onCustomClickListener: OnCustomClickListener
) :RecyclerView.Adapter<AdapterDemo.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<RowDemoBinding>(
            LayoutInflater.from(activity),
            R.layout.row_demo,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int = demoList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    // Item side length: 20% of the screen width
    private fun getRatio() : Int{
        // The width is multiplied before the integer division, so a 1080 px screen gives
        // 1080*20/100 = 216 and a 1081 px screen gives 21620/100 = 216.
        return activity.resources.displayMetrics.widthPixels*20/100
    }

    inner class MyViewHolder(var binding: RowDemoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val modelDemo = demoList[position]
            binding.tvName.text = modelDemo.id.toString();

            val params : ViewGroup.LayoutParams = binding.llMain.layoutParams
            // Giving the same value to width and height keeps each cell square.
            params.width = getRatio()
            params.height = getRatio()


            // Visibility is set in both branches so a recycled holder never keeps the cross of the
            // item it showed before.
            if(modelDemo.isSelected)
                binding.ivCross.visibility = VISIBLE
            else
                binding.ivCross.visibility = GONE

            // The listener captures this bind's position and replaces any earlier one.
            binding.llMain.setOnClickListener {
                onCustomClickListener.onCustomClick(position)
            }
        }
    }
}
