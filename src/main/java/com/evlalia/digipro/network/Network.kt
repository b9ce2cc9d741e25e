/*
 * Central HTTP access for the app. It builds every server URL from baseUrl, holds the session
 * values (token, phrase, gws, ids) in TinyString-delegated properties, and sends requests through
 * one shared OkHttpClient. Each public endpoint method only picks a path and hands off to a
 * private get, post, download or upload helper. Those helpers check connectivity, build an OkHttp
 * request and enqueue it with the caller's NetworkCallback, so results arrive asynchronously.
 * Token renewal runs on its own and synchronously in accessTokenProvider.refreshToken, and the
 * client's authenticator and network interceptor are both given that provider.
 */
package com.evlalia.digipro.network

import android.os.Build
import android.util.Log
import android.webkit.MimeTypeMap
import com.evlalia.digipro.AppInit
import com.evlalia.digipro.impl.AccessTokenProvider
import com.evlalia.digipro.misc.TinyString
import com.evlalia.digipro.misc.getCurrentTimeStamp
import com.evlalia.digipro.misc.logOut
import com.evlalia.digipro.misc.sha512
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import okhttp3.internal.closeQuietly
import org.json.JSONObject

object Network {
    val TAG: String = Network::class.java.simpleName
    // The system property digipro.baseUrl points the app at another server, such as the stand-in.
    val baseUrl: String = System.getProperty("digipro.baseUrl") ?: "https://backend.example/"

    private const val branch = "api/pool"
    private val accounts = "${baseUrl}${branch}/accounts/v2"
    private val auth = "${baseUrl}${branch}/auth/v2"
    private val essentials = "${baseUrl}${branch}/essentials/v2"

    private val notifications = "${baseUrl}${branch}/notifications/v2"

    private val sse = "${baseUrl}${branch}/sse/v2"
    val sseDevice = "${sse}/device"

    private val downloadFile = "${baseUrl}$branch/down/v2/files"
    private val downloadImage = "${baseUrl}$branch/down/v2/image"
    private val uploadImage = "${baseUrl}${branch}/digipro/up/gallery"
    val wssUrl = "${baseUrl.replaceFirst("http", "ws")}wss/pool/raven/v2"

    /**
     * Shared by AccessTokenAuthenticator and OkHttpInterceptor, so both see the same token
     * property that refreshToken overwrites.
     */
    val accessTokenProvider = object : AccessTokenProvider {

        override fun token(): String? {
            return token
        }

        // Requests a new token from the server using the stored phrase and user id
        override fun refreshToken(): String? {

            // In a Kotlin string template a null phrase or userId becomes the text "null", and
            // that text is what gets hashed. gws is sent as it stands.
            val json = JSONObject()
            json.put("ref1", sha512("${phrase}${userId}${"REFRESH_SALT_PLACEHOLDER"}"))
            json.put("gws", gws)

            val formBody: RequestBody =
                FormBody.Builder()
                    .add("data", json.toString())
                    .build()

            val request =
                Request
                    .Builder()
                    .url("${auth}/mref1")
                    .addHeader("Origin", baseUrl)
                    .addHeader("User-Agent", "digipro!=${userAgent}")
                    .apply {
                        // Each header is set only when its value is non-null, and header()
                        // replaces any earlier value with the same name.
                        clientId?.let { header("x-api-key", it) }
                        deviceId?.let { header("x-dev-key", it) }
                        token?.let { header("cauth", it) }
                    }
                    .post(formBody)
                    .build()

            val response =
                try {
                    // execute() blocks the calling thread, unlike the enqueue() used by the other
                    // helpers. On any failure the previously stored token is returned without
                    // change.
                    httpClient
                        .newCall(request)
                        .execute()
                } catch (e: UnknownHostException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    return token
                } catch (e: Exception) {
                    e.printStackTrace()
                    return token
                }

            // The results are held in locals so that token and phrase change together and only
            // after a complete reply.
            var newToken: String? = null
            var ph: String? = null

            try {
                response?.body?.charStream()?.use { reader ->
                    val jsonElement = JsonParser.parseReader(reader)
                    val responseJson = jsonElement.asJsonObject

                    // An "error" key makes the code call logOut(false) instead of reading new
                    // values.
                    if (responseJson.has("error")) {
                        logOut(false)
                    } else {
                        // get() returns null for a missing key, so .asString then throws; the
                        // catch below swallows this and the stored values stay as they were.
                        newToken = responseJson.get("token").asString
                        ph = responseJson.get("ph").asString
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs even when parsing throws, so the response is always released.
                response?.closeQuietly()
            }

            // For example, a reply {"token":"t2","ph":"p2"} sets token to t2 and phrase to p2,
            // while a reply with only "token" changes neither.
            if (newToken != null && ph != null) {
                token = newToken
                phrase = ph
            }

            return token

        }
    }

    /**
     * Built again on every read as a JSON object with the phone model, the Android release and a
     * fixed app version string; refreshToken sends it with the "digipro!=" prefix.
     */
    val userAgent: String
        get() {

            val phoneModel = Build.MODEL
            val androidVersion = Build.VERSION.RELEASE
            val innerJson = JsonObject()
            try {
                innerJson.addProperty("Phone", phoneModel)
                innerJson.addProperty("Android", androidVersion)
                innerJson.addProperty("AppV", "DIGIPRO-1.0.0-70")
            } catch (e: JsonIOException) {
                e.printStackTrace()
            }

            return innerJson.toString()
        }

    /**
     * clientId and deviceId fill the x-api-key and x-dev-key headers in refreshToken; clientId
     * also goes into the FCM registration payload.
     */
    var clientId by TinyString("val_01", null)
    var deviceId by TinyString("val_02", null)

    var clientName by TinyString("val_03", null)

    /**
     * clearData resets the properties from token through userType. clientId, deviceId, clientName,
     * user and fcmToken survive it.
     */
    var token by TinyString("val_1", null)
    var phrase by TinyString("val_2", null)
    var gws by TinyString("val_3", null)
    var userId by TinyString("val_4", null)

    var userName by TinyString("val_5", null)
    var userType by TinyString("val_6", Unknown)
    var user by TinyString("val_7", "{}")

    var fcmToken by TinyString("fcmToken", null)

    /**
     * Role names; userType starts as Unknown.
     */
    const val Unknown = "Unknown"
    const val Admin = "Admin"
    const val User = "User"
    const val Editor = "Editor"

    /**
     * get, post and download add no headers of their own, so any per-request headers come from the
     * interceptor or the authenticator configured here. The connect timeout is left at the OkHttp
     * default.
     */
    val httpClient: OkHttpClient =
        OkHttpClient()
            .newBuilder()
            .authenticator(AccessTokenAuthenticator(accessTokenProvider))
            .addNetworkInterceptor(OkHttpInterceptor(accessTokenProvider))
            .eventListener(LogEventsListener())
            .pingInterval(2, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(4, TimeUnit.MINUTES)
            .build()

    /**
     * The id goes into the query as given, with no encoding.
     */
    fun getFileSrc(id: String): String {
        return "$downloadFile?f=$id"
    }

    fun getImageSrc(id: String): String {
        // An empty id falls back to a fixed default image name, so callers always get a loadable
        // URL.
        return if (id.isNotEmpty()) "$downloadImage?i=$id" else "$downloadImage?i=img-bg-01-1631524850969.jpg"
    }

    fun getImageThumbSrc(id: String): String {
        return if (id.isNotEmpty()) "$downloadImage?i=$id&r=300x300" else "$downloadImage?i=img-bg-01-1631524850969.jpg&r=300x300"
    }

    /**
     * src must be a full URL, for example one from getFileSrc, because download() does not prefix
     * it.
     */
    fun downloadFile(src: String, callBack: NetworkCallback) {
        download(src, callBack)
    }

    fun getWorkOrders(params: ArrayList<Param>?, callBack: NetworkCallback) {
        get("${essentials}/workorders/mes/ifc/get", params, callBack)
    }

    fun getOperators(params: ArrayList<Param>?, callBack: NetworkCallback) {
        get("${accounts}/operators/get", params, callBack)
    }

    fun getMachines(params: ArrayList<Param>?, callBack: NetworkCallback) {
        get("${accounts}/machines/get", params, callBack)
    }

    fun getWorkOrder(params: ArrayList<Param>?, callBack: NetworkCallback) {
        get("${essentials}/workorders/mes/ifc/getbyid", params, callBack)
    }

    fun getNotifications(params: ArrayList<Param>?, callBack: NetworkCallback) {
        get("${notifications}/posts/get", params, callBack)
    }

    fun getPosts(params: ArrayList<Param>?, callBack: NetworkCallback) {
        get("${notifications}/workorders/chat/get", params, callBack)
    }

    fun getUsername(params: ArrayList<Param>?, callBack: NetworkCallback) {
        get("${accounts}/mobile/private", params, callBack)
    }

    fun getUsernames(params: ArrayList<Param>?, callBack: NetworkCallback) {
        get("${accounts}/mobile/list", params, callBack)
    }

    fun getMyProfile(params: ArrayList<Param>?, callBack: NetworkCallback) {
        get("${accounts}/device/whoami", params, callBack)
    }

    fun createPost(params: JsonObject, callBack: NetworkCallback) {
        post("${notifications}/workorders/chat/post", params, callBack)
    }

    fun finishWorkOrder(params: JsonObject, callBack: NetworkCallback) {
        post("${essentials}/workorders/mes/ifc/finish", params, callBack)
    }

    fun startWorkOrder(params: JsonObject, callBack: NetworkCallback) {
        post("${essentials}/workorders/mes/ifc/start", params, callBack)
    }

    fun updateWorkOrderTodos(params: JsonObject, callBack: NetworkCallback) {
        post("${essentials}/workorders/mes/ifc/update", params, callBack)
    }

    fun getStats(params: ArrayList<Param>?, callBack: NetworkCallback) {
        get("${accounts}/operators/mobile/stats", params, callBack)
    }

    fun getActivity(params: ArrayList<Param>?, callBack: NetworkCallback) {
        get("${accounts}/woactivity/get", params, callBack)
    }

    fun logIn(params: JsonObject, callBack: NetworkCallback) {
        post("$auth/mlogin", params, callBack)
    }

    fun logOff(params: JsonObject, callBack: NetworkCallback) {
        post("${auth}/logoff", params, callBack)
    }

    fun savePassword(params: JsonObject, callBack: NetworkCallback) {
        post("${auth}/setpwd", params, callBack)
    }

    fun getCode(params: JsonObject, callBack: NetworkCallback) {
        post("${sse}/device/code", params, callBack)
    }

    fun sendAck(params: JsonObject, callBack: NetworkCallback) {
        post("$essentials/notifications/ack", params, callBack)
    }

    /**
     * The payload is built and logged even when there is no session, and it is sent only once a
     * token exists.
     */
    fun handleFcmToken() {
        val json = JsonObject()
        json.addProperty("type", 1)
        json.addProperty("cid", clientId)
        json.addProperty("fcm", fcmToken)
        json.addProperty("gws", gws)

        Log.wtf(TAG, json.toString())

        if (token == null) return
        // On the first of the four handlers the time of this sync is recorded in
        // AppInit.lastFcmSyncTS; the other three do nothing.
        updateFCMToken(json, networkCallback(
            { AppInit.lastFcmSyncTS = getCurrentTimeStamp() },
            { },
            { },
            { }
        ))
    }

    private fun download(src: String, callBack: NetworkCallback) {

        // Only an explicit false stops the request. A null connectivity value lets it go ahead.
        if (AppInit.isConnected.value == false) {
            callBack.onNoInternetConnection()
            return
        }

        Log.wtf(TAG, src)

        val request =
            Request.Builder()
                .url(src)
                .build()

        // enqueue() returns at once, and OkHttp later calls callBack on its own thread, so
        // NetworkCallback must serve as an OkHttp Callback.
        httpClient.newCall(request).enqueue(callBack)
    }

    /**
     * For params [a=1, b=2] this gives relativeUrl?a=1&b=2. A null list leaves the URL as it is,
     * while an empty list adds a bare "?".
     */
    private fun formGet(relativeUrl: String, params: ArrayList<Param>?): String {
        var newRelativeUrl = relativeUrl
        params?.let {
            val arrayList: ArrayList<String> = ArrayList()
            it.forEach { param ->
                arrayList.add("${param.key}=${param.value}")
            }
            newRelativeUrl = "${relativeUrl}?${arrayList.joinToString("&")}"
        }

        return newRelativeUrl
    }

    private fun get(relativeUrl: String, params: ArrayList<Param>?, callBack: NetworkCallback) {

        if (AppInit.isConnected.value == false) {
            callBack.onNoInternetConnection()
            return
        }

        Log.wtf("networkCallback params:", params?.toString())

        val url = formGet(relativeUrl, params)
        Log.wtf("networkCallback url:", url)

        val request =
            Request.Builder()
                .url(url)
                .build()

        httpClient.newCall(request).enqueue(callBack)
    }

    /**
     * Every file becomes one form part under the same field name. The MIME type is looked up from
     * the file extension, and an unknown extension gives a null media type. CountingRequestBody
     * wraps the body together with callBack.
     */
    private fun upload(
        relativeUrl: String,
        files: ArrayList<File>,
        name: String,
        callBack: NetworkCallback
    ) {

        if (AppInit.isConnected.value == false) {
            callBack.onNoInternetConnection()
            return
        }

        Log.wtf(TAG, relativeUrl)
        
        val multipartBuilder =
            MultipartBody.Builder()
                .setType(MultipartBody.FORM)
        files.forEach { file ->
            val mimeType: String? = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
            val mediaType: MediaType? = mimeType?.toMediaTypeOrNull()
            multipartBuilder.addFormDataPart(name, file.name, file.asRequestBody(mediaType))
        }

        val requestBody = CountingRequestBody(multipartBuilder.build(), callBack)

        val request =
            Request.Builder()
                .url(relativeUrl)
                .post(requestBody)
                .build()

        httpClient.newCall(request).enqueue(callBack)
    }

    /**
     * The whole JSON object is sent as the single form field "data", the same shape refreshToken
     * uses.
     */
    private fun post(relativeUrl: String, params: JsonObject, callBack: NetworkCallback) {

        if (AppInit.isConnected.value == false) {
            callBack.onNoInternetConnection()
            return
        }

        Log.wtf("networkCallback url:", relativeUrl)

        val formBody: RequestBody =
            FormBody.Builder()
                .add("data", params.toString())
                .build()

        val request =
            Request.Builder()
                .url(relativeUrl)
                .post(formBody)
                .build()

        httpClient.newCall(request).enqueue(callBack)
    }

    /**
     * Registers this device's FCM token; it is called only from handleFcmToken.
     */
    private fun updateFCMToken(params: JsonObject, callBack: NetworkCallback) {
        post("$accounts/device/register", params, callBack)
    }

    /**
     * Clears the session part of the state, so the next refreshToken or authenticated call starts
     * without a token or phrase.
     */
    fun clearData() {
        token = null
        phrase = null
        gws = null
        userId = null
        userName = null
        userType = null
    }

    /**
     * Logs only the name of four call lifecycle points under TAG, without any request or response
     * details.
     */
    class LogEventsListener : EventListener() {
        override fun callStart(call: Call) {
            Log.wtf(TAG, "callStart")
        }

        override fun callEnd(call: Call) {
            Log.wtf(TAG, "callEnd")
        }

        override fun requestHeadersEnd(call: Call, request: Request) {
            Log.wtf(TAG, "requestHeadersEnd")
        }

        override fun responseHeadersEnd(call: Call, response: Response) {
            Log.wtf(TAG, "responseHeadersEnd")
        }
    }

}
