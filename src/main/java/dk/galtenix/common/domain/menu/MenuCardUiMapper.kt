/*
 * Flattens a menu card into an ordered list of UI rows. For each category it emits a header, then
 * a restriction row when the category is unavailable on the delivery date, then one item row per
 * product that can be mapped. Availability is looked up once per category and shared by all of
 * that category's items. Prices are formatted in the restaurant's currency.
 */
package dk.galtenix.common.domain.menu

import crossplatform.datetime.DateTime

import dk.galtenix.common.CurrencyFormatter
import dk.galtenix.common.config.AppConfig
import dk.galtenix.common.domain.product.Availability
import dk.galtenix.common.model.menu.Category
import dk.galtenix.common.model.menu.MenuCard
import dk.galtenix.common.model.menu.MenuCardUI
import dk.galtenix.common.model.menu.OriginalPrice
import dk.galtenix.common.model.restaurant.Restaurant

import logger.Logger

class MenuCardUiMapper(
    private val config: AppConfig,
    private val availability: Availability,
    private val currencyFormatter: CurrencyFormatter
) {
    private val TAG = "MenuCardUiMapper"
    fun getMenuCard(
        restaurant: Restaurant,
        deliveryDate: DateTime,
        menuCard: MenuCard
    ): List<MenuCardUI> {
        val list = mutableListOf<MenuCardUI>()
        // Row order follows category order; within a category it is always header, then the
        // optional restriction row, then the items.
        menuCard.categories.forEach { category: Category ->
            list += MenuCardUI.Header(category.name)

            // The same info object is attached to every item row below, so each item carries its
            // category's availability even when a restriction row is already shown.
            val info = availability.getInfo(deliveryDate, category)
            if (!info.isAvailable) {
                Logger.d(TAG, info.toString())
                list += MenuCardUI.CategoryRestriction(info.availableTimeRestrictions)
            }

            // Products without a version are skipped, as are products that fail to map
            val items = category.products.map { product ->
                try {
                    // Only the first version is used; its price and originalPrice drive both price
                    // strings.
                    val productVersion = product.productVersions.firstOrNull()
                    productVersion?.let {

                        // An original price is shown only when it exceeds the current price: price
                        // 80 against original 100 gives Value, while an equal or lower original
                        // gives Same.
                        val originalPrice =
                            if (productVersion.price < productVersion.originalPrice) {
                                OriginalPrice.Value(
                                    currencyFormatter.format(
                                        productVersion.originalPrice,
                                        restaurant.currency
                                    )
                                )
                            } else {
                                OriginalPrice.Same
                            }
                        MenuCardUI.Item(
                            product.name,
                            product.descriptionText,
                            config.pictureServerUrl + "/240x240" + product.image,
                            currencyFormatter.format(productVersion.price, restaurant.currency),
                            originalPrice,
                            category = category.name,
                            availabilityInfo = info,
                            product = product
                        )
                    }
                } catch (e: Exception) {
                    Logger.e(TAG, "Failed to create menu list item", e)
                    // Returning null drops just this product instead of aborting the whole menu.
                    null
                }
            }
            // This removes both products without a version and products that threw.
            list += items.filterNotNull()
        }
        // A category with no mappable products still contributes its header row.
        return list
    }

}
