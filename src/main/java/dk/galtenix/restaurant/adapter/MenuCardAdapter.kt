/*
 * Shows a menu card in a RecyclerView as a search row at position 0, followed by the entries given
 * to setData. Each entry gets its own view holder based on its MenuCardUI subtype. getItemViewType
 * and onBindViewHolder both subtract one from the position to index into data. Taps from the
 * search, category restriction and item rows all reach the single itemCallback, wrapped as a
 * Selection. Header rows report nothing.
 */
package dk.galtenix.restaurant.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import dk.galtenix.common.domain.product.AvailabilityInfo
import dk.galtenix.common.domain.product.AvailableTimeRestriction
import dk.galtenix.common.model.menu.MenuCardUI
import dk.galtenix.common.model.menu.Product
import dk.galtenix.restaurant.R
import dk.galtenix.restaurant.adapter.vh.CategoryRestrictionVH
import dk.galtenix.restaurant.adapter.vh.MenuHeaderVH
import dk.galtenix.restaurant.adapter.vh.MenuItemVH
import dk.galtenix.restaurant.adapter.vh.SearchMenuVH

class MenuCardAdapter(
    private val itemCallback: (Selection) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries shown below the search row; setData replaces the whole list.
     */
    private var data: List<MenuCardUI> = emptyList()

    /**
     * No diff is computed, so every visible row is rebound on each call.
     */
    fun setData(data: List<MenuCardUI>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is the search row, so data entries are shifted by one
        if (position == 0) {
            return SEARCH
        }

        // For example, position 3 reads data[2]. The when needs no else branch because these three
        // checks cover every MenuCardUI subtype.
        return when (data[position - 1]) {
            is MenuCardUI.Header -> HEADER
            is MenuCardUI.Item -> ITEM
            is MenuCardUI.CategoryRestriction -> CATEGORY_RESTRICTION
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater =
            LayoutInflater.from(parent.context)

        // Each layout is inflated with attachToRoot false, because the RecyclerView attaches the
        // view itself. Unknown view types throw.
        return when (viewType) {
            HEADER -> {
                MenuHeaderVH(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.menucard_header_item,
                        parent,
                        false
                    )
                )
            }

            CATEGORY_RESTRICTION -> {
                CategoryRestrictionVH(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.category_restriction_item,
                        parent,
                        false
                    )
                )
            }

            SEARCH -> {
                SearchMenuVH(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.search_item,
                        parent,
                        false
                    )
                )
            }

            ITEM -> {
                MenuItemVH(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.menucard_item,
                        parent,
                        false
                    )
                )
            }
            else -> throw Exception("Invalid item type")
        }
    }

    /**
     * An empty list hides the search row as well; for example, 4 entries give 5 rows.
     */
    override fun getItemCount() = if (data.isNotEmpty()) data.size + 1 else 0

    /**
     * Dispatches on the holder's class. The casts hold only because getItemViewType picked the
     * holder matching the entry at position - 1.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SearchMenuVH) {
            holder.bind {
                itemCallback(Selection.Search)
            }
        } else if (holder is MenuHeaderVH) {
            holder.bind(data[position - 1] as MenuCardUI.Header)
        } else if (holder is CategoryRestrictionVH) {
            holder.bind(data[position - 1] as MenuCardUI.CategoryRestriction) {
                // The holder passes back its list of time restrictions, which is forwarded as a
                // Selection.
                itemCallback(Selection.CategoryRestrictions(it))
            }
        } else if (holder is MenuItemVH) {
            holder.bind(data[position - 1] as MenuCardUI.Item) { product, availabilityInfo ->
                itemCallback(
                    Selection.Item(product, availabilityInfo)
                )
            }
        }
    }

    /**
     * View type ids must stay distinct, since onCreateViewHolder switches on them.
     */
    companion object {
        private const val SEARCH = 0
        private const val HEADER = 1
        private const val CATEGORY_RESTRICTION = 2
        private const val ITEM = 3
    }


    /**
     * What itemCallback receives: an item with its availability, a category's time restrictions,
     * or a tap on the search row.
     */
    sealed class Selection {
        data class Item(val product: Product, val availabilityInfo: AvailabilityInfo) : Selection()
        data class CategoryRestrictions(val availableTimes: List<AvailableTimeRestriction>) : Selection()
        object Search : Selection()
    }
}
