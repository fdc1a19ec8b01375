/*
 * Sealed set of row kinds for an order history list, so a `when` over HistoryUI can cover every
 * case without an else branch. Most values arrive as ready-formatted strings; only the two ratings
 * are Doubles, and LeaveReview and Space carry no data.
 */
package dk.galtenix.common.uimodel.order

sealed class HistoryUI {
    data class Title(
        val name: String,
        val dateTime: String
    ) : HistoryUI()

    data class FoodRating(
        val foodRating: Double
    ) : HistoryUI()

    data class DeliveryRating(
        val deliveryRating: Double
    ) : HistoryUI()

    object LeaveReview : HistoryUI()

    data class Header(
        val text: String
    ) : HistoryUI()

    data class Item(
        val key: String,
        val value: String
    ) : HistoryUI()

    data class Order(
        val title: String,
        val price: String,
        val extras: List<Extra>
    ) : HistoryUI()

    data class Total(
        val total: String
    ) : HistoryUI()

    object Space : HistoryUI()

    /**
     * Extra is nested but is not a HistoryUI subtype, so it is never a row itself; it appears only
     * inside Order.extras.
     */
    data class Extra(
        val key: String,
        val value: String
    )
}
