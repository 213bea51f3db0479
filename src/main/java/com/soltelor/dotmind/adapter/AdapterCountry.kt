/*
 * Lists countries by name and reports a tap on a row's title to the listener as that row's index
 * in countryList.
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
import com.soltelor.dotmind.model.ModelCountry

/**
 * countryList is read directly on every bind, so if it is replaced or changed, the adapter must be
 * notified.
 */
class AdapterCountry(
    var activity: Activity,
    var countryList: List<ModelCountry>,
    var onCountryItemClickListener: OnCountryItemClickListener
) : RecyclerView.Adapter<AdapterCountry.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<RowCountryBinding>(
            LayoutInflater.from(activity),
            R.layout.row_country,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int = countryList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class MyViewHolder(var binding: RowCountryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val modelCountry = countryList[position]
            binding.tvTitle.text = modelCountry.name
            // The click listener is replaced on every bind and captures that bind's position, so a
            // recycled view reports the index of the item it currently shows.
            binding.tvTitle.setOnClickListener {
                onCountryItemClickListener.onCountryItemClick(position)
            }
        }
    }
}
