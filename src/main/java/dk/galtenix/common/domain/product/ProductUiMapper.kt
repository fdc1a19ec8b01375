/*
 * Builds the rows of a product detail screen together with the starting selection state, either
 * for a new product or for editing an existing order item. Each entry point picks a product
 * version, adds an info row, then adds version and extras choices, special instructions and
 * quantity rows, or only a closed or restriction row. Preselected extras go into a map keyed by
 * extras group id, which ProductSelection receives. The caller's price callback is wrapped so it
 * receives prices already formatted in the given currency.
 */
package dk.galtenix.common.domain.product

import dk.galtenix.common.CurrencyFormatter
import dk.galtenix.common.StringsProvider
import dk.galtenix.common.model.menu.Extra
import dk.galtenix.common.model.menu.ExtraGroupType
import dk.galtenix.common.model.menu.OriginalPrice
import dk.galtenix.common.model.menu.Product
import dk.galtenix.common.model.menu.ProductVersion
import dk.galtenix.common.model.order.OrderItem
import dk.galtenix.common.uimodel.product.Allergen
import dk.galtenix.common.uimodel.product.ProductData
import dk.galtenix.common.uimodel.product.ProductUI
import dk.galtenix.common.uimodel.product.SelectionData

import logger.Logger

class ProductUiMapper(
    private val currencyFormatter: CurrencyFormatter,
    private val stringsProvider: StringsProvider
) {

    private val TAG = "ProductUiMapper"

    // for new product
    fun getUiItems(
        product: Product,
        versionId: Int? = null,
        isRestaurantWorking: Boolean,
        currency: String,
        availabilityInfo: AvailabilityInfo,
        priceChangeCallback: (String) -> Unit
    ): ProductData {
        val items = mutableListOf<ProductUI>()
        items.add(getProductInfo(product, currency))
        // With no versionId, the version flagged as default is used; otherwise the one with that
        // id. If neither is found, the first version is used, which throws NoSuchElementException
        // when the product has no versions.
        val defVersion = if (versionId == null) {
            product.productVersions.find { it.isDefault }
        } else {
            product.productVersions.find { it.id == versionId }
        } ?: product.productVersions.first()

        // analyze product availability and add appropriate info
        return if (isRestaurantWorking) {
            if (availabilityInfo.isAvailable) {
                // Every extras group of the chosen version gets a key. It holds the first extra
                // flagged as default, or an empty list when none is flagged.
                val selectedExtrasMap = HashMap<Int, MutableList<Extra>>()
                defVersion.extraGroups.forEach { extrasGroup ->
                    val defExtra = extrasGroup.extras.firstOrNull { it.isDefault }
                    selectedExtrasMap[extrasGroup.id] = defExtra?.let { mutableListOf(it) }
                        ?: mutableListOf()
                }

                // The wrapped callback turns each raw price into a formatted string before passing
                // it on.
                val selection = ProductSelection(
                    productId = product.id,
                    productVersion = defVersion,
                    selection = selectedExtrasMap,
                    priceChangeCallback = { price ->
                        priceChangeCallback(currencyFormatter.format(price, currency))
                    }
                )

                items.addAll(getSelections(product, defVersion, currency))
                items.addAll(getSpecialInstructions())
                items.add(ProductUI.Quantity)
                return ProductData(
                    listItems = items,
                    selectionData = selection
                )
            } else {
                // Unavailable products show the time restriction instead of any choice rows. Their
                // selection gets no extras map and no price callback.
                items.add(ProductUI.Restriction(availabilityInfo.availableTimeRestrictions))
                val selection = ProductSelection(
                    productId = product.id,
                    productVersion = defVersion
                )
                return ProductData(
                    listItems = items, selectionData = selection
                )
            }
        } else { // restaurant closed
            // A closed restaurant takes precedence, so availabilityInfo is not consulted here.
            items.add(ProductUI.Closed)
            val selection = ProductSelection(
                productId = product.id,
                productVersion = defVersion
            )
            ProductData(
                listItems = items,
                selectionData = selection
            )
        }
    }

    // for an existing order item
    fun getProductUiItems(
        product: Product,
        orderItem: OrderItem,
        currency: String,
        productVersion: Int? = null,
        priceChangeCallback: (String) -> Unit
    ): ProductData {
        val items = mutableListOf<ProductUI>()
        items.add(getProductInfo(product, currency))
        // An explicit productVersion overrides the order item's version id. Unlike getUiItems
        // there is no fallback: the !! throws NullPointerException when no version has that id.
        val defVersion = product.productVersions.find {
            it.id == (productVersion ?: orderItem.productVersionID)
        }!!

        // looks up an extra of the selected version by group id and extra id
        val defExtras = { groupId: Int, id: Int ->
            defVersion.extraGroups.find {
                it.id == groupId
            }?.extras?.find { it.id == id }
        }

        //extras
        val selectedExtrasMap = HashMap<Int, MutableList<Extra>>()
        defVersion.extraGroups.forEach { extrasGroup ->
            val extras = orderItem.extras.filter { it.groupID == extrasGroup.id }.let {
                if (it.isNotEmpty()) {
                    it.mapNotNull { extra -> defExtras(extra.groupID, extra.id)  }
                } else {
                    listOfNotNull(extrasGroup.extras.firstOrNull { it.isDefault })
                }
            }
            selectedExtrasMap[extrasGroup.id] = extras.map { it }.toMutableList()
        }

        val selection = ProductSelection(
            productId = product.id,
            productVersion = defVersion,
            quantity = orderItem.quantity,
            comment = orderItem.comments,
            selection = selectedExtrasMap,
            priceChangeCallback = { price ->
                priceChangeCallback(currencyFormatter.format(price, currency))
            }
        )

        items.addAll(getSelections(product, defVersion, currency))
        items.addAll(getSpecialInstructions())
        items.add(ProductUI.Quantity)
        return ProductData(
            listItems = items,
            selectionData = selection
        )
    }

    /**
     * Price and original price come from the first version, not from the default-flagged or
     * selected one.
     */
    private fun getProductInfo(product: Product, currency: String): ProductUI.Info {
        val defaultVersion = product.productVersions.first()
        // The original price is shown only when it is strictly higher. For example, price 80 and
        // original 100 give Value of formatted 100, while 100 and 100 give Same.
        val originalPrice = if (defaultVersion.price < defaultVersion.originalPrice) {
            OriginalPrice.Value(currencyFormatter.format(defaultVersion.originalPrice, currency))
        } else {
            OriginalPrice.Same
        }

        return ProductUI.Info(
            name = product.name,
            descriptionText = product.descriptionText,
            allergyInfo = product.allergyInfo,
            allergens = product.allergens.map {
                Allergen(it, stringsProvider.allergenName(it))
            },
            price = currencyFormatter.format(defaultVersion.price, currency),
            originalPrice = originalPrice,
            tags = emptyList()
        )
    }

    private fun getSelections(product: Product, selectedVersion: ProductVersion, currency: String): List<ProductUI> {
        val items = mutableListOf<ProductUI>()
        // The version picker appears only when there is more than one version.
        if (product.productVersions.size > 1) {
            items.add(ProductUI.VersionHeader)
            val versionData = product.productVersions.map {
                SelectionData(
                    id = it.id,
                    name = it.name,
                    extraPrice = if (it.price > 0) currencyFormatter.format(it.price, currency) else null,
                    data = it
                )
            }
            items.add(ProductUI.VersionChoice(data = versionData))
        }

        selectedVersion.extraGroups.forEach { extraGroup ->
            items.add(
                ProductUI.ExtraHeader(
                    name = extraGroup.name,
                    maxChoices = if (extraGroup.type == ExtraGroupType.SelectAny) {
                        // Only SelectAny groups report a maximum number of choices in the header.
                        extraGroup.selectionLimit
                    } else {
                        null
                    }
                )
            )

            // Extra prices above zero are shown with a leading "+", so 10 becomes "+" followed by
            // the formatted 10. Free extras show no price.
            val selectionData = extraGroup.extras.map {
                SelectionData(
                    id = it.id,
                    name = it.name,
                    extraPrice = if (it.price > 0) "+" + currencyFormatter.format(it.price, currency) else null,
                    data = it
                )
            }
            when(extraGroup.type) {
                // A group of type None still gets its header but no choice row; it is only logged.
                ExtraGroupType.None -> Logger.d(
                    TAG,
                    "Extras group  ${extraGroup.id} doesn't have selection type."
                )
                ExtraGroupType.SelectOne -> items.add(
                    ProductUI.SingleChoice(
                        id = extraGroup.id,
                        data = selectionData
                    )
                )
                ExtraGroupType.SelectAny -> items.add(
                    ProductUI.MultiChoice(
                        id = extraGroup.id,
                        data = selectionData,
                        selectionLimit = extraGroup.selectionLimit
                    )
                )
            }
        }
        return items
    }

    /**
     * The header row always comes before the instructions input row.
     */
    private fun getSpecialInstructions(): List<ProductUI> {
        val items = mutableListOf<ProductUI>()
        items.add(ProductUI.SpecialInstructionsHeader)
        items.add(ProductUI.SpecialInstructions)
        return items
    }

}
