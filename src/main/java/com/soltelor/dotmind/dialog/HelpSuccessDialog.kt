/*
 * Full-screen dialog with a single button that closes it and reports to the host. onAttach takes
 * the parent fragment if there is one, otherwise the activity, as the Listener. onCreateView
 * inflates the popup and wires tvNext, and onStart stretches the window. onDetach drops the
 * listener, so a click after detaching reaches nobody.
 */
package com.soltelor.dotmind.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.soltelor.dotmind.R
import com.soltelor.dotmind.databinding.LayoutHelpSuccessPopupBinding

/**
 * Full-screen confirmation that a help ticket was sent; accepting tells the host.
 */
class HelpSuccessDialog : DialogFragment(), View.OnClickListener {

    companion object {
        var TAG: String = "FullScreenDialog"
    }

    lateinit var binding: LayoutHelpSuccessPopupBinding
    private var mListener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The layout is inflated with no parent, so the dialog's size comes from the setLayout
        // call in onStart.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_help_success_popup, null, false)
        binding.tvNext.setOnClickListener(this)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the chosen host does not implement Listener.
        mListener = if (parentFragment != null) parentFragment as Listener else context as Listener
    }

    override fun onDetach() {
        mListener = null
        super.onDetach()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvNext -> {
                // The listener is read after dismiss(); if the dialog is already detached,
                // mListener is null and the host is not told.
                dismiss()
                mListener?.onHelpSuccessfullAdded()
            }
        }
    }

    interface Listener {
        fun onHelpSuccessfullAdded()
    }
}
