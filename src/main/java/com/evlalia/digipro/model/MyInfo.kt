/*
 * Holds the signed-in account's profile as parsed from JSON by Gson, with each property bound to
 * its key through SerializedName, and is Parcelable so it can be passed between Android
 * components.
 */
package com.evlalia.digipro.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyInfo(
    @SerializedName("client_id") @Expose val clientId: String,
    @SerializedName("client_name") @Expose val clientName: String,
    @SerializedName("device_id") @Expose val deviceId: String,
    @SerializedName("displayname") @Expose val displayName: String,
    @SerializedName("_id") @Expose val id: String,
    @SerializedName("type") @Expose val type: String,
    @SerializedName("lastlogin") @Expose val lastLogin: LastLogin,
) : Parcelable {
    /**
     * The JSON nests the login time as an object with a single ts field, so it is wrapped here.
     */
    @Parcelize
    data class LastLogin(
        @SerializedName("ts") @Expose val ts: Long
    ) : Parcelable
}
