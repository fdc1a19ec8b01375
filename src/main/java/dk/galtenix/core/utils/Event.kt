/*
 * A read-only LiveData whose emitted values are DataEvent wrappers.
 */
package dk.galtenix.core.utils

import androidx.lifecycle.LiveData

open class Event<out T> : LiveData<DataEvent<@UnsafeVariance T>>()
