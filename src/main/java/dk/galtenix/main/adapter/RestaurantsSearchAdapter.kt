/*
 * Backs a restaurant search screen. originalData holds every restaurant and data holds the entries
 * matching the current query. setOriginalData and search both recompute data through filterData
 * and then refresh the list. A header at position 0 shows whether every restaurant or only results
 * are listed, and tapping a row passes that restaurant to itemCallback. When nothing matches, the
 * item count is zero, so the header is hidden as well.
 */
package dk.galtenix.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dk.galtenix.common.model.restaurant.RestaurantBrief
import dk.galtenix.common.model.restaurant.searchString
import dk.galtenix.core.extensions.context
import dk.galtenix.core.extensions.unaccent
import dk.galtenix.main.R
import dk.galtenix.main.databinding.RestaurantSearchHeaderItemBinding
import dk.galtenix.main.databinding.RestaurantSearchItemBinding

class RestaurantsSearchAdapter(
    private val itemCallback: (RestaurantBrief) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var data: List<RestaurantBrief> = emptyList()
    var originalData: List<RestaurantBrief> = emptyList()
        private set

    /**
     * The query is reapplied to the new data, and the default empty query shows every restaurant.
     */
    fun setOriginalData(data: List<RestaurantBrief>, initialSearch: String = "") {
        originalData = data
        this.data = filterData(initialSearch)
        notifyDataSetChanged()
    }

    fun search(searchInput: String) {
        data = filterData(searchInput)
        notifyDataSetChanged()
    }

    /**
     * Both the query and each item's searchString pass through unaccent, and contains ignores
     * case. Empty input returns originalData unchanged.
     */
    private fun filterData(searchInput: String): List<RestaurantBrief> {
        return if (searchInput.isEmpty()) {
            originalData
        } else {
            val input = searchInput.unaccent()
            return originalData.filter { item ->
                item.searchString.unaccent().contains(input, true)
            }
        }
    }

    override fun getItemCount(): Int {
        // Three matches give four items, counting the header, while zero matches give no items at
        // all.
        return if (data.isNotEmpty()) data.size + 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            HEADER -> SearchHeaderVH(DataBindingUtil.inflate(inflater, R.layout.restaurant_search_header_item, parent, false))
            RESTAURANT -> RestaurantSearchVH(DataBindingUtil.inflate(inflater, R.layout.restaurant_search_item, parent, false))
            else -> throw Exception("Invalid menu item")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SearchHeaderVH -> holder.bind(title)
            is RestaurantSearchVH -> holder.bind(data[position - 1])
        }
    }

    /**
     * The title compares only list sizes, so a query that matches every restaurant still shows the
     * all_restaurants title.
     */
    private val title: Int
        get() {
            return if (data.size == originalData.size) {
                R.string.all_restaurants
            } else {
                R.string.search_results
            }
        }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) HEADER else RESTAURANT
    }

    /**
     * A nested class, not inner, so it holds no reference to the adapter; its title comes in
     * through bind.
     */
    class SearchHeaderVH(private val binding: RestaurantSearchHeaderItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(@StringRes titleRes: Int) {
            binding.title = context.getString(titleRes)
            binding.executePendingBindings()
        }
    }

    inner class RestaurantSearchVH(private val binding: RestaurantSearchItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RestaurantBrief) {
            binding.data = item

            // Sends the brief bound to this row.
            binding.clickOverlay.setOnClickListener {
                itemCallback.invoke(item)
            }

            binding.executePendingBindings()
        }
    }

    /**
     * The header/row view types are shared by getItemViewType and onCreateViewHolder.
     */
    companion object {
        private const val HEADER = 0
        private const val RESTAURANT = 1
    }
}
