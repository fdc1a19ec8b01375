/*
 * Contract for payments: one call formats a payment address without suspending, and the other
 * fetches a restaurant's payment categories for a takeout type.
 */
package dk.galtenix.common.repositories

import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.common.model.payment.PaymentCategory

interface PaymentRepository {
    fun getPayUrl(paymentMethodId: Int, orderId: Int) : String
    suspend fun getPaymentMethods(restaurantId: Int, takeoutType: TakeoutType) : ApiResult<List<PaymentCategory>>
}
