/*
 * Shows a full-screen result screen after a password change, whose text, image and button action
 * depend on the host's answer to isSuccessOrFailed. onAttach takes the Listener from the parent
 * fragment or the host context, setData picks the success or failure content when the view is
 * built, and the button closes the dialog and, only on success, tells the host through
 * onSuccessUpdate. The listener is cleared in onDetach, so calls after detaching reach no host.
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
import com.soltelor.dotmind.databinding.LayoutUpdateChangePasswordSuccessBinding
import com.soltelor.dotmind.utility.AppSpecific

class UpdateChangePasswordSuccessDialog : DialogFragment(), View.OnClickListener {
    companion object {
        var TAG: String = "FullScreenDialog"
    }

    lateinit var binding: LayoutUpdateChangePasswordSuccessBinding
    private var mListener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the style takes effect.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_update_change_password_success, null, false)

        initView()
        setData();
        return binding.root
    }

    private fun setData() {
        val isSuccess = mListener?.isSuccessOrFailed()
        // Failure uses R.string.volver_a_enviar, the failure text, a second description from
        // AppSpecific and the confused image; success uses R.string.aceptar, the success text and
        // the good image.
        if(!isSuccess!!){
            binding.tvNext.text = getString(R.string.volver_a_enviar)
            binding.tvDescription.text = getString(R.string.update_change_password_failed_desc)
            // If the activity is null here, the second description is set to null.
            binding.tvDescription2.text = activity?.let { AppSpecific.getFaildChangeProfileDesc(it) }
            binding.ivSmile.setImageResource(R.drawable.ic_feeling_confuse_unselect)
        }else{
            binding.tvNext.text = getString(R.string.aceptar)
            binding.tvDescription.text = getString(R.string.update_change_password_success_desc)
            // Cleared explicitly so the second description shows nothing on success.
            binding.tvDescription2.text = ""
            binding.ivSmile.setImageResource(R.drawable.ic_feeling_good_unselect)
        }
    }

    private fun initView() {
        binding.tvNext.setOnClickListener(this)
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
            R.id.tvNext -> {
                dismiss()
                // The result is asked for again at click time rather than reused from setData, so
                // the host's current answer decides; on failure the button only closes the dialog.
                val isSuccess = mListener?.isSuccessOrFailed()
                if(isSuccess!!)
                {
                    mListener?.onSuccessUpdate()
                }
            }
        }
    }

    interface Listener {
        fun isSuccessOrFailed(): Boolean
        fun onSuccessUpdate()
    }
}
