/*
 * Keeps piece counts, a done percentage and a remaining-time figure for a job, and merges partial
 * JSON updates into them. copyWith builds a new Progress, passing each current value as the
 * fallback to optInt or optDouble. equals and hashCode are written by hand over the same four
 * fields.
 */
package com.evlalia.digipro.model

import android.os.Parcelable
import com.evlalia.digipro.misc.optDouble
import com.evlalia.digipro.misc.optInt
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Progress(
    @Expose @SerializedName("pieces_target") var piecesTarget: Int,
    @Expose @SerializedName("pieces_done") var piecesDone: Int,
    @Expose @SerializedName("percentage_done") var percentageDone: Double,
    @Expose @SerializedName("etd_left_ms") var etdLeftMs: Double,
): Parcelable {

    /**
     * Returns a new instance and leaves this one untouched, even though the fields are var.
     */
    fun copyWith(json: JsonObject): Progress {
        return Progress(
            json.optInt("pieces_target", piecesTarget),
            json.optInt("pieces_done", piecesDone),
            json.optDouble("percentage_done", percentageDone),
            json.optDouble("etd_left_ms", etdLeftMs)
        )
    }

    // Doubles are compared by value (IEEE ==), not by Double.compare
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Progress

        if (piecesTarget != other.piecesTarget) return false
        if (piecesDone != other.piecesDone) return false
        // Because of IEEE comparison, a NaN percentage makes two separate instances unequal,
        // though the identity check above still returns true for the same instance.
        return percentageDone == other.percentageDone && etdLeftMs == other.etdLeftMs
    }

    override fun hashCode(): Int {
        // Folds the fields in with multiplier 31; for example, target 2 and done 1 give 2*31+1 =
        // 63 before the two double hashes are mixed in.
        return ((piecesTarget * 31 + piecesDone) * 31 + percentageDone.hashCode()) * 31 + etdLeftMs.hashCode()
    }
}
