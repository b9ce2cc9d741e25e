/*
 * Shared helpers for the UI tests. View lookups use !!, so a missing view fails at once with a
 * NullPointerException. List readers turn a RecyclerView's currently attached rows into plain
 * strings, so rows scrolled out of view are absent. Dialog helpers read Robolectric's record of
 * shown dialogs. launchLinked seeds Network with a linked client before the activity starts, so
 * start-up routing lands on the usernames screen; logIn walks on from there to the app shell.
 */
package com.evlalia.digipro

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.evlalia.digipro.network.Network
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The main graph's current destination. */
fun destination(): Int? = AppInit.instance.navController?.currentDestination?.id

/** The shown text view with this id. */
fun Activity.view(id: Int): TextView = findViewById<TextView>(id)!!

/**
 * Returns performClick's result and throws if no view with this id exists in the activity.
 */
fun Activity.click(id: Int) = findViewById<View>(id)!!.performClick()

/** The shown list (the usernames). */
fun Activity.list(): RecyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!

/** The list of a page (a pager's tab). */
val View.list: RecyclerView get() = findViewById(R.id.recyclerView)!!

/** The description texts of every dialog shown so far in this test (waiting, error, confirmation). */
fun dialogTexts(): List<String> =
    ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<TextView>(R.id.description)?.text?.toString() }

/** Clicks a button of the dialog shown last. */
fun clickInDialog(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()

/** The texts of the views with this id in a list's shown rows. */
fun RecyclerView.texts(id: Int): List<String> = children.map { it.findViewById<TextView>(id)!!.text.toString() }.toList()

/** The label texts of a list's rows, as shown. */
fun RecyclerView.rows(): List<String> = texts(R.id.label)

/** Taps the row of a list that shows this label. */
fun RecyclerView.tap(label: String) = children.first { it.findViewById<TextView>(R.id.label)!!.text == label }.performClick()

/** Starts as a device linked to the stand-in's client (as after J06), on the usernames screen. */
fun AppTest.launchLinked(): ActivityController<MainActivity> {
    // The client id and name must be set before launch(), because start-up routing reads what is
    // stored. The call then waits until the usernames list has rows.
    Network.clientId = "c-100"
    Network.clientName = "Demo Plastics"
    return launch().also { c -> waitUntil { c.get().list().rows().isNotEmpty() } }
}

/** Logs in through the usernames and login screens, up to the app shell. */
fun AppTest.logIn(a: Activity, name: String = "Ana Novak", password: String = "secret12") {
    a.list().tap(name)
    // The tap navigates asynchronously; idling first makes sure the login screen's fields exist
    // before they are looked up.
    idle()
    a.view(R.id.inputPassword).text = password
    // The terms box is clicked once, so this assumes it starts unchecked.
    a.view(R.id.termsCheckbox).performClick()
    a.view(R.id.loginButton).performClick()
    waitUntil { destination() == R.id.appFragment }
}
