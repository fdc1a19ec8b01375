/*
 * Supplies the intents for the two address screens, building each from the given context through
 * the factory method on its activity class.
 */
package dk.galtenix.geolocation

import android.content.Context
import android.content.Intent

import dk.galtenix.core.navigator.AddressesNavigator
import dk.galtenix.geolocation.view.MyAddressesActivity
import dk.galtenix.geolocation.view.SelectAddressActivity

class AddressesNavigatorImpl : AddressesNavigator {

    override fun getShowAddressesIntent(context: Context): Intent =
        MyAddressesActivity.newInstance(context)

    override fun getSelectAddressIntent(context: Context): Intent =
        SelectAddressActivity.newInstance(context)
}
