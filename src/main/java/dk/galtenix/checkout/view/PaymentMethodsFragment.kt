/*
 * Shows the payment methods of one PaymentCategory in a selectable list, with the category passed
 * in through the fragment arguments by newInstance. onAttach requires the host to implement
 * PaymentMethodCallback. The select button sends the chosen method and its category to that
 * callback and then goes back, or shows an error if nothing is selected. The toolbar shows the
 * category name as its title, and its close button also goes back.
 */
package dk.galtenix.checkout.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dk.galtenix.checkout.R
import dk.galtenix.checkout.adapter.PaymentMethodsAdapter
import dk.galtenix.checkout.databinding.PaymentMethodsFragmentBinding
import dk.galtenix.common.model.payment.PaymentCategory
import dk.galtenix.core.helper.ToolbarFragment
import dk.galtenix.core.ui.TakeoutToolbar
import dk.galtenix.core.ui.ToolbarButton
import dk.galtenix.core.ui.ToolbarConfig

class PaymentMethodsFragment: ToolbarFragment() {

    companion object {
        private const val PAYMENT_CATEGORY = "payment_category"

        /**
         * Use this factory to create the fragment, because paymentCategory is read back from these
         * arguments and throws if they are absent.
         */
        fun newInstance(paymentCategory: PaymentCategory) : PaymentMethodsFragment {
            return PaymentMethodsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(PAYMENT_CATEGORY, paymentCategory)
                }
            }
        }
    }

    private lateinit var binding: PaymentMethodsFragmentBinding
    private lateinit var callback: PaymentMethodCallback

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.payment_methods_fragment, null, false)
        val adapter = PaymentMethodsAdapter(paymentCategory.paymentMethods)
        binding.list.adapter = adapter

        binding.select.setOnClickListener {
            if (adapter.getSelected() != null) {
                // callback is already set here, because onAttach runs before onCreateView and so
                // before any click.
                callback.onPaymentMethodSelected(paymentCategory, adapter.getSelected()!!)
                goBack()
            } else
                showErrorMessage(R.string.payment_method_not_selected)
        }

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement PaymentMethodCallback makes attaching fail with an
        // exception.
        callback = context as? PaymentMethodCallback
            ?: throw Exception("Callback not found.")

    }

    override fun getToolbarConfig(): ToolbarConfig {
        return ToolbarConfig(
            title = paymentCategory.name,
            leftButton = ToolbarButton.Image(R.drawable.ic_close_big, onClick = { goBack() }),
            rightButton = ToolbarButton.None
        )
    }

    override fun getToolbar(): TakeoutToolbar {
        return binding.toolbar
    }


    /**
     * Re-reads and casts the serialized argument on every access, and throws the same exception
     * whether the arguments are null or the entry is missing or of another type.
     */
    private val paymentCategory: PaymentCategory
        get() {
            val arguments = arguments
            if (arguments != null) return (arguments.getSerializable(PAYMENT_CATEGORY) as? PaymentCategory)
                ?: throw Exception("Payment category was not found")
            else
                throw Exception("Payment category was not found")
        }
}
