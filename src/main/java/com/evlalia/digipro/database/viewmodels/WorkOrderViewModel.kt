/*
 * Turns one WorkOrderModel into display values ready for binding: labels, colors, drawables,
 * visibility flags and formatted times. All of them are computed once in property initializers at
 * construction. Status values fall back between two fields. When wStatus is null, the gStatus
 * label, color and background rules apply; otherwise the background follows wType. Missing text
 * fields display "-".
 */
package com.evlalia.digipro.database.viewmodels

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.lifecycle.ViewModel
import com.evlalia.digipro.R
import com.evlalia.digipro.misc.getCreatedLabel
import com.evlalia.digipro.misc.getDifference
import com.evlalia.digipro.misc.getDrawableWithColor
import com.evlalia.digipro.misc.getGStatusColor
import com.evlalia.digipro.misc.getGStatusLabel
import com.evlalia.digipro.misc.getWStatusColor
import com.evlalia.digipro.misc.getWStatusLabel
import com.evlalia.digipro.misc.getWTypeLabel
import com.evlalia.digipro.model.WorkOrderModel

class WorkOrderViewModel(context: Context, model: WorkOrderModel) :
    ViewModel() {

    init {
        Log.wtf("WorkOrderViewModel", model.toString())
    }

    // Basic Information
    val workOrderName = if(model.wStatus != null) "${model.workOrderNr} - ${model.code}" else model.workOrderNr
    /**
     * The chain falls back from machine to title to the '-' character, and toString turns
     * whichever is chosen into a String.
     */
    val machineName = (model.machine ?: model.title ?: '-').toString()
    val productName = (model.product?.name ?: model.title ?: '-').toString()
    /**
     * A gStatus of 3 selects the red progress background, and every other value selects primary.
     */
    val progressColor: Drawable? = if(model.gStatus != 3) context.getDrawableWithColor(R.drawable.background_progress, R.color.primary) else context.getDrawableWithColor(R.drawable.background_progress, R.color.red)
    val progressVisible = model.progress != null
    /**
     * A missing progress object yields "0.0%".
     */
    val progress = "${model.progress?.percentageDone ?: 0.0}%"
    /**
     * A missing etdLeftMs is treated as 0 ms.
     */
    val timeLeft = getDifference( model.progress?.etdLeftMs?.toLong() ?: 0L, "left")
    private val gStatusLabel = context.getString(getGStatusLabel(model.gStatus))
    private val gStatusColor = context.getDrawableWithColor(R.drawable.label_background, getGStatusColor(model.gStatus))
    /**
     * Without a wStatus, these two values reuse the gStatus label and color.
     */
    private val wStatusLabel = model.wStatus?.let { context.getString(getWStatusLabel(it)) } ?: gStatusLabel
    private val wStatusColor = model.wStatus?.let { context.getDrawableWithColor(R.drawable.label_background, getWStatusColor(it)) } ?: gStatusColor
    /**
     * gPaused is nullable, so a null counts as not paused; woIfc must also equal 1.
     */
    val pausedVisible = model.woIfc == 1 && model.gPaused == true
    // Background
    val background = when {
        model.wStatus == null -> {
            // Matches the gStatus 3 case used for the red progress color.
            if (model.gStatus == 3) R.drawable.list_item_background_ewo
            else R.drawable.list_item_background_white
        }

        else -> when (model.wType) {
            // A null wType is only reached when wStatus is set, and it gets the same background as
            // an unknown type.
            null -> R.drawable.list_item_background_other
            "EMW" -> R.drawable.list_item_background_ewo
            "LMW" -> R.drawable.list_item_background_lmw
            "PWC", "PWF", "PWP", "PWS" -> R.drawable.list_item_background_pwo
            "QCW" -> R.drawable.list_item_background_qcwo
            "TPW" -> R.drawable.list_item_background_twp
            else -> R.drawable.list_item_background_other
        }
    }
    // Context Information
    val infoVisible: Boolean = model.wType == "PWF"
    // Status Labels
    private val inProgress = model.wStatus == null;
    /**
     * When wStatus is null, both branches resolve to the gStatus label and color.
     */
    val statusLabel = if (!inProgress) wStatusLabel else gStatusLabel
    val statusColor = if (!inProgress) wStatusColor else gStatusColor
    // Priority
    val priorityIcon = when (model.priority) {
        "MEDIUM" -> context.getDrawableWithColor(R.drawable.ic_medium_priority, R.color.red)
        "HIGH" -> context.getDrawableWithColor(R.drawable.ic_high_priority, R.color.red)
        else -> null
    }
    // General Information
    val generatedTs = model.generatedTs?.let { getCreatedLabel(it) } ?: "-"
    val finishedTs = model.finishedTs?.let { getCreatedLabel(it) } ?: "-"
    /**
     * A duration is shown only when both the started and finished timestamps exist; otherwise the
     * value is "-".
     */
    val durationTs = model.startedTs?.let { started ->
        model.finishedTs?.let { finished ->
            getDifference(started, finished, "")
        }
    } ?: "-"
    val assignedTo = model.assignedTo?.name ?: "-"
    // Task
    val task = context.getString(getWTypeLabel(model.wType))
    /**
     * task is resolved even when wType is null, so this flag is what hides it.
     */
    val taskVisible = model.wType != null
}
