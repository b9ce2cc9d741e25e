/*
 * An AppCompatEditText with only the two-argument constructor, so it can be inflated from layouts
 * but not built in code from a Context alone.
 */
package com.evlalia.digipro.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The app's plain text field; its look comes from the layouts (inputStyle, input_background). The
 * two-argument constructor keeps the theme's editTextStyle, so the field stays focusable and
 * editable.
 */
class PlainTextInput : AppCompatEditText {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
