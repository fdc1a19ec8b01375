/*
 * Forwards increment and decrement to a counting idling resource, but get returns null, so both
 * calls currently do nothing.
 */
package dk.galtenix.core.utils

import androidx.test.espresso.idling.CountingIdlingResource

object IdResource {

    private var idlingResource: CountingIdlingResource? = null

    fun increment() = get()?.increment()

    fun decrement() = try {
        get()?.decrement()
    } catch (e: Exception) {
        e.printStackTrace()
    }

    fun get(): CountingIdlingResource? {
        return null
    }
}
