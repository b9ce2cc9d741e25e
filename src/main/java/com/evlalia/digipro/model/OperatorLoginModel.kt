/*
 * Describes one operator's account and session state as parsed by Gson from JSON, and is
 * Parcelable through Parcelize so it can be passed in Intents or Bundles.
 */
package com.evlalia.digipro.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The last three properties are nullable, so a record missing lastlogin, lastlogoff or
 * mes_logged_in leaves them null, and callers must check for that.
 */
@Parcelize
data class OperatorLoginModel(
    @SerializedName("_id")
    @Expose
    val id: String,
    @SerializedName("displayname")
    @Expose
    val displayName: String,
    @SerializedName("lastlogin")
    @Expose
    val lastLogin: LastLogin?,
    @SerializedName("lastlogoff")
    @Expose
    val lastLogoff: LastLogoff?,
    @SerializedName("mes_logged_in")
    @Expose
    val mesLoggedIn: Boolean?
) : Parcelable {
    /**
     * This is a separate type from MyInfo.LastLogin despite having the same shape, so one cannot
     * be passed where the other is expected.
     */
    @Parcelize
    data class LastLogin(
        @SerializedName("ts")
        @Expose
        val ts: Long
    ) : Parcelable

    @Parcelize
    data class LastLogoff(
        @SerializedName("ts")
        @Expose
        val ts: Long
    ) : Parcelable
}
