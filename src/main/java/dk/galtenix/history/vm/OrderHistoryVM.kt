/*
 * Fetches the order history as soon as the view model is created and exposes it as
 * OrderHistoryState LiveData, moving from Loading to either Data or Error.
 */
package dk.galtenix.history.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dk.galtenix.common.managers.order.HistoryOrderManager
import dk.galtenix.core.ErrorHandler

internal class OrderHistoryVM(
    private val historyOrderManager: HistoryOrderManager,
    private val errorHandler: ErrorHandler
) : ViewModel() {

    private val _state = MutableLiveData<OrderHistoryState>()

    val state: LiveData<OrderHistoryState>
        get() = _state

    /**
     * Loading starts at construction, so the screen never has to request the first fetch itself.
     */
    init {
        loadHistory()
    }

    /**
     * The error screen's retry calls this method again, restarting from Loading.
     */
    fun loadHistory() {
        _state.postValue(OrderHistoryState.Loading)
        historyOrderManager.getHistoryOrders(success = { orders ->
            _state.postValue(OrderHistoryState.Data(orders))
        }, failure = { error ->
            _state.postValue(
                OrderHistoryState.Error(
                    errorHandler.getFullScreenError(error) { loadHistory() }
                ))
        })
    }
}
