/*
 * Holds one post record as read from JSON by Gson, with a nested author, text content and a mes
 * block. Every class here is Parcelable through @Parcelize, so instances can be put into a Bundle
 * or Intent. Every field is nullable, so a key missing from the JSON leaves that field null.
 */
package com.evlalia.digipro.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * SerializedName maps JSON keys such as _id and workorder_id onto these Kotlin names, and created
 * is read as a Long.
 */
@Parcelize
data class PostModel(
    @Expose @SerializedName("_id") val id: String?,
    @Expose @SerializedName("workorder_id") val workorderId: String?,
    @Expose @SerializedName("author") val author: Author?,
    @Expose @SerializedName("content") val content: Content?,
    @Expose @SerializedName("mes") val mes: Mes?,
    @Expose @SerializedName("created") val created: Long?,
    @Expose @SerializedName("machine") val machine: String?,
    @Expose @SerializedName("workorder_nr") val workorderNr: String?,
    @Expose @SerializedName("type") val type: Int?,
    @Expose @SerializedName("v") val v: Int?
) : Parcelable {

    @Parcelize
    data class Author(
        @Expose @SerializedName("_id") val id: String?,
        @Expose @SerializedName("displayname") val displayname: String?,
        @Expose @SerializedName("department") val department: String?,
        @Expose @SerializedName("position") val position: String?
    ): Parcelable

    @Parcelize
    data class Content(
        @Expose @SerializedName("text") val text: String?
    ): Parcelable

    /**
     * The wtype, action and desc keys are read from inside the nested mes object, not from the top
     * level of the post.
     */
    @Parcelize
    data class Mes(
        @Expose @SerializedName("wtype") val wtype: String?,
        @Expose @SerializedName("action") val action: Int?,
        @Expose @SerializedName("desc") val desc: String?
    ): Parcelable
}
