/*
 * Shows a bottom sheet of the provinces belonging to the country the host returns from
 * getSelectedCountry, and reports the tapped province through onSelectProvince before dismissing.
 * The host is resolved in onAttach, from the parent fragment if present, else from the context.
 * onAttach runs before onViewCreated, so mListener is already set when initList asks for the
 * country. Item taps come back through OnCountryItemClickListener, with a position into
 * provinceList.
 */
package com.soltelor.dotmind.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltelor.dotmind.R
import com.soltelor.dotmind.adapter.AdapterProvince
import com.soltelor.dotmind.databinding.FragmentBottomDialogProvincesListBinding
import com.soltelor.dotmind.interfaces.OnCountryItemClickListener
import com.soltelor.dotmind.model.ModelCountry
import com.soltelor.dotmind.model.ModelProvince
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ProvincesListBottomDialogFragment : BottomSheetDialogFragment(), OnCountryItemClickListener {
    lateinit var binding: FragmentBottomDialogProvincesListBinding
    lateinit var adapter: AdapterProvince
    private var mListener: Listener? = null
    /**
     * This list is passed to AdapterProvince, so item positions and this list always refer to the
     * same entries.
     */
    private val provinceList: MutableList<ModelProvince> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_bottom_dialog_provinces_list,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initList()
        init()
    }

    private fun initList() {
        // Clearing first prevents duplicate rows if the view is built again for the same instance.
        provinceList.clear()
        mListener?.getSelectedCountry()
        // If the listener, the country or its provinces is null, the list stays empty and no rows
        // are shown.
        mListener?.getSelectedCountry()?.provinces?.let { provinceList.addAll(it) }
    }

    private fun init() {
        // With no activity, no layout manager or adapter is set.
        activity?.let {
            binding.rvProvince.layoutManager = LinearLayoutManager(it)
            adapter = AdapterProvince(it, provinceList, this)
            binding.rvProvince.adapter = adapter
        }
    }


    companion object {

        fun newInstance(): ProvincesListBottomDialogFragment {
            return ProvincesListBottomDialogFragment()
        }
    }

    interface Listener {
        fun onSelectProvince(model: ModelProvince)
        fun getSelectedCountry(): ModelCountry?
    }

    /**
     * The position indexes provinceList, which the adapter was built on.
     */
    override fun onCountryItemClick(position: Int) {
        mListener?.onSelectProvince(provinceList[position])
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment != null) {
            // The cast throws ClassCastException if the chosen host does not implement Listener.
            mListener = parentFragment as Listener
        } else {
            mListener = context as Listener
        }
    }

    override fun onDetach() {
        // Cleared so that no callback reaches a host after detach.
        mListener = null
        super.onDetach()
    }
}
