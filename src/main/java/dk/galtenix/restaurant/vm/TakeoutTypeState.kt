/*
 * Models the three screen states for takeout type loading, with a retry callback for failures.
 */
package dk.galtenix.restaurant.vm

import dk.galtenix.core.ui.TakeoutTypeData

sealed class TakeoutTypeState {
    object Loading : TakeoutTypeState()
    data class Data(val data: TakeoutTypeData) : TakeoutTypeState()
    data class Error(val errorMessage: String, val retryCallback: () -> Unit) : TakeoutTypeState()
}
