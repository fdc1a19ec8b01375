/*
 * Holds one area record decoded with kotlinx.serialization, mapping capitalized keys such as "ID"
 * and "DelayTakeout" onto Kotlin properties.
 */
package dk.galtenix.common.model.restaurant

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any listed key is missing from the input.
 */
@Serializable
data class Area(
    @SerialName("ID") val iD: Int,
    @SerialName("CreateDate") val createDate: String,
    @SerialName("Name") val name: String,
    @SerialName("Latitude") val latitude: Double,
    @SerialName("Longitude") val longitude: Double,
    @SerialName("Range") val range: Int,
    @SerialName("DelayTakeout") val delayTakeout: Int,
    @SerialName("DelayOther") val delayOther: Int,
    @SerialName("IsDefault") val isDefault: Boolean,
    @SerialName("SumRestaurants") val sumRestaurants: Int,
    @SerialName("SumDriverUsers") val sumDriverUsers: Int,
    @SerialName("Deleted") val deleted: Boolean
)
