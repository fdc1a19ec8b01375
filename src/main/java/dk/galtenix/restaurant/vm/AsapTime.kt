/*
 * Data class pairing a time with its updatedAt stamp, optional address and takeout type; equality
 * compares all four.
 */
package dk.galtenix.restaurant.vm

import crossplatform.datetime.DateTime
import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.common.model.user.UserAddress

data class AsapTime(
    val time: DateTime,
    val updatedAt: Long,
    val address: UserAddress?,
    val takeoutType: TakeoutType
)
