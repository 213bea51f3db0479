/*
 * Shows a bottom sheet listing the countries copied from K.countryList and hands the tapped one
 * back to the host. The host is found in onAttach: the parent fragment if there is one, otherwise
 * the context, and either must implement Listener. Once the view is inflated, onViewCreated fills
 * the local list and then attaches an adapter built on that list, which calls onCountryItemClick
 * with a position; the sheet then dismisses itself.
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
import com.soltelor.dotmind.adapter.AdapterCountry
import com.soltelor.dotmind.databinding.FragmentBottomDialogCoutryListBinding
import com.soltelor.dotmind.interfaces.OnCountryItemClickListener
import com.soltelor.dotmind.model.ModelCountry
import com.soltelor.dotmind.utility.K
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CountryListBottomDialogFragment : BottomSheetDialogFragment(), OnCountryItemClickListener {
    lateinit var binding: FragmentBottomDialogCoutryListBinding
    lateinit var adapter: AdapterCountry
    private var mListener: Listener? = null
    /**
     * Adapter positions index this list, so onCountryItemClick reads the same entry the user
     * tapped.
     */
    private val countryList: MutableList<ModelCountry> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_bottom_dialog_coutry_list,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initList()
        init()
    }

    private fun initList() {
        // Clearing first keeps the entries from doubling if the view is created again for the same
        // instance.
        countryList.clear()
        countryList.addAll(K.countryList)
    }

    private fun init() {
        // With no activity, neither the layout manager nor the adapter is set.
        activity?.let {
            binding.rvCountry.layoutManager = LinearLayoutManager(it)
            adapter = AdapterCountry(it, countryList, this)
            binding.rvCountry.adapter = adapter
        }
    }


    companion object {

        fun newInstance(): CountryListBottomDialogFragment {
            return CountryListBottomDialogFragment()
        }
    }

    interface Listener {
        fun onSelectCountry(model: ModelCountry)
    }

    override fun onCountryItemClick(position: Int) {
        mListener?.onSelectCountry(countryList[position])
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the chosen host does not implement Listener.
        if (parentFragment != null) {
            mListener = parentFragment as Listener
        } else {
            mListener = context as Listener
        }
    }

    override fun onDetach() {
        // Cleared so that no host is held or called back after detach.
        mListener = null
        super.onDetach()
    }
}
