/*
 * Shows restaurant summaries in a RecyclerView, using a single data-bound row layout. A tap on a
 * row's click overlay is passed to the constructor callback together with that row's
 * RestaurantBrief. setItems replaces the whole list and redraws every row.
 */
package dk.galtenix.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dk.galtenix.common.model.restaurant.RestaurantBrief
import dk.galtenix.main.R
import dk.galtenix.main.databinding.RestaurantItemBinding

class RestaurantListAdapter(
    private var restaurants: List<RestaurantBrief> = emptyList(),
    private val callback: (RestaurantBrief) -> Unit
) : RecyclerView.Adapter<RestaurantListAdapter.RestaurantVH>() {

    /**
     * The list reference is swapped rather than edited in place, so notifyDataSetChanged is
     * needed; without it RecyclerView keeps the old count and stale rows.
     */
    fun setItems(restaurants: List<RestaurantBrief>) {
        this.restaurants = restaurants
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantVH {
        val binding = DataBindingUtil.inflate<RestaurantItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.restaurant_item,
            parent,
            false
        )

        return RestaurantVH(binding)
    }

    override fun getItemCount() = restaurants.size

    override fun onBindViewHolder(holder: RestaurantVH, position: Int) {
        holder.bind(restaurants[position])
    }

    inner class RestaurantVH(
        private val binding: RestaurantItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(restaurant: RestaurantBrief) {
            binding.data = restaurant
            // The lambda captures the restaurant from this bind, so rebinding a recycled holder
            // sends its taps to the new item.
            binding.clickOverlay.setOnClickListener { callback.invoke(restaurant) }
            binding.executePendingBindings()
        }
    }
}
