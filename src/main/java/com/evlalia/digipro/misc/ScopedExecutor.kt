/*
 * Executor wrapper that drops work once shutdown() is called, checking the flag at submit time and
 * again right before running, so already queued tasks are skipped too.
 */
package com.evlalia.digipro.misc

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class ScopedExecutor(
    private val executor: Executor
) : Executor {

    private val shutdown = AtomicBoolean()

    override fun execute(command: Runnable) {
        if (shutdown.get()) {
            return
        }

        executor.execute {
            // Covers tasks handed to the executor before shutdown but not yet started.
            if (shutdown.get()) {
                return@execute
            }

            command.run()
        }
    }

    /**
     * A task already running is not interrupted.
     */
    fun shutdown() {
        shutdown.set(true)
    }

}
