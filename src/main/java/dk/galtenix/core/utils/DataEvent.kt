/*
 * Wraps a value so getContentIfNotHandled returns it only once, while peekContent always returns
 * it.
 */
package dk.galtenix.core.utils

open class DataEvent<out T>(private val content: T) {
	private var hasBeenHandled = false

	fun getContentIfNotHandled(): T? {
		return if (hasBeenHandled) null
				else {
			hasBeenHandled = true
			content
		}
	}

	fun peekContent(): T = content
}
