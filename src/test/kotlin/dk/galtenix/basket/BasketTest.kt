/*
 * Fills the Koin basket through Shop, opens the basket screen and checks what the server's
 * verification makes of it: the guest prompt, the minimum order, edits made in the product editor,
 * and the age check before checkout. Results from other activities are carried back by hand with
 * receiveResult, since the test drives each activity itself.
 */
package dk.galtenix.basket

import android.app.Activity
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import dk.galtenix.Host
import dk.galtenix.HostRunner
import dk.galtenix.authorization.view.AuthorizationActivity
import dk.galtenix.basket.adapter.BasketAdapter
import dk.galtenix.basket.Shop.COLA
import dk.galtenix.basket.Shop.MARGHERITA
import dk.galtenix.basket.Shop.PERONI
import dk.galtenix.basket.view.AgeVerifyFragment
import dk.galtenix.basket.view.BasketActivity
import dk.galtenix.checkout.view.CheckoutActivity
import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.common.uimodel.basket.BasketUI
import dk.galtenix.product.view.EditProductActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The basket verified by the server, an item edited away, and the age check before checkout. */
@RunWith(HostRunner::class)
class BasketTest {

    @After
    fun tearDown() = Host.stop()

    /**
     * The basket is ready once the list has rows and the continue button is shown, which follows
     * the server's answer.
     */
    private fun openBasket(): BasketActivity = Host.launch(BasketActivity::class.java).also { basket ->
        Host.idleUntil { basket.findViewById<RecyclerView>(R.id.list)!!.adapter!!.itemCount > 0 && basket.continueAction().isShown }
    }

    private fun BasketActivity.continueAction() = findViewById<Button>(R.id.continue_action)!!

    @Test
    fun guestIsAskedToRegister() {
        Host.start()
        // No signIn here, so the basket sees a guest.
        Shop.fill(TakeoutType.Pickup, MARGHERITA)
        val basket = openBasket()
        assertEquals(basket.getString(R.string.register_to_continue), basket.continueAction().text.toString())
        basket.continueAction().performClick()
        assertEquals(AuthorizationActivity::class.java.name, Host.nextStarted()?.component?.className)
    }

    @Test
    fun belowMinimumKeepsContinueDisabledWithMessage() {
        Host.start()
        Host.signIn()
        Shop.fill(TakeoutType.Delivery, COLA)
        val basket = openBasket()
        // The result of this wait is not checked; the assertion below fails on its own if the
        // button stays enabled.
        Host.idleUntil { !basket.continueAction().isEnabled }
        assertFalse(basket.continueAction().isEnabled)
        // Formatting with an empty argument leaves the fixed part of the message; the test expects
        // the amount, 100, to follow it in the shown text.
        val message = basket.getString(R.string.minimal_order_price_not_reached, "")
        assertTrue(Host.idleUntil { Host.texts(basket.window.decorView).any { it.startsWith(message) && it.contains("100") } })
    }

    /** Taps the first basket item, acts in EditProductActivity as the user would, and hands its result back to the basket. */
    private fun editFirstItem(basket: BasketActivity, act: (EditProductActivity) -> Unit) {
        // Position 1 is tapped because the adapter data also holds entries that are not
        // BasketUI.Product, and the first product is taken to sit after one of them.
        basket.findViewById<RecyclerView>(R.id.list)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val request = Host.nextStarted()!!
        val edit = Host.launch(EditProductActivity::class.java, request)
        val list = edit.findViewById<RecyclerView>(dk.galtenix.product.R.id.list)!!
        assertTrue(Host.idleUntil { list.adapter!!.itemCount > 0 })
        // The editor's last row holds the plus and order buttons, so it is scrolled into view to
        // get them bound.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        Host.idleUntil { edit.findViewById<android.view.View>(dk.galtenix.product.R.id.plus)?.isShown == true }
        act(edit)
        // The editor must finish itself once the user acts, before its result intent is read.
        assertTrue(edit.isFinishing)
        // The editor's result is delivered to the basket with the same request intent, as the
        // system would do on return.
        shadowOf(basket).receiveResult(request, Activity.RESULT_OK, shadowOf(edit).resultIntent)
    }

    @Test
    fun itemEditedThenDeletedInEditProduct() {
        Host.start()
        Host.signIn()
        Shop.fill(TakeoutType.Pickup, MARGHERITA, COLA)
        val basket = openBasket()
        val products = { (basket.findViewById<RecyclerView>(R.id.list)!!.adapter as BasketAdapter).data.filterIsInstance<BasketUI.Product>() }
        editFirstItem(basket) { edit ->
            edit.findViewById<android.view.View>(dk.galtenix.product.R.id.plus)!!.performClick()
            edit.findViewById<android.view.View>(dk.galtenix.product.R.id.order_button)!!.performClick()
        }
        // Plus raises the Margherita from 1 to 2 while the cola keeps 1, and the order of the rows
        // stays the same.
        assertTrue(Host.idleUntil { products().map { it.orderItem.productID to it.orderItem.quantity } == listOf(MARGHERITA to 2, COLA to 1) })
        editFirstItem(basket) { it.findViewById<android.view.View>(dk.galtenix.product.R.id.toolbar_delete)!!.performClick() }
        assertTrue(Host.idleUntil { products().map { it.orderItem.productID } == listOf(COLA) })
        // The delete must reach the Basket held in Koin, not only the adapter's rows.
        assertEquals(listOf(COLA), Shop.basket.getOrderItems().map { it.productID })
    }

    @Test
    fun adultItemNeedsAgeConfirmationBeforeCheckout() {
        Host.start()
        Host.signIn()
        Shop.fill(TakeoutType.Pickup, PERONI, MARGHERITA)
        val basket = openBasket()
        // Continue turns enabled only after the server has checked the basket, so the click waits
        // for it.
        Host.idleUntil { basket.continueAction().isEnabled }
        basket.continueAction().performClick()
        Host.idleUntil { basket.supportFragmentManager.fragments.any { it is AgeVerifyFragment } }
        val age = basket.supportFragmentManager.fragments.single { it is AgeVerifyFragment }
        // Confirming the age lets checkout start.
        age.view!!.findViewById<android.view.View>(R.id.yes)!!.performClick()
        assertEquals(CheckoutActivity::class.java.name, Host.nextStarted()?.component?.className)
    }
}
