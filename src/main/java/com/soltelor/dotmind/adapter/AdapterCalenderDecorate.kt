/*
 * Fills a RecyclerView with calendar decoration tiles, one per entry in the supplied list. Each
 * tile picks a drawable from the entry's type and is dimmed or shown fully opaque according to its
 * alpha flag.
 */
package com.soltelor.dotmind.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.soltelor.dotmind.R
import com.soltelor.dotmind.databinding.RowCalenderDecorateBinding
import com.soltelor.dotmind.model.ModelCalenderDecorate

class AdapterCalenderDecorate(
    var daysDecoreList: List<ModelCalenderDecorate>
) : RecyclerView.Adapter<AdapterCalenderDecorate.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RowCalenderDecorateBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_calender_decorate, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return daysDecoreList.size
    }

    inner class MyViewHolder(var binding: RowCalenderDecorateBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val decorate = daysDecoreList[position]
            // Types 0 and 1 and any unknown value share calender_view_1, so a type of 7 shows the
            // same tile as type 1.
            when (decorate.type) {
                0, 1 -> binding.ivImage.setImageResource(R.drawable.calender_view_1)
                2 -> binding.ivImage.setImageResource(R.drawable.calender_view_2)
                3 -> binding.ivImage.setImageResource(R.drawable.calender_view_3)
                4 -> binding.ivImage.setImageResource(R.drawable.calender_view_4)
                else -> binding.ivImage.setImageResource(R.drawable.calender_view_1)
            }
            // Both branches set alpha explicitly, so a recycled view that was dimmed at 0.2
            // returns to full opacity when reused for an undimmed entry.
            if (decorate.isSetIsAlpha) {
                binding.ivImage.alpha = 0.2F
            } else {
                binding.ivImage.alpha = 1.0F
            }
        }
    }
}
