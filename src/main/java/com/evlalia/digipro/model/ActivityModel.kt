/*
 * Holds one activity record that Gson reads from JSON, field by field, under the keys named in
 * SerializedName. Parcelize makes it passable between Android components, and operator nests an
 * Info.
 */
package com.evlalia.digipro.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActivityModel(
    @Expose @SerializedName("_id") var id: String,
    @Expose @SerializedName("wo_id") var woId: String,
    @Expose @SerializedName("system") var system: Boolean,
    @Expose @SerializedName("ts") var ts: Long,
    @Expose @SerializedName("etype") var etype: String,
    @Expose @SerializedName("operator") var operator: Info,
    @Expose @SerializedName("description")  var description: String,
) : Parcelable {
    /**
     * Wraps string fields in quotes, unlike the generated data class form. The nested operator
     * prints through Info.toString.
     */
    override fun toString(): String {
        return "ActivityModel(id='$id', woId='$woId', system=$system, ts=$ts, etype='$etype', `operator`=$operator, description='$description')"
    }
}
