/*
 * Shows a screen where the user enters a coupon code and sends it to the checkout view model.
 * Tapping apply shows progress and calls addCouponCode. The couponValidationStatus observer hides
 * the progress again and then either goes back on success or shows the error message and refocuses
 * the field. Each status is consumed through getContentIfNotHandled, so an event that is delivered
 * again does not repeat the navigation or the error.
 */
package dk.galtenix.checkout.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import dk.galtenix.checkout.R
import dk.galtenix.checkout.databinding.AddCouponFragmentBinding
import dk.galtenix.checkout.vm.CheckoutVM
import dk.galtenix.checkout.vm.CouponValidation
import dk.galtenix.core.extensions.getString
import dk.galtenix.core.extensions.isNotEmptyError
import dk.galtenix.core.helper.ToolbarFragment
import dk.galtenix.core.ui.TakeoutToolbar
import dk.galtenix.core.ui.ToolbarButton
import dk.galtenix.core.ui.ToolbarConfig

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AddCouponFragment : ToolbarFragment() {
    override fun getToolbarConfig() = ToolbarConfig(
        title = getString(R.string.add_coupon_code),
        leftButton = ToolbarButton.Back,
        rightButton = ToolbarButton.None
    )

    override fun getToolbar(): TakeoutToolbar = binding.couponToolbar

    private lateinit var binding: AddCouponFragmentBinding
    /**
     * Scoped to the host activity by Koin, so this CheckoutVM and its coupon status are the same
     * instance other fragments get through sharedViewModel.
     */
    private val viewModel: CheckoutVM by sharedViewModel()

    companion object {
        fun newInstance(): AddCouponFragment = AddCouponFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.add_coupon_fragment, null, false)
        binding.apply {
            apply.setOnClickListener {
                // Only a field passing isNotEmptyError sends a request; otherwise progress stays
                // hidden.
                if (binding.couponCode.isNotEmptyError()) {
                    binding.showProgress = true
                    viewModel.addCouponCode(binding.couponCode.getString())
                }
            }
        }

        viewModel.couponValidationStatus.observe(this, Observer {
            // Null events and events already handled are skipped, leaving progress unchanged.
            it?.getContentIfNotHandled()?.let { couponValidation ->
                binding.showProgress = false
                when (couponValidation) {
                    is CouponValidation.Success -> goBack()
                    is CouponValidation.Error -> {
                        showErrorMessage(couponValidation.message)
                        binding.couponCode.requestFocus()
                    }
                }
            }
        })
        return binding.root
    }
}
