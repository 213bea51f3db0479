/*
 * Offers a two-option bottom sheet and reports the tapped option to the host as its label text
 * plus an id, then closes itself. The host is taken in onAttach, from the parent fragment if
 * present, else from the context, and must implement Listener. Click handlers are set in
 * onCreateView right after inflation, so onViewCreated has nothing to do.
 */
package com.soltelor.dotmind.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.soltelor.dotmind.R
import com.soltelor.dotmind.databinding.FragmentBottomDialogGenderBinding
import com.soltelor.dotmind.utility.K
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class GenderBottomDialogFragment : BottomSheetDialogFragment() {
    lateinit var binding: FragmentBottomDialogGenderBinding
    private var mListener: Listener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_bottom_dialog_gender,
            container, false
        )
        init()
        return binding.root
    }

    private fun init() {
        binding.tvMale.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The id is the ordinal of the K.GenderType entry, so reordering that enum changes
                // the ids that hosts receive.
                mListener?.onSelectGender(
                    binding.tvMale.text.toString(),
                    K.GenderType.Masculino.ordinal
                )
                dismiss()
            }
        })

        binding.tvFemale.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mListener?.onSelectGender(
                    binding.tvFemale.text.toString(),
                    K.GenderType.Femenino.ordinal
                )
                dismiss()
            }
        })
    }

    companion object {
        fun newInstance(): GenderBottomDialogFragment {
            return GenderBottomDialogFragment()
        }
    }

    interface Listener {
        fun onSelectGender(gender: String, genderId: Int)
    }

    /**
     * Either host must implement Listener, or the cast throws ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment != null) {
            mListener = parentFragment as Listener
        } else {
            mListener = context as Listener
        }
    }

    override fun onDetach() {
        // Cleared so the sheet holds no reference to the host after detach.
        mListener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }
}
