/*
 * Renders one order's details as a mixed RecyclerView list of HistoryUI entries. getItemViewType
 * maps each entry's subtype to a layout id, onCreateViewHolder inflates that same id into the
 * matching data-binding holder, and onBindViewHolder casts the entry to the subtype that holder
 * expects. Both rating subtypes share one layout and holder and are told apart again at bind time.
 * Assigning items redraws every row, and the only user event, tapping the leave-review row, goes
 * out through callback as Action.LeaveReview.
 */
package dk.galtenix.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import dk.galtenix.common.uimodel.order.HistoryUI
import dk.galtenix.core.extensions.getContext
import dk.galtenix.history.R
import dk.galtenix.history.databinding.ExtraItemBinding
import dk.galtenix.history.databinding.HistoryHeaderItemBinding
import dk.galtenix.history.databinding.LeaveReviewItemBinding
import dk.galtenix.history.databinding.ListItemBinding
import dk.galtenix.history.databinding.OrderItemBinding
import dk.galtenix.history.databinding.OrderRatingItemBinding
import dk.galtenix.history.databinding.OrderTotalItemBinding
import dk.galtenix.history.databinding.SpaceItemBinding
import dk.galtenix.history.databinding.TitleItemBinding

class OrderDetailsAdapter(private val callback: (Action) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list is the only way to change the rows, and each assignment rebinds every
     * row through notifyDataSetChanged, with no diffing or item animations.
     */
    var items = listOf<HistoryUI>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // View types are the layout ids, so they can be inflated directly
    private val TITLE = R.layout.title_item
    private val LEAVE_REVIEW = R.layout.leave_review_item
    private val RATING = R.layout.order_rating_item
    private val HEADER = R.layout.history_header_item
    private val ITEM = R.layout.list_item
    private val ORDER = R.layout.order_item
    private val TOTAL = R.layout.order_total_item
    private val SPACE = R.layout.space_item

    /**
     * This when is an expression with no else branch, so a new HistoryUI subtype will not compile
     * until it is mapped to a layout here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is HistoryUI.Title -> TITLE
            is HistoryUI.LeaveReview -> LEAVE_REVIEW
            is HistoryUI.FoodRating,
            is HistoryUI.DeliveryRating -> RATING
            is HistoryUI.Header -> HEADER
            is HistoryUI.Item -> ITEM
            is HistoryUI.Total -> TOTAL
            is HistoryUI.Space -> SPACE
            is HistoryUI.Order -> ORDER
        }
    }

    /**
     * viewType is a layout id from getItemViewType and is passed straight to inflate; any id not
     * listed here throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TITLE -> TitleVH(DataBindingUtil.inflate(layoutInflater, viewType, parent, false))
            LEAVE_REVIEW -> LeaveReviewVH(DataBindingUtil.inflate(layoutInflater, viewType, parent, false))
            RATING -> RatingVH(DataBindingUtil.inflate(layoutInflater, viewType, parent, false))
            HEADER -> HeaderVH(DataBindingUtil.inflate(layoutInflater, viewType, parent, false))
            ITEM -> ItemVH(DataBindingUtil.inflate(layoutInflater, viewType, parent, false))
            ORDER -> OrderVH(DataBindingUtil.inflate(layoutInflater, viewType, parent, false))
            TOTAL -> TotalVH(DataBindingUtil.inflate(layoutInflater, viewType, parent, false))
            SPACE -> SpaceVH(DataBindingUtil.inflate(layoutInflater, viewType, parent, false))
            else -> throw Exception("View type is not defined")
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The casts hold only while getItemViewType and onCreateViewHolder keep pairing each subtype
     * with its holder, and a mismatch throws ClassCastException. SpaceVH has no branch, so space
     * rows keep their layout exactly as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        when (holder) {
            is TitleVH -> holder.bind(data as HistoryUI.Title)
            is LeaveReviewVH -> holder.bind(data as HistoryUI.LeaveReview)
            is RatingVH -> {
                // RatingVH serves both rating subtypes, so the entry is checked again to pick the
                // matching bind overload.
                when (data) {
                    is HistoryUI.FoodRating -> holder.bind(data)
                    is HistoryUI.DeliveryRating -> holder.bind(data)
                }
            }
            is HeaderVH -> holder.bind(data as HistoryUI.Header)
            is ItemVH -> holder.bind(data as HistoryUI.Item)
            is OrderVH -> holder.bind(data as HistoryUI.Order)
            is TotalVH -> holder.bind(data as HistoryUI.Total)
        }
    }

    inner class TitleVH(private val binding: TitleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: HistoryUI.Title) {
            binding.data = data
            // executePendingBindings applies the new data at once instead of on the next frame, so
            // a recycled row does not briefly show the previous entry.
            binding.executePendingBindings()
        }
    }

    inner class LeaveReviewVH(private val binding: LeaveReviewItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: HistoryUI.LeaveReview) {
            // The row shows only its layout's fixed content; binding just wires a tap to send
            // Action.LeaveReview to callback.
            binding.root.setOnClickListener { callback(Action.LeaveReview) }
        }
    }

    inner class RatingVH(private val binding: OrderRatingItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: HistoryUI.FoodRating) {
            // The icon and title are set in code rather than in the layout, because this one
            // layout serves both food and delivery ratings.
            binding.rating = data.foodRating.toInt()
            binding.image.setImageResource(R.drawable.ic_dine_in)
            binding.title.setText(R.string.food)
            binding.executePendingBindings()
        }

        fun bind(data: HistoryUI.DeliveryRating) {
            binding.rating = data.deliveryRating.toInt()
            binding.image.setImageResource(R.drawable.ic_delivery)
            binding.title.setText(R.string.delivery)
            binding.executePendingBindings()
        }
    }

    inner class HeaderVH(private val binding: HistoryHeaderItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: HistoryUI.Header) {
            binding.data = data
            binding.executePendingBindings()
        }
    }

    inner class ItemVH(private val binding: ListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: HistoryUI.Item) {
            binding.data = data
            binding.executePendingBindings()
        }
    }

    inner class OrderVH(private val binding: OrderItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: HistoryUI.Order) {
            binding.data = data
            // A recycled holder still holds the previous order's extra views, so they are cleared
            // first; without this, extras would pile up across rebinds.
            binding.holder.removeAllViews()
            data.extras.forEach {
                // One extra_item view is inflated per extra and appended to holder, so an order
                // with three extras gets three child rows, and an order with none leaves holder
                // empty.
                val extraBinding: ExtraItemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.extra_item, null, false)
                extraBinding.data = it
                binding.holder.addView(extraBinding.root)
            }
            binding.executePendingBindings()
        }
    }

    inner class TotalVH(private val binding: OrderTotalItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: HistoryUI.Total) {
            binding.data = data
            binding.executePendingBindings()
        }
    }

    inner class SpaceVH(private val binding: SpaceItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Never called, because onBindViewHolder has no SpaceVH branch.
         */
        fun bind() {
        }
    }

    /**
     * Events the adapter reports through callback. A sealed class lets the receiver's when cover
     * every case without an else.
     */
    sealed class Action {
        object LeaveReview : Action()
    }
}
