package dk.galtenix.geolocation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import dk.galtenix.common.model.SearchResult
import dk.galtenix.common.model.user.UserAddress
import dk.galtenix.core.helper.BaseActivity
import dk.galtenix.geolocation.vm.AddAddressEvent
import dk.galtenix.geolocation.vm.AddNewAddressVM
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddNewAddressActivity : BaseActivity(), AddressSearchCallback {
    private val viewModel: AddNewAddressVM by viewModel()
    /**
     * Read from the intent on each access; null when the extra is absent or is not a UserAddress,
     * which selects add mode.
     */
    private val userAddress: UserAddress?
        get() = intent.getSerializableExtra("ADDRESS") as? UserAddress

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.event.observe(this, Observer { event ->
            event?.contentIfNotHandled?.let {
                when (it) {
                    is AddAddressEvent.OpenLocationSettings -> {
                        addFragment(EnableLocationServicesFragment.newInstance())
                    }
                    is AddAddressEvent.OpenAddressSearch -> {
                        addFragment(AddressSearchFragment.newInstance())
                    }
                    is AddAddressEvent.ErrorMessage -> {
                        showErrorMessage(it.message)
                    }
                    is AddAddressEvent.AddressCreated -> {
                        // The result uses the same "ADDRESS" key as the launch intent.
                        setResult(Activity.RESULT_OK, Intent().putExtra("ADDRESS", it.address))
                        finish()
                    }
                    is AddAddressEvent.AddressDeleted -> {
                        // No extra here, so a caller tells a deletion from a creation by the
                        // missing "ADDRESS" result.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
        })
        // An address passed in the intent means an existing address is being edited
        showFragment(
            if (userAddress == null) {
                AddNewAddressFragment.newInstance()
            } else {
                // The getter is re-read on every access, so Kotlin cannot smart-cast it after the
                // null check and `!!` is needed.
                EditAddressFragment.newInstance(userAddress!!)
            },
            addToBackStack = false
        )
    }

    override fun onSearchResultSelected(searchResult: SearchResult) {
        viewModel.setSearchResult(searchResult)
    }

    companion object {
        fun newInstance(context: Context, userAddress: UserAddress?): Intent {
            return Intent(context, AddNewAddressActivity::class.java).apply {
                // A null address still puts the key, but the getter then returns null, so the
                // screen opens in add mode.
                putExtra("ADDRESS", userAddress)
            }
        }
    }
}
