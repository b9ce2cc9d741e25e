package com.evlalia.digipro.misc

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.evlalia.digipro.AppInit
import com.evlalia.digipro.network.Network
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Enqueued by SyncAdapter: while logged in, registers the push token with the server when the last
 * successful registration is older than HOURS_48 (or none is known).
 */
class FcmWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        if (Network.token == null || getCurrentTimeStamp() - AppInit.lastFcmSyncTS < HOURS_48) {
            return Result.success()
        }
        return try {
            val fcmToken = Tasks.await(FirebaseMessaging.getInstance().token)
            // A new token reaches the server through AppInit's listener on "fcmToken".
            if (fcmToken != Network.fcmToken) {
                Network.fcmToken = fcmToken
            } else {
                Network.handleFcmToken()
            }
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure()
        }
    }
}
