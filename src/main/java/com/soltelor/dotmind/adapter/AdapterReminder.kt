/*
 * Lists ModelReminderAPI entries in row_reminder rows. Each row shows the reminder's time and,
 * when the reminder has a days list, a days label in parentheses built through AppSpecific
 * helpers. The delete and edit icons pass the row's position to OnReminderClickListener, which
 * decides what happens to that reminder.
 */
package com.soltelor.dotmind.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.soltelor.dotmind.R
import com.soltelor.dotmind.databinding.RowReminderBinding
import com.soltelor.dotmind.interfaces.OnReminderClickListener
import com.soltelor.dotmind.model.ModelReminderAPI
import com.soltelor.dotmind.utility.AppSpecific

class AdapterReminder(
    var activity: Activity,
    var reminderList: List<ModelReminderAPI>,
    var onReminderClickListener: OnReminderClickListener
) :
    RecyclerView.Adapter<AdapterReminder.MyViewHolder>() {
    inner class MyViewHolder(var binding: RowReminderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val model = reminderList[position]
            // The time is shown exactly as it comes from the model, with no formatting, and a null
            // time leaves the view empty.
            val time = model.time
            binding.tvTime.text = time
            val daysList = model.daysList
            // With no days list, tvDays gets the layout's text back, so a recycled row does not keep
            // the days text of the reminder it showed before.
            binding.tvDays.setText(R.string.lbl_dias)
            if (daysList != null) {
                // daysList goes through AppSpecific.extractStringDigits and then
                // getReminderDisplayDays to build the label text.
                var reminderStringDays =
                    AppSpecific.getReminderDisplayDays(
                        activity,
                        AppSpecific.extractStringDigits(daysList)
                    )
                // The text is cut by AppSpecific.removeLastChar with a count of 2 before it is
                // placed between parentheses.
                reminderStringDays = AppSpecific.removeLastChar(reminderStringDays, 2)
                binding.tvDays.text = "($reminderStringDays)"
            }
            // Both icon listeners send the position captured at this bind, which the listener
            // treats as an index into reminderList.
            binding.ivRemove.setOnClickListener {
                onReminderClickListener.onReminderDeleteClick(position)
            }
            binding.ivEdit.setOnClickListener { v ->
                onReminderClickListener.onReminderEditClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RowReminderBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.row_reminder,
                parent,
                false
            )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return this.reminderList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }
}
