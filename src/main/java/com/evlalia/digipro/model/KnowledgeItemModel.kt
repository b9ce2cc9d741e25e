/*
 * Holds an optional drawable icon and four strings for one knowledge entry. Instances compare and
 * hash by all five fields, as a data class would.
 */
package com.evlalia.digipro.model

import androidx.annotation.DrawableRes

class KnowledgeItemModel(
    @DrawableRes val icon: Int?,
    val label: String,
    val description: String,
    val url: String,
    val orgName: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes instead of using `is` makes an instance of any other class
        // unequal.
        if (javaClass != other?.javaClass) return false

        other as KnowledgeItemModel

        if (icon != other.icon) return false
        if (label != other.label) return false
        if (description != other.description) return false
        if (url != other.url) return false
        if (orgName != other.orgName) return false

        return true
    }

    override fun hashCode(): Int {
        // A null icon hashes as 0, so null and 0 icons share a hash but still differ under equals.
        // Each later field is folded in as 31 times the running result plus its hash.
        var result = icon ?: 0
        result = 31 * result + label.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + orgName.hashCode()
        return result
    }
}
