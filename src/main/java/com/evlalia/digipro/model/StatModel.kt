/*
 * Holds one stat as nullable color, name and value strings, read by Gson from same-named JSON
 * keys, and Parcelable.
 */
package com.evlalia.digipro.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatModel(
    @Expose
    @SerializedName("color")
    val color: String?,
    @Expose
    @SerializedName("name")
    val name: String?,
    @Expose
    @SerializedName("value")
    val value: String?
) : Parcelable
