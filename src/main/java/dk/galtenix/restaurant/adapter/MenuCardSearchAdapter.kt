/*
 * Filters a list of menu items by a search text and shows the matches under a search-results
 * header row. setOriginalData only swaps the source list; nothing changes on screen until search
 * rebuilds data and redraws. The header sits at position 0 and matches follow, shifted by one. A
 * tap on a match passes its product and availability to itemCallback.
 */
package dk.galtenix.restaurant.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import dk.galtenix.common.domain.product.AvailabilityInfo
import dk.galtenix.common.model.menu.MenuCardUI
import dk.galtenix.common.model.menu.Product
import dk.galtenix.common.model.menu.searchString
import dk.galtenix.core.extensions.unaccent
import dk.galtenix.restaurant.R
import dk.galtenix.restaurant.adapter.vh.HeaderVH
import dk.galtenix.restaurant.adapter.vh.MenuItemVH

class MenuCardSearchAdapter(
    private var originalData: List<MenuCardUI.Item> = emptyList(),
    private val itemCallback: (Product, AvailabilityInfo) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts as the whole source list, so items passed to the constructor show before any search.
     */
    private var data: List<MenuCardUI.Item> = originalData

    /**
     * Leaves data untouched; the old matches stay until the next search call.
     */
    fun setOriginalData(data: List<MenuCardUI.Item>) {
        originalData = data
    }

    fun search(searchInput: String) {
        // Empty input clears the list, so neither the header nor any rows show. Input made only of
        // spaces is not empty and is filtered.
        val list = if (searchInput.isEmpty()) {
            emptyList()
        } else {
            // Both the input and each item's searchString pass through unaccent, and contains
            // ignores case.
            val normalizedInput = searchInput.unaccent()
            originalData.filter {
                it.searchString.unaccent().contains(normalizedInput, true)
            }
        }
        data = list
        notifyDataSetChanged()
    }


    /**
     * The header appears only when at least one item matches; for example, 2 matches give 3 rows.
     */
    override fun getItemCount() = if (data.isNotEmpty()) data.size + 1 else 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER -> {
                HeaderVH(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.header_item, parent, false
                    )
                )
            }

            ITEM -> {
                MenuItemVH(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.menucard_item,
                        parent, false
                    )
                )
            }
            else -> throw Exception("Invalid menu item")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderVH) {
            holder.bind(R.string.search_results)
        } else if (holder is MenuItemVH) {
            holder.bind(data[position - 1]) { product, availabilityInfo ->
                itemCallback(product, availabilityInfo)
            }
        }
    }

    /**
     * Only position 0 is a header; every later position maps to data[position - 1].
     */
    override fun getItemViewType(position: Int) = if (position == 0) HEADER else ITEM

    companion object {
        private const val HEADER = 0
        private const val ITEM = 1
    }
}
