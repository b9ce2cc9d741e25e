/*
 * Test helpers for list pages: a login on a tall screen, a bottom-navigation tap, and lookups of
 * rows and texts through a page's list. The 1500dp height keeps every row laid out, so childCount
 * equals the number of items.
 */
package com.evlalia.digipro

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.RuntimeEnvironment

/** Logs in as Ana on a screen tall enough for every row, once whoami has filled the shell's subtitle. */
fun AppTest.loggedIn(): Activity {
    RuntimeEnvironment.setQualifiers("h1500dp")
    val a = launchLinked().get()
    logIn(a)
    waitUntil { a.view(R.id.subTitle).text.isNotEmpty() }
    return a
}

/** Taps an item of the bottom navigation. */
fun Activity.tapNav(item: Int) = findViewById<BottomNavigationView>(R.id.nav_view)!!.findViewById<View>(item)!!.performClick()

/** The row of a page's list whose view [id] shows [text]. */
fun View.row(id: Int, text: String): View = list.children.first { it.findViewById<TextView>(id)!!.text == text }

/** The texts of the shown views [id] of a page's rows, "" where hidden. */
fun View.shown(id: Int): List<String> =
    list.children.map { it.findViewById<TextView>(id)!! }.map { if (it.isShown) it.text.toString() else "" }.toList()
