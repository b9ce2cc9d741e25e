/*
 * Callback for progress percentages and for a missing internet connection.
 */
package com.evlalia.digipro.impl

interface ProgressListener {

    fun onNoInternetConnection()

    fun onProgressUpdate(percentage: Float)

}
