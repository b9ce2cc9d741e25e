/*
 * Describes one machine, with an optional nested current work order. Gson maps its fields by the
 * serialized names, and Android moves it between components as a Parcelable. The @Expose marks
 * only matter when Gson is built to skip fields without that annotation.
 */
package com.evlalia.digipro.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MachineModel(
    @Expose
    @SerializedName("_id")
    var id: String,
    @Expose
    @SerializedName("name")
    var name: String,
    @Expose
    @SerializedName("online")
    var online: Int,
    @Expose
    @SerializedName("cycle_last_ts")
    var cycleLastTs: Long?,
    @Expose
    @SerializedName("current_wo")
    var currentWo: CurrentWo?,
    @Expose
    @SerializedName("mstatus")
    var mstatus: Int,
    @Expose
    @SerializedName("mlabel")
    var mlabel: String,

    ) : Parcelable {

    /**
     * Nested work order that is parcelable, so MachineModel's generated parcel code can write it
     * inside the outer object.
     */
    @Parcelize
    data class CurrentWo(
        @Expose
        @SerializedName("_id")
        var id: String,
        @Expose
        @SerializedName("workorder_nr")
        var workOrderNr: String,
        @Expose
        @SerializedName("product")
        var product: Info,
        @Expose
        @SerializedName("quantity")
        var quantity: Int
    ) : Parcelable {
        override fun toString(): String {
            return "CurrentWo(id='$id', workOrderNr=$workOrderNr, product=$product, quantity=$quantity)"
        }
    }

    /**
     * Replaces the generated data-class toString. Null cycleLastTs or currentWo print as "null".
     */
    override fun toString(): String {
        return "MachineModel(id='$id', name='$name', online=$online, cycleLastTs=$cycleLastTs, currentWo=$currentWo, mstatus=$mstatus, mlabel=$mlabel)"
    }
}
