/*
 * Shows a list of achievements in a RecyclerView together with a line of text about the next
 * achievement. onCreateView inflates the data-binding layout, and initView then connects an
 * AdapterAchievement to the fragment's own mutable list. setData later refills that same list in
 * place and tells the adapter to redraw. setData reads both lateinit properties, so it needs
 * onCreateView to have run while an activity was attached.
 */
package com.soltelor.dotmind.fragment.progess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.soltelor.dotmind.R
import com.soltelor.dotmind.adapter.AdapterAchievement
import com.soltelor.dotmind.databinding.FragmentProgressView5Binding
import com.soltelor.dotmind.model.ModelAchivements

class ProgressView5Fragment : Fragment() {

    lateinit var binding: FragmentProgressView5Binding
    lateinit var adapterAchievement: AdapterAchievement
    /**
     * The adapter is built around this exact list object, so updates must change its contents
     * rather than assign a new list.
     */
    val achivementsList: MutableList<ModelAchivements> = ArrayList()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_progress_view5, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        // With no attached activity, neither the adapter nor the layout manager is set, and
        // adapterAchievement stays uninitialized.
        activity?.let {
            adapterAchievement = AdapterAchievement(it, achivementsList)
            binding.rvAchievements.layoutManager = LinearLayoutManager(it)
            binding.rvAchievements.adapter = adapterAchievement
        }
    }

    fun setData(achiveList: List<ModelAchivements>, nextAchivement: String) {
        // Clearing and then adding keeps the adapter's reference valid; the adapter redraws only
        // after notifyDataSetChanged.
        achivementsList.clear()
        achivementsList.addAll(achiveList)
        adapterAchievement.notifyDataSetChanged()
        binding.tvCurrentSession.text = nextAchivement
    }
}
