/*
 * Shows free meditation sessions as horizontal rows in a RecyclerView list and passes taps back to
 * an OnFreeSessionClickListener. Each holder sets its row width once, from
 * AppSpecific.getWidthRatio(activity, 75). bind reads the session at the given position and fills
 * in its title and minutes. Taps on play, down, up, the minutes text and the minutes layout are
 * passed to the listener by position, so the listener must index the same freeSessionList.
 */
package com.soltelor.dotmind.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.soltelor.dotmind.R
import com.soltelor.dotmind.databinding.RowFreeMeditationBinding
import com.soltelor.dotmind.interfaces.OnFreeSessionClickListener
import com.soltelor.dotmind.model.ModelFreeSession
import com.soltelor.dotmind.utility.AppSpecific

class AdapterFreeMeditation(var activity: Activity, var freeSessionList:List<ModelFreeSession>, var onFreeSessionClickListener: OnFreeSessionClickListener):RecyclerView.Adapter<AdapterFreeMeditation.MyViewHolder>() {

    inner class MyViewHolder(var binding: RowFreeMeditationBinding):RecyclerView.ViewHolder(binding.root){

        /**
         * The width is set once, when the holder is created, not on each bind, so every recycled
         * row keeps this width.
         */
        init {
            val param = binding.llMain.layoutParams
            param.width = AppSpecific.getWidthRatio(activity,75)
            binding.llMain.layoutParams = param
        }

        /**
         * Each bind replaces the click listeners left from the item this recycled row showed
         * before. The listeners report the position passed to bind, not the item.
         */
        fun bind(position:Int) {

            val item = freeSessionList[position]

            binding.tvTitle.text = item.title
            // time is shown with toString alone, so no unit or formatting is added here.
            binding.tvMin.text = item.time.toString()

            binding.ivPlay.setOnClickListener {
                onFreeSessionClickListener.onPlayClick(position)
            }

            binding.ivDown.setOnClickListener {
                onFreeSessionClickListener.onTimeDownClick(position)
            }

            binding.ivUp.setOnClickListener {
                onFreeSessionClickListener.onTimeUpClick(position)
            }

            // The minutes text and the layout around it both call onTimeClick, so a tap on either
            // gives the same result.
            binding.tvMin.setOnClickListener {
                onFreeSessionClickListener.onTimeClick(position)
            }

            binding.llMin.setOnClickListener {
                onFreeSessionClickListener.onTimeClick(position)
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.row_free_meditation,parent,false))
    }

    override fun getItemCount(): Int {
        return freeSessionList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

}
