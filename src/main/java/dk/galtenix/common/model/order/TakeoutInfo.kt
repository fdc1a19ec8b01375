package dk.galtenix.common.model.order

import crossplatform.datetime.DateTime

import dk.galtenix.common.model.restaurant.Restaurant
import dk.galtenix.common.model.user.UserAddress
import dk.galtenix.common.serialization.KDateTimeSerializer

import kotlinx.serialization.Serializable

/**
 * Provide information about order takeoutType and restaurant that will be use later.
 */
@Serializable
data class TakeoutInfo(
    var restaurant: Restaurant? = null,
    var takeoutType: TakeoutType = TakeoutType.None,
    @Serializable (with = KDateTimeSerializer::class)
    var deliveryDate: DateTime = DateTime.now(),
    var forNow: Boolean = true,
    var address: UserAddress? = null
) : crossplatform.io.Serializable {

    /**
     * With no restaurant the result is None; otherwise the chosen type is kept only if the
     * restaurant allows it, else its first available type.
     */
    fun getAvailableTakeoutType(): TakeoutType {
        return when (restaurant) {
            null -> TakeoutType.None
            else -> if (restaurant!!.isTakeoutTypeAllowed()(takeoutType)) takeoutType else restaurant!!.getFirstAvailableTakeoutType()
        }
    }

    /**
     * Reset the restaurant, delivery date and forNow flag to their defaults.
     */
    fun clear(): Unit {
        // takeoutType and address are left unchanged, so they survive a clear.
        restaurant = null
        // Taken at call time, matching the constructor default.
        deliveryDate = DateTime.now()
        forNow = true
    }
}
