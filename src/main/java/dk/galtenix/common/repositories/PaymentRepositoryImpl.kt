/*
 * Serves payment data using the session token and the locale. getPayUrl only formats an absolute
 * market-server address, while getPaymentMethods fetches a path through connection.getFromMarket
 * and parses the JSON list into PaymentCategory objects. Both read the token from the session each
 * time they are called.
 */
package dk.galtenix.common.repositories

import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.Connection
import dk.galtenix.common.config.AppConfig
import dk.galtenix.common.managers.user.SessionManager
import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.common.model.payment.PaymentCategory
import dk.galtenix.common.serialization.jsonSerializer
import kotlinx.serialization.ImplicitReflectionSerializer
import kotlinx.serialization.list
import kotlinx.serialization.serializer

@UseExperimental(ImplicitReflectionSerializer::class)
class PaymentRepositoryImpl(
    private val connection: Connection,
    private val session: SessionManager,
    private val config: AppConfig,
    private val locale: String
) : PaymentRepository {

    override fun getPayUrl(paymentMethodId: Int, orderId: Int) : String {
        // Makes no request; the caller opens this full URL, which is built from
        // config.marketServerUrl.
        return "${config.marketServerUrl}/api/payment/create/$locale?API_TOKEN=${session.token}&orderId=$orderId&paymentMethodId=$paymentMethodId"
    }

    override suspend fun getPaymentMethods(restaurantId: Int, takeoutType: TakeoutType) : ApiResult<List<PaymentCategory>> {
        // customerPickup is false only for Delivery, and any other TakeoutType sends true.
        val url = "/api/payment/$locale?API_TOKEN=${session.token}&restaurantId=$restaurantId&customerPickup=${takeoutType != TakeoutType.Delivery}"
        return when (val result = connection.getFromMarket(url)) {
            is ApiResult.Success -> try {
                // A body that is not a JSON list of PaymentCategory throws, and the catch turns it
                // into a generic ApiResult.Error.
                ApiResult.Success(jsonSerializer.parse(PaymentCategory::class.serializer().list, result.value))
            } catch (e: Exception) {
                ApiResult.Error(Connection.getGenericError(e))
            }
            is ApiResult.Error -> result
        }
    }
}
