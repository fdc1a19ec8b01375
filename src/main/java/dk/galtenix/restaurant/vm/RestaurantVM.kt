/*
 * Drives a restaurant screen: it loads the restaurant, then its menu card and ratings, and fetches
 * the earliest takeout time for the basket's current takeout settings. Results go out as LiveData
 * states and one-shot action events. The injected basket is shared state: its takeout info is read
 * for every request and changed here when order times arrive or the user picks order details. The
 * menu card is mapped against the current restaurant and delivery date, so it is re-mapped each
 * time the takeout data is posted. Because postValue applies values later on the main thread, code
 * that reads the current restaurant must run after that post has landed.
 */
package dk.galtenix.restaurant.vm

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import crossplatform.datetime.DateTime

import dk.galtenix.common.StringsProvider
import dk.galtenix.common.client.data.order.GetOrderTimes
import dk.galtenix.common.client.helpers.ApiError
import dk.galtenix.common.client.helpers.StatusCode
import dk.galtenix.common.domain.basket.Basket
import dk.galtenix.common.domain.basket.BasketAddStatus
import dk.galtenix.common.domain.menu.MenuCardUiMapper
import dk.galtenix.common.domain.order.OrderDetailsSelection
import dk.galtenix.common.domain.order.TimeType
import dk.galtenix.common.domain.product.AvailabilityInfo
import dk.galtenix.common.domain.restaurant.RestaurantHoursMapper
import dk.galtenix.common.domain.restaurant.RestaurantWorkingHours
import dk.galtenix.common.managers.menu.MenuCardManager
import dk.galtenix.common.managers.order.OrderManager
import dk.galtenix.common.managers.restaurant.FavoritesManager
import dk.galtenix.common.managers.restaurant.RestaurantManager
import dk.galtenix.common.managers.user.SessionManager
import dk.galtenix.common.model.menu.MenuCard
import dk.galtenix.common.model.menu.MenuCardUI
import dk.galtenix.common.model.menu.Product
import dk.galtenix.common.model.order.Interval
import dk.galtenix.common.model.order.OrderItem
import dk.galtenix.common.model.order.TakeoutInfo
import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.common.model.restaurant.Restaurant
import dk.galtenix.common.model.restaurant.RestaurantBrief
import dk.galtenix.common.model.restaurant.Review
import dk.galtenix.common.model.user.UserAddress
import dk.galtenix.common.model.user.coordinates
import dk.galtenix.core.ErrorHandler
import dk.galtenix.core.ui.TakeoutTypeData
import dk.galtenix.core.ui.snackbar.SnackButton
import dk.galtenix.core.ui.snackbar.SnackData
import dk.galtenix.core.utils.Event
import dk.galtenix.core.utils.ImageLoader
import dk.galtenix.core.utils.MutableEvent
import dk.galtenix.restaurant.R
import dk.galtenix.restaurant.widget.BasketState
import dk.galtenix.restaurant.widget.state

import logger.Logger

/**
 * Any non-null marketCurrency is the fallback currency until a restaurant has loaded. The basket
 * is not owned here, but its takeoutInfo fields are overwritten by loadTakeoutTypeData and
 * updateOrderDetails.
 */
class RestaurantVM(
    private val context: Context,
    val imageLoader: ImageLoader,
    private val restaurantManager: RestaurantManager,
    private val orderManager: OrderManager,
    private val menuCardManager: MenuCardManager,
    private val basket: Basket,
    private val errorHandler: ErrorHandler,
    private val stringsProvider: StringsProvider,
    private val favoritesManager: FavoritesManager,
    private val restaurantHoursMapper: RestaurantHoursMapper,
    private val menuCardUiMapper: MenuCardUiMapper,
    private val sessionManager: SessionManager,
    private val marketCurrency: String) : ViewModel() {

    /**
     * Tag passed to Logger for this class's debug and error lines.
     */
    private val TAG = RestaurantVM::class.java.simpleName
    private val _menuCard = MutableLiveData<MenuCardState>()
    private val _reviews = MutableLiveData<RestaurantReviewsState>()
    private val _restaurantState = MutableLiveData<RestaurantState>()
    private val _takeoutTypeState = MutableLiveData<TakeoutTypeState>()
    private val _workingHours = MutableLiveData<RestaurantWorkingHours>()
    /**
     * Holds one-shot UI actions such as snackbars, navigation and error messages, exposed below as
     * a read-only Event.
     */
    private val _action = MutableEvent<RestaurantAction>()
    /**
     * Seeded from the basket at construction, then re-posted after every basket change made
     * through this class.
     */
    private val _basketState = MutableLiveData(basket.state)

    /**
     * Makes the delivery-method-unavailable snackbar appear at most once per ViewModel; nothing in
     * this class resets it.
     */
    private var isDeliveryMethodUnavailableErrorShown: Boolean = false
    private var restaurantMenuCard: MenuCard? = null
    val menuCard: LiveData<MenuCardState> get() = _menuCard
    val reviews: LiveData<RestaurantReviewsState> get() = _reviews
    val restaurantState: LiveData<RestaurantState> get() = _restaurantState
    val takeoutTypeState: LiveData<TakeoutTypeState> get() = _takeoutTypeState
    val workingHours: LiveData<RestaurantWorkingHours> get() = _workingHours
    val action: Event<RestaurantAction> get() = _action
    val basketState: LiveData<BasketState> get() = _basketState

    /**
     * The four snackbars below are built once from the context at construction. They share the
     * info color and an OK button and differ only in text and icon.
     */
    private val notDeliveringToAddressError = SnackData(
        context.getString(R.string.restaurant_not_delivering_to_address),
        R.color.info,
        R.drawable.ic_delivery_white_24,
        SnackButton.Text(
            context.getString(R.string.ok)
        )
    )
    private val pickupNotAvailableError = SnackData(
        context.getString(R.string.pickup_unavailable_text),
        R.color.info,
        R.drawable.ic_pick_up_white_24,
        SnackButton.Text(
            context.getString(R.string.ok)
        )
    )
    private val eatInNotAvailableError = SnackData(
        context.getString(R.string.eat_in_unavailable),
        R.color.info,
        R.drawable.ic_dine_in_white_24,
        SnackButton.Text(
            context.getString(R.string.ok)
        )
    )
    private val unauthorizedFavoritesError = SnackData(
        context.getString(R.string.unauthorized_favorites_error),
        R.color.info,
        R.drawable.ic_info,
        SnackButton.Text(
            context.getString(R.string.ok)
        )
    )
    /**
     * Caches the last earliest time together with the address and takeout type it was computed
     * for, plus when it was stored, so shouldRefreshTakeoutData can skip a repeated request.
     */
    private var asapTime: AsapTime? = null

    /**
     * Sends the basket address's coordinates, or null when no address is set. The menu and ratings
     * requests start only after the restaurant arrives. A failure becomes a full-screen error
     * whose retry reruns this whole load.
     */
    fun loadRestaurant(restaurantId: Int) {
        _restaurantState.postValue(RestaurantState.Loading)
        restaurantManager.getRestaurantBy(
            restaurantId,
            basket.takeoutInfo.address?.coordinates,
            {
                _restaurantState.postValue(RestaurantState.Data(it))
                // The working-hours result drives isRestaurantWorking, which treats only the
                // Closed case as not working.
                _workingHours.postValue(
                    restaurantHoursMapper.isRestaurantWorking(
                        it.restaurantTimes,
                        it.closedTimes
                    )
                )

                // Runs after the Data post above has been queued. The menu callback is re-posted
                // to the main looper so that postMenuCard reads the new restaurant rather than
                // null.
                getMenu(restaurantId)
                getRatings(restaurantId)
            },
            {
                _restaurantState.postValue(
                    RestaurantState.Error(
                        errorHandler.getFullScreenError(it) {
                            loadRestaurant(restaurantId)
                        }
                    )
                )
            })
    }

    /**
     * Refreshes when there is no cache, when the address or takeout type changed, when the chosen
     * date is before the cached earliest time, or when an ASAP cache is older than a minute. Each
     * check stops at the first match.
     */
    private fun shouldRefreshTakeoutData(): Boolean {
        if (asapTime == null) {
            return true
        }

        if (basket.takeoutInfo.address != asapTime?.address) {
            return true
        }

        if (basket.takeoutInfo.takeoutType != asapTime?.takeoutType) {
            return true
        }

        // For example, with a cached earliest time of 12:30 and a basket date of 12:15, the basket
        // time can no longer be served, so the data is refetched.
        if (basket.takeoutInfo.deliveryDate.isBefore(asapTime!!.time)) {
            return true
        }

        // An ASAP time older than one minute is considered stale
        if (basket.takeoutInfo.forNow && (DateTime.now().millis() - asapTime!!.updatedAt) > 60_000) {
            return true
        }

        // Reached only when address and type match, the date is not early, and either the order is
        // scheduled or the ASAP cache is at most 60 000 ms old.
        return false
    }

    /**
     * A skipped refresh posts nothing, so the last posted takeout state stays visible.
     */
    fun loadTakeoutTypeData(restaurantId: Int) {
        if (!shouldRefreshTakeoutData()) {
            Logger.d(TAG, "No need to refresh takeout type data.")
            return
        }

        _takeoutTypeState.postValue(TakeoutTypeState.Loading)
        orderManager.getOrderTimes(
            restaurantId,
            basket.takeoutInfo.address,
            basket.takeoutInfo.takeoutType,
            {
                // Any earlier scheduled choice is replaced by ASAP at the earliest time. The
                // basket is updated before formatting because getFormattedTakeoutTime reads these
                // basket fields.
                if (it.hasTimes) {
                    asapTime = AsapTime(
                        it.earliestDateTime,
                        DateTime.now().millis(),
                        basket.takeoutInfo.address,
                        basket.takeoutInfo.takeoutType
                    )
                    basket.takeoutInfo.forNow = true
                    basket.takeoutInfo.deliveryDate = it.earliestDateTime
                    postTakeoutTypeData(getFormattedTakeoutTime(it.currentTimeInterval))
                } else {
                    // Posts a null time, which makes isTakeoutAvailable false. The cache is left
                    // unchanged, so the next call fetches again.
                    postTakeoutTypeData(null)
                }
            },
            {
                // This code path still posts Data with a null time instead of an error, so the
                // screen shows the takeout type without a time.
                if (it.code == StatusCode.OrderDeliveryMethodUnavailable) {
                    if (!isDeliveryMethodUnavailableErrorShown) {
                        showTakeoutNotAvailableError(basket.takeoutInfo.takeoutType)
                        isDeliveryMethodUnavailableErrorShown = true
                    }
                    postTakeoutTypeData(null)
                } else {
                    // The error handler returns a string resource id, which is resolved here and
                    // appended to the failure title.
                    val errorMessage = context.getString(errorHandler.getErrorMessage(it.code))
                    _takeoutTypeState.postValue(
                        TakeoutTypeState.Error(
                            context.getString(R.string.failed_to_load_takeout_info) + errorMessage
                        ) {
                            // The retry goes through shouldRefreshTakeoutData again, so it is
                            // skipped if the cache became fresh in the meantime.
                            loadTakeoutTypeData(restaurantId)
                        }
                    )
                }
            })
    }

    /**
     * Pickup and DineIn have their own messages. Every other takeout type gets the
     * not-delivering-to-address message.
     */
    private fun showTakeoutNotAvailableError(takeoutType: TakeoutType) {
        when (takeoutType) {
            TakeoutType.Pickup -> showInfoBar(pickupNotAvailableError)
            TakeoutType.DineIn -> showInfoBar(eatInNotAvailableError)
            else -> showInfoBar(notDeliveringToAddressError)
        }
    }

    /**
     * The address text falls back to an empty string when the basket has no address.
     */
    private fun postTakeoutTypeData(formattedTakeoutTime: String?) {
        val takeoutType = basket.takeoutInfo.takeoutType
        val user_address: String = basket.takeoutInfo.address?.address ?: ""
        val takeoutTypeData = TakeoutTypeData(takeoutType, formattedTakeoutTime, user_address)
        _takeoutTypeState.postValue(TakeoutTypeState.Data(takeoutTypeData))

        // Availability in the mapped menu depends on the delivery date, so a menu card that has
        // already loaded is re-mapped with the new date. If no card has loaded yet, getMenu maps
        // it when it arrives.
        getRawMenuCard()?.let {
            postMenuCard(it)
        }
    }

    /**
     * The menu's loading and error states are separate from the restaurant's, and its retry
     * reloads only the menu.
     */
    private fun getMenu(restaurantId: Int) {
        _menuCard.postValue(MenuCardState.Loading)
        menuCardManager.getMenuCard(
            restaurantId,
            // On the main thread, after the restaurant posted before this request has been set.
            { Handler(Looper.getMainLooper()).post { postMenuCard(it) } },
            {
                _menuCard.postValue(
                    MenuCardState.Error(
                        errorHandler.getFullScreenError(it) {
                            getMenu(restaurantId)
                        }
                    )
                )
            })
    }

    /**
     * Ratings have their own state and retry, so a ratings failure does not affect the menu or the
     * restaurant.
     */
    private fun getRatings(restaurantId: Int) {
        _reviews.postValue(RestaurantReviewsState.Loading)
        restaurantManager.getRestaurantRatingsWithComments(
            restaurantId,
            { _reviews.postValue(RestaurantReviewsState.Data(it)) },
            {
                _reviews.postValue(
                    RestaurantReviewsState.Error(
                        errorHandler.getFullScreenError(it) {
                            getRatings(restaurantId)
                        }
                    )
                )
            }
        )
    }

    /**
     * Mapping needs the loaded restaurant. Without it, an unknown error is posted whose retry maps
     * the same card again. The raw card travels with the mapped list so getRawMenuCard can re-map
     * it later.
     */
    private fun postMenuCard(menuCard: MenuCard) {
        val restaurant = getRestaurant()
        if (restaurant != null) {
            restaurantMenuCard = menuCard
            val mappedMenuCard = menuCardUiMapper.getMenuCard(
                restaurant,
                basket.takeoutInfo.deliveryDate,
                menuCard
            )

            _menuCard.postValue(MenuCardState.Data(mappedMenuCard, menuCard))
        } else {
            _menuCard.postValue(
                MenuCardState.Error(
                    errorHandler.unknownError {
                        postMenuCard(menuCard)
                    }
                )
            )
        }
    }

    /**
     * An anchor of 0.5, 0.5 centers the pin icon on the restaurant's coordinates.
     */
    fun getMarker(restaurant: Restaurant): MarkerOptions {
        return MarkerOptions()
            .anchor(0.5f, 0.5f)
            .position(LatLng(restaurant.latitude, restaurant.longitude))
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_restaurant_pin))
    }

    /**
     * Returns an empty list unless the menu is in the Data state. The same applies to
     * getRestaurantMenu below.
     */
    fun getRestaurantCategories(): List<MenuCardUI.Header> {
        val value = menuCard.value
        return when (value) {
            is MenuCardState.Data -> {
                value.data.filterIsInstance<MenuCardUI.Header>()
            }
            else -> listOf()
        }
    }

    fun getRestaurantMenu(): List<MenuCardUI.Item> {
        val value = menuCard.value
        return when (value) {
            is MenuCardState.Data -> {
                value.data.filterIsInstance<MenuCardUI.Item>()
            }
            else -> listOf()
        }
    }

    /**
     * Needs a loaded restaurant. Any status other than Success or BasketExistsForAnotherRestaurant
     * posts nothing.
     */
    fun addOrderItem(orderItem: OrderItem) {
        val restaurant = getRestaurant()
        if (restaurant == null) {
            showError(context.getString(R.string.error_title))
            return
        }

        val status = basket.addOrderItem(restaurant, orderItem)
        if (status == BasketAddStatus.Success) {
            _basketState.postValue(basket.state)
        } else if (status == BasketAddStatus.BasketExistsForAnotherRestaurant) {
            showError(context.getString(R.string.basket_exists))
        }
    }

    fun refreshBasketState() {
        _basketState.postValue(basket.state)
    }

    /**
     * Returns true while working hours are still unset, since a null value is not Closed.
     */
    fun isRestaurantWorking(): Boolean {
        return workingHours.value !is RestaurantWorkingHours.Closed
    }

    fun isBasketExistsForAnotherRestaurant(restaurantId: Int): Boolean {
        return basket.isBasketExistsForAnotherRestaurant(restaurantId)
    }

    fun clearBasket() {
        basket.clearBasket()
        _basketState.postValue(basket.state)
    }

    private fun showError(errorText: String) {
        _action.postEvent(RestaurantAction.ShowErrorMessage(errorText))
    }

    private fun showInfoBar(data: SnackData) {
        _action.postEvent(RestaurantAction.ShowInfoBar(data))
    }

    fun openProduct(product: Product, availabilityInfo: AvailabilityInfo) {
        _action.postEvent(RestaurantAction.OpenProduct(product, availabilityInfo))
    }

    fun openSearch() {
        _action.postEvent(RestaurantAction.OpenSearch)
    }

    /**
     * Reads the last value applied on the main thread, so a value posted moments ago may not be
     * visible yet.
     */
    fun getRestaurant(): Restaurant? {
        val restaurantState = restaurantState.value
        return if (restaurantState is RestaurantState.Data) {
            restaurantState.restaurant
        } else {
            null
        }
    }

    /**
     * Uses the restaurant's currency when one is loaded, otherwise the market currency.
     */
    fun getCurrency(): String {
        return getRestaurant()?.currency ?: marketCurrency
    }

    /**
     * Writes the user's selection into the shared basket; forNow is true only for the ASAP time
     * type. The cache is refilled from the selection, so the next loadTakeoutTypeData can skip its
     * request while these inputs stay current.
     */
    fun updateOrderDetails(selection: OrderDetailsSelection) {
        val takeoutInfo = basket.takeoutInfo
        takeoutInfo.takeoutType = selection.takeoutType
        takeoutInfo.deliveryDate = selection.dateTime
        takeoutInfo.address = selection.userAddress
        takeoutInfo.forNow = selection.timeType == TimeType.ASAP
        asapTime = AsapTime(
            selection.asapTime,
            DateTime.now().millis(),
            selection.userAddress,
            selection.takeoutType
        )
        postTakeoutTypeData(getFormattedTakeoutTime(selection.currentTimeInterval))
    }

    /**
     * Returns the unmapped card only when the menu is in the Data state.
     */
    private fun getRawMenuCard(): MenuCard? {
        val value = menuCard.value
        return when (value) {
            is MenuCardState.Data -> {
                value.menuCard
            }
            else -> null
        }
    }

    /**
     * Always formats from the basket's current values, so callers must update the basket first.
     */
    private fun getFormattedTakeoutTime(interval: Interval): String {
        return stringsProvider.formattedTakeoutTime(
            basket.takeoutInfo.deliveryDate,
            basket.takeoutInfo.takeoutType,
            basket.takeoutInfo.forNow,
            interval
        )
    }

    /**
     * Returns false when there is no active session or no loaded restaurant. True means only that
     * a request was sent, because the result arrives through callbacks.
     */
    fun favoriteClick(restaurantBrief: RestaurantBrief): Boolean {
        if (!sessionManager.hasActiveSession()) {
            showInfoBar(unauthorizedFavoritesError)
            return false
        }

        val restaurant = getRestaurant()
        if (restaurant == null) {
            Logger.e(TAG, "Restaurant is null. Can't add to favorites")
            return false
        }

        // Captures the restaurant as it was at click time and reposts a copy with only the
        // favorite flag changed.
        val success: (Boolean) -> Unit = {
            _restaurantState.postValue(
                RestaurantState.Data(
                    restaurant.copy(favorite = it)
                )
            )
        }
        val error: (ApiError) -> Unit = {
            val errorMessage = errorHandler.getErrorMessage(it.code)
            _action.postEvent(RestaurantAction.ShowFavoriteErrorMessage(context.getString(errorMessage)))
        }

        // Toggles from the loaded restaurant's flag. Removal sends only the brief's ID, while
        // adding sends the whole brief.
        if (restaurant.favorite) {
            favoritesManager.removeRestaurantFromFavorites(
                restaurantBrief.ID,
                { success(false) },
                error
            )
        } else {
            favoritesManager.addFavoriteRestaurant(
                restaurantBrief,
                { success(true) },
                error
            )
        }

        return true
    }

    /**
     * Opens the basket only when a takeout time is known. Otherwise it shows the message for the
     * basket's current takeout type.
     */
    fun openBasket() {
        if (isTakeoutAvailable()) {
            _action.postEvent(RestaurantAction.OpenBasket)
        } else {
            showTakeoutNotAvailableError(basket.takeoutInfo.takeoutType)
        }
    }

    /**
     * Loading, Error, and Data with a null time all count as unavailable.
     */
    private fun isTakeoutAvailable(): Boolean {
        val takeoutTypeState = takeoutTypeState.value
        if (takeoutTypeState is TakeoutTypeState.Data && takeoutTypeState.data?.time != null) {
            return true
        }

        return false
    }
}
