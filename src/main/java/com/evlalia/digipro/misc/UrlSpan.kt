/*
 * Makes a span of text act as a link. It is drawn underlined in the app's primary color. A tap
 * opens the url through an ACTION_VIEW intent, and the span logs a warning instead of throwing
 * when no activity can handle it.
 */
package com.evlalia.digipro.misc

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.evlalia.digipro.AppInit
import com.evlalia.digipro.R

class UrlSpan(private val url: String) : ClickableSpan() {

    companion object {
        /**
         * Resolved once from the application instance when the companion is first used, and shared
         * by every span.
         */
        private val color = ContextCompat.getColor(AppInit.instance, R.color.primary)
    }

    private fun applyLinkStyle(paint: TextPaint) {
        paint.isUnderlineText = true
        paint.color = color
    }

    override
    fun onClick(widget: View) {
        val uri = Uri.parse(url)
        val context = widget.context
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Passes this app's package name as the browser application id, as Android's own URLSpan
        // does.
        intent.putExtra("com.android.browser.application_id",
            context.packageName)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.w("URLSpan", "Activity was not found for intent, $intent")
        }
    }

    override
    fun updateDrawState(ds: TextPaint) {
        applyLinkStyle(ds)
    }
}
