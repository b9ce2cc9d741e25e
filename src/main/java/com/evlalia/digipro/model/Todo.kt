/*
 * Holds one to-do entry with Gson-mapped fields and builds an updated copy from a JSON object,
 * passing the current values as fallbacks to optString and optInt.
 */
package com.evlalia.digipro.model

import android.os.Parcelable
import com.evlalia.digipro.misc.optInt
import com.evlalia.digipro.misc.optString
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Todo(
    @Expose
    @SerializedName("title")
    var title: String,
    @Expose
    @SerializedName("description")
    var description: String,
    @Expose
    @SerializedName("extra")
    var extra: String?,
    @Expose
    @SerializedName("checked")
    var checked: Int
) : Parcelable {

    fun copyWith(json: JsonObject): Todo {
        return Todo(
            title = json.optString("title", this.title)!!,
            description = json.optString("description", this.description) ?: "",
            extra = json.optString("extra", this.extra) ?: "",
            checked = json.optInt("checked", this.checked)
        )
    }

    override fun toString(): String {
        return "Todo(title='$title', description='$description', extra='$extra', checked=$checked)"
    }
}
