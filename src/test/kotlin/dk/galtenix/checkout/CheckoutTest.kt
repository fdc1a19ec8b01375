/*
 * Opens the checkout screen on a basket filled through Shop for a signed-in user, then drives its
 * rows, its bottom-sheet fragments and the payment page. row and shown wait for views the server's
 * answers bring in, so each step acts on something already bound. The payment test plays the
 * WebView's and the card service's parts itself: it calls the page callbacks and the JavaScript
 * bridge in order, and checks the stored order's status through the repository between them.
 */
package dk.galtenix.checkout

import android.app.Activity
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dk.galtenix.Host
import dk.galtenix.HostRunner
import dk.galtenix.basket.Shop
import dk.galtenix.basket.Shop.MARGHERITA
import dk.galtenix.basket.Shop.PEPPERONI
import dk.galtenix.checkout.view.AddCouponFragment
import dk.galtenix.checkout.view.CheckoutActivity
import dk.galtenix.checkout.view.PayActivity
import dk.galtenix.checkout.view.PaymentMethodsFragment
import dk.galtenix.common.StringsProvider
import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.data.order.GetOrder
import dk.galtenix.common.model.order.OrderStatus
import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.common.repositories.OrderRepository
import dk.galtenix.order_details.adapter.OrderDetailsAdapter
import dk.galtenix.order_details.view.OrderDetailsFragment
import dk.galtenix.order_details.widget.OrderTypeChoiceView
import dk.galtenix.order_status.view.OrderStatusActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** Checkout of a filled basket, its order details, a coupon, and the order placed and paid. */
@RunWith(HostRunner::class)
class CheckoutTest {

    @After
    fun tearDown() = Host.stop()

    private fun openCheckout(vararg products: Int): CheckoutActivity {
        Host.start()
        Host.signIn()
        Shop.fill(TakeoutType.Pickup, *products)
        val checkout = Host.launch(CheckoutActivity::class.java)
        // Checkout is ready once its content is shown and its list has rows from the server.
        assertTrue(Host.idleUntil { checkout.findViewById<View>(R.id.content)!!.isShown && list(checkout).adapter!!.itemCount > 0 })
        return checkout
    }

    private fun list(activity: Activity) = activity.findViewById<RecyclerView>(R.id.list)!!

    /** The first checkout row made from [layout], scrolled into view. */
    private fun row(checkout: CheckoutActivity, layout: Int): View? {
        val list = list(checkout)
        // View types are compared with a layout resource id, so the first row built from that
        // layout is found; if none exists the result is null.
        val i = (0 until list.adapter!!.itemCount).firstOrNull { list.adapter!!.getItemViewType(it) == layout } ?: return null
        list.scrollToPosition(i)
        // Scrolling only posts a layout, so the test waits until the view holder for that position
        // exists.
        Host.idleUntil { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private inline fun <reified T : Fragment> CheckoutActivity.shown(): T? {
        // The wait is not checked here; if the fragment never gets a view the result can still be
        // null or viewless, and the callers' !! fail then.
        Host.idleUntil { supportFragmentManager.fragments.any { it is T && it.view != null } }
        return supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
    }

    @Test
    fun checkoutShowsPaymentCategoriesAndValidatedTotal() {
        val checkout = openCheckout(MARGHERITA)
        assertTrue(Host.texts(row(checkout, R.layout.payment_choice_item)!!).containsAll(listOf("Card", "Cash")))
        // For one Margherita the place-order area is expected to show a total containing 89.
        assertTrue(Host.texts(checkout.findViewById(R.id.place_order_holder)!!).any { it.contains("89") })
    }

    @Test
    fun orderDetailsSwitchToDeliveryWithTimesFromServer() {
        val checkout = openCheckout(MARGHERITA, PEPPERONI)
        row(checkout, R.layout.order_type_item)!!.performClick()
        val details = checkout.shown<OrderDetailsFragment>()!!
        val detailsList = details.view!!.findViewById<RecyclerView>(R.id.list)!!
        // More than two rows means the details have loaded past their first rows.
        assertTrue(Host.idleUntil { detailsList.adapter!!.itemCount > 2 })
        val adapter = detailsList.adapter as OrderDetailsAdapter
        // The current list is kept so that its replacement can be detected by identity below.
        val before = adapter.items
        val types = detailsList.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<OrderTypeChoiceView>(R.id.widget)!!
        // The first child of the choice widget is the delivery option, as the assertion after the
        // wait shows.
        types.getChildAt(0).performClick()
        // A new items list, not an edit of the old one, signals that the switch to delivery has
        // been applied.
        assertTrue(Host.idleUntil { adapter.items !== before })
        assertEquals(TakeoutType.Delivery, adapter.detailsSelection.takeoutType)
        details.view!!.findViewById<View>(R.id.confirm_button)!!.performClick()
        // Confirming must write the takeout type into the Koin basket and close the details
        // fragment.
        assertTrue(Host.idleUntil { Shop.basket.takeoutInfo.takeoutType == TakeoutType.Delivery && !details.isAdded })
    }

    @Test
    fun couponNeedsACodeAndAValidOneIsApplied() {
        val checkout = openCheckout(MARGHERITA)
        row(checkout, R.layout.use_coupon_code_item)!!.performClick()
        val coupon = checkout.shown<AddCouponFragment>()!!.view!!
        coupon.findViewById<View>(R.id.apply)!!.performClick()
        // An empty code is refused at once, with no idle step, because nothing is sent to the
        // server.
        assertEquals(checkout.getString(R.string.cant_be_empty), coupon.findViewById<TextInputLayout>(R.id.coupon_code_holder)!!.error.toString())
        coupon.findViewById<TextInputEditText>(R.id.coupon_code)!!.setText("WELCOME10")
        coupon.findViewById<View>(R.id.apply)!!.performClick()
        // With a valid code the coupon sheet closes and an applied-coupon row appears once the
        // server has answered.
        assertTrue(Host.idleUntil { checkout.supportFragmentManager.fragments.none { it is AddCouponFragment } })
        assertTrue(Host.idleUntil { row(checkout, R.layout.applied_coupon_item) != null })
        assertTrue(Host.texts(row(checkout, R.layout.applied_coupon_item)!!).any { it.contains("WELCOME10") })
    }

    @Test
    fun orderPlacedPaidByCardAndFollowed() {
        val checkout = openCheckout(MARGHERITA)
        checkout.findViewById<View>(R.id.place_order_button)!!.performClick()
        val methods = checkout.shown<PaymentMethodsFragment>()!!.view!!
        methods.findViewById<View>(R.id.select)!!.performClick()
        assertTrue(checkout.supportFragmentManager.fragments.any { it is PaymentMethodsFragment }) // a method must be chosen
        val methodList = methods.findViewById<RecyclerView>(R.id.list)!!
        Host.idleUntil { methodList.findViewHolderForAdapterPosition(0) != null }
        methodList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        methods.findViewById<View>(R.id.select)!!.performClick()

        val pay = Host.launch(PayActivity::class.java, Host.nextStarted()!!)
        // The order id is taken from the page URL: a URL holding orderId=42 gives 42.
        val orderId = Regex("orderId=(\\d+)").find(shadowOf(pay.findViewById<WebView>(R.id.webview)!!).lastLoadedUrl)!!.groupValues[1].toInt()
        val orders = KoinContextHandler.get().get<OrderRepository>()

        // The WebView's part: it loads the page, whose script tells the bridge that the card was not charged.
        val web = pay.findViewById<WebView>(R.id.webview)!!
        val url = shadowOf(web).lastLoadedUrl
        val bridge = shadowOf(web).getJavascriptInterface("Android") as PayActivity.WebAppInterface
        shadowOf(web).webViewClient.onPageStarted(web, "http://example.com/pay", null)
        bridge.onSuccess("paid") // a page of another origin is not heard
        // The basket still has items, so the success from the other origin changed nothing.
        assertTrue(Shop.basket.hasItems())
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "mobilepayonline://pay")) // the app link is swallowed
        // The page start is reported again for the order's own URL, so the bridge listens to that
        // page.
        shadowOf(web).webViewClient.onPageStarted(web, url, null)
        // The page is fetched over HTTP to check that its script really calls the bridge's
        // onError.
        assertTrue(URL(url).readText().contains("Android.onError"))
        // the WebView calls the bridge on a thread of its own
        var failure: Throwable? = null
        // Any exception from the other thread is caught into failure, because it would otherwise
        // be lost rather than fail the test.
        Thread { try { bridge.onError("declined") } catch (e: Throwable) { failure = e } }.apply { start(); join() }
        assertNull(failure)
        // After the error the progress view must stop showing, and the order must still be
        // Pending.
        assertTrue(Host.idleUntil { pay.findViewById<View>(R.id.pay_progress)!!.visibility != View.VISIBLE })
        val stored = runBlocking { (orders.getOrder(GetOrder.Request(orderId, true)) as ApiResult.Success).value }
        assertEquals(OrderStatus.Pending, stored.orderStatus)
        // The card service's part: the order is marked paid, and the page's script calls the bridge.
        Shop.markPaid(orderId)
        // This success comes from the order's own page and follows the server marking the order
        // paid, so it should now take effect.
        bridge.onSuccess("paid")

        // A taken payment empties the basket.
        assertFalse(Shop.basket.hasItems())
        val paid = runBlocking { (orders.getOrder(GetOrder.Request(orderId, true)) as ApiResult.Success).value }
        assertEquals(OrderStatus.Paid, paid.orderStatus)
        // The status screen is built from the intent the bridge started, and only its window text
        // is read.
        val screen = Robolectric.buildActivity(OrderStatusActivity::class.java, Host.nextStarted()!!).setup()
        val status = screen.get()
        val waiting = KoinContextHandler.get().get<StringsProvider>().statusWaitingForConfirmationTitle
        assertTrue(Host.idleUntil { Host.texts(status.window.decorView).contains(waiting) })
        screen.pause().stop().destroy() // its view model stops polling the server
    }
}
