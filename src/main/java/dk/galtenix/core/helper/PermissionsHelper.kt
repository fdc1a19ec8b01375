/*
 * Checks runtime permissions against a context. hasGpsPermissions is true when either fine or
 * coarse location is granted, and both of its checks go through isPermissionAllowed.
 */
package dk.galtenix.core.helper

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionsHelper {

    /**
     * Fine or coarse location is enough; a null context has no permissions.
     */
    fun hasGpsPermissions(context: Context?): Boolean =
        isPermissionAllowed(context, Manifest.permission.ACCESS_FINE_LOCATION) ||
                isPermissionAllowed(context, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * A null context gives false before checkSelfPermission runs; any result but
     * PERMISSION_GRANTED is false.
     */
    fun isPermissionAllowed(context: Context?, permission: String): Boolean =
        context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
