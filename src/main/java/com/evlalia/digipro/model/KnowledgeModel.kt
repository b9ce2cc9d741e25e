/*
 * Models one knowledge entry parsed from JSON, with nested types for its department, level, linked
 * machines, tools, products, links, files and authors. Gson fills each property from the JSON key
 * named in its @SerializedName, and @Parcelize generates Parcelable code so the whole tree can
 * travel in a Bundle or Intent.
 */
package com.evlalia.digipro.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class KnowledgeModel(
    @Expose @SerializedName("_id") val id: String?,
    @Expose @SerializedName("procedure") val procedure: Boolean?,
    @Expose @SerializedName("knowledge") val knowledge: Boolean?,
    @Expose @SerializedName("material") val material: Boolean?,
    @Expose @SerializedName("title") val title: String?,
    @Expose @SerializedName("description") val description: String?,
    @Expose @SerializedName("department") val department: Department?,
    @Expose @SerializedName("level") val level: Level?,
    @Expose @SerializedName("machine") val machine: List<Machine?>?,
    @Expose @SerializedName("tool") val tool: List<Tool?>?,
    @Expose @SerializedName("product") val product: List<Product?>?,
    @Expose @SerializedName("links") val links: List<Link?>?,
    @Expose @SerializedName("files") val files: List<File?>?,
    @Expose @SerializedName("created_by") val createdBy: CreatedBy?,
    @Expose @SerializedName("updated_by") val updatedBy: UpdatedBy?,
    @Expose @SerializedName("createdTS") val createdTS: Long?,
    @Expose @SerializedName("upd") val upd: Long?,
) : Parcelable {

    /**
     * Nested types are Parcelable too, since the parent writes each one into the same Parcel.
     */
    @Parcelize
    data class Department(
        @Expose @SerializedName("_id") val id: Int?,
        @Expose @SerializedName("name") val name: String?,
    ) : Parcelable

    @Parcelize
    data class Level(
        @Expose @SerializedName("_id") val id: Int?,
        @Expose @SerializedName("name") val name: String?,
    ) : Parcelable

    @Parcelize
    data class Machine(
        @Expose @SerializedName("_id") val id: String?,
        @Expose @SerializedName("name") val name: String?,
    ) : Parcelable

    @Parcelize
    data class Tool(
        @Expose @SerializedName("_id") val id: String?,
        @Expose @SerializedName("name") val name: String?,
    ) : Parcelable

    @Parcelize
    data class Product(
        @Expose @SerializedName("_id") val id: String?,
        @Expose @SerializedName("name") val name: String?,
    ) : Parcelable

    @Parcelize
    data class Link(
        @Expose @SerializedName("url") val url: String?,
        @Expose @SerializedName("description") val description: String?,
    ) : Parcelable

    /**
     * Unlike the other nested types, the id here is read from the key "id" rather than "_id".
     */
    @Parcelize
    data class File(
        @Expose @SerializedName("id") val id: String?,
        @Expose @SerializedName("name") val name: String?,
        @Expose @SerializedName("description") val description: String?,
        @Expose @SerializedName("size") val size: Int?,
    ) : Parcelable

    @Parcelize
    data class CreatedBy(
        @Expose @SerializedName("_id") val id: String?,
        @Expose @SerializedName("displayname") val displayname: String?,
    ) : Parcelable

    /**
     * Same shape as CreatedBy, but a separate type read from the "updated_by" key.
     */
    @Parcelize
    data class UpdatedBy(
        @Expose @SerializedName("_id") val id: String?,
        @Expose @SerializedName("displayname") val displayname: String?,
    ) : Parcelable
}
