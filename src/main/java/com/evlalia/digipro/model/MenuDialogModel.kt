/*
 * Pairs a drawable resource id with a string resource id for one menu dialog entry, and compares,
 * hashes and prints instances by those two ids.
 */
package com.evlalia.digipro.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class MenuDialogModel(@DrawableRes val icon: Int, @StringRes val text: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MenuDialogModel

        if (icon != other.icon) return false
        return text == other.text
    }

    override fun hashCode(): Int {
        // For example, icon 2 and text 5 give 31*2+5 = 67. Int overflow wraps silently but stays
        // consistent with equals.
        return 31 * icon + text
    }

    override fun toString(): String {
        return "MenuDialogModel(icon=$icon, text=$text)"
    }
}
