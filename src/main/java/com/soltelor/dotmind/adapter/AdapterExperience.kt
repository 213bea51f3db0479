/*
 * Shows a list of experiences as rows inflated from row_experience and bound through data binding.
 * Every delete, edit, comment and load-more tap goes to one OnExperiencesItemListener with the
 * item, its adapter position and the adapter's experienceType. Each row holds a nested
 * RecyclerView of its comments, built by AdapterComment on each bind. The isLoaderViewVisible flag
 * adds a loader under the last row only, and it shows or hides only when that row is bound again.
 */
package com.soltelor.dotmind.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltelor.dotmind.R
import com.soltelor.dotmind.databinding.RowExperienceBinding
import com.soltelor.dotmind.interfaces.OnExperiencesItemListener
import com.soltelor.dotmind.model.ModelExperience
import com.soltelor.dotmind.utility.AppSpecific
import com.soltelor.dotmind.utility.K

/**
 * experienceType is never read for layout; it is only passed back with each callback so the
 * listener can tell which list the event came from.
 */
class AdapterExperience(var activity: Activity, var experienceList: List<ModelExperience>,
                        var onExperiencesItemListener: OnExperiencesItemListener, var experienceType: Int)
    :RecyclerView.Adapter<AdapterExperience.MyViewHolder>() {
    var isLoaderViewVisible: Boolean = false

    /**
     * The click listeners are set once per holder and look up the item through adapterPosition
     * when tapped, so a recycled holder reports the row it shows now, not the row it was made for.
     */
    inner class MyViewHolder(var binding: RowExperienceBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            binding.ivDelete.setOnClickListener {
                onExperiencesItemListener.onDeleteExperienceClick(experienceList[adapterPosition], adapterPosition,
                    experienceType)
            }
            binding.tvEdit.setOnClickListener {
                onExperiencesItemListener.onEditExperienceClick(experienceList[adapterPosition], adapterPosition,
                    experienceType)
            }
            binding.tvComment.setOnClickListener {
                onExperiencesItemListener.onAddCommentClick(experienceList[adapterPosition], adapterPosition,
                    experienceType)
            }
            // The link hides and llLoader shows at once, before the listener replies; bind later
            // resets llLoader, so the spinner stays until this row is bound again.
            binding.tvLoadMoreComment.setOnClickListener {
                binding.tvLoadMoreComment.visibility = View.GONE
                binding.llLoader.visibility = View.VISIBLE
                onExperiencesItemListener.onLoadMoreCommentClick(experienceList[adapterPosition], adapterPosition,
                    experienceType)
            }
        }

        /**
         * Worked example: the user's own experience with numComments 0 shows tvEdit, but with 1 it
         * does not. With 3 comments loaded out of numComments 5, load-more shows; with 5 out of 5
         * it hides.
         */
        fun bind(position: Int) {
            val experience = experienceList[position]

            // Holders are reused, so a loader left on by a load-more tap in another row must be
            // cleared here.
            binding.llLoader.visibility = View.GONE
            //Adding my experience and others background
            binding.llMain.setBackgroundResource(AppSpecific.getExperienceBackground(experience.idUsuario))

            // ivLeft and ivRight are always opposite, so exactly one side icon shows, picked by
            // isMyExperience.
            binding.ivLeft.visibility = if (AppSpecific.isMyExperience(experience.idUsuario)) View.GONE else View.VISIBLE
            binding.ivRight.visibility = if (AppSpecific.isMyExperience(experience.idUsuario)) View.VISIBLE else View.GONE

            //Delete experience value
            //If the logged in user's experience then only show delete button
            binding.ivDelete.visibility = if (AppSpecific.isMyExperience(experience.idUsuario)) View.VISIBLE else View.GONE

            //Editing experience value
            //Only the logged in user's experience without comments shows the edit button
            binding.tvEdit.visibility = if (AppSpecific.isMyExperience(experience.idUsuario) && experience.numComments <= 0) View.VISIBLE else View.GONE

            //Getting comment text
            binding.tvCommentCount.text = AppSpecific.getCommentCountText(activity, experience.numComments)

            //Getting feel value
            binding.ibFeel.setImageResource(AppSpecific.getFeellingsIcon(experience.feel))

            //Getting user name
            binding.tvUserName.text = experience.name

            //Getting experience text
            binding.tvExperienceText.text = experience.text

            //Getting experience type value(Strength, Weakness)
            binding.tvTypeOfExperience.text = experience.type

            //Getting title
            binding.tvTitle.text = experience.title

            //Private experiences show the lock and hide the comment views
            if (experience.privates == K.YesNoType.No.ordinal) {
                // This branch runs when privates equals the ordinal of K.YesNoType.No.
                binding.ivLock.visibility = View.GONE
                binding.tvCommentCount.visibility = View.VISIBLE

                binding.tvMinus.visibility = View.VISIBLE
                binding.tvComment.visibility = View.VISIBLE
            } else {
                binding.ivLock.visibility = View.VISIBLE
                binding.tvCommentCount.visibility = View.GONE

                binding.tvMinus.visibility = View.GONE
                binding.tvComment.visibility = View.GONE
            }

            //Getting comment list
            val commentList = experience.comments

            //Showing load more only while not all comments are loaded
            binding.tvLoadMoreComment.visibility = if (commentList.size != experience.numComments) View.VISIBLE else View.GONE

            //Initializing comment adapter
            val adapterComment = AdapterComment(activity, commentList, onExperiencesItemListener, position, experience,
                experienceType)

            //Setting adapter of comment
            binding.rvComments.layoutManager = LinearLayoutManager(activity)
            // A new AdapterComment and LinearLayoutManager are made on every bind. The row
            // position and experience are passed in so comment callbacks can point back to the
            // parent row.
            binding.rvComments.adapter = adapterComment

            // With 10 items and the flag true, only position 9 shows llExperienceLoader; every
            // other row hides it.
            binding.llExperienceLoader.visibility = if (position == experienceList.size-1 && isLoaderViewVisible) View.VISIBLE else View.GONE
        }
    }

    override fun getItemCount(): Int {
        return experienceList.size
    }

    /**
     * Only stores the flag and calls no notify method, so the footer changes on the next bind of
     * the last row.
     */
    fun isLoaderViewVisible(visibility: Boolean) {
        isLoaderViewVisible = visibility
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.row_experience,
            parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }
}
