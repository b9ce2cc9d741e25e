/*
 * Tracks one pending permission request per fragment. The builder calls store the permission names
 * and the listener. requestPermission asks the system only for the permissions not yet granted.
 * onRequestPermissionsResult answers the listener when the returned code matches the stored one.
 * If askPermissions was never called, nothing is missing and a grant is reported at once. If no
 * listener is set, outcomes are silently dropped.
 */
package com.evlalia.digipro.permissions

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.evlalia.digipro.impl.PermissionResult

/**
 * Base fragment that asks for runtime permissions and reports the outcome to a PermissionResult:
 * askPermissions(arrayOf(...)).setPermissionResult(result).requestPermission(requestCode).
 */
abstract class FragmentManagePermission : Fragment() {

    private var permissionsAsked: Array<String> = emptyArray()
    private var permissionResult: PermissionResult? = null
    /**
     * This stays -1 until requestPermission stores the caller's code.
     */
    private var permissionRequestCode = -1

    fun askPermissions(permissions: Array<String>): FragmentManagePermission {
        permissionsAsked = permissions
        return this
    }

    fun setPermissionResult(result: PermissionResult): FragmentManagePermission {
        permissionResult = result
        return this
    }

    /**
     * Reports at once when every permission is already granted; otherwise asks the system, and
     * onRequestPermissionsResult reports.
     */
    fun requestPermission(requestCode: Int) {
        permissionRequestCode = requestCode
        val missing = permissionsAsked.filter {
            // requireContext throws IllegalStateException if the fragment is not attached, so call
            // this only after attachment.
            ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            permissionResult?.permissionGranted()
        } else {
            @Suppress("DEPRECATION")
            requestPermissions(missing.toTypedArray(), requestCode)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A newer request replaces the stored code, so a late result for an earlier request is
        // ignored.
        if (requestCode != permissionRequestCode) return
        // The system can deliver an empty grantResults when the dialog is interrupted. all() is
        // true on an empty array, so the isNotEmpty check is what makes that case count as a
        // denial.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            permissionResult?.permissionGranted()
        } else {
            permissionResult?.permissionNotGranted()
        }
    }
}
