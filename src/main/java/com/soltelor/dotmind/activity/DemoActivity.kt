/*
 * Shows thirty ModelDemo items, numbered 1 to 30 and all unselected, in a five-column grid, where
 * tapping one selects it and every item before it. afterOnCreate fills demoList before initView
 * builds the adapter, and the adapter is given that same list, so onCustomClick changes the items
 * in place and then asks for a redraw.
 */
package com.soltelor.dotmind.activity

import androidx.recyclerview.widget.GridLayoutManager

import com.soltelor.dotmind.R
import com.soltelor.dotmind.adapter.AdapterDemo
import com.soltelor.dotmind.databinding.ActivityDemoBinding
import com.soltelor.dotmind.interfaces.OnCustomClickListener
import com.soltelor.dotmind.model.ModelDemo

class DemoActivity : GeneralActivity(), OnCustomClickListener {
    lateinit var binding: ActivityDemoBinding
    val demoList = mutableListOf<ModelDemo>()
    lateinit var adapterDemo: AdapterDemo

    override fun getLayoutSettings() =
        LayoutSettings(R.layout.activity_demo, LayoutSettings.ExitAnimation.LeftToRight)

    override fun afterOnCreate() {
        binding = getDatabinding() as ActivityDemoBinding
        initList()
        initView()
    }

    private fun initList() {
        demoList.clear()
        for (i in 1..30) demoList.add(ModelDemo(i, false))
    }

    private fun initView() {
        adapterDemo = AdapterDemo(activity, demoList, this)
        binding.rvReminder.layoutManager = GridLayoutManager(activity, 5)
        binding.rvReminder.adapter = adapterDemo
    }

    /**
     * Tapping position 4 selects indices 0 to 4 (items 1 to 5) and clears 5 to 29. The whole list
     * is redrawn because any item may have changed.
     */
    override fun onCustomClick(position: Int) {
        demoList.forEachIndexed { index, modelDemo ->
            modelDemo.selected = index <= position
        }
        adapterDemo.notifyDataSetChanged()
    }
}
