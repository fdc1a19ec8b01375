/*
 * Lists past orders, one row each, and hands the tapped row's HistoryOrder to callback. Each row
 * binds the order to its layout, and then the order's status decides whether the row shows a
 * colored status text (ongoing or leave a review) or a rating bar filled with the order's rating.
 * Assigning items redraws every row.
 */
package dk.galtenix.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import dk.galtenix.common.model.order.HistoryOrder
import dk.galtenix.common.model.order.HistoryStatus
import dk.galtenix.core.extensions.getContext
import dk.galtenix.core.extensions.gone
import dk.galtenix.core.extensions.visible
import dk.galtenix.history.R
import dk.galtenix.history.databinding.OrderHistoryItemBinding

class OrderHistoryAdapter(private val callback:  (HistoryOrder) -> Unit) : RecyclerView.Adapter<OrderHistoryAdapter.OrderVH>() {

    /**
     * Assigning a new list triggers notifyDataSetChanged, so every row is rebound with no diffing.
     */
    var items = listOf<HistoryOrder>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderVH {
        val binding : OrderHistoryItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.order_history_item, parent , false)
        return OrderVH(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: OrderVH, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    inner class OrderVH(private val binding: OrderHistoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: HistoryOrder) {
            // The listener is set again on every bind so it captures this row's order; a recycled
            // holder would otherwise report the order it showed before.
            binding.root.setOnClickListener { callback.invoke(data) }
            binding.data = data
            // Each branch sets the visibility of both ratingBar and status, because a recycled row
            // may still show whichever view its previous order used.
            when (val status = data.status) {
                is HistoryStatus.Ongoing -> {
                    binding.ratingBar.gone()
                    binding.status.visible()
                    binding.status.setText(R.string.ongoing)
                    binding.status.setTextColor(ContextCompat.getColor(getContext(), R.color.green))
                }
                is HistoryStatus.LeaveReview -> {
                    binding.ratingBar.gone()
                    binding.status.visible()
                    binding.status.setText(R.string.leave_a_review)
                    binding.status.setTextColor(ContextCompat.getColor(getContext(), R.color.lightBlue))
                }
                is HistoryStatus.Rating -> {
                    binding.ratingBar.visible()
                    // RatingBar takes a Float, so the status rating is converted before it is
                    // assigned.
                    binding.ratingBar.rating = ((data.status as HistoryStatus.Rating).rating.toFloat())
                    binding.status.gone()
                }
            }
        }
    }
}
