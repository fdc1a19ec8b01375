/*
 * Converts the platform and app location models to map LatLng values and moves a GoogleMap camera
 * to a point. GpsUtil.isGpsOn is the GPS check that GpsData runs before asking for a location.
 */
package dk.galtenix.gps

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

fun Location.getCoordinates() = com.google.android.gms.maps.model.LatLng(
    latitude,
    longitude
)

fun dk.galtenix.common.model.Location.getCoordinates() =
    com.google.android.gms.maps.model.LatLng(lat, lng)

fun GoogleMap.animateCamera(latLng: LatLng, zoom: Float? = null, callback: (() -> Unit)? = null) {
    // With a zoom the camera moves to that level; without one it keeps the current zoom.
    val update = zoom?.let {
        CameraUpdateFactory.newLatLngZoom(latLng, it)
    } ?: run {
        CameraUpdateFactory.newLatLng(latLng)
    }
    // The idle listener replaces any earlier one and stays set, so the callback also runs on later
    // camera stops.
    callback?.let {
        setOnCameraIdleListener {
            it.invoke()
        }
    }
    animateCamera(update)
}

/**
 * Same as animateCamera, but the camera jumps without animation.
 */
fun GoogleMap.moveCamera(latLng: LatLng, zoom: Float? = null, callback:(() -> Unit)? = null) {
    val update = zoom?.let {
        CameraUpdateFactory.newLatLngZoom(latLng, it)
    } ?: run {
        CameraUpdateFactory.newLatLng(latLng)
    }
    callback?.let { cb ->
        setOnCameraIdleListener {
            cb.invoke()
        }
    }
    moveCamera(update)
}

object GpsUtil {

    /**
     * True when the GPS provider is switched on; a null context counts as off.
     */
    fun isGpsOn(context: Context?): Boolean {
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
    }
}
