/*
 * Full-screen success dialog whose only data is the subscription end date, fetched from the host
 * through Listener. onAttach sets the parent fragment, or else the activity, as the listener.
 * onCreateView inflates the layout and runs setData, and onStart stretches the window. Tapping
 * tvNext dismisses the dialog and then calls onSubscriptionSuccessDialogClose.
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
import com.soltelor.dotmind.databinding.LayoutSubscriptionSuccessBinding
import com.soltelor.dotmind.utility.AppSpecific
import com.soltelor.dotmind.utility.K
import com.soltelor.dotmind.utility.Utility

/**
 * Full-screen confirmation after the server accepted a subscription, with the renewal date it
 * returned; accepting hands control back to the host, which goes to Home.
 */
class SubscriptionSuccessDialog : DialogFragment(), View.OnClickListener {

    companion object {
        var TAG: String = "FullScreenDialog"
    }

    lateinit var binding: LayoutSubscriptionSuccessBinding
    private var mListener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyleBlueStatusbar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_subscription_success, null, false)
        binding.tvNext.setOnClickListener(this)
        setData()
        return binding.root
    }

    private fun setData() {
        // The server sends the end date in seconds (as for the profile); 0 means it sent none.
        val endDate = mListener?.onSubscriptionSuccessDialogGetEndDate() ?: 0L
        val activity = activity
        // A missing listener also yields 0, which hides the date line. The line is hidden as well
        // when there is no activity to pass on.
        if (endDate > 0 && activity != null) {
            // Seconds become milliseconds before formatting: 86400 turns into 86400000, one day
            // after the epoch. The product is a Long, so second counts of any realistic size do
            // not overflow.
            binding.tvEndDate.text = AppSpecific.getSubscriptionProfileDescription(activity,
                Utility.getDateFromMILI(endDate * 1000, K.dateFormatDDMMYYYYSubscription))
            binding.tvEndDate.visibility = View.VISIBLE
        } else {
            binding.tvEndDate.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mListener = if (parentFragment != null) parentFragment as Listener else context as Listener
    }

    override fun onDetach() {
        mListener = null
        super.onDetach()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvNext -> {
                // mListener is read after dismiss(); once the dialog is detached it is null and
                // the host is not called.
                dismiss()
                mListener?.onSubscriptionSuccessDialogClose()
            }
        }
    }

    interface Listener {
        /**
         * Returns the end date in seconds, or 0 when there is none.
         */
        fun onSubscriptionSuccessDialogGetEndDate(): Long
        fun onSubscriptionSuccessDialogClose()
    }
}
