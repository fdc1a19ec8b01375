/*
 * Declares two Intent factories for address screens; ADDRESS is a shared string constant for
 * callers and implementations.
 */
package dk.galtenix.core.navigator

import android.content.Context
import android.content.Intent

interface AddressesNavigator {

    fun getSelectAddressIntent(context : Context) : Intent

    fun getShowAddressesIntent(context : Context) : Intent

    companion object {
        const val ADDRESS = "ADDRESS"
    }
}
