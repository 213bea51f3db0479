/*
 * Renders the home timeline in a RecyclerView as three kinds of row: header, session or
 * subscription. getItemViewType returns each item's own viewType, and onCreateViewHolder matches
 * it against ordinals of K.TimelineViewType to pick a layout. onBindViewHolder passes only the
 * position, and each holder reads its item from timelineList itself. Session rows send taps to
 * OnTimelineItemClickListener depending on subscription lock, session lock state and whether audio
 * is stored on the device. The one piece of shared state is lastRepeatItemPosition: a session row
 * click writes it, and every session bind reads it.
 */
package com.soltelor.dotmind.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.soltelor.dotmind.R
import com.soltelor.dotmind.databinding.RowTimelineHeaderItemBinding
import com.soltelor.dotmind.databinding.RowTimelineSessionItemBinding
import com.soltelor.dotmind.databinding.RowTimelineSubscriptionItemBinding
import com.soltelor.dotmind.interfaces.OnTimelineItemClickListener
import com.soltelor.dotmind.model.ModelHomeTimeline
import com.soltelor.dotmind.model.ModelSession
import com.soltelor.dotmind.utility.AppSpecific
import com.soltelor.dotmind.utility.K
import com.soltelor.dotmind.utility.Utility

/**
 * The activity supplies both the LayoutInflater and the colour and string lookups. The list is
 * read by position on every bind, so it must still match the positions RecyclerView was last told
 * about.
 */
class AdapterTimeline(
    var activity: Activity,
    var timelineList: List<ModelHomeTimeline>,
    var onTimelineItemClickListener: OnTimelineItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 matches no position, because positions start at 0. Until a session row is clicked, no row
     * shows the repeat button.
     */
    var lastRepeatItemPosition: Int = -1;

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than the Header or Subscription ordinal falls through to a session
        // row, so an unexpected value still gets a SessionViewHolder.
        if (viewType == K.TimelineViewType.Header.ordinal) {
            // attachToRoot is false because RecyclerView attaches the row itself. The parent is
            // passed only so the layout params of the row's root are resolved.
            val binding = DataBindingUtil.inflate<RowTimelineHeaderItemBinding>(
                LayoutInflater.from(activity),
                R.layout.row_timeline_header_item,
                parent,
                false
            )
            return HeaderViewHolder(binding)
        } else if (viewType == K.TimelineViewType.Subscription.ordinal) {
            val binding = DataBindingUtil.inflate<RowTimelineSubscriptionItemBinding>(
                LayoutInflater.from(activity),
                R.layout.row_timeline_subscription_item,
                parent,
                false
            )
            return SubscriptionViewHolder(binding)
        }

        val binding = DataBindingUtil.inflate<RowTimelineSessionItemBinding>(
            LayoutInflater.from(activity), R.layout.row_timeline_session_item, parent, false
        )
        return SessionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return timelineList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The model's viewType must hold an ordinal of K.TimelineViewType. For example, the Header
        // ordinal produces a header row here.
        return timelineList.get(position).viewType
    }

    /**
     * Each holder class is separate, so exactly one of these checks matches.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            holder.bind(position)
        } else if (holder is SessionViewHolder) {
            holder.bind(position)
        } else if (holder is SubscriptionViewHolder) {
            holder.bind(position)
        }
    }

    inner class HeaderViewHolder(internal var binding: RowTimelineHeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            var timeline: ModelHomeTimeline = timelineList.get(position)

            binding.tvTitle.text = timeline.title
            // Background and text colour are set on every bind in both cases. A recycled holder
            // that showed a locked header would otherwise stay grey when bound to an unlocked one.
            binding.llMain.setBackgroundResource(if (timeline.isSubscribeLocked()) R.color.colorBlackAlpha8 else R.color.colorBackgroundWhite)
            binding.tvTitle.setTextColor(
                if (timeline.isSubscribeLocked()) ContextCompat.getColor(
                    activity, R.color.textGrey
                ) else ContextCompat.getColor(activity, R.color.textBlue)
            )
        }

    }

    inner class SessionViewHolder(internal var binding: RowTimelineSessionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            var timeline: ModelHomeTimeline = timelineList.get(position)
            var modelSession: ModelSession? = timeline.modelSession
            // The lock-based background is set first, and the current-session highlight below
            // replaces it. The current session is therefore tinted even when it is
            // subscription-locked.
            binding.llMain.setBackgroundResource(if (timeline.isSubscribeLocked()) R.color.colorBlackAlpha8 else R.color.colorBackgroundWhite)

            if (
                AppSpecific.isCurrentSession(activity, timeline)
            ) {
                binding.llMain.setBackgroundResource(R.color.textBlueAlpha16)
            }

            // Text turns grey when the item is subscription-locked or isLocked() equals the
            // UnLocked ordinal, and is blue otherwise. For example, a Current session that is not
            // subscription-locked gets blue text and the blue clock.
            binding.tvDescription.setTextColor(
                if (timeline.isSubscribeLocked() || timeline.isLocked() == K.SessionLockedType.UnLocked.ordinal) ContextCompat.getColor(
                    activity, R.color.textGrey
                ) else ContextCompat.getColor(activity, R.color.textBlue)
            )

            binding.tvTotalTime.setTextColor(
                if (timeline.isSubscribeLocked() || timeline.isLocked() == K.SessionLockedType.UnLocked.ordinal) ContextCompat.getColor(
                    activity, R.color.textGrey
                ) else ContextCompat.getColor(activity, R.color.textBlue)
            )
            binding.tvTitle.setTextColor(
                if (timeline.isSubscribeLocked() || timeline.isLocked() == K.SessionLockedType.UnLocked.ordinal) ContextCompat.getColor(
                    activity, R.color.textGrey
                ) else ContextCompat.getColor(activity, R.color.textBlue)
            )

            binding.ivClock.setBackgroundResource(if (timeline.isSubscribeLocked() || timeline.isLocked() == K.SessionLockedType.UnLocked.ordinal) R.drawable.ic_clock_grey else R.drawable.ic_clock_blue)





            binding.tvDescription.text = modelSession?.title
            binding.tvTotalTime.text = modelSession?.lenght
            // This resets the icon to visible because the download branch below may hide it.
            // Without the reset, a recycled row would keep it hidden.
            binding.ivDownload.visibility = View.VISIBLE
            // Only the row whose position equals lastRepeatItemPosition shows the repeat button.
            // After row 4 is clicked, row 4 shows it and every other row hides it.
            binding.tvRepeatSession.visibility =
                if (lastRepeatItemPosition == position) View.VISIBLE else View.GONE


            // An intro session shows its session title. Any other session shows the R.string.dia
            // text, a space and sessionDays; with sessionDays 3 that gives the string followed by
            // " 3".
            binding.tvTitle.text =
                if (AppSpecific.isIntroSession(activity, timeline)) modelSession?.title else activity.getString(
                    R.string.dia
                ) + " " + timeline.sessionDays


            binding.ivIsComplete.setImageResource(
                AppSpecific.getTimelineSessionIndicator(
                    timeline.isLocked(), timeline.isSubscribeLocked()
                )
            )

            // Every optional section is hidden first so nothing carries over from a recycled row.
            // The branches below make visible only what applies to this item.
            binding.llExersice.visibility = View.GONE
            binding.tvExerciseText.visibility = View.GONE
            binding.llOtherMeditation.visibility = View.GONE
            binding.tvCurrentSessionPlay.visibility = View.GONE

            if (AppSpecific.showExerciseQuestion(activity, timeline)) {

                // The exercise content comes from K.modelExercise rather than from this item, so
                // every row that qualifies shows the same exercise.
                binding.tvExerciseTitle.text = K.modelExercise.title
                binding.tvExerciseQuestion.text = K.modelExercise.question
                binding.tvExerciseText.text = K.modelExercise.text

                binding.llExersice.visibility = View.VISIBLE
                binding.tvExerciseText.visibility = View.GONE

                // Each tap flips the exercise text between VISIBLE and GONE. The text starts
                // hidden on every bind.
                binding.tvRecordar.setOnClickListener {
                    binding.tvExerciseText.visibility =
                        if (binding.tvExerciseText.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }

            } else {
                binding.llExersice.visibility = View.GONE
            }

            binding.tvPhrase.text = K.phraseText

            // Only the current session that is not the intro gets the play button, and it shows
            // the phrase only when K.phraseText is non-empty. All other rows hide the phrase.
            if (AppSpecific.isCurrentSession(
                    activity, timeline
                ) && !AppSpecific.isIntroSession(activity, timeline)
            ) {
                binding.tvCurrentSessionPlay.visibility = View.VISIBLE
                binding.llOtherMeditation.visibility = View.GONE

                binding.tvPhrase.visibility =
                    if (Utility.isNotNullOrEmpty(K.phraseText)) View.VISIBLE else View.GONE


            } else {
                binding.tvCurrentSessionPlay.visibility = View.GONE
                binding.llOtherMeditation.visibility = View.GONE
                binding.tvPhrase.visibility = View.GONE
            }

            // modelSession must be non-null from here on, because both this check and the branch
            // below use !!.
            if (modelSession?.isDownloading!!) {
                binding.ivDownload.setImageResource(R.drawable.rotate_image)

                // Spins the icon from 0 to 360 degrees around its own centre (0.5, 0.5 relative to
                // itself). Each turn takes 700 ms at constant speed and repeats until
                // clearAnimation is called.
                val rotate = RotateAnimation(
                    0f, 360f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
                rotate.setInterpolator(LinearInterpolator())
                rotate.repeatCount = Animation.INFINITE
                rotate.duration = 700
                binding.ivDownload.startAnimation(rotate)
            } else {
                // A recycled holder may still carry the spin from a row that was downloading, so
                // the animation is cleared before the static icon is chosen.
                binding.ivDownload.clearAnimation()
                // The download icon appears only when there is no audioDevicePath and the item is
                // not subscription-locked. Otherwise the icon is hidden.
                if (!Utility.isNotNullOrEmpty(modelSession!!.audioDevicePath) && !timeline.isSubscribeLocked()) {
                    binding.ivDownload.setImageResource(R.drawable.ic_download)
                } else {
                    binding.ivDownload.visibility = View.GONE
                }
            }


            // Each listener captures the position at bind time and is replaced whenever the holder
            // is bound again.
            binding.ivDownload.setOnClickListener {
                onTimelineItemClickListener.onDownloadClick(position)
            }

            binding.tvExerciseAnswerYes.setOnClickListener {
                onTimelineItemClickListener.onExerciseAnswerClick(
                    position, K.YesNoType.Yes.ordinal
                )
            }
            binding.tvExerciseAnswerNo.setOnClickListener {
                onTimelineItemClickListener.onExerciseAnswerClick(
                    position, K.YesNoType.No.ordinal
                )
            }
            binding.tvExerciseWellnessPillls.setOnClickListener {
                onTimelineItemClickListener.onExerciseWellnessPillsClick(position)
            }
            binding.tvCurrentSessionPlay.setOnClickListener {
                onTimelineItemClickListener.onPlayClick(position)
            }
            binding.tvRepeatSession.setOnClickListener {
                onTimelineItemClickListener.onPlayClick(position)
            }

            // This clears the row listener left by a previous binding. A current session that is
            // not the intro ends up with no row click, because neither branch below sets one.
            binding.llMain.setOnClickListener(null)
            if (
                !AppSpecific.isCurrentSession(activity, timeline)
            ) {

                // The first matching branch wins. A subscription-locked item for a non-premium
                // user opens the subscription. UnLocked asks for the repeat session. Locked with
                // no audioDevicePath downloads, Locked with a path shows the locked info, and
                // Current plays. For example, Locked with an empty path calls onDownloadClick.
                binding.llMain.setOnClickListener {
                    if (timeline.isSubscribeLocked() && !K.isPremiumUser) {
                        onTimelineItemClickListener.onSubscriptionClick(position)
                    } else if (timeline.isLocked() == K.SessionLockedType.UnLocked.ordinal) {
                        onTimelineItemClickListener.onShowRepeatSession(
                            lastRepeatItemPosition, position
                        )
                        // The position is stored after the callback, so the listener receives the
                        // previous repeat row first and then this one.
                        lastRepeatItemPosition = position
                    } else if (timeline.isLocked() == K.SessionLockedType.Locked.ordinal && !Utility.isNotNullOrEmpty(
                            modelSession!!.audioDevicePath
                        )
                    ) {
                        onTimelineItemClickListener.onDownloadClick(position)
                    } else if (timeline.isLocked() == K.SessionLockedType.Locked.ordinal && Utility.isNotNullOrEmpty(
                            modelSession!!.audioDevicePath
                        )
                    ) {
                        onTimelineItemClickListener.onShowLockedInfo(position)
                    } else if (timeline.isLocked() == K.SessionLockedType.UnLocked.ordinal && Utility.isNotNullOrEmpty(
                            modelSession!!.audioDevicePath
                        )
                    ) {
                        onTimelineItemClickListener.onPlayClick(position)
                    } else if (timeline.isLocked() == K.SessionLockedType.UnLocked.ordinal && !Utility.isNotNullOrEmpty(
                            modelSession!!.audioDevicePath
                        )
                    ) {
                        onTimelineItemClickListener.onDownloadClick(position)
                    } else if (timeline.isLocked() == K.SessionLockedType.Current.ordinal) {
                        onTimelineItemClickListener.onPlayClick(position)
                    }
                }
            } else if (AppSpecific.isCurrentSession(
                    activity, timeline
                ) && AppSpecific.isIntroSession(activity, timeline)
            ) {
                // For the current intro session, a tap anywhere on the row starts playback.
                binding.llMain.setOnClickListener {
                    onTimelineItemClickListener.onPlayClick(position)
                }
            }
        }
    }

    inner class SubscriptionViewHolder(internal var binding: RowTimelineSubscriptionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // The subscription row reads nothing from timelineList. It only passes its position
            // when the button is tapped.
            binding.tvSubscription.setOnClickListener {
                onTimelineItemClickListener.onSubscriptionClick(position)
            }
        }
    }
}
