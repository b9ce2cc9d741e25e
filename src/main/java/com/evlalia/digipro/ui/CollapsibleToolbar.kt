/*
 * Ties a MotionLayout's transition progress to the scroll of its AppBarLayout parent, registering
 * as offset listener once attached, but only if that parent is an AppBarLayout.
 */
package com.evlalia.digipro.ui

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout

class CollapsibleToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr),
    AppBarLayout.OnOffsetChangedListener {
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The offset runs from 0 when expanded to minus the scroll range when collapsed, so
        // progress runs from 0 to 1; range 200 with offset -50 gives 0.25.
        progress = (-verticalOffset.toFloat()) / appBarLayout!!.totalScrollRange.toFloat()
    }
}
