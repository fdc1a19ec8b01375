/*
 * Holds the request and response payloads for the API call named "CreateOrder". Request carries
 * the restaurant, takeout type, payment, delivery time, contact details and order items, and
 * Response wraps the returned Order. JSON keys are set explicitly in PascalCase through
 * SerialName.
 */
package dk.galtenix.common.client.data.order

import crossplatform.datetime.DateTime
import dk.galtenix.common.client.data.ApiData
import dk.galtenix.common.model.order.Order
import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.common.model.order.TakeoutTypeSerializer
import dk.galtenix.common.serialization.KDateTimeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A stateless singleton whose only job is to supply the function name for ApiData.
 */
object CreateOrder : ApiData {
    /**
     * A getter with no backing field that returns the same literal on every read.
     */
    override val function: String
        get() = "CreateOrder"

    /**
     * No field is nullable or has a default, so each key must be present when decoding.
     * TakeoutType and DateTime go through their named custom serializers, and items reuse the item
     * type from VerifyOrderItems.
     */
    @Serializable
    data class Request(
        @SerialName("RestaurantID")
        val restaurantID: Int,
        @SerialName("TakeoutType")
        @Serializable(with = TakeoutTypeSerializer::class)
        val takeoutType: TakeoutType,
        @SerialName("ScheduledDelivery")
        val scheduledDelivery: Boolean,
        @SerialName("ScheduledDeliveryName")
        val scheduledDeliveryName: String,
        @SerialName("PaymentType")
        val paymentType: Int,
        @SerialName("PaymentAccountID")
        val paymentAccountID: String,
        @SerialName("UsePartialBonusPayment")
        val usePartialBonusPayment: Boolean,
        @SerialName("ForNow")
        val forNow: Boolean,
        @SerialName("DeliveryDate")
        @Serializable(with = KDateTimeSerializer::class)
        val deliveryDate: DateTime,
        @SerialName("UserAddressID")
        val userAddressID: Int,
        @SerialName("Name")
        val name: String,
        @SerialName("Phone")
        val phone: String,
        @SerialName("Comments")
        val comments: String,
        @SerialName("UserInvoiceRequested")
        val userInvoiceRequested: Boolean,
        @SerialName("CouponCode")
        val couponCode: String,
        @SerialName("CreditInitials")
        val creditInitials: String,
        @SerialName("CreditCase")
        val creditCase: String,
        @SerialName("PeopleNumber")
        val peopleNumber: Int,
        @SerialName("AdultAccepted")
        val adultAccepted: Boolean,
        @SerialName("Contactless")
        val contactless: Boolean,
        @SerialName("OrderItems")
        val orderItems: List<VerifyOrderItems.CreateOrderItem>
    )

    /**
     * Decoding fails if the "Order" key is absent.
     */
    @Serializable
    data class Response(
        @SerialName("Order")
        val order: Order
    )
}
