/*
 * Full-screen dialog shown to a new user. onCreateView inflates the layout, sets the description
 * from register_completed_desc and wires tvTest, and onStart stretches the window. Tapping tvTest
 * first calls the host's onTestClicked, then dismisses. The host is the parent fragment when there
 * is one, otherwise the activity.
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
import com.soltelor.dotmind.databinding.LayoutRegisterCompletedBinding

/**
 * Full-screen notice for a new account; its button leads on to the first wellness test.
 */
class RegisterCompletedDialog : DialogFragment(), View.OnClickListener {
    companion object {
        var TAG: String = "FullScreenDialog"
    }

    lateinit var binding: LayoutRegisterCompletedBinding
    private var mListener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_register_completed, null, false)
        binding.tvDescription.text = getString(R.string.register_completed_desc)
        binding.tvTest.setOnClickListener(this)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // When a dialog exists, its window is forced with !!, and MATCH_PARENT in both directions
        // makes it fill the screen.
        dialog?.let { it.window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent is cast to the nullable type but is non-null at this point; either cast
        // throws ClassCastException if the host does not implement Listener.
        mListener = if (parentFragment != null) parentFragment as Listener? else context as Listener
    }

    override fun onDetach() {
        mListener = null
        super.onDetach()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvTest -> {
                // The host is told before dismiss(), while mListener is still set.
                mListener?.onTestClicked()
                dismiss()
            }
        }
    }

    interface Listener {
        fun onTestClicked()
    }
}
