/*
 * Loads order times for the chosen takeout settings and publishes screen state through LiveData
 * plus a one-shot message event. init must run first, because restaurant is lateinit and every
 * update reads it. Each updateDetails call runs on the IO dispatcher: it shows progress, builds a
 * TakeoutInfo from the selection or the basket, fetches times unless the cache may be reused, and
 * maps the result into a Data state. Failures become a message event or a full-screen Error whose
 * retry repeats the same call.
 */
package dk.galtenix.order_details.vm

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dk.galtenix.common.client.data.order.GetOrderTimes
import dk.galtenix.common.client.helpers.StatusCode
import dk.galtenix.common.domain.basket.Basket
import dk.galtenix.common.domain.order.OrderDetailsSelection
import dk.galtenix.common.domain.order.OrderDetailsUiMapper
import dk.galtenix.common.domain.order.TimeType
import dk.galtenix.common.managers.order.OrderManager
import dk.galtenix.common.model.order.TakeoutInfo
import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.common.model.restaurant.Restaurant
import dk.galtenix.common.model.user.UserAddress
import dk.galtenix.core.ErrorHandler
import dk.galtenix.core.utils.Event
import dk.galtenix.core.utils.MutableEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DetailsVM(
    private val context: Context,
    private val basket: Basket,
    private val orderManager: OrderManager,
    private val detailsUiMapper: OrderDetailsUiMapper,
    private val errorHandler: ErrorHandler
) : ViewModel() {

    /**
     * Written only via postValue, since updates run on the IO dispatcher.
     */
    private val _data: MutableLiveData<DetailsState> = MutableLiveData()
    val data: LiveData<DetailsState> get() = _data

    private val _overlayProgress: MutableLiveData<Boolean> = MutableLiveData(false)
    val overlayProgress: LiveData<Boolean> get() = _overlayProgress

    /**
     * Has no value until the first order-times response; true after a success, false after any
     * failure.
     */
    private val _confirmActive: MutableLiveData<Boolean> = MutableLiveData()
    val confirmActive: LiveData<Boolean> get() = _confirmActive

    private val _errorMessage: MutableEvent<String> = MutableEvent()
    val errorMessage: Event<String> = _errorMessage

    private lateinit var restaurant: Restaurant
    /**
     * Last successful order-times response, reused when updateDetails is called with
     * refreshOrderTimes false.
     */
    private var times: GetOrderTimes.Response? = null

    fun init(restaurant: Restaurant?) {
        // Falls back to the basket's restaurant; if both are null the !! throws a
        // NullPointerException.
        this.restaurant = restaurant ?: basket.takeoutInfo.restaurant!!
        updateDetails(detailsSelection = null, initialLoad = true)
    }

    fun setAddress(selection: OrderDetailsSelection, address: UserAddress) {
        // Mutates the caller's selection in place, so it keeps the address and the forced Delivery
        // type.
        selection.userAddress = address
        selection.takeoutType = TakeoutType.Delivery

        updateDetails(selection)
    }

    private fun getTakeoutInfo(latestDetails: OrderDetailsSelection?): TakeoutInfo {
        return if (latestDetails != null) {
            // Example: an ASAP selection sends asapTime with forNow true; a scheduled one sends
            // dateTime with forNow false.
            val asap = latestDetails.timeType == TimeType.ASAP
            val time = if (latestDetails.timeType == TimeType.ASAP) {
                latestDetails.asapTime
            } else {
                latestDetails.dateTime
            }

            TakeoutInfo(
                restaurant = restaurant,
                takeoutType = latestDetails.takeoutType,
                deliveryDate = time,
                forNow = asap,
                address = latestDetails.userAddress
            )
        } else {
            // Without a selection the basket's values are used, but with the restaurant from init,
            // which may differ from the basket's.
            TakeoutInfo(
                restaurant = restaurant,
                takeoutType = basket.takeoutInfo.takeoutType,
                deliveryDate = basket.takeoutInfo.deliveryDate,
                forNow = basket.takeoutInfo.forNow,
                address = basket.takeoutInfo.address
            )
        }
    }

    private fun showProgress(firstUpdate: Boolean) {
        // The first load replaces the whole screen with Loading; later updates keep the current
        // data visible under an overlay.
        if (firstUpdate) {
            _data.postValue(DetailsState.Loading)
        } else {
            showOverlayProgress(show = true)
        }
    }

    fun updateDetails(
        detailsSelection: OrderDetailsSelection? = null,
        refreshOrderTimes: Boolean = true,
        initialLoad: Boolean = false
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            showProgress(initialLoad)

            // A null cache forces a fetch even when the caller asked not to refresh.
            if (refreshOrderTimes || times == null) {
                orderManager.getOrderTimes(
                    takeoutInfo = getTakeoutInfo(detailsSelection),
                    success = {
                        times = it
                        postData(it, detailsSelection)
                        _confirmActive.postValue(true)
                    },
                    failure = {
                        _confirmActive.postValue(false)
                        // Only a failed initial load (other than an unavailable delivery method) gets the full-screen error
                        val fullError = !initialLoad || it.code == StatusCode.OrderDeliveryMethodUnavailable

                        if (fullError) {
                            if (it.code == StatusCode.OrderDeliveryMethodUnavailable) {
                                // An unavailable delivery method still renders the details, mapped
                                // without times, alongside the message.
                                postData(times = null, latestDetails = detailsSelection)
                            }
                            _errorMessage.postEvent(context.getString(errorHandler.getErrorMessage(it.code)))

                            showOverlayProgress(show = false)
                        } else {
                            // The retry lambda repeats this call with the same arguments, so a
                            // retried initial load shows Loading again.
                            val error = errorHandler.getFullScreenError(it) {
                                updateDetails(
                                    initialLoad = initialLoad,
                                    detailsSelection = detailsSelection,
                                    refreshOrderTimes = refreshOrderTimes
                                )
                            }
                            _data.postValue(DetailsState.Error(error))
                        }
                    }
                )
            } else {
                // Cached path: no network call, and confirmActive is left as it was.
                postData(times, detailsSelection)
            }
        }
    }

    private fun postData(times: GetOrderTimes.Response?, latestDetails: OrderDetailsSelection?) {
        val data = detailsUiMapper.getItems(
            restaurant = restaurant,
            basket = basket,
            times = times,
            selection = latestDetails
        )

        _data.postValue(DetailsState.Data(data))
        // Hides the overlay after every mapped result, including the initial load where none was
        // shown.
        showOverlayProgress(show = false)
    }

    private fun showOverlayProgress(show: Boolean) {
        _overlayProgress.postValue(show)
    }
}
