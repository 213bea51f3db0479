/*
 * Supplies the three dashboard tabs in a fixed order: progress, timeline and exercise. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab's fragment is resumed, while the
 * others stay started.
 */
package com.soltelor.dotmind.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.soltelor.dotmind.fragment.dashboard.ExerciseFragment
import com.soltelor.dotmind.fragment.dashboard.ProgressFragment
import com.soltelor.dotmind.fragment.dashboard.TimelineFragment

class HomePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        var fragment: Fragment? = null
        when (position) {
            0 -> fragment = ProgressFragment()
            1 -> fragment = TimelineFragment()
            2 -> fragment = ExerciseFragment()
        }
        // A position above 2 would leave fragment null and make this throw. getCount keeps the
        // pager within 0 to 2.
        return fragment!!
    }

    override fun getCount(): Int {
        return 3
    }

}
