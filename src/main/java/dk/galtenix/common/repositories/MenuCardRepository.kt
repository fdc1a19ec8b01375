/*
 * Declares the menu card operations, fetching a whole menu card or a single product, each
 * returning an ApiResult that wraps the model or an error.
 */
package dk.galtenix.common.repositories

import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.data.menu.GetMenuCard
import dk.galtenix.common.client.data.menu.GetMenuCardProduct
import dk.galtenix.common.model.menu.MenuCard
import dk.galtenix.common.model.menu.Product

interface MenuCardRepository {
    suspend fun getMenuCard(data: GetMenuCard.Request): ApiResult<MenuCard>
    suspend fun getMenuCardProduct(request: GetMenuCardProduct.Request): ApiResult<Product>
}
