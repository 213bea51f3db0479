/*
 * Shows a full-screen minute picker that reads and writes a session through a host callback.
 * onAttach picks the Listener, onCreateView fills the picker from
 * AppSpecific.timePickerMinutesList and preselects the session's current time, and onStart
 * stretches the window to the whole screen. OK writes the picked number into the session returned
 * by the getter and hands that same object back through the setter, while Cancel only notifies the
 * host. onDetach drops the listener so no callback reaches a detached host.
 */
package com.soltelor.dotmind.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.soltelor.dotmind.R
import com.soltelor.dotmind.databinding.LayoutTimepickerPopupBinding
import com.soltelor.dotmind.model.ModelFreeSession
import com.soltelor.dotmind.utility.AppSpecific

class TimePickerPopupDialog: DialogFragment(), View.OnClickListener {
    companion object {
        /**
         * Same text as the tags of the other two dialogs in this package.
         */
        var TAG: String = "FullScreenDialog"
    }

    lateinit var binding: LayoutTimepickerPopupBinding
    private var mListener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the style takes effect.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyleBlueStatusbar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_timepicker_popup, null, false)

        // initView runs first so the picker holds its minute list before setData selects a value
        // in it.
        initView()
        setData()
        return binding.root
    }

    private fun setData() {
        if (mListener != null) {
            val selectedSession = mListener?.onTimePickerDialogGetSelectedMinutes()
            // With no session or a null time, the picker keeps whatever selection it starts with.
            selectedSession?.time?.let {
                binding.npTimeMinute.setSelectedNumber(it)
            }
        }
    }

    private fun initView() {
        binding.npTimeMinute.setData(AppSpecific.timePickerMinutesList)
        binding.tvCancel.setOnClickListener(this)
        binding.tvOk.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        // Done after super.onStart, once the dialog's window exists, so the content fills the
        // whole screen.
        dialog?.let { it.window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is the parent fragment if there is one, otherwise the host context.
        if (parentFragment != null)
            // Whichever is chosen must implement Listener, or the cast throws ClassCastException.
            mListener = parentFragment as Listener?
        else
            mListener = context as Listener
    }

    override fun onDetach() {
        mListener = null
        super.onDetach()
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tvCancel -> {
                mListener?.onTimePickerDialogClose()
                dismiss()
            }
            R.id.tvOk -> {
                // If the getter returns null, nothing is written and the dialog just closes;
                // onTimePickerDialogClose is not called on this path.
                var session = mListener?.onTimePickerDialogGetSelectedMinutes()
                session?.time = binding.npTimeMinute.currentNumber
                session?.let { mListener?.onTimePickerDialogSetSelectedMinutes(it) }
                dismiss()
            }
        }
    }

    interface Listener {
        fun onTimePickerDialogGetSelectedMinutes(): ModelFreeSession?
        fun onTimePickerDialogSetSelectedMinutes(modelFreeSession: ModelFreeSession)
        fun onTimePickerDialogClose()
    }
}
