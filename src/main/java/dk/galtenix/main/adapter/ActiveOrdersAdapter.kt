/*
 * Shows a list of active orders in a RecyclerView, with one data-bound row per order, and reports
 * a tapped row as its order id. onCreateViewHolder inflates each row. bind then sets the order on
 * the binding, picks a text colour for the status type and applies the binding straight away.
 */
package dk.galtenix.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dk.galtenix.common.domain.order.StatusType
import dk.galtenix.common.model.order.ActiveOrder
import dk.galtenix.core.extensions.context
import dk.galtenix.main.R
import dk.galtenix.main.databinding.ActiveOrderItemBinding

class ActiveOrdersAdapter(
    private val activeOrders: List<ActiveOrder>,
    val callback: (orderId: Int) -> Unit
) : RecyclerView.Adapter<ActiveOrdersAdapter.ActiveOrderVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveOrderVH {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        val binding: ActiveOrderItemBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.active_order_item, parent, false)

        return ActiveOrderVH(binding)
    }

    override fun getItemCount(): Int = activeOrders.size

    override fun onBindViewHolder(holder: ActiveOrderVH, position: Int) {
        holder.bind(activeOrders[position])
    }

    inner class ActiveOrderVH(private val binding: ActiveOrderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(order: ActiveOrder) {
            binding.data = order
            // Several statuses share one colour. For example, PREPARING and DELIVERING both use
            // colorAccent, and READY and DELIVERED both use green.
            val statusColor = when (order.status.type) {
                StatusType.SCHEDULED -> R.color.textDark

                StatusType.PREPARING,
                StatusType.DELIVERING -> R.color.colorAccent

                StatusType.DELIVERED,
                StatusType.READY -> R.color.green

                StatusType.REJECTED -> R.color.red
            }

            binding.status.setTextColor(ContextCompat.getColor(context, statusColor))
            // The listener is set again on every bind, so a recycled row reports the id of the
            // order it now shows.
            binding.root.setOnClickListener { callback(order.orderId) }

            // Applies the pending binding now instead of on the next frame, so the row already
            // shows the new order when it is laid out.
            binding.executePendingBindings()
        }
    }
}
