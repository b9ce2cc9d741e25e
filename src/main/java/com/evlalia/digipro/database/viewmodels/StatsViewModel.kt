package com.evlalia.digipro.database.viewmodels

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.evlalia.digipro.R
import com.evlalia.digipro.misc.getDrawableWithColorInt
import com.evlalia.digipro.model.StatModel

class StatsViewModel(context: Context, model: StatModel): ViewModel() {
    /**
     * Spaces are trimmed first. A missing or unparseable colour leaves the line in its own colour.
     */
    val line = try {
        context.getDrawableWithColorInt(R.drawable.stat_line, Color.parseColor(model.color?.trim()))
    } catch (e: Exception) {
        ContextCompat.getDrawable(context, R.drawable.stat_line)
    }
    val label = model.name ?: ""
    val value = model.value ?: ""
}
