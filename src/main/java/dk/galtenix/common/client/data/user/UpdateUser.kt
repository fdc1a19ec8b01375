/*
 * Holds the request bodies for the UpdateUser API function: a profile image, account details and
 * notification settings, each a kotlinx-serializable class whose JSON keys come from its
 * SerialName annotations.
 */
package dk.galtenix.common.client.data.user

import dk.galtenix.common.client.data.ApiData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object UpdateUser : ApiData {
    override val function = "UpdateUser"

    @Serializable
    data class ProfileImageRequest(
        @SerialName("Image")
        val image: String
    )

    /**
     * Every field defaults to null, so a request can be built with any subset of them set.
     */
    @Serializable
    data class DetailsRequest(
        @SerialName("Name")
        val name: String? = null,
        @SerialName("Email")
        val email: String? = null,
        @SerialName("Phone")
        val phone: String? = null,
        @SerialName("Password")
        val password: String? = null
    )

    /**
     * The properties are var, so an instance can be changed after it is built. The JSON keys come
     * from SerialName, not from the property names.
     */
    @Serializable
    data class NotificationsRequest(
        @SerialName("OrderPushNotifications")
        var isOrderStatusPushNotificationEnabled: Boolean,
        @SerialName("PushNotifications")
        var isOrderPushNotificationEnabled: Boolean,
        @SerialName("TextMessages")
        var isOrderTextMessageNotificationEnabled: Boolean,
        @SerialName("OrderTextMessages")
        var isOrderStatusTextMessageNotificationEnabled: Boolean,
        @SerialName("Newsletter")
        var isOrderNewsletterNotificationEnabled: Boolean
    )

}
