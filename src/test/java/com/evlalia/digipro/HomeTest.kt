/*
 * Home-screen tests, plus the tab, pull and launchHome helpers that other tests reuse. tab()
 * switches the shown ViewPager2 through its TabLayout and returns the page view from the pager's
 * inner RecyclerView, so it works on any screen using those ids. pull() fakes the swipe and the
 * drawn frames that the refresh indicator needs. The tests read row texts per tab after changing
 * server data or pushing live messages.
 */
package com.evlalia.digipro

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Selects tab [i] of the shown pager as a user does and gives its page. */
fun AppTest.tab(a: Activity, i: Int): View {
    a.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(i)!!.view.performClick()
    // A second of looper time lets the page switch settle before the page is looked up.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    val pager = a.findViewById<ViewPager2>(R.id.viewPager)!!
    // ViewPager2's first child is its inner RecyclerView; findViewByPosition(i) returns null until
    // page i has been laid out, which is why the idle above is needed.
    return (pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(i)!!
}

/** Pulls the page's list down far enough to refresh it. */
fun pull(page: View) {
    val layout = page.findViewById<View>(R.id.refreshLayout)!!
    // y starts at 10 and moves in 50 px steps up to 1010, which is 20 moves and far past the
    // refresh trigger.
    var y = 10f
    fun touch(action: Int) = layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 50f, y, 0))
    touch(MotionEvent.ACTION_DOWN)
    while (y < 1000f) { y += 50f; touch(MotionEvent.ACTION_MOVE) }
    touch(MotionEvent.ACTION_UP)
    // The spinner's animation runs as the screen is drawn, frame by frame; its end starts the refresh.
    val canvas = Canvas(Bitmap.createBitmap(layout.width, layout.height, Bitmap.Config.ARGB_8888))
    // mDrawingTime on the view's attach info is set to the current time before each draw, so every
    // frame sees time advance and the spinner's animation progresses.
    val info = View::class.java.getDeclaredField("mAttachInfo").apply { isAccessible = true }.get(layout)
    val frameTime = info.javaClass.getDeclaredField("mDrawingTime").apply { isAccessible = true }
    // Ten frames 100 ms apart give the animation one second to finish.
    repeat(10) {
        frameTime.setLong(info, SystemClock.uptimeMillis())
        layout.draw(canvas)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}

/** Starts logged in as Ana on the home screen, her in-queue orders shown and the live channel open (badge online). */
fun AppTest.launchHome(): Activity {
    val a = loggedIn()
    // Both conditions must hold: two queued rows and userStatus 1, so tests start with the list
    // loaded and the channel open.
    waitUntil { tab(a, 0).list.childCount == 2 && AppInit.userStatus.value == 1 }
    return a
}

/** J17-J19: the home tabs list the user's work orders by state, refresh and follow live messages. */
class HomeTest : AppTest() {

    @Test
    fun tabsListTheUsersOrdersByState() {
        val a = launchHome()
        val queue = tab(a, 0).list
        assertEquals(listOf("WO-1043 - ON1", "WO-1043 - TP1"), queue.texts(R.id.workOrder))
        assertEquals(listOf("M02", "M02"), queue.texts(R.id.machine))
        assertEquals(listOf("Bottle 0.5l", "Bottle 0.5l"), queue.texts(R.id.product))
        assertEquals(listOf("Accepted", "Activated"), queue.texts(R.id.statusLabel))
        assertEquals(listOf("Turn machine on", "Tool preparation"), queue.texts(R.id.taskValue))
        assertEquals(listOf("Ana Novak", "Ana Novak"), queue.texts(R.id.assignedValue))

        val progress = tab(a, 1).list
        assertEquals(listOf("WO-1042 - QC1", "WO-1042 - OP10"), progress.texts(R.id.workOrder))
        assertEquals(listOf("Ongoing", "Activated"), progress.texts(R.id.statusLabel))

        val finished = tab(a, 2)
        assertEquals(listOf("WO-1039 - OFF"), finished.list.texts(R.id.workOrder))
        assertEquals(listOf("4m "), finished.list.texts(R.id.durationValue))
        assertFalse(finished.findViewById<View>(R.id.emptyText)!!.isShown)
    }

    @Test
    fun pullToRefreshReloadsOnlyThatTab() {
        val a = launchHome()
        // The server hands two of Ana's orders to Marko without telling the app.
        val orders = StandIn.server.store().orders
        for (id in listOf("wo-1039-2", "wo-1043-2"))
            // Two orders, one finished and one queued, are reassigned on the server; only the
            // pulled tab should reflect this.
            orders[id]!!.add("assigned_to", JsonParser.parseString("""{"_id": "u-marko", "name": "Marko Zupan"}"""))

        val finished = tab(a, 2)
        pull(finished)
        waitUntil { finished.findViewById<View>(R.id.emptyText)!!.isShown }
        assertEquals(0, finished.list.childCount)
        assertEquals("No work orders", finished.findViewById<TextView>(R.id.emptyText)!!.text)
        // The queue tab was not reloaded, so it still shows both rows, including the reassigned
        // one.
        assertEquals(2, tab(a, 0).list.childCount)
    }

    @Test
    fun liveMessageChangesAddsAndRemovesRows() {
        val a = launchHome()
        // One message changes an order's state, adds a new queued order and removes a finished
        // one.
        StandIn.server.push(JsonParser.parseString("""{"type": "workorder",
            "workorder": {"_id": "wo-1043-2", "wo_ifc": 1, "wstatus": 3},
            "new_workorder": {"_id": "wo-1045-1", "workorder_id": "wo-1045", "workorder_nr": "WO-1045", "code": "LG2",
                "machine": "M05", "wo_ifc": 0, "wstatus": 1, "wtype": "LMW", "assigned_to": {"_id": "u-ana", "name": "Ana Novak"}},
            "remove_workorder": {"_id": "wo-1039-2"}}""").asJsonObject)
        waitUntil { tab(a, 0).list.texts(R.id.workOrder) == listOf("WO-1043 - ON1", "WO-1045 - LG2") }
        val progress = tab(a, 1).list
        // The changed order moves to the top of the in-progress tab with status Ongoing, and the
        // removal leaves the finished tab empty.
        assertEquals(listOf("WO-1043 - TP1", "WO-1042 - QC1", "WO-1042 - OP10"), progress.texts(R.id.workOrder))
        assertEquals("Ongoing", progress.texts(R.id.statusLabel)[0])
        assertTrue(tab(a, 2).findViewById<View>(R.id.emptyText)!!.isShown)
    }
}
