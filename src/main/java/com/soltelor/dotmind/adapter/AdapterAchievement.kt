/*
 * Fills a RecyclerView with achievement rows, one per entry of the supplied list. Each row renders
 * the entry's text as HTML and picks one of eight achievement drawables from the entry's numeric
 * image code. The list is read by position at bind time, so its size and order decide both the
 * item count and what each row shows.
 */
package com.soltelor.dotmind.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.soltelor.dotmind.R
import com.soltelor.dotmind.databinding.RowAchivementBinding
import com.soltelor.dotmind.model.ModelAchivements

class AdapterAchievement(
    var activity: Activity,
    var achivementsList: List<ModelAchivements>
) : RecyclerView.Adapter<AdapterAchievement.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Rows are inflated from the stored activity's context and not attached to the parent, as
        // RecyclerView attaches them itself.
        val binding: RowAchivementBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.row_achivement, parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return achivementsList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class MyViewHolder(var binding: RowAchivementBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val achivements = achivementsList[position]
            // A null text sets the row text to null, clearing whatever a recycled row showed;
            // non-null text is parsed as HTML in legacy mode.
            binding.tvDescription.text = achivements.text?.let { HtmlCompat.fromHtml(it,HtmlCompat.FROM_HTML_MODE_LEGACY) }
            // Only codes 1 to 8 set an image; any other value sets none, so the view keeps
            // whatever image it last showed.
            when (achivements.image) {
                1 -> binding.ivAchievements.setImageResource(R.drawable.ic_achievements_1)
                2 -> binding.ivAchievements.setImageResource(R.drawable.ic_achievements_2)
                3 -> binding.ivAchievements.setImageResource(R.drawable.ic_achievements_3)
                4 -> binding.ivAchievements.setImageResource(R.drawable.ic_achievements_4)
                5 -> binding.ivAchievements.setImageResource(R.drawable.ic_achievements_5)
                6 -> binding.ivAchievements.setImageResource(R.drawable.ic_achievements_6)
                7 -> binding.ivAchievements.setImageResource(R.drawable.ic_achievements_7)
                8 -> binding.ivAchievements.setImageResource(R.drawable.ic_achievements_8)
            }
        }
    }
}
