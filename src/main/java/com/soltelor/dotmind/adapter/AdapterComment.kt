/*
 * Shows the comments of one experience as a list, rendering each comment's author name and HTML
 * text. Each row is laid out one way when AppSpecific.isMyExperience says the current user wrote
 * the comment, and another way otherwise. Edit and delete taps go to the listener, together with
 * the tapped comment, its row index and the experience data given at construction. The adapter
 * reads commentsList directly, so code that changes the list must also notify the adapter.
 */
package com.soltelor.dotmind.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.soltelor.dotmind.R
import com.soltelor.dotmind.databinding.RowCommentBinding
import com.soltelor.dotmind.interfaces.OnExperiencesItemListener
import com.soltelor.dotmind.model.ModelComment
import com.soltelor.dotmind.model.ModelExperience
import com.soltelor.dotmind.utility.AppSpecific
import com.soltelor.dotmind.utility.K

/**
 * The experience, its position and its group type are never shown in a row; they are only passed
 * back in the edit and delete callbacks.
 */
class AdapterComment(
    var activity: Activity,
    var commentsList: MutableList<ModelComment>,
    var onExperiencesItemListener: OnExperiencesItemListener,
    var experiencePosition: Int,
    var modelExperience: ModelExperience,
    var experienceGroupType: Int
) : RecyclerView.Adapter<AdapterComment.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MyViewHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.row_comment,
            parent,
            false
        )
    )

    override fun getItemCount() = commentsList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class MyViewHolder(var binding: RowCommentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The listeners are set once per holder and read adapterPosition when tapped, so the
         * comment looked up belongs to the row the holder shows at that moment.
         */
        init {
            binding.ibCommentDelete.setOnClickListener {
                onExperiencesItemListener.onDeleteCommentClick(
                    modelExperience,
                    experiencePosition,
                    commentsList[adapterPosition],
                    adapterPosition,
                    experienceGroupType
                )
            }

            binding.tvCommentEdit.setOnClickListener {
                onExperiencesItemListener.onEditCommentClick(
                    modelExperience,
                    experiencePosition,
                    commentsList[adapterPosition],
                    adapterPosition,
                    experienceGroupType
                )
            }
        }

        fun bind(position: Int) {
            val comment = commentsList[position]
            binding.tvCommentUserName.text = comment.name
            binding.tvCommentText.text =
                comment.text?.let { HtmlCompat.fromHtml(it, FROM_HTML_MODE_LEGACY) }
            // Exactly one of ivLeft and ivRight is visible: ivRight for the user's own comments
            // and ivLeft for everyone else's.
            binding.ivLeft.visibility =
                if (AppSpecific.isMyExperience(comment.idUsuario)) GONE else VISIBLE
            binding.ivRight.visibility =
                if (AppSpecific.isMyExperience(comment.idUsuario)) VISIBLE else GONE
            if (AppSpecific.isMyExperience(comment.idUsuario)) {
                // The deleted flag is an int that is compared with the ordinal of K.YesNoType.Yes.
                if (comment.deleted == K.YesNoType.Yes.ordinal) {
                    binding.tvCommentEdit.visibility = GONE
                    // INVISIBLE keeps the delete button's space in the layout, while the edit text
                    // is removed with GONE.
                    binding.ibCommentDelete.visibility = INVISIBLE
                } else {
                    binding.tvCommentEdit.visibility = VISIBLE
                    binding.ibCommentDelete.visibility = VISIBLE
                    binding.llCommentMain.setBackgroundResource(R.drawable.bg_my_experience)
                }
            } else {
                // Another user's comment gets the other background, with edit hidden and delete
                // invisible.
                binding.llCommentMain.setBackgroundResource(R.drawable.bg_user_experience)
                binding.ibCommentDelete.visibility = INVISIBLE
                binding.tvCommentEdit.visibility = GONE
            }
        }
    }
}
