/*
 * Holds the map marker options for the user and the restaurant together.
 */
package dk.galtenix.order_status.vm

import com.google.android.gms.maps.model.MarkerOptions

data class AzPoints(
    val user: MarkerOptions,
    val restaurant: MarkerOptions
)
