/*
 * Sets up process-wide state when the app process starts: a background HandlerThread, shared
 * preferences wrapped in TinyData, font overrides, notification channels, a cleared temp directory
 * and connectivity monitoring. Foreground and background are tracked from activity lifecycle
 * callbacks. A pause schedules a delayed check on the main-thread handler, and any create, start
 * or resume before it runs cancels that check. Connectivity is published through the companion's
 * isConnected LiveData, which is refreshed by a default-network callback and by a 10-second retry
 * while offline. Messages from Events.messageEvent are logged and may become work-order
 * notifications, and preference changes are forwarded to Network or mirrored into userType.
 */
package com.evlalia.digipro

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import com.evlalia.digipro.misc.Fonts
import com.evlalia.digipro.misc.TinyData
import com.evlalia.digipro.misc.TinyLong
import com.evlalia.digipro.misc.getString
import com.evlalia.digipro.misc.optJsonArray
import com.evlalia.digipro.misc.optJsonObject
import com.evlalia.digipro.misc.showNotification
import com.evlalia.digipro.model.WorkOrderModel
import com.evlalia.digipro.network.Events
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.io.File

@SuppressLint("StaticFieldLeak")
class AppInit : Application(), Application.ActivityLifecycleCallbacks,
    SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Bound to the looper of the thread constructing the Application, which is the main thread;
     * both foregroundCheck and checkNetworkRunnable are posted here.
     */
    private val handler: Handler = Handler(Looper.myLooper()!!)
    private lateinit var backgroundThread: HandlerThread
    private lateinit var sharedPref: SharedPreferences
    private lateinit var connectivityManager: ConnectivityManager
    private lateinit var saveDir: File
    lateinit var tempDir: File
    /**
     * Created in onCreate from backgroundThread's looper, so it must not be read before onCreate
     * runs.
     */
    lateinit var backgroundHandler: Handler
    private var foreground = false
    private var paused = false
    /**
     * Public result of the foreground tracking; it stays true until the first activity callback
     * reaches checkForeground.
     */
    var inBackground = true
    var navController: NavController? = null

    // Runs shortly after an activity pauses; if no activity resumed meanwhile, the app went to background
    private val foregroundCheck = Runnable {
        // Both flags are needed: foreground rules out a repeated background transition, and paused
        // confirms nothing resumed in the meantime. Switching activities, A pauses at 0 ms and B
        // resumes near 50 ms, so checkForeground clears paused and cancels this before the 200 ms
        // delay ends.
        if (foreground && paused) {
            foreground = false
            onBecameBackground()
        }
    }

    /**
     * Kept as one instance so checkNetworkState can remove and re-post the same runnable.
     */
    private val checkNetworkRunnable = Runnable {
        checkNetworkState()
    }

    private val messageReceiver = Observer<String> { message: String ->
        Log.wtf(TAG, message)
        // The message is always logged; parsing and notifying happen only when POST_NOTIFICATIONS
        // is granted.
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.POST_NOTIFICATIONS
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            showNotification(message)
        }
    }

    /**
     * Every callback ignores its arguments and re-reads the active network; checkNetworkState uses
     * postValue, so it can be called off the main thread.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            checkNetworkState()
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            checkNetworkState()
        }

        override fun onLinkPropertiesChanged(
            network: Network,
            linkProperties: LinkProperties
        ) {
            checkNetworkState()
        }

        override fun onLost(network: Network) {
            checkNetworkState()
        }

        override fun onUnavailable() {
            checkNetworkState()
        }
    }

    override fun onCreate() {
        // Set before anything else because the channel builders, getApkDir and initDirs all read
        // instance.
        instance = this
        super.onCreate()
        backgroundThread = HandlerThread(TAG)
        backgroundThread.start()
        backgroundHandler = Handler(backgroundThread.looper)
        registerActivityLifecycleCallbacks(this)
        connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        sharedPref = getSharedPreferences("com.evlalia.digipro", Context.MODE_PRIVATE)
        sharedPref.registerOnSharedPreferenceChangeListener(this)
        tinyData = TinyData(sharedPref)
        // Seeds userType from Network; the !! throws at startup if Network.userType is null.
        userType.value = com.evlalia.digipro.network.Network.userType!!
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        Fonts.initFonts(this)
        // Fonts.initFonts above must run first so these typeface slots are replaced with loaded
        // fonts.
        Fonts.overrideFont("DEFAULT", Fonts.regular)
        Fonts.overrideFont("DEFAULT_BOLD", Fonts.semiBold)
        Fonts.overrideFont("MONOSPACE", Fonts.regular)
        Fonts.overrideFont("SANS_SERIF", Fonts.regular)
        Fonts.overrideFont("SERIF", Fonts.regular)
        // Runs an immediate check so isConnected has a value before the callback first fires.
        checkNetworkState()
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
        // Observed without a lifecycle owner, since the Application lives as long as the process.
        Events.messageEvent.observeForever(messageReceiver)
        initNotificationChannels()
        // Every start wipes the external cache, which includes the Update APK folder, and the Temp
        // folder.
        initDirs()
    }

    /**
     * Clears the pending background check and reports a transition only when foreground was false,
     * so repeated create, start and resume calls trigger onBecameForeground at most once per
     * return to the foreground.
     */
    private fun checkForeground() {
        paused = false
        val wasBackground = !foreground
        foreground = true
        checkNetworkState()
        handler.removeCallbacks(foregroundCheck)
        if (wasBackground) {
            onBecameForeground()
        }
    }

    private fun getApkDir(): File {
        val apkDir = File(instance.externalCacheDir, "Update")
        if (apkDir.exists().not()) {
            apkDir.mkdir()
        }
        return apkDir
    }

    @SuppressLint("NewApi")
    private fun getNotificationChannel(id: String, name: String): NotificationChannel {
        // The user-facing channel uses high importance with lights and vibration, while the
        // service channel below uses low importance.
        val channel = NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH)
        channel.enableLights(true)
        channel.enableVibration(true)
        channel.lightColor = ContextCompat.getColor(instance, R.color.primary)
        channel.description = name
        return channel
    }

    @SuppressLint("NewApi")
    private fun getNotificationChannelLow(id: String, name: String): NotificationChannel {
        val channel = NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW)
        channel.lightColor = ContextCompat.getColor(instance, R.color.primary)
        channel.description = name
        return channel
    }

    @SuppressLint("NewApi")
    private fun initNotificationChannels() {
        val notificationManager =
            instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannels = listOf(
            getNotificationChannel(
                "com.evlalia.digipro.notification",
                "Notification",
            ),
            getNotificationChannelLow(
                "com.evlalia.digipro.service",
                "Service",
            )
        )
        notificationManager.createNotificationChannels(notificationChannels)
    }

    private fun onBecameBackground() {
        Log.wtf(TAG, "onBecameBackground")
        inBackground = true
    }

    private fun onBecameForeground() {
        Log.wtf(TAG, "onBecameForeground")
        inBackground = false
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        checkForeground()
    }

    override fun onActivityStarted(activity: Activity) {
        checkForeground()
    }

    override fun onActivityResumed(activity: Activity) {
        checkForeground()
    }

    /**
     * Each pause restarts the CHECK_DELAY window rather than stacking checks.
     */
    override fun onActivityPaused(activity: Activity) {
        paused = true
        handler.removeCallbacks(foregroundCheck)
        handler.postDelayed(foregroundCheck, CHECK_DELAY)
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    // Shows a notification for new work orders assigned to the current user
    private fun showNotification(message: String) {
        // A message that is not a JSON object makes parsing throw here.
        val json = JsonParser.parseString(message).asJsonObject!!
        val type = json.getString("type")
        if (type == "workorder") {
            val woJson = json.optJsonObject("new_workorder")
            if (woJson != null) {
                val wo =
                    Gson().fromJson(woJson, WorkOrderModel::class.java)
                // Notifies only for status 0 or 1 orders assigned to the current user, and only
                // this single-order path acknowledges back to the server.
                if ((wo.wStatus == 1 || wo.wStatus == 0) &&
                    (wo.assignedTo?.id == com.evlalia.digipro.network.Network.userId)
                ) {
                    applicationContext.showNotification(wo)
                    com.evlalia.digipro.network.Network.sendAck(
                        json,
                        com.evlalia.digipro.network.networkCallback({}, {}, {}, {})
                    )
                }
            }
        } else if (type == "workorders") {
            // The batch path applies the same filter to each element but sends no acknowledgement.
            json.optJsonArray(
                "new_workorders",
            )?.forEach {
                val wo =
                    Gson().fromJson(it, WorkOrderModel::class.java)
                if ((wo.wStatus == 1 || wo.wStatus == 0) &&
                    (wo.assignedTo?.id == com.evlalia.digipro.network.Network.userId)
                ) {
                    applicationContext.showNotification(wo)
                }
            }
        }
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?,
        key: String?
    ) {
        // A "fcmToken" change triggers token handling, and a "val_6" change is mirrored into
        // userType with "Unknown" as the fallback.
        if (key == "fcmToken") {
            com.evlalia.digipro.network.Network.handleFcmToken()
        } else if (key == "val_6") {
            userType.value = sharedPreferences?.getString(key, "Unknown")
        }
    }

    // Publishes connectivity changes and re-checks periodically while offline
    fun checkNetworkState() {
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        val connected = activeNetworkInfo?.isConnected ?: false
        // isConnected starts with no value, so the first call always posts. Later calls post only
        // on a change.
        if (connected != isConnected.value) {
            isConnected.postValue(connected)
        }
        // Removing first keeps at most one pending retry even though many callbacks call this
        // method.
        handler.removeCallbacks(checkNetworkRunnable)
        // While offline, this method re-runs itself every 10 seconds until a connection appears.
        if (connected.not()) {
            handler.postDelayed(checkNetworkRunnable, 10_000)
        }
    }

    fun getApkFile(name: String): File = File(getApkDir(), name)

    fun initDirs() {
        saveDir = instance.filesDir
        // Temp sits under internal filesDir; it is deleted and recreated empty on each call.
        tempDir = File("${saveDir.absolutePath}${File.separator}Temp")
        externalCacheDir?.deleteRecursively()
        tempDir.deleteRecursively()
        tempDir.mkdir()
    }

    fun removeApkDir(): Boolean {
        // deleteRecursively returns false if any entry could not be removed.
        return getApkDir().deleteRecursively()
    }

    companion object {
        lateinit var tinyData: TinyData
        lateinit var instance: AppInit
        private val TAG = AppInit::class.java.simpleName
        /**
         * Debounce in milliseconds between an activity pause and the background decision.
         */
        const val CHECK_DELAY = 200L

        var lastFcmSyncTS: Long by TinyLong("val_10", 0L)
        var isConnected: MutableLiveData<Boolean> = MutableLiveData()
        var userType: MutableLiveData<String> = MutableLiveData()
        var userStatus: MutableLiveData<Int> =
            MutableLiveData<Int>().apply {
                value = 0
            }
    }
}
