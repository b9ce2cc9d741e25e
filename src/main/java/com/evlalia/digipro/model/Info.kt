/*
 * Pairs an _id with a name. Gson accepts either name or displayname for the name, and copyWith
 * mirrors that lookup when merging a JSON object.
 */
package com.evlalia.digipro.model

import android.os.Parcelable
import com.evlalia.digipro.misc.optString
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Info(
    @Expose @SerializedName("_id") var id: String,
    @Expose @SerializedName(value = "name", alternate = ["displayname"]) var name: String
) : Parcelable {
    /**
     * A key absent from json keeps the current value. For the name, "name" is tried first, then
     * "displayname", then the existing name.
     */
    fun copyWith(json: JsonObject): Info {
        return Info(
            json.optString("_id", id)!!,
            json.optString("name", json.optString("displayname", name))!!
        )
    }

    override fun toString(): String {
        return "Info(id='$id', name='$name')"
    }
}
