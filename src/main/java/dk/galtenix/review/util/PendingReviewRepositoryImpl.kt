/*
 * Keeps a list of orders awaiting review as one JSON string in a private preferences file. Each
 * public call reads the whole list, changes it in memory and writes it all back, so the stored
 * string is the only shared state. Entries stay in the order they were added, and nothing here
 * prevents two entries with the same order id.
 */
package dk.galtenix.review.util

import android.content.Context
import android.content.SharedPreferences

import dk.galtenix.common.serialization.jsonSerializer
import dk.galtenix.core.interfaces.PendingReviewRepository
import dk.galtenix.core.model.PendingReview

import kotlinx.serialization.list

import logger.Logger

class PendingReviewRepositoryImpl(context: Context) : PendingReviewRepository {
    /**
     * Opened in private mode under the name in NAME, and holds a single key,
     * KEY_PENDING_ORDERS_ID.
     */
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    override fun add(orderId: Int, notificationId: Int) {
        Logger.d(TAG, "Adding $orderId to pending review list.")
        val pendingReviews = getPendingReviews()
        // Appended at the end with no duplicate check, so it becomes the last entry that
        // getPendingReview can return.
        pendingReviews.add(PendingReview(orderId, notificationId))
        save(pendingReviews)
    }

    /**
     * Any failure while reading or parsing is logged and gives an empty list. A following add or
     * remove would then save over the stored string.
     */
    private fun getPendingReviews(): MutableList<PendingReview> {
        return try {
            val serializer = PendingReview.serializer().list
            val string = sharedPreferences.getString(KEY_PENDING_ORDERS_ID, "")!!
            jsonSerializer.parse(serializer, string).toMutableList()
        } catch (e: Exception) {
            Logger.e(TAG, "Failed to get pending reviews.")
            mutableListOf()
        }
    }

    override fun remove(orderId: Int) {
        Logger.d(TAG, "Removing $orderId from pending review list.")
        // Drops every entry with this order id, not just the first; an id that is absent leaves
        // the list unchanged but still saves it.
        val pendingReviews = getPendingReviews().filterNot { it.orderId == orderId }
        save(pendingReviews)
    }

    private fun save(pendingReviews: List<PendingReview>) {
        try {
            // Uses commit, so the write finishes before the method returns; a failure is only
            // logged.
            sharedPreferences.edit()
                .putString(KEY_PENDING_ORDERS_ID, jsonSerializer.stringify(PendingReview.serializer().list, pendingReviews))
                .commit()
        } catch (e: Exception) {
            Logger.e(TAG, "Failed to save pending reviews.")
        }
    }

    override fun getPendingReview(): PendingReview? {
        // Returns the entry added earliest that is still stored, or null when the list is empty or
        // unreadable.
        return getPendingReviews().firstOrNull()
    }

    companion object {
        private val TAG = PendingReviewRepositoryImpl::class.java.simpleName
        private const val NAME = "pending_reviews"
        private const val KEY_PENDING_ORDERS_ID = "pending_orders_id"
    }
}
