/*
 * Binds a list of ModelExerciseList items into exercise rows. Each row shows the category name,
 * the exercise title and text, and a constancy percentage. It is styled by the isCompleted value
 * as in progress, completed or locked. onCreateViewHolder inflates row_exercise with data binding,
 * and onBindViewHolder hands the position to the holder's bind. That bind fills the texts, then
 * picks the status icon, background, connector views and text color. setTextColor applies one
 * color resource to six text views, so every branch gives all row labels the same color.
 */
package com.soltelor.dotmind.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.soltelor.dotmind.R
import com.soltelor.dotmind.databinding.RowExerciseBinding
import com.soltelor.dotmind.model.ModelExerciseList

/**
 * The activity is used for inflating rows and for looking up strings and colors.
 */
class AdapterExercise(var activity: Activity, var exerciseList: List<ModelExerciseList>) :
    RecyclerView.Adapter<AdapterExercise.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RowExerciseBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.row_exercise, parent, false)

        return MyViewHolder(binding)
    }


    override fun getItemCount(): Int {
        return exerciseList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }


    inner class MyViewHolder(var binding: RowExerciseBinding) : RecyclerView.ViewHolder(binding.root) {


        fun bind(position: Int) {

            // with exposes the item's fields without qualification. Because exercise is nullable,
            // title and text fall back to an empty string.
            with(exerciseList[position]) {

                binding.tvSession.text = categoryName
                binding.tvTitle.text = exercise?.title ?: ""
                // The label joins constancy and the percentage_sign string. For example, a
                // constancy of 75 gives "75" followed by that string.
                binding.tvPercent.text = "${constancy}${activity.getString(R.string.percentage_sign)}"
                binding.tvDescription.text = exercise?.text ?: ""

                // 2 = in progress, 1 = completed, anything else = locked
                if (isCompleted == 2) {
                    // In progress gets a blue-tinted background, a blue dashed line, dark primary
                    // connector views, blue text and a visible future section.
                    binding.ivIsComplete.setImageResource(R.drawable.ic_current_progress)
                    binding.llMain.setBackgroundResource(R.color.textBlueAlpha25)
                    binding.llFuture.visibility = View.VISIBLE
                    binding.view3.setBackgroundResource(R.drawable.line_dash_blue)
                    binding.view1.setBackgroundResource(R.color.colorPrimaryDark)
                    binding.view2.setBackgroundResource(R.color.colorPrimaryDark)

                    setTextColor(activity, binding, R.color.textBlue)

                } else if (isCompleted == 1) {
                    // Completed gets a white background, grey connector views and dashed line, and
                    // grey text, and the future section stays visible.
                    binding.ivIsComplete.setImageResource(R.drawable.ic_complete_progress)
                    binding.llMain.setBackgroundResource(R.color.colorBackgroundWhite)
                    binding.llFuture.visibility = View.VISIBLE
                    binding.view1.setBackgroundResource(R.color.textGreyAlpha25)
                    binding.view2.setBackgroundResource(R.color.textGreyAlpha25)
                    binding.view3.setBackgroundResource(R.drawable.line_dash_grey)

                    setTextColor(activity, binding, R.color.textGrey)
                } else {
                    // Any other value, such as 0 or a negative number, gets the lock icon and blue
                    // text, and the future section is hidden.
                    binding.ivIsComplete.setImageResource(R.drawable.ic_lock_round_blue)
                    binding.llMain.setBackgroundResource(R.color.colorBackgroundWhite)
                    binding.llFuture.visibility = View.GONE
                    binding.view3.setBackgroundResource(R.drawable.line_dash_blue)

                    setTextColor(activity, binding, R.color.textBlue)
                }
            }

        }

        /**
         * textColor is a color resource id, which is resolved through ContextCompat for each view.
         * The activity parameter shadows the adapter's activity property.
         */
        private fun setTextColor(activity: Activity, binding: RowExerciseBinding, textColor: Int) {
            binding.tvTitlePercent.setTextColor(ContextCompat.getColor(activity, textColor))
            binding.tvTitleSession.setTextColor(ContextCompat.getColor(activity, textColor))
            binding.tvDescription.setTextColor(ContextCompat.getColor(activity, textColor))
            binding.tvSession.setTextColor(ContextCompat.getColor(activity, textColor))
            binding.tvTitle.setTextColor(ContextCompat.getColor(activity, textColor))
            binding.tvPercent.setTextColor(ContextCompat.getColor(activity, textColor))
        }

    }
}
