/*
 * Models one order line exchanged as PascalCase JSON through kotlinx.serialization. Items are
 * built either from a ProductSelection, taking its ids, quantity, comment, flattened extra ids and
 * price, or by decoding, which fills the descriptive and price properties in the body. The init
 * block then derives extraList from any decoded extras.
 */
package dk.galtenix.common.model.order

import crossplatform.util.UUID
import dk.galtenix.common.domain.product.ProductSelection
import dk.galtenix.common.model.menu.Extra
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class OrderItem(
    @Transient
    val id: String = UUID.randomUUID().toString(),//local only id
    @SerialName("ProductID")
    val productID: Int,
    @SerialName("ProductVersionID")
    val productVersionID: Int,
    @SerialName("Quantity")
    val quantity: Int,
    @SerialName("Comments")
    val comments: String,
    @SerialName("ExtraList")
    var extraList: List<Int> = emptyList(),
    @SerialName("Total")
    val total: Double = 0.0
) : crossplatform.io.Serializable {
    /**
     * Body properties are serialized as well; a locally built item keeps these defaults.
     */
    @SerialName("Group")
    val group: String = ""
    @SerialName("CategoryName")
    val categoryName: String = ""
    @SerialName("ProductName")
    val productName: String = ""
    @SerialName("ProductVersionName")
    val productVersionName: String = ""
    @SerialName("Heading")
    val heading: String = ""
    @SerialName("Description")
    val descriptionText: String = ""
    @SerialName("Image")
    val image: String = ""
    @SerialName("CategoryID")
    var categoryID: Int = 0
        /**
         * No code here writes these private setters, so only decoding changes the defaults.
         */
        private set
    @SerialName("Price")
    var price: Double = 0.0
        private set
    @SerialName("PriceWithExtras")
    var priceWithExtras: Double = 0.0
        private set
    @SerialName("Deposit")
    var deposit: Double = 0.0
        private set
    @SerialName("IsAdult")
    var isAdult: Boolean = false
        private set
    @SerialName("IsPreparationNeeded")
    var isPreparationNeeded: Boolean = false
        private set
    @SerialName("IsAvailable")
    val isAvailable: Boolean = true
    @SerialName("Extras")
    val extras: List<OrderItemExtra> = emptyList()

    init {
        // Deserialized extras take precedence over the plain id list
        if (extras.isNotEmpty()) {
            // Locally built items have empty extras, so the id list from their selection stays;
            // extras with ids 4 and 7 give [4, 7].
            extraList = extras.map { extra -> extra.id }
        }
    }

    /**
     * Extras from every group in the selection merge into one list, so groups holding [3] and [5,
     * 8] give [3, 5, 8].
     */
    constructor(selection: ProductSelection) : this(
        productID = selection.productId,
        productVersionID = selection.productVersion.id,
        quantity = selection.quantity,
        comments = selection.comment,
        extraList = selection.selection.values.flatten().map(Extra::id),
        total = selection.getPrice()
    )

    /**
     * Same mapping, but keeps the given id instead of generating one.
     */
    constructor(id: String, selection: ProductSelection) : this(
        id = id,
        productID = selection.productId,
        productVersionID = selection.productVersion.id,
        quantity = selection.quantity,
        comments = selection.comment,
        extraList = selection.selection.values.flatten().map(Extra::id),
        total = selection.getPrice()
    )

    override fun toString(): String {
        return "OrderItem(id='$id', productID=$productID, productVersionID=$productVersionID, quantity=$quantity, " +
                "comments='$comments', total=$total, productName='$productName', productVersionName='$productVersionName')"
    }
}
