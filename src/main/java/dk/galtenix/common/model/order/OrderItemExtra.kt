/*
 * Holds one extra chosen for an order item, with its group, mapped to keys like "ID" and
 * "GroupName" by kotlinx serialization.
 */
package dk.galtenix.common.model.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any of the six keys is missing.
 */
@Serializable
data class OrderItemExtra(
    @SerialName("ID") val id: Int,
    @SerialName("Name") val name: String,
    @SerialName("Price") val price: Double,
    @SerialName("GroupID") val groupID: Int,
    @SerialName("GroupName") val groupName: String,
    @SerialName("GroupType") val groupType: Int
) : crossplatform.io.Serializable
