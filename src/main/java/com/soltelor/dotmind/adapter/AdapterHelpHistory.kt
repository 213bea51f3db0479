/*
 * Shows past help requests as RecyclerView rows and passes a row tap to an OnCustomClickListener
 * by position. bind fills in the date, name and message. The integer pending field is compared
 * with K.YesNoType ordinals to show the blink icon and choose the message or email icon. The
 * integer type field is used as an index into K.HelpType values to choose the type icon.
 */
package com.soltelor.dotmind.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.soltelor.dotmind.R
import com.soltelor.dotmind.databinding.RowHelpHistoryBinding
import com.soltelor.dotmind.interfaces.OnCustomClickListener
import com.soltelor.dotmind.model.ModelHelp
import com.soltelor.dotmind.utility.K

class AdapterHelpHistory(var activity: Activity, var helpList:List<ModelHelp>, var onCustomClickListener:OnCustomClickListener):RecyclerView.Adapter<AdapterHelpHistory.MyViewHolder>() {

    inner class MyViewHolder(var binding:RowHelpHistoryBinding):RecyclerView.ViewHolder(binding.root){

        fun bind(position:Int){

            val item = helpList[position]

            binding.tvDateTime.text = item.date
            binding.tvHelpId.text = item.name
            binding.tvDescription.text = item.message
            // pending must hold a K.YesNoType ordinal; the blink icon shows only when it equals
            // Yes.
            binding.ivBlink.visibility = if (item.pending == K.YesNoType.Yes.ordinal) View.VISIBLE else View.GONE
            // Only the No ordinal gets the message icon; any other value, Yes included, gets the
            // email icon, so a pending item shows both the blink and email icons.
            binding.ivCommunicate.setImageResource(if (item.pending == K.YesNoType.No.ordinal) R.drawable.ic_help_message else R.drawable.ic_help_email)

            // The layout's icon is set back first, so a null type does not keep the icon of the
            // item a recycled row showed before.
            binding.ivType.setImageResource(R.drawable.ic_help_other_unselect)
            // This block runs only when type is non-null. type is used directly as an array index,
            // so a value outside 0 to values().size - 1 throws ArrayIndexOutOfBoundsException.
            item.type?.run {

                // Any HelpType constant not listed here falls to else and keeps the icon set
                // above.
                when(K.HelpType.values()[this]) {

                    K.HelpType.Other -> binding.ivType.setImageResource(R.drawable.ic_help_other_unselect)
                    K.HelpType.Payment -> binding.ivType.setImageResource(R.drawable.ic_help_payment_unselect)
                    K.HelpType.Technical -> binding.ivType.setImageResource(R.drawable.ic_help_technical_unselect)
                    else -> {}

                }

            }

            // The tap reports the bind-time position, which the listener uses to look up the item
            // in helpList.
            binding.llMain.setOnClickListener {
                onCustomClickListener.onCustomClick(position)
            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(activity),
            R.layout.row_help_history,parent,false))
    }

    override fun getItemCount(): Int {
        return helpList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

}
