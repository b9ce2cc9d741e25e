/*
 * Resolves a menu dialog model's resource ids into a drawable icon and a string, using the given
 * context.
 */
package com.evlalia.digipro.database.viewmodels

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.evlalia.digipro.model.MenuDialogModel

class MenuItemViewModel(context: Context, model: MenuDialogModel) :
    ViewModel() {
    /**
     * The !! throws if the icon resource cannot be loaded.
     */
    val icon: Drawable = ContextCompat.getDrawable(context, model.icon)!!
    val text = context.getString(model.text)
}
