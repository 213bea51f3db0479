/*
 * Shows one achievement in a full-screen dialog whose content comes from a host implementing
 * Listener. onAttach picks that host, the parent fragment if there is one and otherwise the
 * context. onCreateView then inflates the layout, wires the close button and asks the host for the
 * achievement to show. Tapping close dismisses the dialog and then tells the host.
 */
package com.soltelor.dotmind.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.soltelor.dotmind.R
import com.soltelor.dotmind.databinding.LayoutAchievementPopupBinding
import com.soltelor.dotmind.model.ModelLunchAchivements

class AchievementPopupDialog : DialogFragment(), View.OnClickListener {

    private var mListener: Listener? = null

    /**
     * The parent fragment, or the context if there is no parent, must implement this, since
     * onAttach casts to it and throws a ClassCastException otherwise.
     */
    interface Listener {
        fun onAchivementDialogClose()
        fun onAchivementDialogGetData(): ModelLunchAchivements?
    }

    companion object {
        var TAG = "FullScreenDialog"
    }

    lateinit var binding: LayoutAchievementPopupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyleBlueStatusbar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with no parent, so the full-screen size is applied to the window in onStart.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.layout_achievement_popup,
            null,
            false
        )
        initView()
        setData()
        return binding.root
    }

    private fun setData() {
        // onAttach runs before onCreateView, so the host is already known here. A null result
        // leaves the layout's own texts and image.
        val achivements = mListener?.onAchivementDialogGetData()
        if (achivements != null) {
            binding.tvTitle.text = achivements.title
            binding.tvDescription.text = achivements.text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
            // Only the codes "1" to "8" map to a drawable. Any other value, including null, leaves
            // the image as inflated.
            when (achivements.image) {
                "1" -> {
                    binding.ivAchievements.setImageResource(R.drawable.ic_achievements_1)
                }
                "2" -> {
                    binding.ivAchievements.setImageResource(R.drawable.ic_achievements_2)
                }
                "3" -> {
                    binding.ivAchievements.setImageResource(R.drawable.ic_achievements_3)
                }
                "4" -> {
                    binding.ivAchievements.setImageResource(R.drawable.ic_achievements_4)
                }
                "5" -> {
                    binding.ivAchievements.setImageResource(R.drawable.ic_achievements_5)
                }
                "6" -> {
                    binding.ivAchievements.setImageResource(R.drawable.ic_achievements_6)
                }
                "7" -> {
                    binding.ivAchievements.setImageResource(R.drawable.ic_achievements_7)
                }
                "8" -> {
                    binding.ivAchievements.setImageResource(R.drawable.ic_achievements_8)
                }
            }
        }
    }

    private fun initView() {
        binding.ivClose.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        //Make dialog full screen
        if (dialog != null) {
            // This is applied on every start, once the dialog's window exists. The non-null
            // assertion throws if there is no window.
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mListener = if (parentFragment != null) {
            parentFragment as Listener
        } else {
            context as Listener
        }
    }

    override fun onDetach() {
        // Cleared so the detached fragment keeps no reference to its host. setData and onClick use
        // safe calls for this null case.
        mListener = null
        super.onDetach()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> {
                // The host is notified after dismiss is requested.
                dismiss()
                mListener?.onAchivementDialogClose()
            }
        }
    }

}
