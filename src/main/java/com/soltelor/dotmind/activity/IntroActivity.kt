package com.soltelor.dotmind.activity

import com.soltelor.dotmind.R
import com.soltelor.dotmind.adapter.IntroPagerAdapter
import com.soltelor.dotmind.databinding.ActivityIntroBinding

/**
 * First-launch intro: three swipeable pages; the last one, once the terms are accepted, leads to
 * sign-in.
 */
class IntroActivity : GeneralActivity() {
    lateinit var binding: ActivityIntroBinding

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(R.layout.activity_intro, LayoutSettings.ExitAnimation.LeftToRight)
    }

    override fun afterOnCreate() {
        // The cast holds only while the layout in getLayoutSettings is activity_intro.
        binding = getDatabinding() as ActivityIntroBinding
        binding.viewpager.adapter = IntroPagerAdapter(activity)
        // The indicator reads its pages from the pager's adapter, so the adapter is set first.
        binding.indicator.setViewPager(binding.viewpager)
    }
}
