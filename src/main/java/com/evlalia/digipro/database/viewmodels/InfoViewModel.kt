/*
 * Resolves an info item for display: the icon is loaded only when the model has one and is
 * otherwise null. The label is a string resource id turned into text, and the value passes through
 * unchanged.
 */
package com.evlalia.digipro.database.viewmodels

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.evlalia.digipro.model.InfoItemModel

class InfoViewModel(context: Context, model: InfoItemModel) : ViewModel() {

    val icon: Drawable? = model.icon?.let { ContextCompat.getDrawable(context, it) }
    val label: String = context.getString(model.label)
    val value: String = model.value

}
