/*
 * Verifies the statistics screen's two tabs against figures the StandIn server computes, including
 * the colour of each row's line. The colour is read by rendering the line view into a bitmap and
 * sampling its centre pixel. Another test builds StatsViewModel directly to show that a missing or
 * unrecognised colour still leaves the label. The offline test fakes a lost network through the
 * shadow ConnectivityManager and expects the empty state, then restores the network and pulls to
 * refresh.
 */
package com.evlalia.digipro

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.view.View
import androidx.core.view.children
import com.evlalia.digipro.database.viewmodels.StatsViewModel
import com.evlalia.digipro.model.StatModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** J32: today's and this week's figures, computed by the stand-in, each with its colour; offline, the empty state. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StatisticsTest : AppTest() {

    /** The colour each row's line is drawn in. */
    private fun View.colours() = list.children.map { it.findViewById<View>(R.id.line)!! }.map {
        // The pixel is masked to its low 24 bits so alpha drops out; for example 0xFF4CAF50 masks
        // to 0x4CAF50 and prints as #4CAF50.
        val bitmap = Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)
        it.draw(Canvas(bitmap))
        "#%06X".format(bitmap.getPixel(it.width / 2, it.height / 2) and 0xFFFFFF)
    }.toList()

    @Test
    fun todayAndThisWeekRowsWithColourNameAndValue() {
        val a = loggedIn()
        a.tapNav(R.id.statisticsFragment)
        // All six today rows must be bound before their labels and colours are read.
        waitUntil { tab(a, 0).list.childCount == 6 }
        val today = tab(a, 0)
        assertEquals(listOf("Finished", "Started", "In progress", "Downtime", "Machines online", "Operators working"), today.list.texts(R.id.label))
        assertEquals(listOf("#4CAF50", "#2196F3", "#FF9800", "#F44336", "#9C27B0", "#607D8B"), today.colours())
        // Two tasks run, one of them on a failed machine; three machines are online and Ana works.
        assertEquals(listOf("2", "1", "3", "1"), today.list.texts(R.id.value).drop(2))
        val week = tab(a, 1)
        // The week tab fills on its own schedule, so its four rows are awaited separately.
        waitUntil { week.list.childCount == 4 }
        assertEquals(listOf("Finished", "Started", "Created", "Messages"), week.list.texts(R.id.label))
        assertEquals(listOf("#4CAF50", "#2196F3", "#795548", "#009688"), week.colours())
    }

    @Test
    fun statWithoutAColourOrWithAnUnknownOneStillShows() {
        for (colour in listOf(null, "teal"))
            // A null colour and an unparseable name both still yield the label, so a bad colour
            // never hides the row's text.
            assertEquals("Finished", StatsViewModel(app, StatModel(colour, "Finished", "2")).label)
    }

    @Test
    fun offlineShowsTheEmptyStateUntilPulledOnline() {
        val a = loggedIn()
        // The host's part: the device loses its network and tells the registered callbacks.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val network = cm.activeNetwork
        val info = cm.activeNetworkInfo
        // Clearing the active network info and firing onLost on every registered callback mimics
        // what the platform does, so any listener the app registered learns of the loss.
        shadowOf(cm).setActiveNetworkInfo(null)
        shadowOf(cm).networkCallbacks.forEach { it.onLost(network!!) }
        a.tapNav(R.id.statisticsFragment)
        val today = tab(a, 0)
        // A request to the stand-in, had one gone out, would be answered within this time.
        Thread.sleep(300)
        // The sleep gives a stray request time to return, and idle() then runs anything it posted,
        // so the empty list afterwards is meaningful.
        idle()
        assertEquals(0, today.list.childCount)
        assertTrue(today.findViewById<View>(R.id.emptyText)!!.isShown)

        // Restoring the saved info and firing onAvailable undoes the loss. The pull then has to
        // fetch, because nothing arrived while offline.
        shadowOf(cm).setActiveNetworkInfo(info)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(network!!) }
        pull(today)
        waitUntil { today.list.childCount == 6 }
        assertFalse(today.findViewById<View>(R.id.emptyText)!!.isShown)
    }
}
