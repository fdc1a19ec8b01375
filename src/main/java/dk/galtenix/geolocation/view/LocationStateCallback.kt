/*
 * Lets a host activity learn that location access has been granted.
 */
package dk.galtenix.geolocation.view

interface LocationStateCallback {

    fun onLocationAccessGranted()
}
