/*
 * Shows the restaurants that deliver to the user's address, driven by the state published by a
 * DeliveryVM shared with the activity. An address change asks that view model to load restaurants,
 * and each Loading, Data or Error state then toggles the progress bar, list, empty view and error
 * view. Adapter callbacks update the empty view and send taps to analytics and the main view
 * model. The first result after each view creation releases the idle counter taken in
 * onCreateView.
 */
package dk.galtenix.main.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import dk.galtenix.common.analytics.FA
import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.common.model.restaurant.RestaurantListModel
import dk.galtenix.common.model.user.UserAddress
import dk.galtenix.core.helper.setVisible
import dk.galtenix.core.ui.AddressToolbar
import dk.galtenix.core.ui.ErrorScreenData
import dk.galtenix.core.utils.IdResource
import dk.galtenix.main.R
import dk.galtenix.main.adapter.RestaurantsAdapter
import dk.galtenix.main.databinding.DeliveryFragmentBinding
import dk.galtenix.main.vm.DeliveryState
import dk.galtenix.main.vm.DeliveryVM
import dk.galtenix.main.widget.OrderStatusView
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DeliveryFragment : AbstractTakeoutTypeFragment() {
    companion object {
        fun newInstance() = DeliveryFragment()
    }

    private lateinit var binding: DeliveryFragmentBinding
    /**
     * True while the idle counter taken in onCreateView is still held, so it is released at most
     * once per created view.
     */
    private var firstLoadPending = false
    override fun getTakeoutType() = TakeoutType.Delivery

    private val fa by inject<FA>()
    private val deliveryVM by sharedViewModel<DeliveryVM>()

    /**
     * The first lambda receives the item count and whether the favourites filter is on; the second
     * handles taps on the search entry or on a restaurant.
     */
    private val adapter = RestaurantsAdapter(R.string.fastest_delivery, { count, isFavourites ->
        // Only show the empty view when the favourites filter leaves nothing to show
        setVisible(binding.emptyView, isFavourites && count == 0)
        // The text is set even when the empty view stays hidden; showData puts back the
        // no-restaurants message.
        binding.emptyText.setText(R.string.no_favourite_restaurants)
    }) { selection ->
        when (selection) {
            is RestaurantsAdapter.Selection.ShowSearch -> {
                fa.search.delivery()
                // Search gets the restaurants deliveryVM already holds, so it works on the loaded
                // list.
                mainVM.openSearch(deliveryVM.restaurants, TakeoutType.Delivery)
            }
            is RestaurantsAdapter.Selection.ShowRestaurant -> {
                fa.restaurantOpen.delivery(selection.restaurant.ID)
                mainVM.openRestaurant(selection.restaurant)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Increments the idle counter for the initial load. The first showData or showError
        // decrements it.
        IdResource.increment()
        firstLoadPending = true
        binding = DataBindingUtil.inflate(inflater, R.layout.delivery_fragment, null, false)

        binding.deliveryList.adapter = AlphaInAnimationAdapter(adapter)

        // Observing with viewLifecycleOwner ties the subscription to this view, so a recreated
        // view gets a new observer and the current state.
        deliveryVM.state.observe(viewLifecycleOwner, Observer {
            when (it) {
                is DeliveryState.Loading -> showProgress()
                is DeliveryState.Data -> showData(it.data)
                is DeliveryState.Error -> showError(it.error)
            }
        })

        return binding.root
    }

    private fun showProgress() {
        // Clears restaurants from an earlier load so they are not kept behind the spinner.
        adapter.setRestaurants(emptyList())
        binding.errorView.hide()
        setVisible(binding.progressBar, true)
        setVisible(binding.emptyView, false)
        setVisible(binding.deliveryList, false)
    }

    private fun showData(restaurants: List<RestaurantListModel>) {
        adapter.setRestaurants(restaurants)
        binding.errorView.hide()
        setVisible(binding.progressBar, false)
        // With zero restaurants the list is hidden and the empty view shows the no-restaurants
        // message instead.
        setVisible(binding.deliveryList, restaurants.isNotEmpty())
        binding.emptyText.setText(R.string.no_restaurants_found)
        setVisible(binding.emptyView, restaurants.isEmpty())
        releaseFirstLoad()
    }

    /**
     * Later Data or Error states, such as those after an address change, leave the counter alone.
     */
    private fun releaseFirstLoad() {
        if (firstLoadPending) {
            firstLoadPending = false
            IdResource.decrement()
        }
    }

    private fun showError(data: ErrorScreenData) {
        binding.errorView.show(data)
        setVisible(binding.progressBar, false)
        setVisible(binding.deliveryList, false)
        setVisible(binding.emptyView, false)
        releaseFirstLoad()
    }

    /**
     * The load's result reaches the screen only through the state observer.
     */
    override fun onAddressChange(address: UserAddress) = deliveryVM.loadRestaurants(address)

    /**
     * Gives the base class the order status view and toolbar from this layout.
     */
    override fun getOrderStatusView(): OrderStatusView = binding.orderStatus

    override fun getToolbar(): AddressToolbar = binding.toolbar

    override fun onVisible() {
        deliveryVM.updateWithFavorites()
    }
}
