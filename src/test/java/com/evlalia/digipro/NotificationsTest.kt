/*
 * Drives the notification bell end to end against the StandIn backend. After login it opens the
 * bell and waits for the posts to load, then reads each row's text, author, position, work-order
 * header and status badge. Tapping one post must open the work-order screen for that post's order.
 * Clearing the server's posts before going back shows that the list fetches again on return
 * instead of reusing its old rows.
 */
package com.evlalia.digipro

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J29: the bell lists the posts about the user's work orders; a post opens its work order. */
class NotificationsTest : AppTest() {

    @Test
    fun postsUnderWorkOrderHeadersOpenTheirWorkOrder() {
        val a = loggedIn()
        a.click(R.id.notifications)
        // The list fills asynchronously, so the test waits for all four seeded posts to be bound
        // before it reads any row.
        waitUntil { tab(a, 0).list.childCount == 4 }
        val page = tab(a, 0)
        assertTrue(a.view(R.id.subTitle).text.startsWith("You are active, shift started at "))
        assertEquals(listOf("First pieces look good", "Mould A is mounted, start when ready", "Hydraulic hose replaced", "Mould stored"),
            page.list.texts(R.id.text))
        assertEquals(listOf("Ana Novak", "Luka Horvat", "Luka Horvat", "Marko Zupan"), page.list.texts(R.id.author))
        assertEquals(listOf("Operator", "Shift lead", "Shift lead", "Operator"), page.list.texts(R.id.position))
        // The header shows where the machine and work order change; status posts (type 1) carry a badge.
        assertEquals(listOf("M01   WO-1042", "", "", "M03   WO-1039"), page.shown(R.id.workOrder))
        assertEquals(listOf("", "", "Start counter", "Completed"), page.shown(R.id.postStatus))

        // Any of the four rows could be tapped; this one belongs to the second header, so the work
        // order that opens must be that header's order, not the first.
        page.row(R.id.text, "Mould stored").performClick()
        waitUntil { destination() == R.id.workOrderFragment && a.view(R.id.workOrder).text == "WO-1039" }

        // Back on the list, it reloads: with no posts left it shows its empty state.
        StandIn.server.store().posts.clear()
        a.onBackPressed()
        waitUntil { destination() == R.id.notificationsFragment && tab(a, 0).list.childCount == 0 }
        assertTrue(tab(a, 0).findViewById<android.view.View>(R.id.emptyText)!!.isShown)
    }
}
