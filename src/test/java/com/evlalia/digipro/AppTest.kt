/*
 * Shared Robolectric base. Every test runs under StandInRunner, gets a freshly initialised
 * WorkManager and FirebaseApp, and drives the main looper by hand through launch, idle and
 * waitUntil. startProviders resets process-wide state that survives from one test to the next in
 * the same sandbox. Its order matters: the process name must be set before WorkManager starts, and
 * earlier posts must land before userStatus is replaced.
 */
package com.evlalia.digipro

import android.content.Intent
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Base of the tests: the manifest's AppInit has run, against the stand-in backend (StandIn).
 * Robolectric installs no content providers, so this does the host's part that the manifest's
 * providers (androidx.startup for WorkManager, FirebaseInitProvider) do on a device, before the
 * test touches the app.
 */
@RunWith(StandInRunner::class)
abstract class AppTest {

    val app: AppInit get() = RuntimeEnvironment.getApplication() as AppInit

    @Before
    fun startProviders() {
        // The package manager names the app's process after its package (Robolectric leaves it out),
        // which WorkManager needs to run work in this process.
        app.applicationInfo.processName = app.packageName
        // Clearing the delegate lets initialize run again; WorkManager refuses a second
        // initialisation while an instance is set.
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(app, Configuration.Builder().build())
        // FirebaseApp keeps its instances statically, so they are cleared first; otherwise
        // initializeApp would find the default app already present.
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(app)
        // Lets AppInit's posted connection state land: it lives in the sandbox across tests.
        idle()
        // So does the user's status, which a post dropped with the last test's main looper would block
        // for good; a new process starts offline until its live channel opens.
        AppInit.userStatus = MutableLiveData(0)
        // And FileProvider's roots, which hold an earlier test's cache directory.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Starts MainActivity as the launcher does and lets the main looper settle. */
    fun launch(
        intent: Intent = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(app, MainActivity::class.java)
    ): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { idle() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds, for work that other threads post to it. */
    fun waitUntil(seconds: Long = 10, done: () -> Boolean) {
        // The deadline uses the wall clock because the awaited work runs on real threads. Each
        // pass drains the main looper and then sleeps 20 ms so those threads can post more. With
        // the default 10 s, this gives roughly 500 passes before check throws.
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(20)
        }
    }
}
