/*
 * Fetches a restaurant's menu card, or one product from it, through MenuCardRepository. Each
 * method launches a coroutine in GlobalScope on applicationDispatcher, builds a request from the
 * given ids and waits for the repository result. An ApiResult.Success value is handed to success
 * unchanged, and the ApiError in an ApiResult.Error goes to failure. Both methods return Unit, so
 * callers get no Job and cannot cancel a request once it has started.
 */
package dk.galtenix.common.managers.menu

import crossplatform.coroutines.applicationDispatcher

import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.data.menu.GetMenuCard
import dk.galtenix.common.client.data.menu.GetMenuCardProduct
import dk.galtenix.common.client.helpers.ApiError
import dk.galtenix.common.model.menu.MenuCard
import dk.galtenix.common.model.menu.Product
import dk.galtenix.common.repositories.MenuCardRepository

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MenuCardManager(
    private val repository: MenuCardRepository
) {
    fun getMenuCard(
        restaurantId: Int,
        success: (MenuCard) -> Unit,
        failure: (ApiError) -> Unit
    ) {
        GlobalScope.launch(applicationDispatcher) {

            val request = GetMenuCard.Request(
                restaurantId = restaurantId
            )
            when (val result = repository.getMenuCard(request)) {
                is ApiResult.Success -> success(result.value)
                is ApiResult.Error -> failure(result.data)
            }
        }
    }

    fun getMenuCardProduct(
        restaurantId: Int,
        productId: Int,
        success: (Product) -> Unit,
        failure: (ApiError) -> Unit
    ) {
        GlobalScope.launch(applicationDispatcher) {

            // A product is looked up by both restaurantId and productId, so the same productId
            // under a different restaurant is a separate request.
            val request = GetMenuCardProduct.Request(
                restaurantId = restaurantId,
                productId = productId
            )
            when (val result = repository.getMenuCardProduct(request)) {
                is ApiResult.Success -> success(result.value)
                is ApiResult.Error -> failure(result.data)
            }
        }
    }
}
