/*
 * Holds an update record, a changed string and integer version, read by Gson and Parcelable.
 */
package com.evlalia.digipro.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateModel(
    @Expose
    @SerializedName("changed")
    val changed: String,
    @Expose
    @SerializedName("version")
    val version: Int
) : Parcelable
