package com.evlalia.digipro.database.viewmodels

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.evlalia.digipro.R
import com.evlalia.digipro.misc.getDrawableWithColor
import com.evlalia.digipro.model.Todo

class ChecklistViewModel(context: Context, model: Todo) : ViewModel() {

    /**
     * Only checked == 1 counts as done and gets the primary-tinted box. Any other value shows the
     * empty outline.
     */
    val icon: Drawable? = if (model.checked == 1) {
        context.getDrawableWithColor(R.drawable.ic_outline_check_box, R.color.primary)
    } else {
        ContextCompat.getDrawable(context, R.drawable.ic_outline_check_box_outline)
    }
    val title: String = model.title
    val description: String = model.description
    val extra: String? = model.extra

}
