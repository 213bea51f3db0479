/*
 * Pages through calendar screens, each holding its own RecyclerView of decoration tiles. Assigning
 * a new page list refreshes the pager, and every page bind gives its inner list a fresh
 * AdapterCalenderDecorate built from that page's items.
 */
package com.soltelor.dotmind.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.soltelor.dotmind.R
import com.soltelor.dotmind.databinding.RowCalenderPagerBinding
import com.soltelor.dotmind.model.ModelCalenderPage
import com.soltelor.dotmind.modules.pageadapter.RecycledPagerAdapter

class AdapterCalenderPager : RecycledPagerAdapter<AdapterCalenderPager.CalenderViewHolder>() {
    var data: List<ModelCalenderPage>? = null

        set(value) {
            // The check compares references, so assigning a different list refreshes the pager
            // while mutating the current list in place does not.
            if (field !== value) {
                field = value
                notifyDataSetChanged()
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup): CalenderViewHolder {
        val binding: RowCalenderPagerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_calender_pager, parent, false)
        return CalenderViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: CalenderViewHolder, position: Int) {
        viewHolder.bind(position)
    }

    override fun getCount(): Int {
        // With no data the pager reports zero pages.
        return data?.size ?: 0
    }


    /**
     * This override does nothing with the primary page.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
    }

    inner class CalenderViewHolder(var binding: RowCalenderPagerBinding) : RecycledPagerAdapter.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val page = data?.get(position)
            // A missing page or missing item list sets a null adapter, which leaves that page's
            // tile list empty.
            binding.recyclerView.adapter = page?.pageModelItems?.let { AdapterCalenderDecorate(it) }
        }
    }
}
