/*
 * Holds a user address with a list of mixed row items, and finds the adapter of a horizontal list
 * row by its tag, returning null when none matches.
 */
package dk.galtenix.main.model

import dk.galtenix.common.model.user.UserAddress
import dk.galtenix.core.helper.GenericAdapter

data class TodayData(val userAddress: UserAddress, val list: List<*>) {

    fun getAdapterByTag(tag: String): GenericAdapter<*, *>? {
        return list.filterIsInstance<HorizontalListData>().firstOrNull { it.adapter.tag == tag }?.adapter
    }
}
