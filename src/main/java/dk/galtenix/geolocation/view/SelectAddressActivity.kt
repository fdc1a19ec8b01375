/*
 * Hosts the address-picking flow: it shows SelectAddressFragment, then reacts to one-shot events
 * from MyAddressesVM by opening the location-settings fragment, launching AddNewAddressActivity,
 * showing a message or finishing with a chosen address. Every chosen address, whether picked here
 * or returned by AddNewAddressActivity, leaves through returnAddress as the ADDRESS extra with
 * RESULT_OK. While the activity is resumed, a receiver for location-provider changes asks the view
 * model for the location again, so the current-location state follows the GPS switch.
 */
package dk.galtenix.geolocation.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.lifecycle.Observer
import dk.galtenix.common.model.user.UserAddress
import dk.galtenix.core.helper.BaseActivity
import dk.galtenix.core.navigator.MainNavigator
import dk.galtenix.geolocation.vm.AddressEvent
import dk.galtenix.geolocation.vm.MyAddressesVM
import logger.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.text.Regex

class SelectAddressActivity : BaseActivity(), LocationStateCallback {

    private val mainNavigator: MainNavigator by inject()
    private val viewModel: MyAddressesVM by viewModel()

    companion object {
        private val TAG = SelectAddressActivity::class.java.simpleName

        // Request code that ties the AddNewAddressActivity launch to its result in
        // onActivityResult.
        private const val ADD_ADDRESS = 3343
        fun newInstance(context: Context): Intent {
            return Intent(context, SelectAddressActivity::class.java)
        }
    }

    private val gpsSwitchStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (Regex("android.location.PROVIDERS_CHANGED").matches(intent.action!!)) viewModel.getLocation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each event is taken through getContentIfNotHandled and skipped when that gives null;
        // event types not listed are only logged.
        viewModel.event.observe(this, Observer { event ->
            event?.getContentIfNotHandled()?.let { addressEvent ->
                when (addressEvent) {
                    is AddressEvent.OpenLocationSettings -> addFragment(EnableLocationServicesFragment.newInstance(), addToBackStack = true)
                    is AddressEvent.AddNewAddress -> startActivityForResult(AddNewAddressActivity.newInstance(this, null), ADD_ADDRESS)
                    is AddressEvent.ReturnAddress -> returnAddress(addressEvent.address)
                    is AddressEvent.Message -> showInfoMessage(addressEvent.message)
                    else -> Logger.d(TAG, "Action not defined")
                }
            }
        })

        showFragment(SelectAddressFragment.newInstance(), addToBackStack = false)
    }

    override fun onLocationAccessGranted() {
        mainNavigator.show(this)
    }

    override fun onResume() {
        super.onResume()
        // Location is requested on every resume, so coming back from the system settings refreshes
        // it even if no provider broadcast arrives.
        viewModel.getLocation()
        registerReceiver(gpsSwitchStateReceiver, IntentFilter("android.location.PROVIDERS_CHANGED"))
    }

    override fun onPause() {
        super.onPause()
        // unregisterReceiver throws if the receiver is not registered, and the catch swallows
        // that.
        try {
            unregisterReceiver(gpsSwitchStateReceiver)
        } catch (ex: Exception) {
            // receiver was not registered
        }
    }

    override fun onBackPressed() {
        val fm = supportFragmentManager
        // Fragments added to the back stack, such as the location-settings one, are popped first;
        // only an empty back stack lets the activity close.
        if (fm.backStackEntryCount > 0) fm.popBackStackImmediate() else super.onBackPressed()
    }

    private fun returnAddress(address: UserAddress) {
        setResult(RESULT_OK, Intent().putExtra("ADDRESS", address))
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // A new address from AddNewAddressActivity is passed straight back to this activity's
            // caller; a missing or wrongly typed extra leads to nothing.
            requestCode == ADD_ADDRESS && resultCode == RESULT_OK -> (data?.getSerializableExtra("ADDRESS") as? UserAddress)?.let { returnAddress(it) }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
