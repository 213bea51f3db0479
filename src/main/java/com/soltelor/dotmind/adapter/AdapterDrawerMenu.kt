/*
 * Fills a RecyclerView of drawer menu rows from a list of ModelDrawer, where each row shows a
 * title and, for some entry ids, an animated dot. onCreateViewHolder inflates row_drawer_menu
 * through data binding, and onBindViewHolder passes the position to the holder's bind. That bind
 * sets the font, the text, the dot state and a click listener. Clicks go to the supplied
 * OnDrawerItemClickListener as a position. The dot flags are read only when a row binds, so a flag
 * change appears only after that row is bound again.
 */
package com.soltelor.dotmind.adapter

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.soltelor.dotmind.R
import com.soltelor.dotmind.databinding.RowDrawerMenuBinding
import com.soltelor.dotmind.interfaces.OnDrawerItemClickListener
import com.soltelor.dotmind.model.ModelDrawer
import com.soltelor.dotmind.utility.K

class AdapterDrawerMenu(var activity: Activity, var list: List<ModelDrawer>, var onDrawerItemClickListener: OnDrawerItemClickListener) :
    RecyclerView.Adapter<AdapterDrawerMenu.MyViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RowDrawerMenuBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.row_drawer_menu, parent, false)

        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)


    }

    inner class MyViewHolder(var binding: RowDrawerMenuBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Both fonts are loaded once per holder when it is created, not on every bind.
         */
        val typefaceBold: Typeface? = ResourcesCompat.getFont(activity, R.font.lato_bold)
        val typefaceLight: Typeface? = ResourcesCompat.getFont(activity, R.font.lato_light)

        fun bind(position: Int) {

            val drawer = list[position]

            // Only the first row is bold. For example, with five entries, position 0 is bold and
            // positions 1 to 4 are light. Rows are recycled, so both branches must set the
            // typeface.
            if (position == 0) {
                binding.tvTitle.typeface = typefaceBold
            } else {
                binding.tvTitle.typeface = typefaceLight
            }

            binding.tvTitle.text = drawer.title

            // Some menu entries show a blinking notification dot
            when (drawer.id) {
                // The match is on drawer.id, not on position, so reordering the list keeps each
                // dot on its own entry.
                5 -> {
                    showNotificationIcon(binding, K.isShowNotificationDots)

                }
                6 -> {
                    showNotificationIcon(binding, K.isShowNotificationGroupdePilsDots)
                }
                8 -> {
                    showNotificationIcon(binding, K.isShowNotificationAyudaDots)
                }
                3 -> {
                    showNotificationIcon(binding, K.isShowNotificationExeperienceDots)
                }
                else -> {
                    // Any other id hides the dot and stops an animation left over from a recycled
                    // row that last showed one.
                    if (binding.ivBlink.animation != null) {
                        binding.ivBlink.clearAnimation()
                    }
                    binding.ivBlink.visibility = View.GONE
                }
            }


            // The listener captures the position at bind time, and each bind replaces the previous
            // listener.
            binding.tvTitle.setOnClickListener {
                onDrawerItemClickListener.onDrawerItemClick(position)
            }
        }

    }

    /**
     * The dot's animation is reloaded and started on every visible call, so it restarts whenever a
     * flagged row rebinds. The hide path clears any running animation before setting GONE, so the
     * hidden view stops animating.
     */
    fun showNotificationIcon(binding: RowDrawerMenuBinding, isVisibleDots: Boolean) {
        if (isVisibleDots) {
            val animation = AnimationUtils.loadAnimation(activity, R.anim.zoom_in_out)
            binding.ivBlink.startAnimation(animation)
            binding.ivBlink.visibility = View.VISIBLE
        } else {
            if (binding.ivBlink.animation != null) {
                binding.ivBlink.clearAnimation()
            }
            binding.ivBlink.visibility = View.GONE
        }
    }


}
