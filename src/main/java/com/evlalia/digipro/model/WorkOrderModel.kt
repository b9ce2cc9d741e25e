package com.evlalia.digipro.model

import android.os.Parcelable
import com.evlalia.digipro.misc.optBoolean
import com.evlalia.digipro.misc.optInt
import com.evlalia.digipro.misc.optJsonArray
import com.evlalia.digipro.misc.optJsonObject
import com.evlalia.digipro.misc.optLong
import com.evlalia.digipro.misc.optString
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A work order, or a task of one (wStatus set, workOrderId naming its main order). woIfc picks the
 * home tab: 0 in queue, 1 in progress, 2 finished.
 */
@Parcelize
data class WorkOrderModel(
    @Expose @SerializedName("_id") val id: String,
    @Expose @SerializedName("workorder_id") val workOrderId: String?,
    @Expose @SerializedName("workorder_nr") val workOrderNr: String?,
    @Expose @SerializedName("code") val code: String?,
    @Expose @SerializedName("title") val title: String?,
    @Expose @SerializedName("machine") val machine: String?,
    @Expose @SerializedName("product") val product: Info?,
    @Expose @SerializedName("tool") val tool: Info?,
    @Expose @SerializedName("material") val material: Info?,
    @Expose @SerializedName("quantity") val quantity: Double?,
    @Expose @SerializedName("wo_ifc") val woIfc: Int,
    @Expose @SerializedName("wstatus") val wStatus: Int?,
    @Expose @SerializedName("gstatus") val gStatus: Int?,
    @Expose @SerializedName("gpaused") val gPaused: Boolean?,
    @Expose @SerializedName("wtype") val wType: String?,
    @Expose @SerializedName("priority") val priority: String?,
    @Expose @SerializedName("assigned_to") val assignedTo: Info?,
    @Expose @SerializedName("accepted_by") val acceptedBy: Info?,
    @Expose @SerializedName("accepted") val accepted: Boolean?,
    @Expose @SerializedName("progress") val progress: Progress?,
    @Expose @SerializedName("todos") val todos: MutableList<Todo>?,
    @Expose @SerializedName("remark") val remark: String?,
    @Expose @SerializedName("cycles") val cycles: CycleModel?,
    @Expose @SerializedName("generated_ts") val generatedTs: Long?,
    @Expose @SerializedName("started_ts") val startedTs: Long?,
    @Expose @SerializedName("finished_ts") val finishedTs: Long?,
    @Expose @SerializedName("upd") val upd: Long?,
) : Parcelable {

    /**
     * Returns a new WorkOrderModel and leaves this one unchanged. Each key missing from json (or
     * null there) keeps this instance's value; nested objects merge through their own copyWith, and
     * todos merge item by item, the list taking the length json gives.
     */
    fun copyWith(json: JsonObject): WorkOrderModel {
        // One Gson instance serves every nested object built in this call. A plain Gson() maps
        // keys through @SerializedName and does not require @Expose.
        val gson = Gson()
        // The helper has three outcomes. With no object at key, it returns current as is. With an
        // object and an existing value, it merges. With an object but no existing value, it builds
        // a new Info from that object alone.
        fun info(key: String, current: Info?): Info? = json.optJsonObject(key)?.let {
            current?.copyWith(it) ?: gson.fromJson(it, Info::class.java)
        } ?: current
        return WorkOrderModel(
            json.optString("_id", id) ?: id,
            json.optString("workorder_id", workOrderId),
            json.optString("workorder_nr", workOrderNr),
            json.optString("code", code),
            json.optString("title", title),
            json.optString("machine", machine),
            info("product", product),
            info("tool", tool),
            info("material", material),
            if (json.has("quantity") && !json.get("quantity").isJsonNull) json.get("quantity").asDouble else quantity,
            json.optInt("wo_ifc", woIfc),
            json.optInt("wstatus", wStatus),
            json.optInt("gstatus", gStatus),
            json.optBoolean("gpaused", gPaused),
            json.optString("wtype", wType),
            json.optString("priority", priority),
            info("assigned_to", assignedTo),
            info("accepted_by", acceptedBy),
            json.optBoolean("accepted", accepted),
            json.optJsonObject("progress")?.let {
                // Progress follows the same merge-or-build rule as the Info fields.
                progress?.copyWith(it) ?: gson.fromJson(it, Progress::class.java)
            } ?: progress,
            json.optJsonArray("todos")?.mapIndexed { index, item ->
                todos?.getOrNull(index)?.copyWith(item.asJsonObject) ?: gson.fromJson(item, Todo::class.java)
            }?.toMutableList() ?: todos,
            json.optString("remark", remark),
            json.optJsonObject("cycles")?.let {
                // Cycles follow the same merge-or-build rule. An empty JSON object therefore
                // merges to a copy of the current cycles.
                cycles?.copyWith(it) ?: gson.fromJson(it, CycleModel::class.java)
            } ?: cycles,
            json.optLong("generated_ts", generatedTs),
            json.optLong("started_ts", startedTs),
            json.optLong("finished_ts", finishedTs),
            json.optLong("upd", upd)
        )
    }
}
