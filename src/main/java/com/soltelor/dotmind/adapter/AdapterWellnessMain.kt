/*
 * Renders a vertical list of pill categories, where each row shows the category title above its
 * own horizontal, page-snapping list of sessions. Each bind builds a fresh AdapterPillsSessionItem
 * for that row and passes it the shared click listener and the row's category position. The snap
 * helper and the dot indicator are attached only the first time a row view is bound.
 */
package com.soltelor.dotmind.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.soltelor.dotmind.R
import com.soltelor.dotmind.databinding.RowWellnessMainBinding
import com.soltelor.dotmind.interfaces.OnPillsItemClickListener
import com.soltelor.dotmind.model.ModelPillsCategory
import com.soltelor.dotmind.model.ModelPillsSession
import com.soltelor.dotmind.widgets.CirclePagerIndicatorDecoration

/**
 * wellnessPillsList is read by index in bind, so getItemCount and the row contents stay in step
 * only while the same list is held.
 */
class AdapterWellnessMain(var activity: Activity, var wellnessPillsList: List<ModelPillsCategory>
                          , var onPillsItemClickListener: OnPillsItemClickListener) : RecyclerView.Adapter<AdapterWellnessMain.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RowWellnessMainBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.row_wellness_main, parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return wellnessPillsList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class MyViewHolder(var binding: RowWellnessMainBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val pillsCategory = wellnessPillsList[position]

            binding.tvTitle.text = pillsCategory.title
            // Copies the sessions into a new list so that a null sessions field becomes an empty
            // list and the child adapter never receives null.
            val sessions: MutableList<ModelPillsSession> = ArrayList()
            if (pillsCategory.sessions != null) {
                sessions.addAll(pillsCategory.sessions!!)
            }
            // The row's position goes to the child adapter along with the listener, so it knows
            // which category index its sessions came from.
            val adapterPillsSessionItem = AdapterPillsSessionItem(activity, sessions, position, onPillsItemClickListener)
            // A new layout manager and adapter are set on every bind, so a recycled row drops the
            // sessions of the category it showed before.
            binding.rvWellness.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            binding.rvWellness.adapter = adapterPillsSessionItem

            // Only attach the snap helper once; a recycled view already has a fling listener
            val snapHelper = PagerSnapHelper()
            if (binding.rvWellness.onFlingListener == null) snapHelper.attachToRecyclerView(binding.rvWellness)
            // Only add the indicator once; a recycled row already draws one
            if (binding.rvWellness.itemDecorationCount == 0) binding.rvWellness.addItemDecoration(CirclePagerIndicatorDecoration(activity))

            // A category with no sessions, including a null list, hides the whole row. For
            // example, null sessions give a size of 0, and both the title and the list become
            // GONE.
            if (sessions.size > 0) {
                binding.tvTitle.visibility = View.VISIBLE
                binding.rvWellness.visibility = View.VISIBLE
            } else {
                binding.tvTitle.visibility = View.GONE
                binding.rvWellness.visibility = View.GONE

            }
        }

    }


}
