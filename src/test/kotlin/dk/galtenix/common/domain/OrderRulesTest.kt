/*
 * Checks the rules behind the order status, basket, checkout and opening-hours screens. The lazy
 * connection creates and logs in a user and stores the token in session. The lazy placed order is
 * created through that connection, and most tests derive variants from it with copy(). Each test
 * hands the variants to one mapper or calculator and compares a list of expected strings with a
 * list of rendered results. Touching connection, directly or through placed, runs Server.start()
 * and fills the session. setUp moves the default time zone, and tearDown restores it and calls
 * Server.stop().
 */
package dk.galtenix.common.domain

import android.app.Application
import com.soywiz.klock.DayOfWeek
import crossplatform.datetime.DateTime
import dk.galtenix.R
import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.Connection
import dk.galtenix.common.client.data.order.CreateOrder
import dk.galtenix.common.client.data.order.VerifyOrderItems
import dk.galtenix.common.client.data.restaurant.GetRestaurant
import dk.galtenix.common.client.data.user.AuthenticateUser
import dk.galtenix.common.client.data.user.CreateUser
import dk.galtenix.common.config.AppConfig
import dk.galtenix.common.domain.basket.Basket
import dk.galtenix.common.domain.basket.BasketAddStatus
import dk.galtenix.common.domain.basket.BasketStatus
import dk.galtenix.common.domain.basket.BasketUiMapper
import dk.galtenix.common.domain.checkout.BonusPointsUsage
import dk.galtenix.common.domain.checkout.CheckoutUiMapper
import dk.galtenix.common.domain.checkout.CompanyCreditData
import dk.galtenix.common.domain.order.OrderStatusCalculator
import dk.galtenix.common.domain.restaurant.RestaurantHoursMapper
import dk.galtenix.common.domain.restaurant.RestaurantWorkingHours
import dk.galtenix.common.domain.order.Progress
import dk.galtenix.common.domain.order.Status
import dk.galtenix.common.MemorySession
import dk.galtenix.common.model.Location
import dk.galtenix.common.model.FeatureToggle
import dk.galtenix.common.model.Settings
import dk.galtenix.common.model.order.Interval
import dk.galtenix.common.model.order.Order
import dk.galtenix.common.model.payment.PaymentCategory
import dk.galtenix.common.model.payment.PaymentType
import dk.galtenix.common.model.restaurant.ClosedTime
import dk.galtenix.common.model.restaurant.RestaurantTime
import dk.galtenix.common.model.restaurant.WeekDay
import dk.galtenix.common.uimodel.checkout.CheckoutUI
import dk.galtenix.common.uimodel.checkout.PaymentTypeData
import dk.galtenix.common.model.order.DeliveryStatus
import dk.galtenix.common.model.order.DeliveryType
import dk.galtenix.common.model.order.OrderItem
import dk.galtenix.common.model.order.OrderStatus
import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.common.repositories.AuthorizationRepositoryIml
import dk.galtenix.common.repositories.OrderRepositoryImpl
import dk.galtenix.common.repositories.RestaurantRepositoryImpl
import dk.galtenix.core.CurrencyFormatterImpl
import dk.galtenix.core.StringsProviderImpl
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.ImplicitReflectionSerializer
import kotlinx.serialization.UnstableDefault
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.Server
import java.time.Instant
import java.time.ZoneOffset
import java.util.TimeZone
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The rules under the restaurant, basket, checkout and status screens, on objects the stand-in server returns, varied by copy(). */
@ImplicitReflectionSerializer
@UnstableDefault
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderRulesTest {

    /**
     * Filled by the connection's lazy block. The basket and checkout mappers read it, and the
     * checkout test edits its user directly to set balances.
     */
    private val session = MemorySession()
    /**
     * Runs a suspending repository call to completion and unwraps the success value. Any other
     * ApiResult fails the cast, so a failed call ends the test with an exception rather than an
     * assertion message.
     */
    private fun <T> ok(call: suspend () -> ApiResult<T>) = runBlocking { (call() as ApiResult.Success).value }
    /**
     * Expected texts such as strings.tomorrow come from this same provider, so the cases follow
     * the resource texts instead of hard-coding them.
     */
    private val strings by lazy { StringsProviderImpl(RuntimeEnvironment.getApplication()) }
    /**
     * Parsed from the raw config resource. The Connection and the CheckoutUiMapper both use it.
     */
    private val config by lazy { AppConfig.fromJson(RuntimeEnvironment.getApplication().resources.openRawResource(R.raw.config).reader().readText()) }
    /**
     * Server.start() runs before the Connection is built, and the user is created and logged in
     * before the connection is returned. So every repository below gets a session that already
     * holds a token.
     */
    private val connection by lazy {
        Server.start()
        Connection(config, session, "3.0.27").also { c ->
            val auth = AuthorizationRepositoryIml(c)
            // verificationRequired is false, so the user returned here is the one stored in the
            // session.
            val user = ok { auth.createUser(CreateUser.Request(email = "ida@example.com", password = "secret1", name = "Ida",
                phone = "+4512345678", referral = null, firebaseToken = null, verificationRequired = false)) }
            // Stores the user from createUser with the token from login. token!! fails the test if
            // login returns no token.
            session.createSession(user, ok { auth.login(AuthenticateUser.Request(phone = "+4512345678", password = "secret1")) }.token!!)
        }
    }
    /**
     * One line for product 101, version 1011, quantity 2. The placed order and the basket
     * verification both use it.
     */
    private val items = listOf(VerifyOrderItems.CreateOrderItem("", 101, 1011, 2, "", emptyList()))
    /** Two Margheritas for pickup, paid in cash, as the server places them. */
    private val placed by lazy { ok { OrderRepositoryImpl(connection).createOrder(CreateOrder.Request(1, TakeoutType.Pickup, false, "", 1, "", false, true,
        DateTime.now(), 0, "Ida", "+4512345678", "", false, "", "", "", 1, true, false, items)) } }

    /**
     * Read when the test instance is built, before setUp changes the default zone, so tearDown
     * restores the device's own zone. setUp uses the offset 12 minus the UTC hour. At 08:40 UTC
     * that gives +4 and a local time of 12:40; at 20:10 UTC it gives -8 and 12:10.
     */
    private val zone = TimeZone.getDefault()

    /** The device's clock stands near midday, so that the countdowns and today's hours below don't cross midnight. */
    @Before
    fun setUp() = TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - Instant.now().atOffset(ZoneOffset.UTC).hour)))

    /**
     * Server.stop() runs after every test, including tests that never touched connection.
     */
    @After
    fun tearDown() { Server.stop(); TimeZone.setDefault(zone) }

    /**
     * Each case pairs an order variant with its expected rendering through shown(), so a change in
     * any one rule shows up as a one-entry difference in the list.
     */
    @Test
    fun statusStepAndTimeForEachOrderState() {
        // Fixes the recipient's position and a 3 km distance, which the preparing and delivering
        // estimates below depend on.
        val base = placed.copy(deliveryType = DeliveryType.None, recipientLatitude = 55.0, recipientLongitude = 12.0, distance = 3.0)
        // Read once, so every date offset in the cases is measured from the same instant.
        val now = DateTime.now()
        // 150 minutes ahead, past the two-hour limit checked at the end of the test.
        val later = now.plusMinutes(150)
        // Placed 20 minutes ago, with pickup in 5 and delivery in 10. The picked-up case expects
        // 15 minutes left and 57%, which is the 20 elapsed of 20 + 15 minutes.
        val tracked = base.copy(takeoutType = TakeoutType.Delivery, deliveryType = DeliveryType.Takeout, localDate = now.minusMinutes(20),
            deliveryDate = now.plusMinutes(10), pickupDate = now.plusMinutes(5))
        // The restaurant's own delivery gets no courier states. Even when Confirmed, it expects
        // DELIVERING with 10 minutes left and 66%, which is 20 of the 30 minutes between localDate
        // and deliveryDate.
        val untracked = tracked.copy(deliveryType = DeliveryType.Restaurant, deliveryStatus = DeliveryStatus.Confirmed)
        // 12:03 tomorrow. With a 0 to 15 minute selector range, the scheduled case expects the
        // window 12:05-12:20, while the preparing case expects the bare 12:03.
        val tomorrow = now.plusDays(1).setTime(12, 3)
        // timeSelectorRangeStart and timeSelectorRangeEnd set the width of the scheduled window in
        // the expected strings.
        val calculator = OrderStatusCalculator(strings, Settings(timeSelectorRangeStart = 0, timeSelectorRangeEnd = 15))
        // Renders a Status as its type and step, then the part of it that the progress kind shows.
        // Any other progress falls back to minutesLeft, which gives the cancelled case its "null
        // -1".
        fun Status.shown() = "$type $step " + when (val p = progress) {
            is Progress.OnGoing -> "${p.timeLeft} ${p.progressPercentage}%" + if (showMap) " map" else ""
            is Progress.Scheduled -> "${p.date} ${p.time}"
            is Progress.ScheduledToday -> p.time
            else -> "$minutesLeft"
        }
        // The first case shows that a Cancelled order status outweighs a PickedUp delivery status.
        // The base case with localDate now expects 0%, because no part of its span has passed yet.
        val cases = listOf(
            tracked.copy(orderStatus = OrderStatus.Cancelled, deliveryStatus = DeliveryStatus.PickedUp) to "REJECTED null -1",
            tracked.copy(deliveryStatus = DeliveryStatus.Placed, deliveryDate = now.plusMinutes(30)) to "SCHEDULED 1 30 0%",
            // preparing: never less than the driving time (3 km: 21 min) plus 5, of a span of 30 + 5 minutes
            tracked.copy(deliveryStatus = DeliveryStatus.Confirmed) to "PREPARING 2 25 28%",
            // preparing with time to spare: time to pickup plus driving, not the delivery date
            tracked.copy(deliveryStatus = DeliveryStatus.Preparing, distance = 1.0, deliveryDate = now.plusMinutes(40),
                pickupDate = now.plusMinutes(20)) to "PREPARING 2 30 53%",
            tracked.copy(deliveryStatus = DeliveryStatus.PickedUp) to "DELIVERING 3 15 57%",
            tracked.copy(deliveryStatus = DeliveryStatus.Delivered) to "DELIVERED 4 0",
            untracked.copy(deliveryDate = now.minusMinutes(5)) to "DELIVERED 4 0",
            untracked to "DELIVERING 3 10 66%",
            base.copy(deliveryStatus = DeliveryStatus.Confirmed, localDate = now, deliveryDate = now.plusMinutes(20)) to "PREPARING 2 20 0%",
            untracked.copy(deliveryStatus = DeliveryStatus.Placed, deliveryDate = tomorrow) to "SCHEDULED 1 ${strings.tomorrow} 12:05-12:20",
            base.copy(deliveryStatus = DeliveryStatus.Confirmed, deliveryDate = tomorrow) to "PREPARING 2 ${strings.tomorrow} 12:03"
        )
        // Comparing whole lists in one assertion reports every mismatching case at once.
        assertEquals(cases.map { it.second }, cases.map { calculator.getStatus(it.first).shown() })

        // with the courier's position: at the door a fixed "<5"; 1.5 km away 10 min of driving plus 5 (span 21 + 5)
        val pickedUp = tracked.copy(deliveryStatus = DeliveryStatus.PickedUp, pickupDate = now.minusMinutes(10))
        // The first position equals the recipient's coordinates. The second is 0.0135 degrees of
        // latitude north of it, about 1.5 km at roughly 111 km per degree. Both expect the map
        // flag.
        assertEquals(listOf("DELIVERING 3 <5 80% map", "DELIVERING 3 15 42% map"),
            listOf(Location(55.0, 12.0), Location(55.0135, 12.0)).map { calculator.getStatus(pickedUp, it).shown() })

        // beyond two hours today a clock time replaces the countdown
        assertEquals("PREPARING 2 ${later.toString("HH:mm")}", calculator.getStatus(base.copy(deliveryStatus = DeliveryStatus.Confirmed,
                localDate = now, deliveryDate = later)).shown())
    }

    /**
     * Each case breaks one basket rule on top of a verification where every limit is met, and
     * expects the status that rule produces.
     */
    @Test
    fun firstFailingBasketRuleDecidesContinue() {
        // All pickup and delivery limits are set to reached and delivery to allowed, so each case
        // below turns off only the flag it tests.
        val verified = ok { OrderRepositoryImpl(connection).verifyOrderItems(VerifyOrderItems.Request(1, null, null, null, items)) }
            .copy(isCustomerPickupMinLimitReached = true, isCustomerPickupItemCountMinLimitReached = true,
                isDeliveryMinLimitReached = true, isDeliveryItemCountMinLimitReached = true, isDeliveryAllowed = true)
        // Built from the server's JSON field names, with IsAvailable false. nonstrict lets the
        // parse go on for fields that OrderItem does not declare.
        val unavailable = Json.nonstrict.parse(OrderItem.serializer(),
            """{"ProductID":101,"ProductVersionID":1011,"Quantity":1,"Comments":"","IsAvailable":false}""")
        // Gets the session and a currency formatter along with the strings. The expected messages
        // come from the same strings.
        val mapper = BasketUiMapper(strings, session, CurrencyFormatterImpl())
        // In the first case the pickup minimum is also missed, yet the expected status is
        // Invalid() with no message. So the unavailable item is checked first.
        val cases = listOf(
            // an unavailable item is reported before the amount, without a message
            Triple(TakeoutType.Pickup, verified.copy(orderItems = verified.orderItems + unavailable, isCustomerPickupMinLimitReached = false), BasketStatus.Invalid()),
            Triple(TakeoutType.Pickup, verified.copy(isCustomerPickupItemCountMinLimitReached = false, customerPickupItemCountMinLimit = 3),
                BasketStatus.Invalid(strings.minimalBasketItemsCountNotReached.invoke(3))),
            Triple(TakeoutType.Delivery, verified.copy(isDeliveryAllowed = false), BasketStatus.Invalid(strings.restaurantNotDeliveringToAddress)),
            Triple(TakeoutType.ScheduledDelivery, verified.copy(isDeliveryAllowed = false), BasketStatus.Invalid(strings.restaurantNotDeliveringToAddress)),
            // pickup reads its own limits: no delivery and a missed delivery minimum don't block it
            Triple(TakeoutType.Pickup, verified.copy(isDeliveryAllowed = false, isDeliveryMinLimitReached = false), BasketStatus.Valid)
        )
        // getBasketUiItems returns a pair, and only its second part, the basket status, is
        // compared here.
        assertEquals(cases.map { it.third }, cases.map { mapper.getBasketUiItems(it.first, it.second).second })
    }

    /**
     * A basket keeps the items of one restaurant, and a reorder that fails leaves the basket as it
     * was.
     */
    @Test
    fun basketHoldsOneRestaurantAndAFailedReorderKeepsIt() {
        // The basket gets its own repository on the same connection, which reorder uses.
        val basket = Basket(RestaurantRepositoryImpl(connection))
        // Restaurant 1 from the server. The other restaurant is the same data with id 2.
        val restaurant = ok { RestaurantRepositoryImpl(connection).getRestaurant(GetRestaurant.Request(1)) }
        val other = restaurant.copy(id = 2)
        val pizza = OrderItem(productID = 101, productVersionID = 1011, quantity = 1, comments = "")
        // The first item sets the basket's restaurant.
        assertEquals(BasketAddStatus.Success, basket.addOrderItem(restaurant, pizza))
        // An item from a second restaurant is refused while the basket holds items from restaurant
        // 1.
        assertEquals(BasketAddStatus.BasketExistsForAnotherRestaurant, basket.addOrderItem(other, OrderItem(productID = 201, productVersionID = 2011, quantity = 1, comments = "")))
        // The refused item left the items and the restaurant unchanged.
        assertEquals(listOf(pizza) to 1, basket.getOrderItems() to basket.takeoutInfo.restaurant!!.id)

        // reorder reports through callbacks, so the test waits on a latch for failure.
        val failed = CountDownLatch(1)
        // Restaurant 999 is expected to fail the reorder, which calls failure and not success.
        basket.reorder(placed.copy(restaurantID = 999), success = {}, failure = { failed.countDown() })
        // await returns false if failure was not called within 10 seconds. The other two values
        // show that the failed reorder kept the pizza and restaurant 1.
        assertEquals(Triple(true, listOf(pizza), 1), Triple(failed.await(10, TimeUnit.SECONDS), basket.getOrderItems(), basket.takeoutInfo.restaurant!!.id))

        // once emptied, the restaurant left behind no longer blocks another one
        basket.deleteOrderItems(listOf(pizza.id))
        // Removing the only item by id lets the basket accept an item from restaurant 2.
        assertEquals(BasketAddStatus.Success, basket.addOrderItem(other, pizza))
        // The restaurant id changes to that of the restaurant just added.
        assertEquals(2, basket.takeoutInfo.restaurant!!.id)
    }

    /**
     * Builds the payment list from the user's balances and the feature toggles, and checks the
     * company credit fields.
     */
    @Test
    fun checkoutOffersWhatTheBalancesCoverAndCompanyCreditNeedsItsFields() {
        // A total of 30 paid in cash, so a balance has to reach 30 to cover the order.
        val order = placed.copy(takeoutType = TakeoutType.Delivery, total = 30.0, paymentType = PaymentType.Cash.code)
        // Sets a bonus balance of 50 and a company credit of 20 on the session's user, which the
        // mapper reads from the session.
        session.user = session.user!!.copy(bonusEnabled = true, bonusBalance = 50.0, companyCreditEnabled = true, companyCreditBalance = 20.0)
        // Initials are required and shown. The case field keeps its default, which the expected
        // "credit form true false" shows as not required.
        val toggles = FeatureToggle(isCreditInitialsRequired = true, isCreditInitialsVisible = true)
        // The mapper keeps state: bonusPointsUsage is set on it later in the test, and later lists
        // depend on it.
        val mapper = CheckoutUiMapper(strings, session, config, Settings(), CurrencyFormatterImpl(), toggles)
        // One category per payment type, named after the enum and carrying its code. shown() maps
        // that code back to the name.
        val categories = listOf(PaymentType.Cash, PaymentType.Bonus, PaymentType.CompanyCredit, PaymentType.Stripe)
            .map { PaymentCategory(it.name, "", it.code, emptyList()) }
        // The selection is a mutable object. The test later changes its category in place and
        // passes it to the mapper again.
        val selection = mapper.createInitialSelection(categories)
        // Keeps only the payment, contactless, bonus and credit-form items, each as a short text.
        // Payment methods show their text value after "=", when they have one.
        fun shown(order: Order) = mapper.getCheckoutItems(order, Interval(), categories, selection).listItems.mapNotNull { item ->
            when (item) {
                is CheckoutUI.PaymentMethods -> item.methods.joinToString(" ") { m ->
                    PaymentType.get(m.paymentCategory.paymentType).name + ((m.value as? PaymentTypeData.Value.Text)?.let { "=" + it.value } ?: "") }
                is CheckoutUI.NoContactDelivery -> "contactless"
                is CheckoutUI.UseBonusPoints -> "use bonus?"
                is CheckoutUI.CompanyCredit -> "credit form ${item.isCreditInitialsRequired} ${item.isCreditCaseRequired}"
                else -> null
            }
        }
        // 20 of company credit doesn't cover 30; cash at the door allows no contactless delivery
        assertEquals(listOf("Cash Bonus=5000 Stripe", "use bonus?"), shown(order))
        // a scheduled delivery's summary shows its fee, as any delivery's does
        val scheduled = order.copy(takeoutType = TakeoutType.ScheduledDelivery, deliveryOriginal = 29.0)
        // Only a summary line with the deliveryFee label and 29.0, formatted in the order's
        // currency, matches.
        assertTrue(mapper.getCheckoutItems(scheduled, Interval(), categories, selection).listItems
            .contains(CheckoutUI.SummaryItem(strings.deliveryFee, CurrencyFormatterImpl().format(29.0, order.currency))))
        // A credit of 40 now covers the total of 30, so CompanyCredit joins the methods with the
        // text value 40.0.
        session.user = session.user!!.copy(companyCreditBalance = 40.0)
        // categories[3] is Stripe. With cash no longer selected, the expected list starts with the
        // contactless choice.
        selection.paymentCategory = categories[3]
        // With bonus use set to LATER, the "use bonus?" question is left out of the expected list.
        mapper.bonusPointsUsage = BonusPointsUsage.LATER
        // With CompanyCredit as the order's payment type, the credit form appears, carrying the
        // toggles' required flags.
        assertEquals(listOf("contactless", "Cash Bonus=5000 CompanyCredit=40.0 Stripe", "credit form true false"),
            shown(order.copy(paymentType = PaymentType.CompanyCredit.code)))

        // the fields the toggles require must be filled before the order is created
        val data = listOf(CompanyCreditData("", ""), CompanyCreditData("IK", ""), CompanyCreditData("", "42"))
        // With initials required, only data whose first field is filled is valid.
        assertEquals(listOf(false, true, false), data.map { it.isValid(toggles.isCreditInitialsRequired, toggles.isCreditCaseRequired) })
        // With only the second field required, only data whose second field is filled is valid.
        assertEquals(listOf(false, false, true), data.map { it.isValid(false, true) })
    }

    /**
     * Each case gives the hours for today and tomorrow plus any closed periods, and expects a
     * Preorder, ClosedToday or Closed result.
     */
    @Test
    fun openingHoursGivePreorderOrClosed() {
        // Near midday because of setUp, so the hours built from it stay on the same day.
        val now = DateTime.now()
        // The local hour. At noon, hour + 2 is 14, well below midnight.
        val hour = now.toString("HH").toInt()
        // Needs only the strings, which supply the expected preorder messages.
        val mapper = RestaurantHoursMapper(strings)
        // The !! fails the test if the day number has no WeekDay.
        val today = WeekDay.get(now.dayOfWeekInt())!!
        // The day after today, used to check that tomorrow's opening is reported.
        val next = WeekDay.get(now.plusDays(1).dayOfWeekInt())!!
        // Each RestaurantTime holds a day and its hours as "open hour,open minute,close hour,close
        // minute"; the other fields are empty.
        fun hours(vararg days: Pair<WeekDay, String>) = days.map { RestaurantTime(it.first, it.second, "", "", "", "") }
        // Renders the result with its opening time and message, so both can be compared as text.
        fun shown(h: RestaurantWorkingHours) = when (h) {
            is RestaurantWorkingHours.Preorder -> "preorder ${h.openTime} ${h.message}"
            is RestaurantWorkingHours.ClosedToday -> "closed today ${h.openTime} ${h.message}"
            // Closed has no fields, so it is matched as a value and not by type.
            RestaurantWorkingHours.Closed -> "closed"
            else -> "$h"
        }
        // Zero-padded to match the mapper's format. At hour 9 this gives "10", and at hour 8 it
        // gives "09".
        val h1 = "%02d".format(hour + 1)
        // The closing hour of the second case, one hour after h1.
        val h2 = "%02d".format(hour + 2)
        // The third case's hours for today ended at 00:01. The fourth case has an empty entry for
        // today. Both expect tomorrow's 09:00 in the message. The last case, with no hours at all,
        // expects Closed.
        val cases = listOf(
            // a closed period overrides the day's hours
            hours(today to "0,0,23,59") to listOf(ClosedTime(now.minusMinutes(30), now.plusMinutes(30))),
            hours(today to "${hour + 1},0,${hour + 2},0") to emptyList(),
            hours(today to "0,0,0,1", next to "9,0,17,0") to emptyList(),
            hours(today to "", next to "9,0,17,0") to emptyList(),
            hours() to emptyList()
        )
        // The fourth expectation starts with next's short day name, capitalised and followed by a
        // full stop.
        assertEquals(listOf("closed",
            "preorder $h1:00 - $h2:00 ${strings.preordersTodayMessage("$h1:00")}",
            "closed today 00:00 - 00:01 ${strings.preordersTomorrowMessage("09:00")}",
            "preorder ${DayOfWeek[next.code].localShortName.capitalize()}. 09:00 - 17:00 ${strings.preordersTomorrowMessage("09:00")}",
            "closed"), cases.map { shown(mapper.isRestaurantWorking(it.first, it.second)) })
    }
}
