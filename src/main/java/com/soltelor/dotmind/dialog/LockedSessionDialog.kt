/*
 * Full-screen informational dialog with the blue-status-bar style. onCreateView inflates the
 * locked-session popup and wires its close icon, onStart stretches the window to the whole screen,
 * and a close tap only dismisses it. The dialog holds no listener and reports nothing to its host.
 */
package com.soltelor.dotmind.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.soltelor.dotmind.R
import com.soltelor.dotmind.databinding.LayoutLockedSessionPopupBinding

/**
 * Tells the user a timeline session is still locked. It only informs, so its host (the timeline
 * tab) implements no listener for it.
 */
class LockedSessionDialog : DialogFragment(), View.OnClickListener {

    companion object {
        var TAG = "FullScreenDialog"
    }

    lateinit var binding: LayoutLockedSessionPopupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyleBlueStatusbar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_locked_session_popup, null, false)
        binding.ivClose.setOnClickListener(this)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, and without this MATCH_PARENT call the dialog would keep
        // the window's default size. When there is no dialog, the null checks skip the call.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> dismiss()
        }
    }
}
