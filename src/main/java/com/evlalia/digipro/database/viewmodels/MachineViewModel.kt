/*
 * Builds the display values for one machine row from a machine model: its name, the current work
 * order's product name, its status with the first letter capitalized, and a work-order label.
 */
package com.evlalia.digipro.database.viewmodels

import android.text.SpannableString
import androidx.lifecycle.ViewModel
import com.evlalia.digipro.R
import com.evlalia.digipro.misc.ColorSpan
import com.evlalia.digipro.misc.capitalizeString
import com.evlalia.digipro.model.MachineModel

class MachineViewModel(model: MachineModel) : ViewModel() {
    val machineName = model.id
    val productName = model.currentWo?.product?.name ?: ""
    private val workOrderNr = model.currentWo?.workOrderNr ?: ""
    val status = model.mlabel.lowercase().capitalizeString()

    /**
     * The label is the number, three spaces, a bullet, then three spaces, so the bullet sits at
     * index length + 3 and the span colors only that one character; for "WO1" (length 3) the
     * bullet is at index 6 and the span covers 6 to 7. With no work order the label is just "-".
     */
    val workOrderNrLabel: CharSequence = if(workOrderNr.isNotEmpty()) SpannableString("$workOrderNr   •   ").apply {
        setSpan(
            ColorSpan(R.color.gray_border),
            workOrderNr.length + 3,
            workOrderNr.length + 4,
            0
        )
    } else "-"
}
