/*
 * A click listener that starts the zoom_11 animation on the tapped view and runs the lambda right
 * away, without waiting for the animation to finish.
 */
package com.evlalia.digipro.ui

import android.view.View
import android.view.animation.AnimationUtils
import com.evlalia.digipro.R

class ViewZoomClick(val onClickListener: () -> Unit) : View.OnClickListener {
	
	override fun onClick(v: View) {
		v.startAnimation(AnimationUtils.loadAnimation(v.context, R.anim.zoom_11))
		onClickListener()
	}
}
