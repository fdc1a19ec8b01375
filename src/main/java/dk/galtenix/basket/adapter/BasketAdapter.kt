/*
 * Shows a basket as a RecyclerView list of header, product, note, total and bonus rows, using each
 * BasketUI subtype to pick the row layout and holder. Assigning data hands the old and new lists
 * to autoNotify, which compares items by equality. Product rows either pass taps to callback or,
 * in checkable mode, toggle their order item id in checkedOrderItems. selectAll fills that
 * selection and setting isCheckable clears it, and both rebind every row.
 */
package dk.galtenix.basket.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dk.galtenix.basket.R
import dk.galtenix.basket.databinding.BasketHeaderItemBinding
import dk.galtenix.basket.databinding.BonusItemBinding
import dk.galtenix.basket.databinding.NoteItemBinding
import dk.galtenix.basket.databinding.ProductItemBinding
import dk.galtenix.basket.databinding.TotalItemBinding
import dk.galtenix.common.model.order.OrderItem
import dk.galtenix.common.uimodel.basket.BasketUI
import dk.galtenix.core.extensions.autoNotify
import dk.galtenix.core.extensions.setVisible
import kotlin.properties.Delegates

class BasketAdapter(
    val callback: (OrderItem) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Changing the mode clears the selection and rebinds all rows, so product rows pick up the new
     * checkbox visibility and the new click listener.
     */
    var isCheckable = false
        set(value) {
            field = value
            checkedOrderItems.clear()

            notifyDataSetChanged()
        }

    /**
     * Holds order item ids, not adapter positions, and each product row reads its check state from
     * here by id when it is bound.
     */
    val checkedOrderItems = mutableListOf<String>()

    /**
     * Each assignment passes the previous and new lists to autoNotify, with structural equality as
     * the item comparison.
     */
    var data by Delegates.observable<List<BasketUI>>(emptyList()) { _, old, new ->
        autoNotify(old, new) { o, n -> o == n }
    }

    // Layout ids double as view types
    private val HEADER = R.layout.basket_header_item
    private val PRODUCT = R.layout.product_item
    private val NOTE = R.layout.note_item
    private val TOTAL = R.layout.total_item
    private val BONUS_POINTS = R.layout.bonus_item

    /**
     * Skips non-product rows and does not check isCheckable. For example, header, two products and
     * total give two ids.
     */
    fun selectAll() {
        checkedOrderItems.clear()
        data.filterIsInstance<BasketUI.Product>().forEach {
            checkedOrderItems.add(it.orderItem.id)
        }
        notifyDataSetChanged()
    }

    /**
     * The when has no else branch, so each BasketUI subtype must map to one of the five layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position]){
            is BasketUI.Header -> HEADER
            is BasketUI.Product -> PRODUCT
            is BasketUI.Note -> NOTE
            is BasketUI.Total -> TOTAL
            is BasketUI.BonusPoints -> BONUS_POINTS
        }
    }
    /**
     * Because viewType is the layout id, it is passed straight to inflate. Any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when(viewType){
            HEADER -> {
                val binding = DataBindingUtil.inflate<BasketHeaderItemBinding>(
                    inflater,viewType,parent,false)
                HeaderVH(binding)
            }
            PRODUCT -> {
                val binding = DataBindingUtil.inflate<ProductItemBinding>(
                    inflater,viewType,parent,false)
                ProductVH(binding)
            }
            NOTE -> {
                val binding = DataBindingUtil.inflate<NoteItemBinding>(
                    inflater,viewType,parent,false)
                NoteVH(binding)
            }
            TOTAL -> {
                val binding = DataBindingUtil.inflate<TotalItemBinding>(
                    inflater,viewType,parent,false)
                TotalVH(binding)
            }
            BONUS_POINTS -> {
                val binding = DataBindingUtil.inflate<BonusItemBinding>(
                    inflater,viewType,parent,false)
                BonusPointsVH(binding)
            }
            else -> throw Exception("View Type not exists")
        }
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Shadows the property. The casts below rely on getItemViewType having chosen the holder
        // that matches this item's subtype.
        val data = data[position]

        if (holder is HeaderVH) {
            holder.bind(data as BasketUI.Header)
        } else if (holder is ProductVH){
            holder.bind(data as BasketUI.Product)
        } else if (holder is NoteVH){
            holder.bind(data as BasketUI.Note)
        }else if (holder is TotalVH){
            holder.bind(data as BasketUI.Total)
        } else if (holder is BonusPointsVH){
            holder.bind(data as BasketUI.BonusPoints)
        }

    }

    /**
     * Its bind sets nothing on the binding.
     */
    inner class HeaderVH(private val binding: BasketHeaderItemBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(data: BasketUI.Header){

        }
    }

    inner class ProductVH(val binding: ProductItemBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(data: BasketUI.Product){
            binding.data = data
            binding.checkbox.setVisible(isCheckable)

            val orderItemId = data.orderItem.id
            // A tap updates the selection and the checkbox directly, with no adapter notify.
            if (isCheckable) {
                binding.root.setOnClickListener {
                    if (orderItemId in checkedOrderItems) {
                        checkedOrderItems.remove(orderItemId)
                        binding.checkbox.isChecked = false
                    }
                    else {
                        checkedOrderItems.add(orderItemId)
                        binding.checkbox.isChecked = true
                    }
                }

                // A recycled holder may still show another item's check state, so it is reset from
                // the selection on every bind.
                binding.checkbox.isChecked = orderItemId in checkedOrderItems

            } else {
                // The listener is replaced on every bind, so a mode switch takes effect when rows
                // are rebound.
                binding.root.setOnClickListener { callback(data.orderItem) }
            }

            // Unavailable products get the error background. Because it is set both ways, recycled
            // rows never keep the wrong one.
            binding.root.setBackgroundResource(if (data.isAvailable) R.color.white else R.color.errorBackground)
            // Applies the new binding values now instead of on the next frame, so the row is sized
            // with current data.
            binding.executePendingBindings()
        }
    }

    /**
     * Its bind sets nothing on the binding.
     */
    inner class NoteVH(private val binding: NoteItemBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(data: BasketUI.Note){

        }
    }

    inner class TotalVH(private val binding: TotalItemBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(data: BasketUI.Total){
            binding.data = data
        }
    }

    inner class BonusPointsVH(private val binding: BonusItemBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(data: BasketUI.BonusPoints){
            binding.data = data
        }
    }
}
