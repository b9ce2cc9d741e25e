/*
 * Follows a work order from the home list through its Details, Messages and Activity tabs against
 * the StandIn server. open launches the home screen, taps a row on the chosen home tab and waits
 * for the knowledge list, so callers get a details page whose asynchronous parts have arrived. The
 * tests start and finish orders through confirmation dialogs, tick a checklist item, open
 * knowledge files and links through intents, and follow a start made by another user over the live
 * channel. Where the app should have written, they also check the server's stored order or posts.
 */
package com.evlalia.digipro

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J20-J28: a work order opened from its home row: details, start, finish, checklist, knowledge, live updates, chat, activity. */
class WorkOrderTest : AppTest() {

    /** Ana's home screen, then the row [name] of home tab [home] tapped; gives the details page. */
    private fun open(home: Int, name: String): Pair<Activity, View> {
        val a = launchHome()
        tab(a, home).row(R.id.workOrder, name).performClick()
        waitUntil { destination() == R.id.workOrderFragment }
        val details = tab(a, 0)
        // Each order opened here has knowledge (its machine's), which comes with the details.
        waitUntil { details.findViewById<RecyclerView>(R.id.knowledgeRecyclerView)!!.childCount > 0 }
        return a to details
    }

    /**
     * Reads a descendant text view's text as a String, and throws if the id is absent.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Texts for one view id across the bound rows of the RecyclerView found by the list id.
     */
    private fun View.rows(list: Int, id: Int) = findViewById<RecyclerView>(list)!!.texts(id)

    @Test
    fun rowOpensTheWorkOrderWithItsDetails() {
        val (a, d) = open(1, "WO-1042 - OP10")
        // The order title is read from the toolbar, which belongs to the activity, not to the
        // details page.
        assertEquals("WO-1042 - OP10", a.findViewById<View>(R.id.toolbar)!!.text(R.id.workOrder))
        val tabs = a.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)!!
        assertEquals(listOf("Details", "Messages", "Activity"), (0..2).map { tabs.getTabAt(it)!!.text.toString() })
        // The done value is ticked checklist items over all items: here one of three, and the
        // checklist test expects 2/3 after one more tick.
        assertEquals(listOf("M01", "Cap 28mm", "Activated", "Tool setup", "1/3"),
            listOf(R.id.machine, R.id.product, R.id.statusLabel, R.id.taskValue, R.id.doneValue).map { d.text(it) })
        assertFalse(d.findViewById<View>(R.id.progressLayout)!!.isShown)
        assertTrue(d.findViewById<View>(R.id.startButton)!!.isShown)
        assertEquals(listOf("Check mould", "Set temperatures", "First piece"), d.rows(R.id.checklistRecyclerView, R.id.title))
        // The field list runs past seven rows, so take(7) checks its head and the next line checks
        // its tail.
        assertEquals(listOf("M01", "Mould A", "4", "Cap 28mm", "PP", "5000", "12"), d.rows(R.id.recyclerView, R.id.value).take(7))
        assertEquals("Ana Novak", d.rows(R.id.recyclerView, R.id.value).last())
        assertEquals(listOf("Setup steps", "Mould A drawing"), d.rows(R.id.knowledgeRecyclerView, R.id.description))
        assertEquals("docs.example", d.rows(R.id.knowledgeRecyclerView, R.id.label)[1])
    }

    @Test
    fun startAfterConfirmationStartsIt() {
        val (_, d) = open(1, "WO-1042 - OP10")
        d.findViewById<View>(R.id.startButton)!!.performClick()
        idle()
        assertEquals("Start this work order?", dialogTexts().last())
        clickInDialog(R.id.confirmButton)
        // The label changes only after the reply is handled, so waiting for it puts the store
        // check after the server's write.
        waitUntil { d.text(R.id.statusLabel) == "Ongoing" }
        assertFalse(d.findViewById<View>(R.id.startButton)!!.isShown)
        assertTrue("Accepted by" in d.rows(R.id.recyclerView, R.id.label))
        assertEquals(3, StandIn.server.store().orders["wo-1042-1"]!!.get("wstatus").asInt)
    }

    @Test
    fun finishNeedsARemarkForAProblemAndPostsItsStatus() {
        val (a, d) = open(1, "WO-1042 - QC1")
        d.findViewById<View>(R.id.completeButton)!!.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        val options = dialog.findViewById<RecyclerView>(R.id.recyclerView)!!
        val confirm = dialog.findViewById<View>(R.id.confirmButton)!!
        assertEquals(listOf("Verified", "Forward to another operator", "Not verified"), options.rows())
        options.tap("Not verified")
        // Choosing the negative option makes a remark required: confirm stays disabled until the
        // text input has text.
        assertFalse(confirm.isEnabled)
        dialog.findViewById<TextView>(R.id.textInput)!!.text = "Scale out of calibration"
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        waitUntil { d.text(R.id.remark) == "Scale out of calibration" }
        assertTrue(d.findViewById<View>(R.id.pausedLabel)!!.isShown)
        assertEquals(3, StandIn.server.store().orders["wo-1042-2"]!!.get("gstatus").asInt)

        // The remark also appears as a chat post on the Messages tab, with the chosen option as
        // its status badge.
        val posts = tab(a, 1).list
        waitUntil { posts.texts(R.id.text).lastOrNull() == "Scale out of calibration" }
        assertEquals("Not verified", posts.children.last().findViewById<TextView>(R.id.postStatus)!!.text)
    }

    @Test
    fun finishOptionsCloseWhenTheActivityIsRecreated() {
        val (a, d) = open(1, "WO-1042 - QC1")
        d.findViewById<View>(R.id.completeButton)!!.performClick()
        idle()
        // Recreating the activity while the options dialog is open must keep the work-order screen
        // and leave no dialog showing.
        a.recreate()
        idle()
        assertEquals(R.id.workOrderFragment, destination())
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing })
    }

    @Test
    fun tappingATodoTicksItOnTheServer() {
        val (_, d) = open(1, "WO-1042 - OP10")
        d.findViewById<RecyclerView>(R.id.checklistRecyclerView)!!.children.first().performClick()
        // Waiting for the counter to reach 2/3 puts the store assertion after the tick request has
        // been handled.
        waitUntil { d.text(R.id.doneValue) == "2/3" }
        assertEquals(1, StandIn.server.store().orders["wo-1042-1"]!!.getAsJsonArray("todos")[0].asJsonObject.get("checked").asInt)
    }

    @Test
    fun knowledgeFileIsDownloadedAndOfferedToAViewerAndALinkOpens() {
        // Besides its file and link, the machine's knowledge has a file named without an extension and a link without a URL.
        val machine = StandIn.server.store().knowledge[0]
        machine.getAsJsonArray("files").add(JsonParser.parseString("""{"id": "f-3", "name": "mould-a-notes", "description": "Notes", "content": "Keep it warm"}"""))
        machine.getAsJsonArray("links").add(JsonParser.parseString("""{"description": "Old drawing"}"""))
        val (a, d) = open(1, "WO-1042 - OP10")
        val started = shadowOf(a)
        // Draining every intent already started means the next one seen comes from the knowledge
        // tap.
        while (started.nextStartedActivity != null) Unit // the shell's notification permission request
        val knowledge = d.findViewById<RecyclerView>(R.id.knowledgeRecyclerView)!!
        assertEquals(listOf("Setup steps", "Notes", "Mould A drawing", "Old drawing"), d.rows(R.id.knowledgeRecyclerView, R.id.description))
        knowledge.children.first().performClick()
        // The file is fetched before the chooser starts, so the test waits for the intent instead
        // of reading it at once.
        waitUntil { started.peekNextStartedActivity() != null }
        val chooser = started.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real view intent in EXTRA_INTENT. Its data is a content URI under
        // the app's FileProvider authority, and the downloaded copy lands in the external cache
        // under the file's name.
        val view = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("text/plain", view.type)
        assertEquals("com.evlalia.digipro.fileprovider", view.data!!.authority)
        assertTrue(java.io.File(app.externalCacheDir, "mould-a-setup.txt").readText().startsWith("Mould A setup"))

        // A file of a type the system does not know is offered to any viewer.
        knowledge.children.elementAt(1).performClick()
        waitUntil { started.peekNextStartedActivity() != null }
        assertEquals("*/*", started.nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.type)

        knowledge.children.elementAt(2).performClick()
        // A link needs no download, so its intent is read straight after the click.
        val link = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://docs.example/moulds/a", link.dataString)
        // No app can open the link without a URL, and the screen stays.
        shadowOf(app).checkActivities(true)
        knowledge.children.last().performClick()
        assertNull(started.nextStartedActivity)
        assertEquals(R.id.workOrderFragment, destination())
    }

    @Test
    fun openWorkOrderFollowsTheServersMessageAboutIt() {
        val (_, d) = open(1, "WO-1042 - OP10")
        // Luka, an editor on another device, starts Ana's order; the stand-in tells every live channel.
        fun post(path: String, data: String, token: String = "") = OkHttpClient().newCall(Request.Builder()
            .url(StandIn.server.url() + "api/pool/" + path).header("cauth", token)
            .post(FormBody.Builder().add("data", data).build()).build()).execute().body!!.string()
        // Logging in as a second user supplies the token the start call needs, so the change comes
        // from outside this device.
        val login = JsonParser.parseString(post("auth/v2/mlogin", """{"cid": "c-100", "uname": "luka.horvat", "pwd": "editor123"}"""))
        post("essentials/v2/workorders/mes/ifc/start", """{"wid": "wo-1042-1"}""", login.asJsonObject["token"].asString)
        // This device sends no request here, so the new status has to arrive over the live
        // channel.
        waitUntil { d.text(R.id.statusLabel) == "Ongoing" }
        assertTrue("Luka Horvat" in d.rows(R.id.recyclerView, R.id.value))
    }

    @Test
    fun chatListsPostsAndSendsOnlyANonEmptyOne() {
        val (a, _) = open(1, "WO-1042 - OP10")
        val page = tab(a, 1)
        waitUntil { page.list.childCount == 3 }
        assertEquals(listOf("Hydraulic hose replaced", "Mould A is mounted, start when ready", "First pieces look good"), page.list.texts(R.id.text))
        assertEquals(listOf("Luka Horvat", "Luka Horvat", "Ana Novak"), page.list.texts(R.id.author))
        assertEquals(listOf("Shift lead", "Shift lead", "Operator"), page.list.texts(R.id.position))
        assertEquals(listOf("Start counter", "", ""), page.shown(R.id.postStatus))

        val posts = StandIn.server.store().posts
        // Sending with an empty input must add nothing, so the store keeps its five posts across
        // all orders.
        page.findViewById<View>(R.id.send)!!.performClick()
        idle()
        assertEquals(5, posts.size)
        page.findViewById<TextView>(R.id.textInput)!!.text = "Mould is warm"
        page.findViewById<View>(R.id.send)!!.performClick()
        waitUntil { page.list.texts(R.id.text).last() == "Mould is warm" }
        // After a successful send, the input is cleared and the store holds exactly one more post.
        assertEquals("", page.text(R.id.textInput))
        assertEquals(6, posts.size)
    }

    @Test
    fun activityTabListsTheLog() {
        val (a, _) = open(1, "WO-1042 - OP10")
        val page = tab(a, 2)
        // All four log entries are awaited before their descriptions are compared in order.
        waitUntil { page.list.childCount == 4 }
        assertEquals(listOf("Started by Ana Novak", "Counter started by Luka Horvat", "Started by Luka Horvat", "Target set to 5000 pieces"),
            page.list.texts(R.id.description))
    }
}
