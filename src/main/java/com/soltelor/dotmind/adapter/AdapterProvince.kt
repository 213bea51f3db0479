/*
 * Shows each ModelProvince name in a row_country row. A tap on the title is reported to
 * OnCountryItemClickListener as that item's index in provinceList.
 */
package com.soltelor.dotmind.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.soltelor.dotmind.R
import com.soltelor.dotmind.databinding.RowCountryBinding
import com.soltelor.dotmind.interfaces.OnCountryItemClickListener
import com.soltelor.dotmind.model.ModelProvince

class AdapterProvince(
    var activity: Activity,
    var provinceList: List<ModelProvince>,
    var onCountryItemClickListener: OnCountryItemClickListener
) :
    RecyclerView.Adapter<AdapterProvince.MyViewHolder>() {
    inner class MyViewHolder(var binding: RowCountryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val model = provinceList[position]
            binding.tvTitle.text = model.name
            // The index sent is the one from this bind, and nothing here passes the model itself,
            // so the listener has to look it up in the same provinceList.
            binding.tvTitle.setOnClickListener { v ->
                onCountryItemClickListener.onCountryItemClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RowCountryBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.row_country,
                parent,
                false
            )
        return MyViewHolder(binding)
    }

    /**
     * One row is made per province, and an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return this.provinceList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }
}
