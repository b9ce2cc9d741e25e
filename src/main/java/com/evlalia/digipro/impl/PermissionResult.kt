/*
 * Callback telling whether a requested permission was granted or not.
 */
package com.evlalia.digipro.impl

interface PermissionResult {

    fun permissionGranted()

    fun permissionNotGranted()

}
