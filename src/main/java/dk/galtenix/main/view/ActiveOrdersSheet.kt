/*
 * Shows the active orders in a rounded bottom sheet. The orders come from a serialized list in the
 * fragment arguments, set by newInstance, and the count goes into a header. Tapping a row passes
 * that order's id to the callback and then dismisses the sheet.
 */
package dk.galtenix.main.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dk.galtenix.common.model.order.ActiveOrder
import dk.galtenix.main.R
import dk.galtenix.main.adapter.ActiveOrdersAdapter
import dk.galtenix.main.databinding.ActiveOrdersSheetBinding

class ActiveOrdersSheet() : BottomSheetDialogFragment() {
    /**
     * Set by the caller after newInstance; it is held only on this instance and is not stored in
     * the arguments.
     */
    var callback: ((Int) -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with no parent and without attaching, and the root is returned
        // for the dialog to host.
        val binding: ActiveOrdersSheetBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.active_orders_sheet,
            null,
            false
        )
        val ordersList = getActiveOrders()
        binding.activeCount.text = ordersList.size.toString()
        binding.list.adapter = ActiveOrdersAdapter(ordersList) {
            callback?.invoke(it)
            // Dismissing with state loss allowed lets the tap close the sheet even after state has
            // been saved.
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    private fun getActiveOrders(): List<ActiveOrder> {
        // Throws if the arguments are missing or the value under the key cannot be cast to a List;
        // the element type is not checked.
        return arguments?.getSerializable(Orders) as? List<ActiveOrder>
            ?: throw Exception("Orders was not found")
    }

    companion object {
        private const val Orders = "orders"
        fun newInstance(orders: ArrayList<ActiveOrder>): ActiveOrdersSheet {
            val b = Bundle()
            b.putSerializable(Orders, orders)
            return ActiveOrdersSheet().apply { arguments = b }
        }
    }
}
