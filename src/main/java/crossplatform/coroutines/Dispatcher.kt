/*
 * Supplies the shared coroutine dispatcher as the Default worker pool.
 */
package crossplatform.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

actual val applicationDispatcher: CoroutineDispatcher = Dispatchers.Default
