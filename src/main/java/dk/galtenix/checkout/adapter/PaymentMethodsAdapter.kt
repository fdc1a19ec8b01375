/*
 * Shows a list of payment methods and tracks one chosen row by its position. Each view holder
 * shows its checkmark only when its position equals checkedPosition. A click on another row moves
 * the selection and asks the adapter to rebind the previously chosen row. getSelected returns the
 * item at checkedPosition, or null until a row is clicked.
 */
package dk.galtenix.checkout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dk.galtenix.checkout.R
import dk.galtenix.checkout.databinding.PaymentMethodItemBinding
import dk.galtenix.common.model.payment.PaymentMethod
import dk.galtenix.core.extensions.invisible
import dk.galtenix.core.extensions.visible
import dk.galtenix.core.helper.GenericAdapter
import dk.galtenix.core.helper.GenericVH

class PaymentMethodsAdapter(methods: List<PaymentMethod>) :
    GenericAdapter<PaymentMethod, PaymentMethodsAdapter.PaymentMethodVH>(methods) {

    /**
     * Holds -1 while no row is selected, which getSelected maps to null.
     */
    var checkedPosition: Int

    init {
        setHasStableIds(true)
        checkedPosition = -1
    }

    fun getSelected() = if (checkedPosition >= 0) getItem(checkedPosition) else null

    override fun createViewHolder(parent: ViewGroup, inflater: LayoutInflater): PaymentMethodVH {
        val binding =
            DataBindingUtil.inflate<PaymentMethodItemBinding>(
                inflater,
                R.layout.payment_method_item,
                parent,
                false
            )
        return PaymentMethodVH(binding)
    }

    override fun getItemId(position: Int): Long {
        // The position serves as the stable id.
        return position.toLong()
    }

    inner class PaymentMethodVH(private val binding: PaymentMethodItemBinding) :

        GenericVH<PaymentMethod>(binding) {
        override fun bind(item: PaymentMethod) {
            binding.data = item

            // A rebind triggered by notifyItemChanged reaches this check and hides the mark on the
            // row that lost selection.
            if (adapterPosition == checkedPosition) {
                binding.checkmark.visible()
            } else {
                binding.checkmark.invisible()
            }

            // Select this item and refresh the previously checked one so its checkmark is hidden
            binding.root.setOnClickListener {
                if (checkedPosition != adapterPosition) {
                    binding.checkmark.visible()
                    // Runs before checkedPosition is reassigned, so the old row is refreshed, not
                    // the clicked one.
                    notifyItemChanged(checkedPosition)
                    checkedPosition = adapterPosition
                }
            }
        }
    }

}
