/*
 * A machines-screen test. Machines are split between an active and an inactive tab, and a
 * machines_online message from StandIn.server moves them between the two. Rows are read in list
 * order. Tapping a row opens the machine's current work order, or leaves the shell in place when
 * there is none.
 */
package com.evlalia.digipro

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J30: machines by online state, moved by "machines_online"; a machine opens its current work order. */
class MachinesTest : AppTest() {

    @Test
    fun tabsFollowOnlineStateAndRowOpensWorkOrder() {
        val a = loggedIn()
        a.tapNav(R.id.machinesFragment)
        waitUntil { tab(a, 0).list.childCount == 3 }
        val active = tab(a, 0).list
        assertEquals(listOf("M04", "M02", "M01"), active.texts(R.id.machine))
        assertEquals(listOf("Downtime", "Waiting", "Running"), active.texts(R.id.statusLabel))
        assertEquals(listOf("Crate 600x400", "Bottle 0.5l", "Cap 28mm"), active.texts(R.id.product))
        val inactive = tab(a, 1)
        waitUntil { inactive.list.childCount == 2 }
        assertEquals(listOf("M05", "M03"), inactive.list.texts(R.id.machine))
        assertEquals(listOf("Offline", "Offline"), inactive.list.texts(R.id.statusLabel))

        // Once the live channel is open, the machines report that all of them are online.
        waitUntil { StandIn.server.channels().isNotEmpty() }
        // Listing all five machines must empty the inactive tab and fill the active tab with five
        // rows.
        StandIn.server.setMachinesOnline("M01", "M02", "M03", "M04", "M05")
        waitUntil { inactive.list.childCount == 0 }
        assertTrue(inactive.findViewById<android.view.View>(R.id.emptyText)!!.isShown)
        val page = tab(a, 0)
        waitUntil { page.list.childCount == 5 }

        page.row(R.id.machine, "M05").performClick()
        idle()
        // Tapping M05 stays on appFragment, while tapping M04 opens WO-1044.
        assertEquals(R.id.appFragment, destination())
        page.row(R.id.machine, "M04").performClick()
        waitUntil { destination() == R.id.workOrderFragment && a.view(R.id.workOrder).text == "WO-1044" }
    }
}
