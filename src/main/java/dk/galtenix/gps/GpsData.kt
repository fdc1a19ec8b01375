/*
 * Fetches one device location at a time through the fused location provider. getCurrentLocation
 * first checks permission and then whether GPS is on, and reports a matching LocationResponse if
 * either is missing. Otherwise it either asks for the cached last location, when the caller allows
 * it, or requests a single fresh update. That one-shot request registers a callback that removes
 * itself on the first result, stores the coordinates in lastLocation and passes them to the caller
 * on the main looper.
 */
package dk.galtenix.gps

import android.content.Context
import android.os.Looper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import dk.galtenix.core.helper.PermissionsHelper
import logger.Logger

class GpsData(private val context: Context) {

    val TAG = this::class.java.simpleName

    /**
     * Built on first use, so creating a GpsData does not touch location services until a location
     * is actually needed.
     */
    private val fusedLocationClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    /**
     * Only written by the one-shot update path; a result taken from the cached last location
     * leaves it unchanged.
     */
    var lastLocation: LatLng? = null

    private fun requestLocationUpdates(locationCallback: LocationCallback) {
        try {
            Logger.d(TAG, "Requesting location updates.")
            // Removing the same callback first keeps it from being registered twice if this is
            // called again with it.
            fusedLocationClient.removeLocationUpdates(locationCallback)
            fusedLocationClient.requestLocationUpdates(
                getLocationRequest(),
                locationCallback,
                Looper.getMainLooper()
            )
        } catch (e: SecurityException) {
            Logger.e(TAG, "Lost location permissions.", e)
            e.printStackTrace()
        } catch (e: Exception) {
            Logger.e(TAG, "Error requesting location.", e)
            e.printStackTrace()
        }
    }

    /**
     * Asks for updates about every 5000 ms, accepts them as often as every 1500 ms, at high
     * accuracy; the one-shot caller only uses the first delivery.
     */
    private fun getLocationRequest() = LocationRequest.create().apply {
        interval = 5000
        fastestInterval = 1500
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    private fun stopLocationUpdates(locationCallback: LocationCallback) {
        Logger.d(TAG, "Stopping location updates")
        fusedLocationClient?.let {
            try {
                it.removeLocationUpdates(locationCallback)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getCurrentLocation(useLastKnown: Boolean = false, callback: (LocationResponse) -> Unit) {
        if (!PermissionsHelper.hasGpsPermissions(context)) {
            callback(LocationResponse.NoPermissions)
        } else if (!GpsUtil.isGpsOn(context)) {
            callback(LocationResponse.GpsOff)
        } else {
            // The cached fix returns without waiting but may be old; when the provider has none
            // (null), this falls back to a fresh single update.
            if (useLastKnown) {
                fusedLocationClient.lastLocation.addOnSuccessListener {
                    it?.let { location ->
                        callback(LocationResponse.Location(location.getCoordinates()))
                    } ?: requestLocationUpdateOnce(callback)
                }
            } else {
                requestLocationUpdateOnce(callback)
            }
        }
    }

    // Stops listening again after the first delivered result.
    private fun requestLocationUpdateOnce(callback: (LocationResponse) -> Unit) {
        requestLocationUpdates(object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Unregistering before handing over the result keeps this a single-shot request.
                stopLocationUpdates(this)
                lastLocation = locationResult.lastLocation.let { it.getCoordinates() }
                lastLocation?.let {
                    callback(LocationResponse.Location(it))
                } ?: throw NullPointerException()
            }
        })
    }

}
