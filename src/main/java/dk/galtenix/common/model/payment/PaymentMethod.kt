/*
 * One selectable payment method; its JSON key img is read into the image property.
 */
package dk.galtenix.common.model.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethod(

    val id: Int,
    val name: String,
    val paymentTypeId: Int,

    @SerialName("img")
    val image: String

) : crossplatform.io.Serializable
