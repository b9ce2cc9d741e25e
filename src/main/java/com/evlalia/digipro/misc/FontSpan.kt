/*
 * Span that draws and measures text in a given Typeface, faking bold or italic the previous
 * typeface had but the new font lacks.
 */
package com.evlalia.digipro.misc

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.StyleSpan

/**
 * A span to customize exact font
 */
class FontSpan(font: Typeface) : StyleSpan(Typeface.NORMAL) {

    /**
     * The font for this span
     */
    var font: Typeface = font

    private fun applyCustomTypeFace(paint: TextPaint, tf: Typeface) {
        val oldStyle = paint.typeface?.style ?: 0
        // Style bits in the old typeface missing from tf; e.g. old BOLD_ITALIC (3) with tf NORMAL
        // (0) gives 3, so both fake bold and skew apply.
        val fake = oldStyle and tf.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fake and Typeface.ITALIC != 0) {
            // A negative skew leans glyphs to the right to imitate italic.
            paint.textSkewX = -0.25f
        }
        paint.typeface = tf
    }

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, font)
    }

    /**
     * Applied during measurement too, so widths match what is drawn.
     */
    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, font)
    }

}
