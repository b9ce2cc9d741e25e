/*
 * Holds the app's three typefaces, loaded from font resources by initFonts, and can replace a
 * static default field of Typeface through reflection. initFonts must run before regular, semiBold
 * or italic are read, or lateinit access throws.
 */
package com.evlalia.digipro.misc

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.evlalia.digipro.R
import java.lang.reflect.Field

class Fonts {

    companion object {

        lateinit var regular: Typeface
        lateinit var semiBold: Typeface
        lateinit var italic: Typeface

        fun initFonts(context: Context) {
            // The !! throws if a font resource cannot be loaded.
            semiBold = ResourcesCompat.getFont(context, R.font.ibmplexsans_semibold)!!
            regular = ResourcesCompat.getFont(context, R.font.ibmplexsans_regular)!!
            italic = ResourcesCompat.getFont(context, R.font.ibmplexsans_italic)!!
        }

        fun overrideFont(defaultFontNameToOverride: String, customFontTypeface: Typeface) {
            try {
                val defaultFontTypefaceField: Field? =
                    Typeface::class.java.getDeclaredField(defaultFontNameToOverride)
                defaultFontTypefaceField?.run {
                    isAccessible = true
                    set(null, customFontTypeface)
                }
            } catch (e: Exception) {
                // On any failure the stack trace is printed and the default font stays in place.
                e.printStackTrace()
            }
        }

    }

}
