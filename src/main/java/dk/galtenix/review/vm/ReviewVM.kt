package dk.galtenix.review.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dk.galtenix.common.managers.order.HistoryOrderManager
import dk.galtenix.common.model.order.Order
import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.core.ErrorHandler
import dk.galtenix.core.interfaces.PendingReviewRepository
import dk.galtenix.core.utils.Event
import dk.galtenix.core.utils.MutableEvent

class ReviewVM(
    private val historyOrderManager: HistoryOrderManager,
    private val errorHandler: ErrorHandler,
    private val pendingReview: PendingReviewRepository
) : ViewModel() {
    private val _state = MutableLiveData<ReviewState>()
    val state: LiveData<ReviewState> = _state

    private val _action = MutableEvent<ReviewAction>()
    val action: Event<ReviewAction> = _action

    /**
     * Both ratings stay 0 until their step sets them; non-delivery orders submit ratingDelivery as
     * 0.
     */
    var ratingDelivery = 0
        private set
    var ratingFood = 0
        private set

    private val _submitAction = MutableEvent<SubmitAction>()
    val submitAction: Event<SubmitAction> = _submitAction

    fun startReview(order: Order) {
        // Delivery orders get an extra first step. This check must match getStepCount.
        if (order.takeoutType === TakeoutType.Delivery || order.takeoutType === TakeoutType.ScheduledDelivery) {
            _action.postEvent(ReviewAction.OpenDeliveryReview(order, 1))
        } else {
            _action.postEvent(ReviewAction.OpenFoodReview(order, 1))
        }
    }

    fun setDeliveryRating(rating: Int, order: Order, currentStep: Int) {
        ratingDelivery = rating
        // Steps count up from the caller's step, e.g. delivery 1 -> food 2 -> summary 3.
        _action.postEvent(ReviewAction.OpenFoodReview(order, currentStep + 1))
    }

    fun setFoodRating(rating: Int, order: Order, currentStep: Int) {
        ratingFood = rating
        _action.postEvent(ReviewAction.OpenSummary(order, currentStep + 1))
    }

    fun submitReview(orderId: Int, comments: String) {
        _submitAction.postEvent(SubmitAction.ShowLoading)
        // Sends whatever ratings were set, so a skipped step submits 0.
        historyOrderManager.rateOrder(orderId, ratingFood, ratingDelivery, comments, {
            _submitAction.postEvent(SubmitAction.Finish)
        }, {
            _submitAction.postEvent(SubmitAction.Error(errorHandler.getErrorMessage(it.code)))
        })
    }

    fun postOrder(order: Order) {
        _state.postValue(ReviewState.Data(order))
        pendingReview.remove(order.ID)
    }

    fun loadOrder(orderId: Int) {
        // The pending entry is removed before fetching, so it is gone even if loading fails.
        pendingReview.remove(orderId)
        _state.postValue(ReviewState.Loading)
        historyOrderManager.getOrder(orderId, preloadDeliveryPlaces = false, success = {
            postOrder(it)
        }, error = {
            _state.postValue(
                ReviewState.Error(
                    // Retrying from the error screen reloads the same order
                    errorHandler.getFullScreenError(it, callback = { loadOrder(orderId) })
                )
            )
        })
    }

    /**
     * For example, delivery gives 3 steps (delivery, food, summary) and other types give 2 (food,
     * summary).
     */
    fun getStepCount(order: Order): Int =
        if (order.takeoutType === TakeoutType.Delivery || order.takeoutType === TakeoutType.ScheduledDelivery) 3 else 2
}
