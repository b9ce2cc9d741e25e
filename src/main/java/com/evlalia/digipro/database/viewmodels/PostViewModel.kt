/*
 * Builds display-ready fields for one post once, at construction. Missing author, position or text
 * become empty strings, and a missing creation time becomes 0 before date conversion.
 */
package com.evlalia.digipro.database.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import com.evlalia.digipro.R
import com.evlalia.digipro.misc.convertToPostDate
import com.evlalia.digipro.misc.getDrawableWithColor
import com.evlalia.digipro.misc.getPostAction
import com.evlalia.digipro.misc.getPostActionColor
import com.evlalia.digipro.model.PostModel

class PostViewModel(model: PostModel, context: Context): ViewModel() {
    val author = model.author?.displayname ?: ""
    val position = model.author?.position ?: ""
    /**
     * The status text and its tinted drawable are chosen from the message's wtype and action.
     */
    val postStatus = context.getString(getPostAction(model.mes?.wtype, model.mes?.action))
    val postStatusColor = context.getDrawableWithColor(R.drawable.post_status, getPostActionColor(model.mes?.wtype))
    /**
     * The status is shown only for posts of type 1.
     */
    val postStatusVisible = model.type == 1
    val created = convertToPostDate(model.created ?: 0)
    val text = model.content?.text ?: ""
}
