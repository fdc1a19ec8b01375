/*
 * Holds the basket screen's state. Each verify call posts Loading and asks the order manager to
 * check the basket. It then maps the reply to Data or Empty, or a failure to an Error whose action
 * retries. Basket edits are applied locally and then re-verified. Without a positive restaurant
 * id, it skips the server call and posts an error whose button emits GoHome.
 */
package dk.galtenix.basket.vm

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dk.galtenix.basket.R
import dk.galtenix.common.analytics.FA
import dk.galtenix.common.client.data.order.VerifyOrderItems
import dk.galtenix.common.client.helpers.ApiError
import dk.galtenix.common.domain.basket.Basket
import dk.galtenix.common.domain.basket.BasketUiMapper
import dk.galtenix.common.managers.order.OrderManager
import dk.galtenix.common.model.order.OrderItem
import dk.galtenix.common.uimodel.basket.BasketUI
import dk.galtenix.core.ErrorHandler
import dk.galtenix.core.ui.ErrorScreenData
import dk.galtenix.core.utils.Event
import dk.galtenix.core.utils.MutableEvent

class BasketVM(
    private val context: Context,
    private val basket: Basket,
    private val orderManager: OrderManager,
    private val dataMapper: BasketUiMapper,
    private val errorHandler: ErrorHandler,
    private val fa: FA,
    private val marketCurrency: String
) : ViewModel() {

    private val _state = MutableLiveData<BasketState>()
    val state: LiveData<BasketState>
        get() = _state

    private val _action = MutableEvent<BasketAction>()
    val action: Event<BasketAction>
        get() = _action

    init {
        // Logs the basket opening once per view model. restaurantId reads the basket, so it is 0
        // here when no restaurant is set.
        fa.event.basketOpen(restaurantId)
    }

    fun verifyItems() {
        // A missing restaurant falls back to id 0, so it lands here and is treated as a lost
        // basket.
        if (restaurantId > 0) {
            _state.postValue(BasketState.Loading)
            orderManager.verifyOrderItems(
                basket,
                { response -> postData(response) },
                { error -> postError(error) }
            )
        } else {
            _state.postValue(BasketState.Error(lostBasketErrorMessage()))
        }
    }

    private fun postData(data: VerifyOrderItems.Response) {
        // The mapper returns a pair: first the UI rows, then the basket status.
        val basketUiItems = dataMapper.getBasketUiItems(basket.takeoutInfo.takeoutType, data)
        // Only Product rows count, so a list holding other rows but no products posts Empty.
        val itemsCount = basketUiItems.first.filterIsInstance<BasketUI.Product>().size

        if (itemsCount > 0) {
            _state.postValue(BasketState.Data(basketUiItems.first, basketUiItems.second))
        } else {
            _state.postValue(BasketState.Empty)
        }
    }

    private fun postError(apiError: ApiError) {
        val errorScreenData = errorHandler.getFullScreenError(apiError) { verifyItems() }
        _state.postValue(BasketState.Error(errorScreenData))
    }

    fun deleteItems(orderItemsIds: List<String>) {
        // The basket is changed before re-verifying, so the check sees the edited contents.
        basket.deleteOrderItems(orderItemsIds)
        verifyItems()
    }

    fun deleteItem(orderItemId: String) {
        deleteItems(listOf(orderItemId))
    }

    fun updateItem(orderItem: OrderItem) {
        basket.updateOrderItem(orderItem)
        verifyItems()
    }

    val restaurantId: Int
        get() =
            basket.takeoutInfo.restaurant?.id ?: 0

    val currency: String
        get() =
            basket.takeoutInfo.restaurant?.currency ?: marketCurrency

    fun isAgeVerificationNeeded(): Boolean {
        return basket.isAgeVerificationNeeded()
    }

    private fun lostBasketErrorMessage(): ErrorScreenData {
        return errorHandler.getMessageError(
            R.string.error_basket_is_null,
            R.string.go_back
        ) {
            // The button posts GoHome instead of retrying, since there is no restaurant to verify
            // against.
            _action.postEvent(BasketAction.GoHome)
        }
    }
}
