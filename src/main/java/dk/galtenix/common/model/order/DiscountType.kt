/*
 * Lists discount kinds with fixed integer codes, serialized through DiscountTypeSerializer.
 */
package dk.galtenix.common.model.order

import dk.galtenix.common.serialization.SerialEnum
import kotlinx.serialization.Serializable

@Serializable(with = DiscountTypeSerializer::class)
enum class DiscountType(override val code: Int) : SerialEnum {
    /**
     * DiscountTypeSerializer also passes this entry as its last argument.
     */
    None(0),
    MoneyValue(1),
    Percentage(2),
    DeliveryMoneyValue(3),
    DeliveryPercentage(4),
    ProductFree(5);

}
