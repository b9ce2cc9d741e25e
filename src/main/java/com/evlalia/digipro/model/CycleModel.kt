/*
 * Carries cycle timing figures as nullable values, mapped from snake_case JSON keys and
 * parcelable.
 */
package com.evlalia.digipro.model

import android.os.Parcelable
import com.evlalia.digipro.misc.optInt
import com.evlalia.digipro.misc.optLong
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CycleModel(
    @Expose @SerializedName("last_calc_ts") val lastCalcTs: Long?,
    @Expose @SerializedName("last_calc_counter_value") val lastCalcCounterValue: Int?,
    @Expose @SerializedName("cycle_time") val cycleTime: Long?,
    @Expose @SerializedName("per_cycle") val perCycle: Int?
) : Parcelable {
    /**
     * Builds a new model only from json and never falls back to this instance's values. For any
     * missing key, the field gets whatever optLong or optInt returns.
     */
    fun copyWith(json: JsonObject): CycleModel {
        return CycleModel(
            json.optLong("last_calc_ts"),
            json.optInt("last_calc_counter_value"),
            json.optLong("cycle_time"),
            json.optInt("per_cycle")
        )
    }
}
