/*
 * A writable Event that wraps each posted or set value in a new DataEvent.
 */
package dk.galtenix.core.utils

open class MutableEvent<T> : Event<T>() {

    fun postEvent(value: T) = super.postValue(DataEvent(value))

    fun setEvent(value: T) = super.setValue(DataEvent(value))
}
