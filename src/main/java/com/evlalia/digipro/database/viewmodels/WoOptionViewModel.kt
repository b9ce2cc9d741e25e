/*
 * Resolves a work order option's string resource id to display text once, at construction.
 */
package com.evlalia.digipro.database.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import com.evlalia.digipro.model.WoOptionItemModel

class WoOptionViewModel(context: Context, model: WoOptionItemModel) : ViewModel() {
    val label = context.getString(model.label)
}
