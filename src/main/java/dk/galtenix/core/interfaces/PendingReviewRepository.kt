package dk.galtenix.core.interfaces

import dk.galtenix.core.model.PendingReview

/**
 * Callers depend on this interface, not on a particular storage.
 */
interface PendingReviewRepository {

    fun add(orderId : Int, notificationId : Int)

    /**
     * The return type is non-null, so an empty store must still return a value or throw.
     */
    fun getPendingReview() : PendingReview

    fun remove(orderId : Int)

}
