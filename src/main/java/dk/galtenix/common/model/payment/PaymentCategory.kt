/*
 * Serializable payment category that groups its PaymentMethod entries; the JSON key paymentTypeId
 * is read into the paymentType property.
 */
package dk.galtenix.common.model.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentCategory(

    val name: String,
    val sublabel: String,

    @SerialName("paymentTypeId")
    val paymentType: Int,

    val paymentMethods: List<PaymentMethod>

) : crossplatform.io.Serializable {

    /**
     * True only with two or more methods; one method or an empty list leaves nothing to choose.
     */
    val hasPaymentSelection get() = paymentMethods.size > 1

}
