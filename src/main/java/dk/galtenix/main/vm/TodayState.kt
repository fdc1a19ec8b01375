/*
 * Models the today screen as loading, loaded data with an optional raw area response, or a
 * full-screen error.
 */
package dk.galtenix.main.vm

import dk.galtenix.common.client.data.restaurant.GetAreaToday
import dk.galtenix.core.ui.ErrorScreenData
import dk.galtenix.main.model.TodayData

sealed class TodayState {
    object Loading : TodayState()
    data class Data(val data: TodayData, val rawData: GetAreaToday.Response? = null) : TodayState()
    data class Error(val error : ErrorScreenData) : TodayState()
}
