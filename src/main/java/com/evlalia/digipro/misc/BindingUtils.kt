/*
 * Data binding adapters mapping custom XML attributes onto views: text that hides itself when
 * blank, visibility, progress indicator color and background resource. Hidden views use GONE, so
 * they give up their layout space.
 */
package com.evlalia.digipro.misc

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.google.android.material.progressindicator.CircularProgressIndicator

@BindingAdapter(value = ["textContent"])
fun bindText(view: AppCompatTextView, text: String) {
    view.setText(text)

    // Whitespace-only text such as " " is set but still hides the view.
    if (text.isBlank()) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter(value = ["isVisible"])
fun bindIsVisible(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

@BindingAdapter(value = ["indicatorTint"])
fun bindIndicatorTint(view: CircularProgressIndicator, @ColorInt indicatorColor: Int) {
    view.setIndicatorColor(indicatorColor)
}

@BindingAdapter(value = ["backgroundRes"])
fun bindDrawableWithColor(view: View, @DrawableRes backgroundRes: Int) {
    view.setBackgroundResource(backgroundRes)
}
