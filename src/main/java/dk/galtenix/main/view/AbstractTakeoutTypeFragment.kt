/*
 * Base fragment for the main takeout-type tabs, which share one MainVM with the activity. When its
 * view is created and each time it becomes visible, it tells the view model which takeout type is
 * active. It mirrors the view model's address into the toolbar title and the subclass's
 * onAddressChange. It shows the active-order banner, and taps on the banner open one order
 * directly or a bottom sheet to choose among several.
 */
package dk.galtenix.main.view

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import dk.galtenix.common.analytics.FA
import dk.galtenix.common.model.order.ActiveOrder
import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.common.model.user.UserAddress
import dk.galtenix.core.extensions.gone
import dk.galtenix.core.extensions.visible
import dk.galtenix.core.helper.AddressToolbarFragment
import dk.galtenix.core.navigator.OrderStatusNavigator
import dk.galtenix.main.vm.MainVM
import dk.galtenix.main.widget.OrderStatusView

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class AbstractTakeoutTypeFragment : AddressToolbarFragment() {
    protected val mainVM: MainVM by sharedViewModel()
    private val fa: FA by inject()
    private val orderStatusNavigator: OrderStatusNavigator by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so the shared view model tracks the tab whose view was
        // built most recently.
        mainVM.setTakeoutType(getTakeoutType())
        mainVM.address.observe(viewLifecycleOwner, Observer {
            setAddressToTitle(it.address)
            onAddressChange(it)
        })

        // A null value hides the banner; a non-null value shows it and rebinds the click handler
        // to that list of orders.
        mainVM.activeOrders.observe(viewLifecycleOwner, Observer { activeOrders ->
            if (activeOrders != null) {
                getOrderStatusView().visible()
                getOrderStatusView().setStatus(activeOrders)
                getOrderStatusView().setOnClickListener {
                    // With exactly one order, tapping skips the sheet and opens that order's
                    // status.
                    if (activeOrders.orders.size == 1) {
                        openOrderStatus(activeOrders.orders.first().orderId)
                    } else {
                        showActiveOrders(activeOrders.orders)
                    }
                }
            } else {
                getOrderStatusView().gone()
            }
        })
    }

    /**
     * The list is copied into an ArrayList because newInstance needs a Serializable ArrayList for
     * the sheet's arguments.
     */
    internal fun showActiveOrders(activeOrders: List<ActiveOrder>) {
        ActiveOrdersSheet.newInstance(ArrayList(activeOrders)).apply {
            callback = {
                openOrderStatus(it)
            }
        }.show(childFragmentManager, null)
    }

    internal fun openOrderStatus(orderId: Int) {
        // The `!!` throws if the fragment is not attached to a context.
        orderStatusNavigator.show(context!!, orderId)
    }

    override fun onResume() {
        super.onResume()
        // Tabs that are hidden with hide() are skipped here; a tab that is shown again is handled
        // by onHiddenChanged.
        if (isVisible) {
            mainVM.setTakeoutType(getTakeoutType())
            onVisible()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            mainVM.setTakeoutType(getTakeoutType())
            onVisible()
        }
    }

    /**
     * Logs the address-change event for the concrete tab type, then opens address selection; a
     * subclass outside the three listed types only opens the selection.
     */
    override fun onChange() {
        when (this) {
            is TodayFragment -> {
                fa.addressChange.today()
            }
            is DeliveryFragment -> {
                fa.addressChange.delivery()
            }
            is NearYouFragment -> {
                fa.addressChange.nearYou()
            }
        }
        mainVM.openAddressSelection()
    }

    abstract fun getOrderStatusView(): OrderStatusView
    abstract fun getTakeoutType(): TakeoutType
    abstract fun onAddressChange(address: UserAddress)
}
