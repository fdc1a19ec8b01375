/*
 * Converts degrees to radians, so 180.0.toRadians gives PI.
 */
package dk.galtenix.common.model

import kotlin.math.PI

val Double.toRadians: Double get() = this * (PI / 180)
