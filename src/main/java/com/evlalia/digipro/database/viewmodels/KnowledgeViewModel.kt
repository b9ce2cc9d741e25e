/*
 * Resolves a knowledge item for display: the icon is loaded only when the model has one and is
 * otherwise null. The label and description are plain strings passed through unchanged.
 */
package com.evlalia.digipro.database.viewmodels

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.evlalia.digipro.model.KnowledgeItemModel

class KnowledgeViewModel(context: Context, model: KnowledgeItemModel) : ViewModel() {

    val icon: Drawable? = model.icon?.let { ContextCompat.getDrawable(context, it) }
    val label: String = model.label
    val description: String = model.description

}
