package com.soltelor.dotmind.home

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltelor.dotmind.adapter.AdapterProgressHistory
import com.soltelor.dotmind.model.ModelHistory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The progress tab. */
@RunWith(RobolectricTestRunner::class)
class ProgressTabTest {

    @Test
    fun eachHistoryRowTogglesItsOwnText() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val history = listOf("antes", "ahora").map { ModelHistory().apply { resultText = it; date = "2024-01-01 10:00" } }
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = AdapterProgressHistory(activity, history)
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 3000)
        val rows = (0..1).map { (list.findViewHolderForAdapterPosition(it) as AdapterProgressHistory.MyViewHolder).binding }

        rows[0].llMain.performClick()
        assertEquals(View.VISIBLE, rows[0].tvResultText.visibility)
        assertEquals("antes", rows[0].tvResultText.text.toString())
        rows[1].llMain.performClick()
        assertEquals(View.INVISIBLE, rows[1].tvResultText.visibility)
        assertEquals(View.VISIBLE, rows[0].tvResultText.visibility)
    }
}
