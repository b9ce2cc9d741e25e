/*
 * Collects extension helpers for fragments, activities, views, contexts and Gson JSON, plus
 * app-wide functions: lookups from status and type codes to string and color resources, time
 * formatting, notification posting and the logout path. Most helpers take their Context from the
 * receiver, but showNotification, getDrawable and WORK_MANAGER reach AppInit.instance, so they
 * need the application object in place. postNotification and cancelNotification meet on the same
 * hashed id. logOut closes the socket and then wipes data either at once or after the server
 * log-off; clearData then restarts MainActivity in a fresh task.
 */
package com.evlalia.digipro.misc

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Notification
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.format.DateUtils
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.TouchDelegate
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.app.NavUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import com.evlalia.digipro.AppInit.Companion.instance
import com.evlalia.digipro.AppInit.Companion.tinyData
import com.evlalia.digipro.MainActivity
import com.evlalia.digipro.R
import com.evlalia.digipro.model.WorkOrderModel
import com.evlalia.digipro.network.Network
import com.evlalia.digipro.network.networkCallback
import com.evlalia.digipro.service.SocketService
import com.evlalia.digipro.ui.CircularProgressDrawable
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.File
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.UUID
import kotlin.math.ln
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The account type that createSyncAccount uses for the sync account.
 */
const val ACCOUNT = "com.evlalia.digipro.account"
/**
 * Serves twice: as the FileProvider authority in getFileUri and as the sync authority in
 * createSyncAccount.
 */
const val AUTHORITY = "com.evlalia.digipro.fileprovider"
/**
 * The channel id that showNotification passes to NotificationCompat.Builder.
 */
const val NOTIFICATION_ID = "com.evlalia.digipro.notification"
const val SERVICE_NOTIFICATION_ID = "com.evlalia.digipro.service"

/**
 * HOURS_4 is 14,400,000 and HOURS_48 is 172,800,000; both fit in an Int before widening to Long.
 */
const val HOURS_4: Long = 1000 * 60 * 60 * 4
const val HOURS_48: Long = 1000 * 60 * 60 * 48

/**
 * Built when this file's class is first loaded, so calling any non-constant member here needs
 * AppInit.instance to be set already.
 */
val WORK_MANAGER: WorkManager = WorkManager.getInstance(instance)

/* Fragment */

fun CoroutineScope.runOnUI(doInMainThread: () -> Unit): Job = launch {
    // launch is given no dispatcher, so the block runs on the scope's own; it reaches the main
    // thread only when the scope's context is main.
    doInMainThread()
}

/**
 * requireContext throws IllegalStateException when the fragment is not attached.
 */
fun Fragment.getColorFromRes(@ColorRes resId: Int) = ContextCompat.getColor(requireContext(), resId)

fun Fragment.getDrawableWithColor(drawableId: Int, @ColorRes colorId: Int): Drawable? {
    // A null drawable from ContextCompat returns null before the color resource is read.
    val drawable = ContextCompat.getDrawable(requireContext(), drawableId)
    if (drawable != null)
        return tintDrawable(drawable, getColorFromRes(colorId))
    return null
}

/**
 * Activity Usages below
 **/

val Activity.statusBarHeight: Int
    /**
     * Returns 0 when the platform has no such dimen, because getIdentifier then returns 0.
     */
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    get() {
        var result = 0
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            // The dimen is read in pixels, not dp.
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

val Activity.navigationBarHeight: Int
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    get() {
        var result = 0
        // Same lookup as statusBarHeight, with the navigation bar dimen; gives 0 when the platform
        // lacks it.
        val resourceId: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

/**
 * The result is truncated: 1f at density 1.5 gives 1.
 */
fun Activity.dp(value: Float): Int {
    // Zero returns early, before the display metrics are read.
    if (value == 0f) {
        return 0
    }
    val density = applicationContext.resources.displayMetrics.density
    // toInt truncates: density 2.75 times 10f gives 27.5, then 27.
    return (density * value).toInt()
}

fun Activity.findNavController(): NavController {
    // The host view must be R.id.nav_host_fragment in this activity's layout.
    return Navigation.findNavController(this, R.id.nav_host_fragment)
}

fun Activity.navigateMain(directions: NavDirections) {
    findNavController().navigate(directions)
}

fun Activity.hideKeyboard() {
    // Falls back from the focused view to the content view, and then to a new detached View.
    val current = currentFocus ?: findViewById(android.R.id.content)
    (current ?: View(this)).hideKeyboard()
}

@SuppressLint("QueryPermissionsNeeded")
fun Activity.installApp(file: File) {
    val myMime = MimeTypeMap.getSingleton()
    val ext = file.extension
    // null when the extension has no known type; an apk extension gives the package archive type
    // that is checked below.
    val newType = myMime?.getMimeTypeFromExtension(ext)
    val intent = Intent(Intent.ACTION_VIEW).apply {
        flags =
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
        // getUriForFile throws IllegalArgumentException for a file outside the paths configured
        // for AUTHORITY.
        data = applicationContext.getFileUri(file)
    }
    // MATCH_DEFAULT_ONLY limits the list to activities that accept the default category.
    val resInfoList: MutableList<ResolveInfo> =
        packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
    // Read and write access to the file URI goes to every app that can handle the intent, before
    // it is launched.
    for (resolveInfo in resInfoList) {
        val packageName = resolveInfo.activityInfo.packageName
        grantUriPermission(
            packageName,
            intent.data,
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
    }
    // For an APK without install permission, only the settings screen opens, with request code 99.
    // The install intent is not started, so the caller must retry after returning.
    if (newType == "application/vnd.android.package-archive") {
        if (!packageManager.canRequestPackageInstalls()) {
            startActivityForResult(
                Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                    .setData(Uri.parse("package:$packageName")),
                99
            )
            return
        }
        // Same as startActivity(intent). The intent carries only the URI; the MIME type serves
        // just the check above.
        intent.run {
            startActivity(this)
        }
    } else {
        // Any other file opens in whichever viewer handles its content URI.
        startActivity(intent)
    }
}

/**
 * Example: 1536 with si false gives exp 1, so the result is "1.5 KiB". An Int tops out in the G
 * range, so exp stays within 1 to 3.
 */
fun readableByteCount(bytes: Int, si: Boolean): String {
    val unit = if (si) 1000 else 1024
    // Negative counts also land here; for example, -5 gives "-5 B".
    if (bytes < unit) return "$bytes B"
    // The logarithm in the base unit gives the exponent. For example, 1,500,000 with si true gives
    // about 2.06, cut to 2, so the prefix is M and the text is 1.5 MB.
    val exp = (ln(bytes.toDouble()) / ln(unit.toDouble())).toInt()
    // exp - 1 indexes the prefix letters; binary units add an i, as in KiB.
    val pre = (if (si) "kMGTPE" else "KMGTPE")[exp - 1] + if (si) "" else "i"
    // String.format uses the default locale, so the decimal separator may be a comma.
    return String.format("%.1f %sB", bytes / unit.toDouble().pow(exp.toDouble()), pre)
}

/**
 * null when no parent activity is declared for this one.
 */
fun Activity.getUpIntent(): Intent? = NavUtils.getParentActivityIntent(this)

/**
 * The default is evaluated on each call, so callers may also pass an intent of their own.
 */
fun Activity.navigateBack(upIntent: Intent? = getUpIntent()) {
    when {
        upIntent == null -> moveTaskToBack(true)
        // A synthetic parent stack is built when the task must be recreated or this is the task
        // root. With no parent intent, the task moves to the back.
        NavUtils.shouldUpRecreateTask(this, upIntent) || isTaskRoot -> {
            TaskStackBuilder.create(this).addNextIntentWithParentStack(upIntent).startActivities()
        }
        else -> moveTaskToBack(true) // previous back
    }
}

/**
 * Json Object Usage
 */

fun JsonObject.getString(key: String): String {
    // There is no presence check: a missing key fails on the null element, and a JSON null fails
    // inside asString.
    return get(key).asString;
}

/**
 * A present value that is not numeric throws instead of returning null.
 */
fun JsonObject.optInt(key: String): Int? {
    if (has(key) && !get(key).isJsonNull) {
        // A numeric string such as "42" also parses, to 42.
        return get(key).asInt
    }
    return null
}

/**
 * Only primitives are returned; arrays and objects give null.
 */
fun JsonObject.optString(key: String): String? {
    if (has(key) && get(key).isJsonPrimitive && !get(key).isJsonNull) {
        return get(key).asString
    }
    return null
}

fun JsonObject.optLong(key: String): Long? {
    if (has(key) && !get(key).isJsonNull) {
        // Fractional numbers are cut to a whole value, so 2.9 gives 2.
        return get(key).asLong
    }
    return null
}

/**
 * Unlike the one-argument version, there is no primitive check. A present array or object value is
 * passed to asString.
 */
fun JsonObject.optString(key: String, fallback: String?): String? {
    if (has(key) && !get(key).isJsonNull) {
        return get(key).asString
    }
    return fallback
}

/**
 * Kotlin picks this overload when called with an Int fallback; a null fallback picks the Int?
 * overload below.
 */
fun JsonObject.optInt(key: String, fallback: Int): Int {
    if (has(key) && !get(key).isJsonNull) {
        return get(key).asInt
    }
    return fallback
}

fun JsonObject.optInt(key: String, fallback: Int?): Int? {
    if (has(key) && !get(key).isJsonNull) {
        return get(key).asInt
    }
    return fallback
}

fun JsonObject.optDouble(key: String, fallback: Double): Double {
    if (has(key) && !get(key).isJsonNull) {
        // Integers widen, so 3 gives 3.0; a numeric string parses too.
        return get(key).asDouble
    }
    return fallback
}

fun JsonObject.optLong(key: String, fallback: Long): Long {
    if (has(key) && !get(key).isJsonNull) {
        return get(key).asLong
    }
    return fallback
}

/**
 * A null fallback passes through, so an absent key can stay null.
 */
fun JsonObject.optLong(key: String, fallback: Long?): Long? {
    if (has(key) && !get(key).isJsonNull) {
        return get(key).asLong
    }
    return fallback
}

fun JsonObject.optBoolean(key: String, fallback: Boolean?): Boolean? {
    if (has(key) && get(key).isJsonPrimitive && !get(key).isJsonNull) {
        // Non-boolean primitives are read as text, so only the string true counts; a number 1
        // gives false.
        return get(key).asBoolean
    }
    return fallback
}

fun JsonObject.optBoolean(key: String, fallback: Boolean): Boolean {
    if (has(key) && get(key).isJsonPrimitive && !get(key).isJsonNull) {
        return get(key).asBoolean
    }
    return fallback
}

fun JsonObject.optJsonArray(key: String): JsonArray? {
    if (has(key) && !get(key).isJsonNull) {
        // A present value that is not an array makes asJsonArray throw IllegalStateException.
        return get(key).asJsonArray
    }
    return null
}

fun JsonObject.optJsonArray(key: String, fallback: JsonArray): JsonArray {
    if (has(key) && !get(key).isJsonNull) {
        // The fallback is returned only for a missing or JSON null value.
        return get(key).asJsonArray
    }
    return fallback
}

/**
 * A present value that is not an object gives null.
 */
fun JsonObject.optJsonObject(key: String): JsonObject? {
    if (has(key) && get(key).isJsonObject && !get(key).isJsonNull) {
        return get(key).asJsonObject
    }
    return null
}

/**
 * JSON Array Usage
 */

fun JsonArray.getString(index: Int): String {
    // An index outside the array throws IndexOutOfBoundsException.
    return get(index).asString
}

/**
 * View Usages
 */

fun View.findNavController(): NavController {
    // Searches this view and its ancestors for the NavController.
    return Navigation.findNavController(this)
}

fun View.navigate(directions: NavDirections) {
    findNavController().navigate(directions)
}

/**
 * The hit area grows by 24dp on each side, using system display metrics. Posting to the parent
 * waits for layout, so the hit rect is real. A parent holds only one TouchDelegate, so a later
 * call on a sibling replaces this one. The view must have a View parent, or the cast throws.
 */
fun View.increaseHitArea() {
    val increaseAmount = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 24f, Resources.getSystem().displayMetrics
    ).toInt()
    val parent = parent as View
    parent.post {
        val rect = Rect()
        // The hit rect is in the parent's coordinates, which is what the TouchDelegate on that
        // parent expects.
        getHitRect(rect)
        rect.top -= increaseAmount;
        rect.left -= increaseAmount;
        rect.bottom += increaseAmount;
        rect.right += increaseAmount;
        parent.touchDelegate = TouchDelegate(rect, this)
    }
}

fun View.hideKeyboard() {
    val inputMethodManager = (context?.getSystemService(
        Context.INPUT_METHOD_SERVICE
    ) as? InputMethodManager)
    // Focus is dropped even when no InputMethodManager is found.
    clearFocus()
    inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // Focus and the keyboard request run 200 ms later, not straight away.
    postDelayed({
        requestFocus()
        // SHOW_IMPLICIT marks the request as not coming explicitly from the user.
        imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }, 200)
}

fun View.hideView() {
    // GONE also frees the view's space in the layout, unlike INVISIBLE.
    visibility = View.GONE
}

fun View.showView() {
    visibility = View.VISIBLE
}

/* Context Usages */

fun Context.dp(value: Float): Int {
    val density = applicationContext.resources.displayMetrics.density
    // Same truncation as Activity.dp, read from the application's display metrics.
    return if (value == 0f) 0 else (density * value).toInt()
}

/**
 * Unlike dp, the fraction is kept: 1f at density 1.5 gives 1.5.
 */
fun Context.dpf(value: Float): Float {
    val density = applicationContext.resources.displayMetrics.density
    return if (value == 0f) 0F else density * value
}

fun Context.showToast(text: String?) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

/**
 * colorId here is already an ARGB color, while getDrawableWithColor takes a color resource.
 */
fun Context.getDrawableWithColorInt(drawableId: Int, @ColorInt colorId: Int): Drawable? {
    val drawable = ContextCompat.getDrawable(this, drawableId)
    if (drawable != null) return tintDrawable(drawable, colorId)
    return null
}

fun Context.getDrawableWithColor(drawableId: Int, @ColorRes colorId: Int): Drawable? {
    val drawable = ContextCompat.getDrawable(this, drawableId)
    // Resolves colorId through this context before tinting.
    if (drawable != null) return tintDrawable(drawable, getColorFromRes(colorId))
    return null
}

/**
 * mutate keeps the tint from reaching other drawables loaded from the same resource.
 */
private fun tintDrawable(d: Drawable, @ColorInt color: Int): Drawable {
    val wrap: Drawable = DrawableCompat.wrap(d.mutate())
    DrawableCompat.setTint(wrap, color)
    return wrap
}

fun Context.getColorFromRes(@ColorRes resId: Int) = ContextCompat.getColor(this, resId)

/**
 * addAccountExplicitly returns false if the account already exists. In that case the sync settings
 * below are skipped, but the Account is still returned.
 */
fun FragmentActivity.createSyncAccount(userName: String): Account {
    val accountManager = getSystemService(Context.ACCOUNT_SERVICE) as AccountManager
    // Create the account type and default account
    val newAccount = Account(
        userName, ACCOUNT
    )
    // Sent as the extras of every periodic sync request.
    val settingsBundle = Bundle().apply {
        putString(AccountManager.KEY_ACCOUNT_NAME, userName)
        putString(AccountManager.KEY_ACCOUNT_TYPE, ACCOUNT)
    }
    // Add the account and account type, no password or user data
    if (accountManager.addAccountExplicitly(newAccount, null, null)) {
        // Turns on automatic sync for this account and AUTHORITY.
        ContentResolver.setSyncAutomatically(
            newAccount, AUTHORITY, true
        )
        // 1 marks the account as syncable for AUTHORITY.
        ContentResolver.setIsSyncable(newAccount, AUTHORITY, 1)
        // The period is in seconds: 14,400,000 / 1000 gives 14,400, which is four hours.
        ContentResolver.addPeriodicSync(
            newAccount, AUTHORITY, settingsBundle, HOURS_4 / 1000
        )
    }
    return newAccount
}

fun Context.getFileUri(file: File): Uri = FileProvider.getUriForFile(this, AUTHORITY, file)

/**
 * If POST_NOTIFICATIONS is not granted, the notification is dropped without any error.
 */
fun Context.postNotification(id: String, notification: Notification) {
    if (ContextCompat.checkSelfPermission(
            this, Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        NotificationManagerCompat.from(this).notify(
            getNotificationId(id), notification
        )
    }
}

fun Context.cancelNotification(id: String) {
    // Works only with the same string that was posted, since both sides hash it.
    NotificationManagerCompat.from(this).cancel(getNotificationId(id))
}

/**
 * Builds a one-message conversation notification for a work order and posts it under workOrder.id.
 */
fun Context.showNotification(workOrder: WorkOrderModel) {
    val mainIntent = Intent(instance, MainActivity::class.java)
    // The extra named workOrderId carries workOrder.id, the same id the notification is posted
    // under.
    mainIntent.putExtra("workOrderId", workOrder.id)
    // The request code is the current time cut to an Int, so PendingIntents made at different
    // milliseconds do not replace each other.
    val pending = PendingIntent.getActivity(
        instance,
        System.currentTimeMillis().toInt(),
        mainIntent,
        PendingIntent.FLAG_IMMUTABLE,
    )
    // The app name serves both as the content title and as the name of the self person.
    val name: String = getString(R.string.app_name)
    // An unknown or null wType shows the other_type label.
    val message: String = getString(getWTypeLabel(workOrder.wType))
    // The app name stands as the conversation's own user, while the work order appears as the
    // sender.
    val self: Person = Person.Builder().setName(name).build()
    var messageStyle: NotificationCompat.MessagingStyle = NotificationCompat.MessagingStyle(self)
    // With no wStatus, a null machine shows as "-". Any non-empty title replaces this text
    // entirely.
    var title =
        if (workOrder.wStatus == null) "${workOrder.machine ?: "-"} - ${workOrder.workOrderNr}"
        else "${workOrder.machine} - ${workOrder.workOrderNr} - ${workOrder.code}"
    if (!workOrder.title.isNullOrEmpty()) {
        title = workOrder.title!!
    }
    // workOrder.workOrderId is the sender's key, and the launcher icon is its picture.
    val person: Person = Person.Builder().setName(title).setKey(workOrder.workOrderId)
        .setIcon(IconCompat.createWithResource(instance, R.mipmap.ic_launcher)).build()
    messageStyle.addMessage(
        NotificationCompat.MessagingStyle.Message(
            message,
            getCurrentTimeStamp(),
            person
        )
    )
    // Posts on the NOTIFICATION_ID channel; tapping the notification opens MainActivity through
    // pending.
    val builder = NotificationCompat.Builder(
        instance, NOTIFICATION_ID
    ).setSmallIcon(R.drawable.ic_icon_notification)
        .setContentTitle(name).setStyle(messageStyle)
        .setContentIntent(pending).setShowWhen(true).setCategory(Notification.CATEGORY_ALARM)
    // A later call for the same work order id replaces this notification.
    postNotification(workOrder.id, builder.build())
}

/**
 * Global Usages
 **/

fun getCurrentTimeStamp(): Long = Date().time

/**
 * The same string always maps to the same id, so posting again replaces the earlier notification
 * and cancelNotification finds it. Different strings can hash to the same id.
 */
fun getNotificationId(id: String): Int = id.hashCode()

/**
 * Loads against AppInit.instance, so no Activity or Fragment is needed.
 */
fun getDrawable(drawableId: Int): Drawable? = ContextCompat.getDrawable(instance, drawableId)

/**
 * Two dashless UUIDs give 64 hex characters. Twenty-four of them are picked at random positions,
 * with repeats allowed, so the result is always 24 characters from [0-9a-f].
 */
fun getUniqueId() = "${UUID.randomUUID().toString().replace("-", "")}${
    UUID.randomUUID().toString().replace("-", "")
}".let {
    val sb = StringBuilder()
    val random = Random()
    while (sb.length < 24) {
        // nextFloat is below 1, so the index stays within 0 to 63; for example, 0.999 gives 63.9,
        // cut to 63.
        val index = (random.nextFloat() * it.length).toInt()
        sb.append(it[index])
    }
    sb.toString()
}

/**
 * The work runs only while a network connection is available.
 */
inline fun <reified W : Worker> getWorkRequest(): OneTimeWorkRequest {
    val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED).build()
    // W::class.java works because the function is inline with a reified W; nothing is enqueued
    // here.
    return OneTimeWorkRequest.Builder(W::class.java)
        .setConstraints(constraints).build()
}

@StringRes
fun getWTypeLabel(value: String?): Int {
    // Codes match case-sensitively; null and unknown codes fall to other_type.
    return when (value) {
        "EMW" -> R.string.emergency_maintenance
        "RMW" -> R.string.regular_maintenance
        "LMW" -> R.string.logistics_material
        "QCW" -> R.string.quality_control
        "PWP" -> R.string.turn_machine_off
        "PWC" -> R.string.turn_machine_on
        "PWS" -> R.string.tool_setup
        "PWF" -> R.string.tool_removal
        "TPW" -> R.string.tool_preparation

        "RQC" -> R.string.regular_quality_control
        "GWR" -> R.string.general_production
        "GTS" -> R.string.general_tool_shop
        "GQC" -> R.string.general_quality_control
        "GLW" -> R.string.general_logistics
        "GMW" -> R.string.general_maintenance
        "GMG" -> R.string.general_managers
        else -> R.string.other_type
    }
}

@StringRes
fun getGStatusLabel(value: Int?): Int {
    // null and values outside 0 to 4 give the unknown label.
    return when (value) {
        0 -> R.string.activated
        1 -> R.string.waiting
        2 -> R.string.ongoing
        3 -> R.string.downtime
        4 -> R.string.finished
        else -> R.string.unknown
    }
}

@ColorRes
fun getGStatusColor(value: Int?): Int {
    // Same 0 to 4 range as getGStatusLabel; anything else, null included, gives black.
    return when (value) {
        0 -> R.color.color_0
        1 -> R.color.color_1
        2 -> R.color.color_2
        3 -> R.color.color_3
        4 -> R.color.color_4
        else -> R.color.black
    }
}

@StringRes
fun getWStatusLabel(value: Int): Int {
    // Six work order states, 0 to 5; other values give unknown.
    return when (value) {
        0 -> R.string.activated
        1 -> R.string.assigned
        2 -> R.string.accepted
        3 -> R.string.ongoing
        4 -> R.string.forwarded
        5 -> R.string.finished
        else -> R.string.unknown
    }
}

/**
 * Statuses 0, 1 and 4 share color_0.
 */
@ColorRes
fun getWStatusColor(value: Int): Int {
    return when (value) {
        0 -> R.color.color_0
        1 -> R.color.color_0
        2 -> R.color.color_1
        3 -> R.color.color_2
        4 -> R.color.color_0
        5 -> R.color.color_4
        else -> R.color.black
    }
}

/**
 * The same value code means different actions for each wType. PWP defines only 0 and 1.
 */
@StringRes
fun getPostAction(wType: String?, value: Int?): Int {
    // A null wType or value falls through to the else branches; RMW with 2, for example, gives
    // not_completed.
    return when (wType) {
        "EMW" -> when (value) {
            0 -> R.string.start_counter
            1 -> R.string.forward_to_another_operator
            2 -> R.string.machine_failure
            3 -> R.string.tool_failure
            4 -> R.string.material_problem
            else -> R.string.unknown
        }
        "LMW", "PWF" -> when (value) {
            0 -> R.string.completed
            1 -> R.string.forward_to_another_operator
            2 -> R.string.not_completed
            else -> R.string.unknown
        }
        "QCW" -> when (value) {
            0 -> R.string.verified
            1 -> R.string.forward_to_another_operator
            2 -> R.string.not_verified
            else -> R.string.unknown
        }
        "PWP" -> when (value) {
            0 -> R.string.completed
            1 -> R.string.forward_to_another_operator
            else -> R.string.unknown
        }
        "PWC", "PWS" -> when (value) {
            0 -> R.string.start_counter
            1 -> R.string.forward_to_another_operator
            2 -> R.string.not_completed
            else -> R.string.unknown
        }
        else -> when (value) {
            0 -> R.string.completed
            1 -> R.string.forward_to_another_operator
            2 -> R.string.not_completed
            else -> R.string.unknown
        }
    }
}

@ColorRes
fun getPostActionColor(wType: String?): Int {
    // Codes not listed here, such as RMW, give black.
    return when (wType) {
        "EMW" -> R.color.red
        "QCW" -> R.color.purple
        "PWP", "PWC", "PWS", "PWF" -> R.color.blue
        "LMW" -> R.color.poop
        "TPW" -> R.color.yellow
        else -> R.color.black
    }
}

/**
 * Keys are lowercase and matched case-sensitively. Unknown types give white, not black.
 */
@ColorRes
fun getActivityColor(eType: String): Int {
    return when (eType) {
        "start", "target", "finish" -> R.color.black
        "emw" -> R.color.red
        "pwp", "pws", "pwc", "pwf" -> R.color.blue
        "lmw" -> R.color.poop
        "qcw" -> R.color.purple
        "tpw" -> R.color.yellow
        else -> R.color.white
    }
}

fun getCreatedLabel(ts: Long): String {
    // Formats in the device time zone with a localized month abbreviation.
    return SimpleDateFormat("dd MMM yy, HH:mm", Locale.getDefault()).format(ts)
}

fun getCreatedLabelAlt(ts: Long): String {
    // The all-numeric form of getCreatedLabel, with a four-digit year.
    return SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.getDefault()).format((ts))
}

fun getDifference(startDate: Long, endDate: Long, addon: String): String {
    // Start comes first; passing the dates swapped gives a negative span.
    return getDifference(endDate - startDate, addon)
}

/**
 * Seconds and milliseconds are dropped. For example, 90,061,000 ms is 1d 1h 1m. A negative or
 * sub-minute difference gives "0m".
 */
fun getDifference(different: Long, addon: String): String {
    // Unit sizes are built up from seconds, so a day is 86,400,000 ms.
    val secondsInMilli: Long = 1000
    val minutesInMilli = secondsInMilli * 60
    val hoursInMilli = minutesInMilli * 60
    val daysInMilli = hoursInMilli * 24
    val elapsedDays = different / daysInMilli
    // Each remainder feeds the next unit down, so 90,061,000 leaves 3,661,000 after the day.
    val differenceDaysMillis = different % daysInMilli
    val elapsedHours = differenceDaysMillis / hoursInMilli
    val differenceHoursMillis = differenceDaysMillis % hoursInMilli
    val elapsedMinutes = differenceHoursMillis / minutesInMilli
    val differenceMinutesMillis = differenceHoursMillis % minutesInMilli
    // Leading zero units are dropped, but inner zeros are kept: 3,600,000 gives 1h 0m, and addon
    // always follows after a space.
    return if (elapsedDays > 0) "${elapsedDays}d ${elapsedHours}h ${elapsedMinutes}m $addon"
    else if (elapsedHours > 0) "${elapsedHours}h ${elapsedMinutes}m $addon"
    else if (elapsedMinutes > 0) "${elapsedMinutes}m $addon"
    else "0m $addon"
}

fun getProgressDrawable(context: Context): Drawable {
    // Defaults to a 24dp radius and a 4dp stroke, converted to float pixels.
    return getProgressDrawable(context, context.dpf(24f), context.dpf(4f))
}

/**
 * The drawable starts animating before it is returned.
 */
fun getProgressDrawable(context: Context, radius: Float, width: Float): Drawable {
    // Stroke width and radius are taken as given, already in pixels.
    return CircularProgressDrawable().apply {
        strokeWidth = width
        centerRadius = radius
        // The ring uses the primary color, resolved from context.
        ringColor = context.getColor(R.color.primary)
        start()
    }
}

/**
 * Every key and value is logged at the wtf level.
 */
fun dumpBundle(tag: String, bundle: Bundle?) {
    // A null bundle logs nothing.
    if (bundle != null) {
        val keys = bundle.keySet()
        val it: MutableIterator<String> = keys.iterator()
        Log.wtf("$tag dumpIntent", "Dumping Intent start")
        while (it.hasNext()) {
            val key = it.next()
            // bundle[key] reads each value as an Object, so each one is logged through its
            // toString.
            Log.wtf("$tag dumpIntent", "key: $key, value: ${bundle[key]}")
        }
        Log.wtf("$tag dumpIntent", "Dumping Intent end")
    }
}

fun dumpBundle(bundle: Bundle?) {
    // Same dump as the tagged overload, without the tag prefix.
    if (bundle != null) {
        val keys = bundle.keySet()
        val it: MutableIterator<String> = keys.iterator()
        Log.wtf("dumpIntent", "Dumping Intent start")
        while (it.hasNext()) {
            val key = it.next()
            Log.wtf("dumpIntent", "key: $key, value: ${bundle[key]}")
        }
        Log.wtf("dumpIntent", "Dumping Intent end")
    }
}

fun dumpIntent(tag: String, intent: Intent?) {
    val action = intent?.action
    val type = intent?.type

    // A null intent still logs each field as null; dumpBundle then skips the null extras.
    Log.wtf("$tag dumpIntent", "action: $action")
    Log.wtf("$tag dumpIntent", "type: $type")
    Log.wtf("$tag dumpIntent", "data: ${intent?.data}")
    Log.wtf("$tag dumpIntent", "`package`: ${intent?.`package`}")
    Log.wtf("$tag dumpIntent", "scheme: ${intent?.scheme}")
    val categories = intent?.categories
    if (categories != null) {
        val categoryIterator: MutableIterator<String> = categories.iterator()
        while (categoryIterator.hasNext()) {
            val category = categoryIterator.next()
            Log.wtf("$tag dumpIntent", "category: $category")
        }
    }

    val clipData = intent?.clipData
    // No clip data gives a count of 0, so the loop is skipped.
    val clipDataSize = clipData?.itemCount ?: 0
    for (i in 0 until clipDataSize) {
        // Each item is logged through its own toString.
        Log.wtf("$tag dumpIntent", clipData?.getItemAt(i)?.toString())
    }

    dumpBundle(tag, intent?.extras)
}

/**
 * Each call makes a new Editable holding a copy of the text.
 */
fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

/**
 * Only a lowercase first character changes. Title case differs from upper case for some digraph
 * letters, so it is preferred when the two differ.
 */
fun String.capitalizeString(): String {
    if (isNotEmpty()) {
        // For example, hello becomes Hello; an empty string, or one starting with an upper case
        // letter or a digit, is returned as is.
        val first = this[0]
        if (Character.isLowerCase(first)) {
            val titleCase = Character.toTitleCase(first)
            if (titleCase != Character.toUpperCase(first)) {
                return "$titleCase${substring(1)}"
            } else {
                // Locale rules apply here: in a Turkish locale, i becomes İ.
                return substring(0, 1).uppercase(Locale.getDefault()) + substring(1)
            }
        }
    }
    return this
}

/**
 * The string is hashed as UTF-8 bytes and returned as unwrapped Base64. Any failure gives "".
 */
fun sha512(toEncrypt: String): String {
    return try {
        MessageDigest.getInstance("SHA-512").let {
            it.update(toEncrypt.toByteArray())
            Base64.encodeToString(it.digest(), Base64.NO_WRAP)
        }
    } catch (ex: Exception) {
        ""
    }
}

/**
 * A null date makes format throw, which gives "".
 */
fun convertToTimeStamp(date: Long?): String {
    return try {
        SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(date)
    } catch (ex: Exception) {
        ""
    }
}

/**
 * A null date gives "".
 */
fun convertToSec(date: Long?): String {
    return try {
        SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date(date!!))
    } catch (ex: Exception) {
        ""
    }
}

/**
 * The relative text is lowercased with the root locale, for day-level spans.
 */
fun convertToRelativeTime(date: Long): CharSequence {
    return try {
        // Days are the smallest unit shown, so all times within today read the same.
        DateUtils.getRelativeTimeSpanString(date, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString().lowercase(Locale.ROOT)
    } catch (ex: Exception) {
        ""
    }
}

fun convertToHour(date: Long): CharSequence {
    return try {
        // Only the time of day is shown, in the device time zone.
        SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
    } catch (ex: Exception) {
        ""
    }
}

/**
 * Today's timestamps show only the time; other days also show the date.
 */
fun convertToPostDate(date: Long): CharSequence {
    return try {
        // isToday compares calendar days in the device time zone.
        if (DateUtils.isToday(date)) {
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
        } else {
            SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(date)
        }
    } catch (ex: Exception) {
        ""
    }
}

/**
 * fcmToken always survives. When unlink is false, val_01, val_02 and val_03 are kept as well; when
 * true, every other key is removed.
 */
private fun clearData(unlink: Boolean) {
    // Network state is cleared first and then the memory cache, so no read can return a value
    // removed below.
    Network.clearData()
    tinyData.clearAll()
    // The keys come from a snapshot of the file; the removals are batched in one editor and
    // written by apply().
    tinyData.sharedPref.edit().apply {
        for (key in tinyData.sharedPref.all.keys) {
            if (key == "fcmToken") {
                continue
            }
            if (unlink) {
                remove(key)
            } else {
                if (key == "val_01" || key == "val_02" || key == "val_03") {
                    continue
                }
                remove(key)
            }
        }
    }.apply()
    // Directories are rebuilt only after the stored data is wiped. Then MainActivity restarts in a
    // cleared task, so no old screen stays on the back stack.
    instance.initDirs()
    Intent(instance, MainActivity::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    }.also {
        // Started from the application object, which is why FLAG_ACTIVITY_NEW_TASK is set above.
        instance.startActivity(it)
    }
}

/**
 * The web socket is closed before anything else on both paths. Without unlink, local data is
 * cleared only from the fourth callback given to networkCallback, after the log-off request.
 */
fun logOut(unlink: Boolean) {
    // Skipped when no SocketService instance exists.
    SocketService.instance?.closeWebSocket()
    // unlink wipes data at once without telling the server; otherwise the server log-off comes
    // first.
    if (unlink) {
        clearData(true)
    } else {
        // The log-off body carries type 1, the current FCM token and gws.
        Network.logOff(JsonObject().apply {
            addProperty("type", 1)
            addProperty("fcm", Network.fcmToken)
            addProperty("gws", Network.gws)
        }, networkCallback({

        }, {

        }, {

        }, {
            clearData(false)
        }))
    }
}
