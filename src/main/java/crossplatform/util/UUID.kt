/*
 * Wraps java.util.UUID for the platform, delegating generation and text form to it.
 */
package crossplatform.util

actual class UUID(private val javaUUID: java.util.UUID) {
    actual override fun toString(): String = javaUUID.toString()

    actual companion object {
        actual fun randomUUID() = UUID(java.util.UUID.randomUUID())
    }
}
