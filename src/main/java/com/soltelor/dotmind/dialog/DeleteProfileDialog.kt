/*
 * Shows a full-screen notice about deleting the profile, with its description text supplied by
 * AppSpecific. The close icon and the OK button both run AppSpecific.completeLogoutProcedure with
 * the host activity. Neither control just dismisses the dialog. No network call is made from this
 * dialog.
 */
package com.soltelor.dotmind.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.soltelor.dotmind.R
import com.soltelor.dotmind.databinding.LayoutDeleteProfileBinding
import com.soltelor.dotmind.utility.AppSpecific

class DeleteProfileDialog : DialogFragment(), View.OnClickListener {



    lateinit var binding: LayoutDeleteProfileBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_delete_profile, null, false)
        initToolbar()
        initView()
        return binding.root
    }


    private fun initToolbar() {
        // The toolbar's back icon becomes a close icon that logs out. The info icon is shown, but
        // it has no click listener here.
        binding.llToolbar.tvHeader.text = getString(R.string.borrar_mi_perfil)

        binding.llToolbar.ivBack.setOnClickListener(this)
        binding.llToolbar.ivBack.setImageResource(R.drawable.ic_close_blue)
        binding.llToolbar.ivBack.visibility = View.VISIBLE
        binding.llToolbar.ivInfo.visibility = View.VISIBLE
    }

    private fun initView() {
        binding.tvOk.setOnClickListener(this)
        binding.tvOk.setOnClickListener(this)

        // If the fragment has no activity, the text is set to null.
        binding.tvDescription.text = activity?.let { AppSpecific.getDeleteProfileDescription(it) }
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        // Stretches the dialog window to the full width and height of the screen.
        dialog?.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Closing runs the same logout step as OK. This code never calls dismiss().
            R.id.ivBack -> {
                activity?.let { AppSpecific.completeLogoutProcedure(it) }
            }

            R.id.tvOk -> {
                activity?.let { AppSpecific.completeLogoutProcedure(it) }
            }
        }
    }


    companion object{
        /**
         * Holds the same value as the TAG in DeleteExperienceDialog.
         */
        var TAG  = "FullScreenDialog"
    }

}
