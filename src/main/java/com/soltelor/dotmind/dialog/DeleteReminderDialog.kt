/*
 * Asks the user to confirm deleting a reminder in a full-screen dialog and reports a confirmed
 * choice back to the host that shows it. The host is found in onAttach: the parent fragment if
 * there is one, otherwise the activity, and it must implement Listener. On Yes the dialog first
 * asks the host for the reminder position and then hands that same position back through
 * onRemindeItemPosition, so the host both supplies and consumes it. No and the close icon only
 * dismiss.
 */
package com.soltelor.dotmind.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.soltelor.dotmind.R
import com.soltelor.dotmind.databinding.LayoutReminderDeleteBinding

class DeleteReminderDialog : DialogFragment(), View.OnClickListener {

    // Instance Variables
    companion object {
        var TAG = "FullScreenDialog"
    }

    lateinit var binding: LayoutReminderDeleteBinding
    private var mListener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyleBlueStatusbar)
    }

    @SuppressLint("InflateParams", "UseRequireInsteadOfGet")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.layout_reminder_delete, null, false)
        initView()
        return binding.root
    }

    private fun initView() {
        binding.tvYes.setOnClickListener(this)
        binding.tvNo.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            // Applied in onStart, after the dialog window exists, so the dialog fills the whole
            // screen; dialog is null when the fragment is shown embedded rather than as a dialog.
            dialog.window!!.setLayout(width, height)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement Listener fails here with a ClassCastException as soon as
        // the dialog attaches.
        mListener = if (parentFragment != null) {
            parentFragment as Listener?
        } else {
            context as Listener
        }
    }

    override fun onDetach() {
        // Cleared on detach so the safe calls in onClick do nothing instead of reaching a host
        // that is gone.
        mListener = null
        super.onDetach()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvYes -> {
                dismiss()
                mListener?.onGetReminderPosition()?.let { reminderPosition ->
                    mListener?.onRemindeItemPosition(reminderPosition)
                }
            }
            R.id.tvNo -> {
                dismiss()
            }
            R.id.ivClose -> {
                dismiss()
            }
        }
    }

    // This should be implemented by the parent that's using this dialog fragment
    interface Listener {
        fun onRemindeItemPosition(reminderPosition: Int)
        fun onGetReminderPosition(): Int
    }
}
