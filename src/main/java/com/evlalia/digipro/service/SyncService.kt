package com.evlalia.digipro.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

class SyncService : Service() {

    companion object {
        private var sSyncAdapter: SyncAdapter? = null
        private val sSyncAdapterLock = Any()
    }

    /*
     * Instantiate the sync adapter object
     */
    override fun onCreate() {
        // The lock keeps one adapter per process, shared by every service instance.
        synchronized(sSyncAdapterLock) {
            sSyncAdapter = sSyncAdapter ?: SyncAdapter(applicationContext)
        }
    }

    /**
     * Return a Binder handle for IPC communication with the sync adapter framework.
     */
    override fun onBind(intent: Intent): IBinder {
        // onCreate always runs first and sets the adapter, so the throw marks only an impossible
        // state.
        return sSyncAdapter?.syncAdapterBinder?: throw IllegalStateException()
    }
}
