/*
 * Formats one operator's row: the display name, an availability label when logged in, and a
 * relative time with the hour of the last login or logoff, depending on login state.
 */
package com.evlalia.digipro.database.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import com.evlalia.digipro.R
import com.evlalia.digipro.misc.convertToHour
import com.evlalia.digipro.misc.convertToRelativeTime
import com.evlalia.digipro.model.OperatorLoginModel

class OperatorViewModel(context: Context, model: OperatorLoginModel) : ViewModel() {
    val operatorName = model.displayName
    /**
     * The comparison with true makes a null flag count as logged out.
     */
    val status = if (model.mesLoggedIn == true) context.getString(R.string.available) else ""
    /**
     * A missing login or logoff record falls back to timestamp 0 for both the relative time and
     * the hour.
     */
    val date =
        if (model.mesLoggedIn == true) String.format(
            context.getString(R.string.logged_in),
            convertToRelativeTime(model.lastLogin?.ts ?: 0L),
            convertToHour(model.lastLogin?.ts ?: 0L)
        )
        else String.format(
            context.getString(R.string.logged_out),
            convertToRelativeTime(model.lastLogoff?.ts ?: 0L),
            convertToHour(model.lastLogoff?.ts ?: 0L)
        )

}
