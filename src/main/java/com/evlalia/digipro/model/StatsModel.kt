package com.evlalia.digipro.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

/** simple ui model */
data class StatsModel(@StringRes val label: Int, val value: String, @ColorRes val color: Int)
