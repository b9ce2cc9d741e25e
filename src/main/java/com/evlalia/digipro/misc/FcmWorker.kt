/*
 * Compares the current time with AppInit.lastFcmSyncTS and calls Network.handleFcmToken only when
 * the gap is large enough.
 */
package com.evlalia.digipro.misc

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.evlalia.digipro.AppInit
import com.evlalia.digipro.network.Network

/**
 * Enqueued by SyncAdapter: registers the push token again when the last successful registration
 * is older than HOURS_48 (or none is known); handleFcmToken sends it only while logged in. The
 * token is the one FCM handed to ListenerService.onNewToken.
 */
class FcmWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        // For example, a gap of 50 hours (180,000,000 ms) passes, but 47 hours does not.
        if (getCurrentTimeStamp() - AppInit.lastFcmSyncTS >= HOURS_48) {
            Network.handleFcmToken()
        }
        // Success is returned either way, so the job is not retried.
        return Result.success()
    }
}
