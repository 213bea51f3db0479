/*
 * Binds a list of ModelHistory entries into row_progress_history rows. The last entry is styled as
 * the current one, in blue with its HTML result text shown, and every earlier entry is grey with
 * the result text hidden. Each holder's bind sets the style, the text and the model's
 * isVisibleText flag for its position. It then hooks a row tap that flips the flag and shows or
 * hides the result text through isShowTextView and isHideTextView. Because bind rewrites
 * isVisibleText on every call, a toggled row goes back to its default state whenever it is bound
 * again.
 */
package com.soltelor.dotmind.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.soltelor.dotmind.R
import com.soltelor.dotmind.databinding.RowProgressHistoryBinding
import com.soltelor.dotmind.model.ModelHistory
import com.soltelor.dotmind.utility.AppSpecific

class AdapterProgressHistory(
    var activity: Activity,
    var historyList: List<ModelHistory>
) :
    RecyclerView.Adapter<AdapterProgressHistory.MyViewHolder>() {
    var visibleTextPosition = -1

    inner class MyViewHolder(var binding: RowProgressHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val model = historyList[position]
            // A null date makes the let yield null, which clears the text instead of leaving the
            // date of a recycled row.
            binding.tvDateTime.text = model.date?.let { AppSpecific.getProgresoDateTime(activity, it) }
            // The wellness value is joined with the percentage_sign string, so a wellness of 70
            // shows as 70 followed by that sign.
            binding.tvWellness.text = "${model.wellness}${activity.getString(R.string.percentage_sign)}"
            binding.tvWellnessText.text = model.wellnessText
            // Only the final position takes this branch, so in a one-item list that single row is
            // treated as the current one.
            if (position == historyList.size - 1) {
                binding.v1.visibility = View.INVISIBLE
                binding.tvResultText.text =
                    model.resultText?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                binding.tvResultText.setTextColor(ContextCompat.getColor(activity, R.color.textBlue))
                binding.tvWellnessText.setTextColor(ContextCompat.getColor(activity, R.color.textBlue))
                binding.tvDateTime.setTextColor(ContextCompat.getColor(activity, R.color.textBlue))
                binding.tvResultText.visibility = View.VISIBLE
                binding.v1.setBackgroundResource(R.drawable.line_dash_blue)
                binding.v2.setBackgroundResource(R.drawable.line_dash_blue)
                binding.llMain.setBackgroundResource(R.color.textBlueAlpha25)
                binding.ivShowHideText.setImageResource(R.drawable.ic_current_progress)
                // The flag is set from the position alone, so the click handler below always
                // starts from this bind's default state.
                model.isVisibleText = true
            } else {
                binding.v1.visibility = View.INVISIBLE
                // Both branches set every styled view, which keeps a recycled holder from carrying
                // colours, icons or text over from its previous row.
                binding.tvResultText.text = ""
                binding.tvResultText.setTextColor(ContextCompat.getColor(activity, R.color.textGrey))
                binding.tvWellnessText.setTextColor(ContextCompat.getColor(activity, R.color.textGrey))
                binding.tvDateTime.setTextColor(ContextCompat.getColor(activity, R.color.textGrey))
                binding.tvResultText.visibility = View.INVISIBLE
                binding.v1.setBackgroundResource(R.drawable.line_dash_grey)
                binding.v2.setBackgroundResource(R.drawable.line_dash_grey)
                binding.llMain.setBackgroundResource(R.color.colorBackgroundWhite)
                binding.ivShowHideText.setImageResource(R.drawable.ic_complete_progress)
                model.isVisibleText = false
            }
            // The listener acts on the model captured here and changes only tvResultText; colours,
            // icons and backgrounds stay as bind set them.
            binding.llMain.setOnClickListener { v ->
                if (model.isVisibleText) {
                    model.isVisibleText = false
                    isHideTextView()
                } else {
                    model.isVisibleText = true
                    isShowTextView(model);
                }
            }

        }

        /**
         * A null resultText makes the let yield null, so the view is shown with no text.
         */
        fun isShowTextView(model: ModelHistory) {
            binding.tvResultText.text =
                model.resultText?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
            binding.tvResultText.visibility = View.VISIBLE
        }

        /**
         * INVISIBLE rather than GONE keeps the space of the result text, so the row's height does
         * not change when it is toggled.
         */
        fun isHideTextView() {
            binding.tvResultText.text = ""
            binding.tvResultText.visibility = View.INVISIBLE
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RowProgressHistoryBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.row_progress_history,
                parent,
                false
            )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return this.historyList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

}
