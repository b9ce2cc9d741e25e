/*
 * Checks the operators screen's two tabs against users seeded in the StandIn store. The first tab
 * lists who is working, with an availability label; the second lists everyone else. Each row
 * carries a last-login or last-logout line. The expected lines are rebuilt from the stored
 * millisecond timestamp with the app's own relative-time and hour formatters, so the assertions
 * never depend on the clock. Bumping one user's last login and pulling the second tab must move
 * that user across.
 */
package com.evlalia.digipro

import com.evlalia.digipro.misc.convertToHour
import com.evlalia.digipro.misc.convertToRelativeTime
import org.junit.Assert.assertEquals
import org.junit.Test

/** J31: operators working and not working, with availability and last login or logout; a pull reloads. */
class OperatorsTest : AppTest() {

    /**
     * This is a getter, so every use calls store() afresh instead of holding a map captured when
     * the test object was built.
     */
    private val users get() = StandIn.server.store().users

    /** The line the app shows for a user's last login or logout, from the stand-in's time stamp. */
    private fun last(format: Int, id: String, key: String): String =
        users[id]!!.get(key).asLong.let { app.getString(format).format(convertToRelativeTime(it), convertToHour(it)) }

    @Test
    fun tabsShowWhoWorksAndPullReloads() {
        val a = loggedIn()
        a.tapNav(R.id.operatorsFragment)
        // Loading is asynchronous, so each tab's row count is awaited before any text is read.
        waitUntil { tab(a, 0).list.childCount == 1 }
        val working = tab(a, 0).list
        assertEquals(listOf("Ana Novak"), working.texts(R.id.name))
        assertEquals(listOf("Available"), working.texts(R.id.statusLabel))
        assertEquals(listOf(last(R.string.logged_in, "u-ana", "lastlogin")), working.texts(R.id.date))
        val notWorking = tab(a, 1)
        waitUntil { notWorking.list.childCount == 2 }
        assertEquals(listOf("Marko Zupan", "Eva Kralj"), notWorking.list.texts(R.id.name))
        assertEquals(listOf("", ""), notWorking.list.texts(R.id.statusLabel))
        assertEquals(last(R.string.logged_out, "u-marko", "lastlogoff"), notWorking.list.texts(R.id.date)[0])

        // Marko logs in on another device; the pulled list moves him to Working.
        users["u-marko"]!!.addProperty("lastlogin", System.currentTimeMillis())
        // Only the pulled tab is awaited; the first tab is then expected to hold the moved user
        // too, so both lists come from the same refreshed data.
        pull(notWorking)
        waitUntil { notWorking.list.childCount == 1 }
        assertEquals(listOf("Eva Kralj"), notWorking.list.texts(R.id.name))
        assertEquals(listOf("Marko Zupan", "Ana Novak"), tab(a, 0).list.texts(R.id.name))
    }
}
