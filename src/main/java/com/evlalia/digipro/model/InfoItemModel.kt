/*
 * Describes one row of labelled information: an optional drawable icon, a string resource label, a
 * text value and an integer type, with equality over all four.
 */
package com.evlalia.digipro.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class InfoItemModel(
  @DrawableRes val icon: Int?,
  @StringRes val label: Int,
  val value: String,
  val type: Int
) {
  override fun toString(): String {
    return "InfoItemModel(icon=$icon, label=$label, value='$value', type=$type)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as InfoItemModel

    if (icon != other.icon) return false
    if (label != other.label) return false
    if (value != other.value) return false
    return type == other.type
  }

  override fun hashCode(): Int {
    // Uses a 31-multiplier combination and counts a null icon as 0. For example, icon null, label
    // 5, value "" and type 1 give ((0*31+5)*31+0)*31+1 = 4806.
    var result = icon ?: 0
    result = 31 * result + label
    result = 31 * result + value.hashCode()
    result = 31 * result + type
    return result
  }
}
