package dk.galtenix.core.interfaces

import dk.galtenix.core.model.PendingReview

/**
 * Callers depend on this interface, not on a particular storage.
 */
interface PendingReviewRepository {

    fun add(orderId : Int, notificationId : Int)

    /**
     * Null when no review is pending.
     */
    fun getPendingReview() : PendingReview?

    fun remove(orderId : Int)

}
