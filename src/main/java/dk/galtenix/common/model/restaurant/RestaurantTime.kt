/*
 * Holds one weekday's open, delivery, pickup, dine-in and order times as raw strings, read from
 * capitalized JSON keys.
 */
package dk.galtenix.common.model.restaurant

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The day field is encoded through WeekDay's own serializer.
 */
@Serializable
data class RestaurantTime(
    @SerialName("Day")
    val day: WeekDay,
    @SerialName("OpenTimes")
    val openTimes: String,
    @SerialName("DeliveryTimes")
    val deliveryTimes: String,
    @SerialName("PickupTimes")
    val pickupTimes: String,
    @SerialName("DineInTimes")
    val dineInTimes: String,
    @SerialName("OrderTimes")
    val orderTimes: String
) : crossplatform.io.Serializable
