/*
 * Shows the pill sessions of one category as a list, picking one of two row layouts per session by
 * how many audios it has. getItemViewType chooses the view type, onCreateViewHolder inflates the
 * matching data-binding layout, and onBindViewHolder hands the row position to that holder's bind.
 * Both holders are inner classes that read pillsSessionList, activity and categoryIndex from the
 * adapter. Every tap goes to onPlayClick with the category index, the row position and the index
 * of the audio within that session.
 */
package com.soltelor.dotmind.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.soltelor.dotmind.R
import com.soltelor.dotmind.databinding.RowPillsAudioMultipleItemBinding
import com.soltelor.dotmind.databinding.RowPillsAudioSingleItemBinding
import com.soltelor.dotmind.interfaces.OnPillsItemClickListener
import com.soltelor.dotmind.model.ModelPillsSession
import com.soltelor.dotmind.utility.K

/**
 * categoryIndex is never used to pick rows here; it is only passed back unchanged in each click
 * callback so the listener knows which category list the row came from.
 */
class AdapterPillsSessionItem(var activity: Activity, var pillsSessionList: List<ModelPillsSession>, var categoryIndex: Int, var onPillsItemClickListener: OnPillsItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Any view type other than the singleItem ordinal gets the multiple layout. Rows are inflated
     * with attachToRoot false because RecyclerView attaches them itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == K.PillsAudioType.singleItem.ordinal) {
            val binding: RowPillsAudioSingleItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.row_pills_audio_single_item,
                parent,
                false
            )
            SingleItemViewHolder(binding)
        } else {
            val binding: RowPillsAudioMultipleItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.row_pills_audio_multiple_item,
                parent,
                false
            )
            MultipleItemViewHolder(binding)
        }

    override fun getItemCount(): Int = pillsSessionList.size

    /**
     * Only a non-null audio list with more than one entry picks the multiple layout. For example,
     * 3 audios gives multipleItem, while 1 audio, 0 audios or a null list all give singleItem.
     */
    override fun getItemViewType(position: Int): Int {

        return if (pillsSessionList[position].audios != null) {
            if (pillsSessionList[position].audios!!.size > 1) {
                K.PillsAudioType.multipleItem.ordinal
            } else {
                K.PillsAudioType.singleItem.ordinal
            }
        } else {
            K.PillsAudioType.singleItem.ordinal
        }

    }

    /**
     * The holder type set in onCreateViewHolder decides which bind runs.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SingleItemViewHolder) {

            holder.bind(position)

        } else if (holder is MultipleItemViewHolder) {
            holder.bind(position)

        }
    }

    inner class SingleItemViewHolder(internal var binding: RowPillsAudioSingleItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val session = pillsSessionList[position]
            binding.tvSessionTitle.text = session.title
            // The duration is shown only when there is exactly one audio; otherwise it is cleared,
            // so a recycled row does not keep the previous session's duration.
            if (session.audios?.size == 1) {
                binding.tvDuration.text = "${activity.getString(R.string.durations)}${session.audios?.get(0)?.time}"
            } else {
                binding.tvDuration.text = ""
            }
            binding.ivPlay.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // A single-audio row has one play button, so the audio index it reports is
                    // always 0.
                    onPillsItemClickListener.onPlayClick(categoryIndex, position, 0)

                }
            })

        }
    }

    inner class MultipleItemViewHolder(internal var binding: RowPillsAudioMultipleItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val session = pillsSessionList[position]
            binding.tvSessionTitle.text = session.title

            // All three slots are hidden first so that a recycled row does not keep slots from an
            // earlier session. INVISIBLE rather than GONE keeps their space in the layout.
            binding.llFirst.visibility = View.INVISIBLE
            binding.llSecond.visibility = View.INVISIBLE
            binding.llThird.visibility = View.INVISIBLE

            // The listeners are set whether or not their slot ends up visible. Slot indexes 0, 1
            // and 2 match the positions in the session's audio list.
            binding.tvFirstMin.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    onPillsItemClickListener.onPlayClick(categoryIndex, position, 0)

                }
            })

            binding.tvSecondMin.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    onPillsItemClickListener.onPlayClick(categoryIndex, position, 1)

                }
            })

            binding.tvThirdMin.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    onPillsItemClickListener.onPlayClick(categoryIndex, position, 2)

                }
            })


            // Each branch shows as many slots as there are audios. Each label is that audio's
            // time, a space, then the min string. For example, with 2 audios timed 5 and 10 the
            // first two slots show 5 and 10 and the third stays hidden. Sizes above 3 match no
            // branch, so all slots stay hidden.
            when (session.audios?.size) {
                1 -> {
                    binding.llFirst.visibility = View.VISIBLE
                    binding.tvFirstMin.text = "${session.audios?.get(0)?.time} ${activity.getString(R.string.min)}"
                    binding.tvFirstMin.visibility = View.VISIBLE
                }
                2 -> {
                    binding.llFirst.visibility = View.VISIBLE
                    binding.tvFirstMin.text = "${session.audios?.get(0)?.time} ${activity.getString(R.string.min)}"
                    binding.tvFirstMin.visibility = View.VISIBLE

                    binding.llSecond.visibility = View.VISIBLE
                    binding.tvSecondMin.text = "${session.audios?.get(1)?.time} ${activity.getString(R.string.min)}"
                    binding.tvSecondMin.visibility = View.VISIBLE

                }
                3 -> {
                    binding.llFirst.visibility = View.VISIBLE
                    binding.tvFirstMin.text = "${session.audios?.get(0)?.time} ${activity.getString(R.string.min)}"
                    binding.tvFirstMin.visibility = View.VISIBLE

                    binding.llSecond.visibility = View.VISIBLE
                    binding.tvSecondMin.text = "${session.audios?.get(1)?.time} ${activity.getString(R.string.min)}"
                    binding.tvSecondMin.visibility = View.VISIBLE

                    binding.llThird.visibility = View.VISIBLE
                    binding.tvThirdMin.text = "${session.audios?.get(2)?.time} ${activity.getString(R.string.min)}"
                    binding.tvThirdMin.visibility = View.VISIBLE
                }
            }

        }
    }
}
