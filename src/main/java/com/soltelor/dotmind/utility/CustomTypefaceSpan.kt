/*
 * Draws and measures text in a given typeface. When the old typeface had bold or italic and the
 * new one lacks it, the paint fakes that style.
 */
package com.soltelor.dotmind.utility

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(family: String?, private val newType: Typeface) :
    TypefaceSpan(family) {
    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(
            ds,
            newType
        )
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(
            paint,
            newType
        )
    }

    companion object {
        private fun applyCustomTypeFace(
            paint: Paint,
            tf: Typeface
        ) {
            val old: Typeface? = paint.getTypeface()
            val oldStyle: Int = old?.style ?: 0
            // Keeps the style bits set in the old typeface but missing from the new one. For
            // example, old BOLD_ITALIC (3) over a plain face gives 3, so both bold and italic are
            // faked.
            val fake: Int = oldStyle and tf.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.setFakeBoldText(true)
            }
            if (fake and Typeface.ITALIC != 0) {
                paint.setTextSkewX(-0.25f)
            }
            paint.setTypeface(tf)
        }
    }
}
