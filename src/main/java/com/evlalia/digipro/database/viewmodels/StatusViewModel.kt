/*
 * Turns the model's optional icon resource and label string resource into a drawable and text. A
 * null icon gives a null drawable.
 */
package com.evlalia.digipro.database.viewmodels

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.evlalia.digipro.model.StatusItemModel

class StatusViewModel(context: Context, model: StatusItemModel): ViewModel() {
    val icon = model.icon?.let { ContextCompat.getDrawable(context, it) }
    val label = context.getString(model.label)
}
