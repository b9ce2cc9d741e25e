/*
 * Pairs an optional drawable resource with a required string resource for one status item,
 * compared by value through hand-written equals and hashCode.
 */
package com.evlalia.digipro.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class StatusItemModel(
    @DrawableRes val icon: Int?,
    @StringRes val label: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StatusItemModel

        if (icon != other.icon) return false
        if (label != other.label) return false

        return true
    }

    override fun hashCode(): Int {
        // A null icon hashes as 0, so null and 0 share a hash, though equals still tells them
        // apart.
        var result = icon ?: 0
        result = 31 * result + label
        return result
    }

    override fun toString(): String {
        return "StatusItemModel(icon=$icon, label=$label)"
    }
}
