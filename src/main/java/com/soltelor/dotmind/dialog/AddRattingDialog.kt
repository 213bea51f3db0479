/*
 * A full-screen dialog asks the user to rate the app and offers three buttons. Rate closes the
 * dialog and then calls AppSpecific.goPlayStore with the host activity. Cancel and the close icon
 * only dismiss it. It keeps no state and reports nothing back to its host.
 */
package com.soltelor.dotmind.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.soltelor.dotmind.R
import com.soltelor.dotmind.databinding.LayoutAppRattingPopupBinding
import com.soltelor.dotmind.utility.AppSpecific

class AddRattingDialog : DialogFragment(), View.OnClickListener {


    lateinit var binding: LayoutAppRattingPopupBinding


    companion object {
        var TAG = "FullScreenDialog"
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Fullscreen dialog style
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyleBlueStatusbar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflated without a parent view; the returned root becomes the dialog's content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_app_ratting_popup, null, false)
        initView()

        return binding.root
    }

    private fun initView() {
        binding.tvRate.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog

        // Make dialog full screen
        if (dialog != null) {
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvRate -> {
                dismiss()
                // If no activity is attached, activity is null and the store call is skipped.
                activity?.let {
                    AppSpecific.goPlayStore(it)
                }
            }
            // Cancel and the close icon share the same action, so they behave the same.
            R.id.tvCancel, R.id.ivClose -> dismiss()
        }
    }


}
