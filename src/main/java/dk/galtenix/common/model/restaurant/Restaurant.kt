/*
 * Holds one restaurant's settings as decoded from serialized data keyed by capitalized names, and
 * derives display text and order-mode choices from them. Weekly hours go from restaurantTimes
 * through a takeout-type switch into RestaurantHoursMapper, which yields either a list per day or
 * today's single line. Takeout availability is read from the boolean flags, either as a predicate
 * or as a fixed order of preference. Nothing is cached, so each call recomputes from the
 * constructor values.
 */
package dk.galtenix.common.model.restaurant

import crossplatform.datetime.DateTime
import dk.galtenix.common.domain.restaurant.RestaurantHoursMapper
import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.common.serialization.KDateTimeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is non-null and has no default, so kotlinx decoding fails when any key is
 * missing. The three DateTime fields need KDateTimeSerializer to be read at all.
 */
@Serializable
data class Restaurant(
    @SerialName("ID") val id: Int,
    @SerialName("CompanyID") val companyId: Int,
    @SerialName("Name") val name: String,
    @SerialName("Description") val descriptionText: String,
    @SerialName("Tags") val tags: String,
    @SerialName("Latitude") val latitude: Double,
    @SerialName("Longitude") val longitude: Double,
    @SerialName("Address") val address: String,
    @SerialName("Address2") val address2: String,
    @SerialName("City") val city: String,
    @SerialName("District") val district: String,
    @SerialName("County") val county: String,
    @SerialName("State") val state: String,
    @SerialName("Zip") val zip: String,
    @SerialName("Phone") val phone: String,
    @SerialName("Image") val image: String,
    @SerialName("ImageGrid") val imageGrid: String,
    @SerialName("ImageHeader") val imageHeader: String,
    @SerialName("Colors") val colors: String,
    @SerialName("OrderContactEmail") val orderContactEmail: String,
    @SerialName("CustomerPickup") val customerPickup: Boolean,
    @SerialName("DineIn") val dineIn: Boolean,
    @SerialName("ScheduledDelivery") val scheduledDelivery: Boolean,
    @SerialName("Delivery") val delivery: Boolean,
    @SerialName("DeliveryRangeMax") val deliveryRangeMax: Double,
    @Serializable(KDateTimeSerializer::class)
    @SerialName("DailyMenuExpirationDate") val dailyMenuExpirationDate: DateTime,
    @SerialName("ItemMinLimit") val itemMinLimit: Double,
    @SerialName("ItemDiscountMinLimit") val itemDiscountMinLimit: Double,
    @SerialName("ItemDiscountType") val itemDiscountType: Int,
    @SerialName("ItemDiscountValue") val itemDiscountValue: Double,
    @SerialName("DeliveryMinLimit") val deliveryMinLimit: Double,
    @SerialName("DeliveryDiscountMinLimit") val deliveryDiscountMinLimit: Double,
    @SerialName("DeliveryDiscountType") val deliveryDiscountType: Int,
    @SerialName("DeliveryDiscountValue") val deliveryDiscountValue: Double,
    @SerialName("CreditcardMinLimit") val creditcardMinLimit: Double,
    @SerialName("PreparationTime") val preparationTime: Int,
    @SerialName("PreparationExtraMinLimit") val preparationExtraMinLimit: Int,
    @SerialName("RestaurantLoad") val restaurantLoad: Int,
    @SerialName("PeopleSelector") val peopleSelector: Boolean,
    @SerialName("PreorderDays") val preorderDays: Int,
    @SerialName("ForcedPreorderDays") val forcedPreorderDays: Int,
    @SerialName("OrdersForCurrentDayAllowed") val ordersForCurrentDayAllowed: Boolean,
    @SerialName("CompanyCreditEnabled") val companyCreditEnabled: Boolean,
    @SerialName("OrderGroupingEnabled") val orderGroupingEnabled: Boolean,
    @SerialName("Currency") val currency: String,
    @SerialName("DailyMenuActive") val dailyMenuActive: Boolean,
    @SerialName("RatingFood") val ratingFood: Double,
    @SerialName("RatingDelivery") val ratingDelivery: Double,
    @SerialName("RatingService") val ratingService: Double,
    @SerialName("RatingValue") val ratingValue: Double,
    @SerialName("RatingCount") val ratingCount: Int,
    @SerialName("RatingCommentCount") val ratingCommentCount: Int,
    @SerialName("ChainName") val chainName: String,
    @SerialName("Favorite") val favorite: Boolean,
    @SerialName("BonusPercentage") val bonusPercentage: Double,
    @SerialName("Distance") val distance: Double,
    @SerialName("DeliveryAllowed") val deliveryAllowed: Boolean,
    @SerialName("DeliveryFee") val deliveryFee: Double,
    @SerialName("DeliveryTime") val deliveryTime: Int,
    @SerialName("GoogleAssisted") val googleAssisted: Boolean,
    @Serializable(KDateTimeSerializer::class)
    @SerialName("ServerDate") val serverDate: DateTime,
    @Serializable(KDateTimeSerializer::class)
    @SerialName("LocalDate") val localDate: DateTime,
    @SerialName("TimeZoneDifference") val timeZoneDifference: Int,
    @SerialName("DelayExpected") val delayExpected: Int,
    @SerialName("HiddenPortal") val hiddenPortal: Boolean,
    @SerialName("HiddenWhiteLabel") val hiddenWhiteLabel: Boolean,
    @SerialName("RestaurantCategories") val restaurantCategories: List<RestaurantCategory>,
    @SerialName("ClosedTimes") val closedTimes: List<ClosedTime>,
    @SerialName("RestaurantTimes") val restaurantTimes: List<RestaurantTime>,
    @SerialName("PaymentTypesAvailable") val paymentTypesAvailable: List<Int>,
    @SerialName("PaymentTypesPickup") val paymentTypesPickup: List<Int>,
    @SerialName("PaymentTypesDelivery") val paymentTypesDelivery: List<Int>
) : crossplatform.io.Serializable {
    // Recomputed on each access. For example, categories "Pizza" and "Sushi" give "Pizza, Sushi",
    // and an empty list gives an empty string.
    val formattedCategories: String
        get() = restaurantCategories.joinToString(", ") { category -> category.name }

    // Returns one DayHours per RestaurantTime entry. Days missing from restaurantTimes are missing
    // from the result, and repeated days stay repeated.
    fun getDayHours(takeoutType: TakeoutType): List<DayHours> {
        // sortedBy is stable, so entries that share a day code keep their input order.
        return restaurantTimes.sortedBy { rt ->
            rt.day.code
        }.map { rt ->
            val hours = when (takeoutType) {
                // With no takeout type chosen, the general opening times are shown.
                TakeoutType.None -> rt.openTimes
                TakeoutType.Pickup -> rt.pickupTimes
                // Both delivery modes share the same delivery windows.
                TakeoutType.Delivery, TakeoutType.ScheduledDelivery -> rt.deliveryTimes
                TakeoutType.DineIn -> rt.dineInTimes
            }
            // The when has no else branch, so adding a TakeoutType constant fails compilation here
            // until it is mapped.
            DayHours(rt.day, RestaurantHoursMapper.getFormattedHours(hours))
        }
    }

    // Returns an empty string when no entry matches today, so callers cannot tell a missing day
    // from empty hours.
    fun getTodayOpenHours(): String {
        // The match only works if dayOfWeekInt numbers days the same way as day.code.
        val dayOfWeekInt = DateTime.now().dayOfWeekInt()
        // If a day appears more than once, the first entry wins.
        val todayHours = restaurantTimes.firstOrNull { rt ->
            rt.day.code == dayOfWeekInt
        }
        return todayHours?.let {
            RestaurantHoursMapper.getFormattedHours(it.openTimes)
        } ?: ""
    }

    // Returns a function rather than a Boolean, so callers can pass it straight to a filter over
    // takeout types.
    fun isTakeoutTypeAllowed(): (TakeoutType) -> Boolean = { takeoutType ->
        when (takeoutType) {
            // None is never an allowed choice, even though getFirstAvailableTakeoutType can return
            // it.
            TakeoutType.None -> false
            TakeoutType.Pickup -> customerPickup
            // This checks the delivery flag, while getFirstAvailableTakeoutType checks
            // deliveryAllowed, so the two methods can disagree about delivery.
            TakeoutType.Delivery -> delivery
            TakeoutType.DineIn -> dineIn
            TakeoutType.ScheduledDelivery -> scheduledDelivery
        }
    }

    // Preference order is delivery, then pickup, then dine-in, and ScheduledDelivery is never
    // returned. For example, deliveryAllowed false with customerPickup and dineIn both true gives
    // Pickup.
    fun getFirstAvailableTakeoutType(): TakeoutType {
        if (deliveryAllowed) return TakeoutType.Delivery
        if (customerPickup) return TakeoutType.Pickup
        if (dineIn) return TakeoutType.DineIn
        // Reached only when deliveryAllowed, customerPickup and dineIn are all false.
        return TakeoutType.None
    }
}
