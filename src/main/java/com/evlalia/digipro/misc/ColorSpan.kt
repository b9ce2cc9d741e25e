/*
 * Span that recolors text with a color resource, resolved once when the span is built.
 */
package com.evlalia.digipro.misc

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.StyleSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.evlalia.digipro.AppInit

class ColorSpan(@ColorRes private val colorRes: Int) : StyleSpan(Typeface.NORMAL) {

    /**
     * AppInit.instance must be initialized before any span is created; the color stays fixed for
     * this span.
     */
    private val color = ContextCompat.getColor(AppInit.instance, colorRes)

    private fun applyColor(paint: TextPaint) {
        paint.color = color
    }

    /**
     * Only draw state changes; color does not affect measured size.
     */
    override fun updateDrawState(ds: TextPaint) {
        applyColor(ds)
    }

}
