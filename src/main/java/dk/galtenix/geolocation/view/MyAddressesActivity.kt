/*
 * Shows the address list screen and carries out the list's requests. On create it starts observing
 * the view model's events and places the list fragment as the root screen. Add and edit events
 * open AddNewAddressActivity for a result: adding passes a null address and editing passes the
 * chosen one. When that screen returns RESULT_OK, the address list is reloaded.
 */
package dk.galtenix.geolocation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import dk.galtenix.core.helper.BaseActivity
import dk.galtenix.geolocation.vm.AddressEvent
import dk.galtenix.geolocation.vm.MyAddressesVM
import logger.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyAddressesActivity : BaseActivity() {

    companion object {
        private val TAG = MyAddressesActivity::class.java.simpleName
        /**
         * Request codes that tell an add apart from an edit; both lead to the same reload in
         * onActivityResult.
         */
        const val ADD_ADDRESS = 3343
        const val EDIT_ADDRESS = 45643

        fun newInstance(context: Context) = Intent(context, MyAddressesActivity::class.java)
    }

    /**
     * The fragment gets this same instance through sharedViewModel, so calls the fragment makes
     * come back here as events.
     */
    private val viewModel: MyAddressesVM by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.event.observe(this, Observer {
            // A null wrapper or null unwrapped content skips the event entirely.
            it?.getContentIfNotHandled()?.let { event ->
                when (event) {
                    is AddressEvent.AddNewAddress -> startActivityForResult(AddNewAddressActivity.newInstance(this, null), ADD_ADDRESS)
                    is AddressEvent.EditAddress -> startActivityForResult(
                        AddNewAddressActivity.newInstance(
                            this,
                            event.address
                        ), EDIT_ADDRESS
                    )
                    is AddressEvent.Message -> showInfoMessage(event.message)
                    else -> Logger.d(TAG, "Action not defined")
                }
            }
        })
        // With no back-stack entry the list is the base screen, so back with an empty stack leaves
        // the activity.
        showFragment(MyAddressesFragment.newInstance(), addToBackStack = false)
    }

    override fun onBackPressed() {
        // Pops fragments stacked above the list one at a time before the activity itself is
        // allowed to close.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reload the list once an address was added or edited
        if ((requestCode == ADD_ADDRESS || requestCode == EDIT_ADDRESS) && resultCode == Activity.RESULT_OK) {
            viewModel.loadUserAddresses()
        } else {
            // Other request codes and cancelled or failed results go to the base class, and
            // nothing is reloaded.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
