/*
 * Hands phone calls and map locations off to other apps through intents. Each method catches any
 * exception and logs it, so callers never see a failure. A directions request that cannot start
 * drops to the plain location view.
 */
package dk.galtenix.restaurant

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import dk.galtenix.core.helper.PermissionsHelper
import logger.Logger
import java.util.Locale

object Util {

    val TAG: String = Util::class.java.simpleName

    fun call(context: Context, mobileNumber: String) {
        try {
            // Without CALL_PHONE nothing is started and the only result is a log entry, so the
            // caller gets no signal.
            if (PermissionsHelper.isPermissionAllowed(context, Manifest.permission.CALL_PHONE)) {
                // For example, 12345678 becomes tel:12345678, which ACTION_CALL dials at once
                // without showing a dialer first.
                val dial = "tel:$mobileNumber"
                context.startActivity(Intent(Intent.ACTION_CALL, Uri.parse(dial)))
            } else {
                Logger.e(TAG, "CALL_PHONE permission is not allowed.")
            }
        } catch (e: Exception) {
            Logger.e(TAG, "Can't call", e)
        }

    }

    fun openDirections(context: Context, latitude: Double, longitude: Double) {
        try {
            // The template fills in the coordinates before format runs, so Locale.ENGLISH does not
            // change them.
            val uri = String.format(
                Locale.ENGLISH, "http://maps.google.com/maps?daddr=$latitude,$longitude"
            )
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            // Pinning the package makes startActivity throw when that app is missing, and that
            // sends control to the geo: fallback in the catch.
            intent.setPackage("com.google.android.apps.maps")
            context.startActivity(intent)
        } catch (e: Exception) {
            Logger.e(TAG, "Can't show directions", e)
            // Fall back to any app that handles geo: URIs
            openLocation(context, latitude, longitude)
        }

    }

    fun openLocation(context: Context, latitude: Double, longitude: Double) {
        try {
            // The point is repeated as the q query so the map shows that location.
            val uri = "geo:$latitude,$longitude?q=$latitude,$longitude"
            val intent = Intent()
            intent.data = Uri.parse(uri)
            context.startActivity(intent)
        } catch (e: Exception) {
            Logger.e(TAG, "Can't show directions", e)
        }

    }
}
