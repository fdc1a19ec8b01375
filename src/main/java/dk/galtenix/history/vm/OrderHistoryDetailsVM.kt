/*
 * Loads one order for the details screen and reorders it, publishing each flow on its own LiveData
 * stream. Each call first posts Loading. The manager or basket callback then posts either a result
 * or an error. postValue is used so these callbacks may post from any thread.
 */
package dk.galtenix.history.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dk.galtenix.common.analytics.FA
import dk.galtenix.common.domain.basket.Basket
import dk.galtenix.common.domain.order.HistoryUiMapper
import dk.galtenix.common.managers.order.HistoryOrderManager
import dk.galtenix.common.model.order.Order
import dk.galtenix.core.ErrorHandler

class OrderHistoryDetailsVM(
    private val orderManager: HistoryOrderManager,
    private val basket: Basket,
    private val uiMapper: HistoryUiMapper,
    private val errorHandler: ErrorHandler,
    private val fa: FA
) : ViewModel() {

    /**
     * Only detail loading writes to this stream; reorder progress goes to _reorderState, so a
     * failed reorder leaves the shown order untouched.
     */
    private val _state = MutableLiveData<DetailsState>()
    private val _reorderState = MutableLiveData<ReorderState>()

    val state: LiveData<DetailsState>
        get() = _state
    val reorderState: LiveData<ReorderState>
        get() = _reorderState

    /**
     * The Data state keeps both the mapped items and the raw order, so the screen can pass that
     * same order to reorder.
     */
    fun loadOrder(orderId: Int) {
        _state.postValue(DetailsState.Loading)

        orderManager.getOrder(orderId,
            success = { order ->
                val historyDetailItems = uiMapper.getHistoryDetailItems(order)
                _state.postValue(
                    DetailsState.Data(
                        historyDetailItems,
                        order
                    )
                )
            },
            failure = { error ->
                _state.postValue(
                    DetailsState.Error(
                        errorHandler.getFullScreenError(error) {
                            // The retry action on the error screen reruns the whole load for the
                            // same id, posting Loading again before the new result.
                            loadOrder(
                                orderId
                            )
                        }
                    )
                )
            })
    }

    /**
     * Reorder failures become a short message from the error code rather than a full-screen error,
     * because the order details stay visible.
     */
    fun reorder(order: Order) {
        _reorderState.postValue(ReorderState.Loading)
        basket.reorder(order,
            {
                // The analytics event is logged only on success, with the order's restaurant id,
                // before Success is posted.
                fa.event.reorder(order.restaurantID)
                _reorderState.postValue(ReorderState.Success)
            },
            { error ->
                _reorderState.postValue(
                    ReorderState.Error(
                        errorHandler.getErrorMessageString(
                            error.code
                        )
                    )
                )
            })
    }
}
