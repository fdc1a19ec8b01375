/*
 * Fetches a restaurant's payment categories for a takeout type on a background coroutine, moves
 * the bonus and company-credit categories to the end of the list, and reports the result through
 * the success or failure callback. Pay URL lookups go straight to the repository.
 */
package dk.galtenix.common.managers.payment

import crossplatform.coroutines.applicationDispatcher
import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.helpers.ApiError
import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.common.model.payment.PaymentCategory
import dk.galtenix.common.model.payment.PaymentType
import dk.galtenix.common.repositories.PaymentRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PaymentManager(private val repository: PaymentRepository) {

    fun getPaymentMethods(
        restaurantId: Int,
        takeoutType: TakeoutType,
        success: (List<PaymentCategory>) -> Unit,
        failure: (ApiError) -> Unit
    ) {
        GlobalScope.launch(applicationDispatcher) {
            val result = repository.getPaymentMethods(restaurantId, takeoutType)

            if (result is ApiResult.Success) {

                val list = result.value.toMutableList()

                // Only the first match of each type is moved, and the other entries keep their
                // order. Bonus moves before CompanyCredit, so [Bonus, Card, CompanyCredit] becomes
                // [Card, Bonus, CompanyCredit].
                list.firstOrNull { it.paymentType == PaymentType.Bonus.code }?.let {
                    list.remove(it)
                    list.add(it)
                }

                list.firstOrNull { it.paymentType == PaymentType.CompanyCredit.code }?.let {
                    list.remove(it)
                    list.add(it)
                }

                success(list)
            }
            else if (result is ApiResult.Error) failure(result.data)
        }
    }

    fun getPayUrl(paymentMethodId: Int, orderId: Int) = repository.getPayUrl(paymentMethodId, orderId)
}
