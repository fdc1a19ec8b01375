/*
 * Shows an order-details screen inside a toolbar fragment, where the view model's data state
 * decides which of the progress, content list or error view is visible, and loaded data goes to
 * the adapter. Adapter actions either ask the view model to recompute details from the adapter's
 * current selection, or launch address selection for a result whose address is passed back to the
 * view model. Confirming hands the adapter's selection to the host activity through the callback
 * captured in onAttach. The host then ends the wait through onUpdateSuccess or onUpdateError. The
 * arguments written by newInstance are read back through getters on every access.
 */
package dk.galtenix.order_details.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import dk.galtenix.common.analytics.FA
import dk.galtenix.common.domain.order.OrderDetailsData
import dk.galtenix.common.model.restaurant.Restaurant
import dk.galtenix.common.model.user.UserAddress
import dk.galtenix.core.extensions.gone
import dk.galtenix.core.extensions.setVisible
import dk.galtenix.core.extensions.visible
import dk.galtenix.core.helper.ToolbarFragment
import dk.galtenix.core.navigator.AddressesNavigator
import dk.galtenix.core.ui.ErrorScreenData
import dk.galtenix.core.ui.TakeoutToolbar
import dk.galtenix.core.ui.ToolbarButton
import dk.galtenix.core.ui.ToolbarConfig
import dk.galtenix.order_details.R
import dk.galtenix.order_details.adapter.OrderDetailsAdapter
import dk.galtenix.order_details.databinding.OrderDetailsBinding
import dk.galtenix.order_details.vm.DetailsState
import dk.galtenix.order_details.vm.DetailsVM
import logger.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderDetailsFragment : ToolbarFragment() {
    companion object {
        /**
         * Request code sent with the address-selection intent and matched in onActivityResult;
         * results carrying any other code are passed to the superclass.
         */
        const val ADDRESS_REQUEST = 33453

        private const val RESTAURANT = "restaurant"
        private const val CLOSE_ON_CONFIRM = "close_on_confirm"
        private const val TRANSLUCENT_STATUS_BAR = "translucent_status_bar"

        val TAG: String = OrderDetailsFragment::class.java.simpleName
        /**
         * The restaurant may be null and is stored as a Serializable; both flags default to false,
         * which is also what the getters return when no arguments exist.
         */
        fun newInstance(
            restaurant: Restaurant? = null,
            closeOnConfirm: Boolean = false,
            translucentStatusBar: Boolean = false
        ) =
            OrderDetailsFragment()
                .apply {
                    arguments = Bundle().apply {
                        putSerializable(RESTAURANT, restaurant)
                        putBoolean(CLOSE_ON_CONFIRM, closeOnConfirm)
                        putBoolean(TRANSLUCENT_STATUS_BAR, translucentStatusBar)
                    }
                }

    }

    /**
     * Created once per fragment instance rather than per view, so its detailsSelection stays
     * available to confirm and onActivityResult after onCreateView runs again.
     */
    private val adapter = OrderDetailsAdapter {
        handleAdapterSelection(it)
    }

    private val addressNavigator by inject<AddressesNavigator>()

    private val viewModel by viewModel<DetailsVM>()
    private lateinit var binding: OrderDetailsBinding
    /**
     * Assigned in onAttach, which runs before onCreateView, so confirm can rely on it being set.
     */
    private lateinit var callback: OrderDetailsSelectionCallback
    private val fa by inject<FA>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.order_details, null, false)

        // When the status bar is translucent, the toolbar gets top padding equal to the status_bar
        // dimension so that its content starts below the status bar.
        if(translucentStatusBar) {
            binding.detailsToolbar.setPadding(0, resources.getDimension(R.dimen.status_bar).toInt(), 0, 0)
            setLightStatusBar()
        }
        binding.list.adapter = adapter
        binding.confirmButton.setOnClickListener { confirm() }

        // Each state shows one of progress, content and error and hides the other two, so only one
        // of them is visible at a time.
        viewModel.data.observe(viewLifecycleOwner, Observer {
            when (it) {
                is DetailsState.Loading -> {
                    showProgress()
                }
                is DetailsState.Data -> {
                    showData(it.data)
                }
                is DetailsState.Error -> {
                    showError(it.error)
                }
            }
        })

        viewModel.confirmActive.observe(viewLifecycleOwner, Observer {
            binding.confirmButton.isEnabled = it
        })

        viewModel.overlayProgress.observe(viewLifecycleOwner, Observer {
            binding.overlayProgress.setVisible(it)
        })

        // A message is shown only when getContentIfNotHandled returns non-null; a null LiveData
        // value is skipped.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            it?.getContentIfNotHandled()?.let { msg -> showErrorMessage(msg) }
        })

        // Runs after all observers are registered and again on every onCreateView; a missing
        // restaurant argument is passed as null.
        viewModel.init(restaurant)

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the callback, attaching throws, so callback is set
        // whenever the fragment is attached.
        if (context is OrderDetailsSelectionCallback) callback = context
        else throw Exception("Activity must implement OrderDetailsSelection interface.")
    }

    private fun showProgress() {
        binding.detailsProgress.visible()
        binding.content.gone()
        binding.errorView.hide()
    }

    private fun showData(data: OrderDetailsData) {
        binding.detailsProgress.gone()
        binding.content.visible()
        binding.errorView.hide()
        adapter.setData(data)
    }

    private fun showError(error: ErrorScreenData) {
        binding.detailsProgress.gone()
        binding.content.gone()
        binding.errorView.show(error)
    }

    /**
     * Recreate sends the adapter's current selection together with its refresh flag;
     * OpenAddressSelection records an analytics event and then opens the picker; any other action
     * does nothing.
     */
    private fun handleAdapterSelection(action: OrderDetailsAdapter.Action) {
        if (action is OrderDetailsAdapter.Action.Recreate) {
            viewModel.updateDetails(adapter.detailsSelection, action.withOrderTimesRefresh)
        } else if (action is OrderDetailsAdapter.Action.OpenAddressSelection) {
            fa.addressChange.orderDetails()
            startActivityForResult(
                addressNavigator.getSelectAddressIntent(requireActivity()),
                ADDRESS_REQUEST
            )
        }
    }

    override fun getToolbarConfig(): ToolbarConfig =
            ToolbarConfig(getString(R.string.order_details), ToolbarButton.Back, ToolbarButton.None)

    override fun getToolbar(): TakeoutToolbar = binding.detailsToolbar

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for ADDRESS_REQUEST is handled here; a cancelled result with that code
        // falls through to super, and a missing or non-UserAddress "ADDRESS" extra is logged
        // instead of being applied.
        if (requestCode == ADDRESS_REQUEST && resultCode == Activity.RESULT_OK) {
            val address = data?.getSerializableExtra("ADDRESS") as? UserAddress
            if (address != null) {
                viewModel.setAddress(adapter.detailsSelection, address)
            } else {
                Logger.e(TAG, "Failed to parse returned address")
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private val restaurant: Restaurant?
        get() = arguments?.getSerializable(RESTAURANT) as? Restaurant

    private val closeOnConfirm: Boolean
        get() = arguments?.getBoolean(CLOSE_ON_CONFIRM) ?: false

    private val translucentStatusBar: Boolean
        get() = arguments?.getBoolean(TRANSLUCENT_STATUS_BAR) ?: false

    /**
     * With closeOnConfirm the screen leaves at once; otherwise the button shows loading until
     * onUpdateSuccess or onUpdateError ends the wait.
     */
    private fun confirm() {
        callback.onDetailsConfirmed(adapter.detailsSelection)
        if (closeOnConfirm) goBack()
        else binding.confirmButton.showLoading()
    }

    fun onUpdateSuccess() {
        goBack()
    }

    /**
     * Shows the message and stops the loading state that confirm started, leaving the screen open.
     */
    fun onUpdateError(message: String) {
        showErrorMessage(message)
        binding.confirmButton.hideLoading()
    }
}
