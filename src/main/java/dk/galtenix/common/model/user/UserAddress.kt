package dk.galtenix.common.model.user

import dk.galtenix.common.model.Coordinates

/**
 * Builds a new Coordinates on each access; nothing is cached.
 */
val UserAddress.coordinates get() = Coordinates(latitude, longitude)
