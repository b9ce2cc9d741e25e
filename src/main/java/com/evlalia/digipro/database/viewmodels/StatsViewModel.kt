package com.evlalia.digipro.database.viewmodels

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.ViewModel
import com.evlalia.digipro.R
import com.evlalia.digipro.misc.getDrawableWithColorInt
import com.evlalia.digipro.model.StatModel

class StatsViewModel(context: Context, model: StatModel): ViewModel() {
    /**
     * Spaces are trimmed first; Color.parseColor throws IllegalArgumentException for an
     * unparseable string.
     */
    val line = context.getDrawableWithColorInt(R.drawable.stat_line, Color.parseColor(model.color?.trim()))
    val label = model.name ?: ""
    val value = model.value ?: ""
}
