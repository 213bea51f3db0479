/*
 * Opens DemoActivity, lets the main looper run, then checks that the reminder list has 30 items.
 * It also checks that the first and fifth attached rows show "1" and "5".
 */
package com.soltelor.dotmind.apps

import android.os.Looper
import android.widget.TextView
import com.soltelor.dotmind.R
import com.soltelor.dotmind.activity.DemoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J38: the demo grid lists its thirty numbered items. */
@RunWith(RobolectricTestRunner::class)
class DemoActivityTest {
    @Test
    fun theDemoGridListsItsItems() {
        val demo = Robolectric.buildActivity(DemoActivity::class.java).setup().get()
        // Idling lets pending layout work run, so row views exist for getChildAt.
        shadowOf(Looper.getMainLooper()).idle()
        val grid = demo.binding.rvReminder
        assertEquals(30, grid.adapter!!.itemCount)
        // getChildAt indexes attached views, so this relies on the first rows being laid out in
        // order.
        assertEquals("1", grid.getChildAt(0).findViewById<TextView>(R.id.tvName).text)
        assertEquals("5", grid.getChildAt(4).findViewById<TextView>(R.id.tvName).text)
    }
}
