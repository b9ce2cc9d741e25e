/*
 * Holds a user's department, names, username, an integer verified flag and an id that Gson reads
 * from the "_id" key; all fields are mutable and it is Parcelable.
 */
package com.evlalia.digipro.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserNameInfo(
    @Expose
    @SerializedName("department")
    var department: String,
    @Expose
    @SerializedName("firstname")
    var firstname: String,
    @Expose
    @SerializedName("_id")
    var id: String,
    @Expose
    @SerializedName("lastname")
    var lastname: String,
    @Expose
    @SerializedName("username")
    var username: String,
    @Expose
    @SerializedName("verified")
    var verified: Int
) : Parcelable {

    /**
     * Overrides the data class text to wrap each string field in single quotes.
     */
    override fun toString(): String {
        return "UserNameInfo(department='$department', firstname='$firstname', id='$id', lastname='$lastname', username='$username', verified=$verified)"
    }
}
