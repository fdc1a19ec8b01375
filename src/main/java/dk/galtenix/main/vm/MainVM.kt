/*
 * Works out the delivery address for the main screen and keeps a live view of the user's active
 * orders. init uses the basket's address if it has one. Otherwise it tries GPS plus reverse
 * geocoding, and on any miss it falls back to the saved addresses of a logged-in user. setAddress
 * then pushes the address to the LiveData and the basket and marks the state Loaded. Active orders
 * are fetched only for a session; a non-empty result starts a 30-second polling timer, and a
 * failed fetch schedules a reload. onCleared stops both timers.
 */
package dk.galtenix.main.vm

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.model.LatLng

import dk.galtenix.common.domain.basket.Basket
import dk.galtenix.common.managers.address.GeolocationManager
import dk.galtenix.common.managers.address.UserAddressManager
import dk.galtenix.common.managers.order.HistoryOrderManager
import dk.galtenix.common.managers.order.OrderStatusesContainer
import dk.galtenix.common.managers.user.SessionManager
import dk.galtenix.common.model.order.ActiveOrders
import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.common.model.restaurant.RestaurantBrief
import dk.galtenix.common.model.user.UserAddress
import dk.galtenix.core.ErrorHandler
import dk.galtenix.core.interfaces.PendingReviewRepository
import dk.galtenix.core.model.PendingReview
import dk.galtenix.core.utils.Event
import dk.galtenix.core.utils.MutableEvent
import dk.galtenix.gps.GpsData
import dk.galtenix.gps.LocationResponse

import java.util.Timer
import java.util.TimerTask

import kotlin.concurrent.scheduleAtFixedRate
import kotlin.concurrent.timer

import logger.Logger

class MainVM(
    private val context: Context,
    private val gpsData: GpsData,
    private val geolocationManager: GeolocationManager,
    private val userAddressManager: UserAddressManager,
    private val historyOrderManager: HistoryOrderManager,
    private val errorHandler: ErrorHandler,
    private val sessionManager: SessionManager,
    private val basket: Basket,
    private val orderStatuses: OrderStatusesContainer,
    private val pendingReview: PendingReviewRepository
) : ViewModel() {
    private val TAG: String = MainVM::class.java.simpleName

    private val _address = MutableLiveData<UserAddress>()
    val address: LiveData<UserAddress> = _address

    private val _state = MutableLiveData<MainState>()
    val state: LiveData<MainState> = _state

    /**
     * Navigation requests go out as MutableEvent posts instead of through the state LiveData.
     */
    private val _action = MutableEvent<MainAction>()
    val action: Event<MainAction> = _action

    private val _activeOrders = MutableLiveData<ActiveOrders>()
    val activeOrders: LiveData<ActiveOrders> = _activeOrders

    /**
     * A non-null value means polling has already started, and startOrdersStatusTimer relies on
     * that as its guard.
     */
    private var activeOrdersTimer: Timer? = null
    /**
     * Holds the pending reload task so that onCleared can cancel it along with its Timer thread.
     */
    private var activeOrdersErrorTimer: TimerTask? = null

    /**
     * An address already in the basket wins over any lookup, and loading orders runs independently
     * of the address path.
     */
    fun init(hasLocationAccess: Boolean) {
        basket.takeoutInfo.address?.let {
            setAddress(address = it)
        } ?: run {
            loadAddress(hasLocationAccess)
        }

        if (sessionManager.hasActiveSession()) loadActiveOrders()
    }

    private fun loadAddress(hasLocationAccess: Boolean) {
        val isGmsAvailable = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

        // The GPS path needs both the permission and Play services reporting SUCCESS; missing
        // either goes straight to saved addresses.
        if (hasLocationAccess && isGmsAvailable) {
            loadCurrentLocation()
        } else {
            locationFallback()
        }
    }

    private fun loadCurrentLocation() {
        _state.postValue(MainState.Loading)

        // useLastKnown = true lets a cached fix answer without waiting for a fresh one.
        gpsData.getCurrentLocation(useLastKnown = true) {
            when (it) {
                is LocationResponse.Location -> {
                    geocodeLocation(it.latLng)
                }
                is LocationResponse.GpsOff, LocationResponse.NoPermissions -> {
                    locationFallback()
                }
            }
        }
    }

    private fun geocodeLocation(latLng: LatLng) {
        // A null result and the failure callback both end in locationFallback, so only real
        // location details become the address.
        geolocationManager.getLocationDetails(latLng.latitude, latLng.longitude, {
            if (it != null) setAddress(it.toUserAddress())
            else locationFallback()
        }, {
            locationFallback()
        })
    }

    private fun locationFallback() {
        _state.postValue(MainState.Loading)

        // Guests have no saved addresses, so they go directly to NoLocation.
        if (sessionManager.hasActiveSession()) {
            userAddressManager.getUserAddresses(success = { addresses ->
                // Prefer the main address, otherwise take the first one
                (addresses.find { it.main } ?: addresses.firstOrNull())?.let {
                    setAddress(it)
                } ?: run {
                    _state.postValue(MainState.NoLocation)
                }
            }, failure = {
                val error = errorHandler.getFullScreenError(it) {
                    loadCurrentLocation()
                }
                _state.postValue(MainState.Error(error))
            })
        } else _state.postValue(MainState.NoLocation)
    }

    fun openAddressSelection() {
        _action.postEvent(MainAction.OpenAddressSelection)
    }

    fun setAddress(address: UserAddress) {
        _address.postValue(address)
        basket.setAddress(address)
        // Loaded is posted only when the current value isn't already Loaded, so a change of
        // address alone doesn't re-post the state.
        if (state.value !is MainState.Loaded) {
            _state.postValue(MainState.Loaded)
        }
    }

    /**
     * Picks up an address written into the basket elsewhere, comparing it by equals against the
     * last posted address.
     */
    fun refreshDataIfAddressChanged() {
        basket.takeoutInfo.address?.let {
            if (it != address.value) {
                Logger.e(TAG, "User address changed! Restaurant data will be refreshed.")
                setAddress(it)
            }
        }
    }

    fun openRestaurant(restaurant: RestaurantBrief) {
        _action.postEvent(MainAction.OpenRestaurant(restaurant = restaurant))
    }
    fun openSearch(restaurants: List<RestaurantBrief>, takeoutType: TakeoutType) {
        _action.postEvent(MainAction.OpenSearch(restaurants = restaurants, takeoutType = takeoutType))
    }

    fun getPendingReviewId(): PendingReview? {
        return pendingReview.getPendingReview()
    }

    fun setTakeoutType(type: TakeoutType) {
        basket.setTakeoutType(type)
    }

    private fun loadActiveOrders() {
        // An empty list stores nothing and starts no polling.
        historyOrderManager.getActiveOrders(success = {
            if (it.isNotEmpty()) {
                Logger.d(TAG, "Active orders loaded. Found: ${it.size}")
                orderStatuses.setOrders(it)
                startOrdersStatusTimer()
            }
        }, failure = {
            Logger.e(TAG, "Failed to load active orders", it)
            // Retry once after a delay
            Timer("ActiveOrdersReload", false).apply {
                // The Timer is captured so that the task can stop its own thread once it has
                // fired; a non-daemon Timer would otherwise keep its thread alive.
                val reloadTimer = this
                activeOrdersErrorTimer = object : TimerTask() {
                    override fun run() {
                        reloadTimer.cancel()
                        loadActiveOrders()
                    }

                    // Overridden so that cancelling the task from onCleared also stops its Timer
                    // thread.
                    override fun cancel(): Boolean {
                        reloadTimer.cancel()
                        return super.cancel()
                    }
                }.also { task ->
                    schedule(task, 15 * 1000L)
                }
            }
        })
    }

    private fun startOrdersStatusTimer() {
        // The elvis guard keeps a single polling timer even if active orders load successfully
        // more than once.
        activeOrdersTimer ?: run {
            activeOrdersTimer = Timer("ActiveOrdersUpdate", false).apply {
                // Poll order statuses periodically
                scheduleAtFixedRate(0L, 30 * 1000L) {
                    orderStatuses.getActiveOrders {
                        // This runs on the timer's thread, which is why postValue is used instead
                        // of setValue.
                        _activeOrders.postValue(it)
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        activeOrdersTimer?.cancel()
        activeOrdersErrorTimer?.cancel()
    }
}
