/*
 * Shows one checkbox row per reminder day, but the checked state lives with the listener, not the
 * adapter. Each bind asks isReminderDaySelectionChecked for the row's id and wires the checkbox so
 * user toggles go back through reminderDaySelectionChanged with that id. Every row gets its width
 * from AppSpecific.getWidthRatio(activity, 13), and its background from its position in
 * reminderDayList.
 */
package com.soltelor.dotmind.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.soltelor.dotmind.R
import com.soltelor.dotmind.databinding.RowReminderDayBinding
import com.soltelor.dotmind.interfaces.OnReminderDaysSelectListener
import com.soltelor.dotmind.model.ModelReminderDay
import com.soltelor.dotmind.utility.AppSpecific

class AdapterReminderDay(
    var activity: Activity,
    var reminderDayList: MutableList<ModelReminderDay>,
    var onReminderDaysSelectListener: OnReminderDaysSelectListener
): RecyclerView.Adapter<AdapterReminderDay.MyViewHolder>() {

    inner class MyViewHolder(var binding: RowReminderDayBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val modelReminderDay = reminderDayList[position]
            binding.cbSelect.text = modelReminderDay.title
            // Reassigning the changed layout params, rather than only editing them, makes the view
            // lay itself out again with the new width.
            var layoutParams = binding.llMain.layoutParams
            layoutParams.width = AppSpecific.getWidthRatio(activity, 13)
            binding.llMain.layoutParams = layoutParams
            // Detach the listener so restoring the checked state doesn't report a change
            binding.cbSelect.setOnCheckedChangeListener(null)
            binding.cbSelect.isChecked = onReminderDaysSelectListener.isReminderDaySelectionChecked(modelReminderDay.id)
            // With 7 days, position 0 gets the start drawable, 6 the end drawable and 1 to 5 the
            // middle one. A one-item list matches the first branch, so it gets the start drawable.
            if (position == 0) {
                binding.cbSelect.setBackgroundResource(R.drawable.ic_selector_reminder_start_days)
            } else if (position == reminderDayList.size - 1) {
                binding.cbSelect.setBackgroundResource(R.drawable.ic_selector_reminder_end_days)
            } else {
                binding.cbSelect.setBackgroundResource(R.drawable.ic_selector_reminder_middle_days)
            }
            // The lambda holds the id from this bind. A recycled holder is rebound with a new
            // lambda, so it reports the id of the row it now shows.
            binding.cbSelect.setOnCheckedChangeListener { buttonView, isChecked ->
                onReminderDaysSelectListener.reminderDaySelectionChanged(modelReminderDay.id, isChecked)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<RowReminderDayBinding>(LayoutInflater.from(activity), R.layout.row_reminder_day, parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int = reminderDayList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }
}
