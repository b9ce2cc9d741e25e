/*
 * Pairs a string resource label with an integer value for one option item, compared by both
 * fields.
 */
package com.evlalia.digipro.model

import androidx.annotation.StringRes

class WoOptionItemModel(@StringRes val label: Int, val value: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WoOptionItemModel

        if (label != other.label) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash mixes label and value with multiplier 31, e.g. label 2 and value 5 give 31*2+5
        // = 67.
        var result = label
        result = 31 * result + value
        return result
    }

    override fun toString(): String {
        return "WoOptionItemModel(label=$label, value=$value)"
    }
}
