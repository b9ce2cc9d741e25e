/*
 * Prepares one activity entry for display: a formatted timestamp, a styled description and a badge
 * drawable tinted by the entry's event type. When the description ends with the operator's name,
 * that trailing name is set in semi-bold and the rest in italic. Otherwise the whole text is
 * italic.
 */
package com.evlalia.digipro.database.viewmodels

import android.content.Context
import android.text.SpannableString
import androidx.lifecycle.ViewModel
import com.evlalia.digipro.R
import com.evlalia.digipro.misc.FontSpan
import com.evlalia.digipro.misc.Fonts
import com.evlalia.digipro.misc.convertToTimeStamp
import com.evlalia.digipro.misc.getActivityColor
import com.evlalia.digipro.misc.getDrawableWithColor
import com.evlalia.digipro.model.ActivityModel

class ActivityViewModel(
    context: Context,
    model: ActivityModel
) : ViewModel() {
    private val userName: String = model.operator.name
    val time: String = convertToTimeStamp(model.ts)
    /**
     * For example, "Closed by Op" with name "Op" has lengths 12 and 2, so semi-bold covers 10..12
     * and italic covers 0..10.
     */
    val description =
        if (model.description.endsWith(userName)){
            SpannableString(model.description).also {
                it.setSpan(
                    FontSpan(Fonts.semiBold),
                    model.description.length.minus(userName.length),
                    model.description.length,
                    0
                )
                it.setSpan(
                    FontSpan(Fonts.italic), 0, model.description.length.minus(userName.length), 0
                )
            }

        } else {
            SpannableString(model.description).also {
                it.setSpan(
                    FontSpan(Fonts.italic), 0, model.description.length, 0
                )
            }
        }
    /**
     * getActivityColor turns the event type into the tint applied to the badge drawable.
     */
    val background =
        context.getDrawableWithColor(
            R.drawable.activity_badge, getActivityColor(model.etype)
        )
}
