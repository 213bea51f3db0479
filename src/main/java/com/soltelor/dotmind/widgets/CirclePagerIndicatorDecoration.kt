/*
 * RecyclerView decoration that reserves a 16 dp strip below every item and draws the dot row in
 * it, centred on the list. On every draw the filled dot is the adapter position of the attached
 * child whose centre lies closest to the list's horizontal centre; the other dots use the same
 * colour at alpha 0x55.
 */
package com.soltelor.dotmind.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.soltelor.dotmind.R

/**
 * Draws one dot per item under a horizontal, page-snapping list and fills the dot of the item
 * nearest the list's centre.
 */
class CirclePagerIndicatorDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    private val indicatorHeight = 16 * density
    private val radius = 3 * density
    private val spacing = 10 * density
    private val activeColor = ContextCompat.getColor(context, R.color.colorPrimaryDark)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * The bottom offset on each item keeps the strip free of item content.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = indicatorHeight.toInt()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        if (count == 0) return
        val centre = parent.width / 2f
        // NO_POSITION when no child is attached, so then no dot is filled.
        val current = (0 until parent.childCount).map { parent.getChildAt(it) }
            .minByOrNull { Math.abs((it.left + it.right) / 2f - centre) }
            ?.let { parent.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
        // Centres the row: with 5 items and 10 dp spacing, the first dot sits 20 dp left of the
        // centre.
        val startX = centre - spacing * (count - 1) / 2
        // Vertical middle of the strip at the bottom of the list.
        val y = parent.height - indicatorHeight / 2
        for (i in 0 until count) {
            paint.color = if (i == current) activeColor else ColorUtils.setAlphaComponent(activeColor, 0x55)
            c.drawCircle(startX + i * spacing, y, radius, paint)
        }
    }
}
