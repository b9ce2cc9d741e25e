/*
 * On every sync request, enqueues a one-off FcmWorker job through WORK_MANAGER that waits for a
 * connected network, then returns at once. The account, extras, authority, provider and sync
 * result are ignored.
 */
package com.evlalia.digipro.service

import android.accounts.Account
import android.content.AbstractThreadedSyncAdapter
import android.content.ContentProviderClient
import android.content.Context
import android.content.SyncResult
import android.os.Bundle
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import com.evlalia.digipro.misc.FcmWorker
import com.evlalia.digipro.misc.WORK_MANAGER

/**
 * The base class is told to auto-initialize and not to run parallel syncs.
 */
class SyncAdapter(context: Context) : AbstractThreadedSyncAdapter(context, true, false) {
    override fun onPerformSync(account: Account?, extras: Bundle?, authority: String?, provider: ContentProviderClient?, syncResult: SyncResult?) {
        WORK_MANAGER.enqueue(OneTimeWorkRequest.Builder(FcmWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build())
    }
}
