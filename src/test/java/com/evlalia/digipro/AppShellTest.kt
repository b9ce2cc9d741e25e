/*
 * Robolectric tests that log in through the AppTest helpers and check what the shell shows: the
 * greeting, the initials, the shift subtitle, the status badge, the bottom-navigation destinations
 * and the status dialog. Steps that depend on server calls or the live channel are followed by
 * waitUntil; plain taps are followed only by idle.
 */
package com.evlalia.digipro

import android.content.ClipboardManager
import android.view.View
import androidx.core.view.children
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.evlalia.digipro.fragments.ExtendedFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J14/J15: the app shell's header, bottom navigation, status badge and the status dialog. */
class AppShellTest : AppTest() {

    /**
     * createdFromResId is the drawable resource the background was loaded from, so each status is
     * checked as a resource id, such as R.drawable.badge_break after choosing the second row.
     */
    private fun badge(a: MainActivity) = shadowOf(a.findViewById<View>(R.id.onlineStatus)!!.background).createdFromResId

    @Test
    fun headerNavigationAndBadge() {
        val a = launchLinked().get()
        logIn(a)
        assertEquals("Welcome, Ana", a.view(R.id.title).text)
        assertEquals("AN", a.view(R.id.profile).text)
        waitUntil { a.view(R.id.subTitle).text.startsWith("You are active, shift started at ") }
        // The live channel opens after whoami and sets the user available.
        waitUntil { badge(a) == R.drawable.badge_online }

        val nav = a.findViewById<BottomNavigationView>(R.id.nav_view)!!
        val home = a.findViewById<View>(R.id.nav_home_fragment)!!.findNavController()
        // Each tap must move the nav host's controller to the destination with the same id.
        // homeFragment comes last, so the shell ends where it started.
        for (id in listOf(R.id.machinesFragment, R.id.operatorsFragment, R.id.statisticsFragment, R.id.homeFragment)) {
            nav.findViewById<View>(id)!!.performClick()
            idle()
            assertEquals(id, home.currentDestination?.id)
        }
    }

    @Test
    fun pagesStayWithTheScreenThatShowsThem() {
        val a = launchHome()
        for (id in listOf(R.id.machinesFragment, R.id.operatorsFragment, R.id.statisticsFragment, R.id.homeFragment)) {
            a.tapNav(id)
            idle()
        }
        // tab() finds the tabs of whichever screen is shown, so here it reads the notifications
        // page, and after the back press it reads the home queue again.
        a.click(R.id.notifications)
        waitUntil { tab(a, 0).list.childCount == 4 }
        a.onBackPressed()
        idle()
        tab(a, 0).list.children.first().performClick()
        waitUntil { destination() == R.id.workOrderFragment }
        idle()
        a.onBackPressed()
        // Back from the work order, home must show its two queued rows again before the fragment
        // managers are inspected.
        waitUntil { destination() == R.id.appFragment && tab(a, 0).list.childCount == 2 }
        // The pagers' pages went with their screens: none is left in the activity's own manager.
        assertEquals(emptyList<Any>(), (a as MainActivity).supportFragmentManager.fragments.filterIsInstance<ExtendedFragment<*>>())
    }

    @Test
    fun nameWithoutLettersGivesNoInitials() {
        val a = launchLinked().get()
        // Blanks both names on the server's user record before login, so whoami returns no letters
        // to build initials from.
        StandIn.server.store().users["u-ana"]!!.run { addProperty("firstname", ""); addProperty("lastname", "") }
        logIn(a)
        assertEquals("", a.view(R.id.profile).text)
    }

    @Test
    fun statusDialogSetsBadgeAndCopiesLink() {
        val a = launchLinked().get()
        logIn(a)
        a.click(R.id.profile)
        idle()
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)!!
        assertEquals(listOf("Available", "On break", "Not working"), rows.rows())
        rows.tap("On break")
        idle()
        assertEquals(R.drawable.badge_break, badge(a))

        a.click(R.id.profile)
        idle()
        // The version row copies the update link (the server URL plus the apk path) to the
        // clipboard and shows a toast.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.appVersion)!!.performClick()
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text
        assertEquals(StandIn.server.url() + "update/digipro-release-70.apk", clip)
        assertEquals("Message copied", ShadowToast.getTextOfLatestToast())
        // Picking Available from the reopened dialog must switch the badge back to online.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)!!.tap("Available")
        idle()
        assertEquals(R.drawable.badge_online, badge(a))
    }
}
