/*
 * Shows reviews in a RecyclerView with one header row first. getItemViewType picks a type from the
 * position, onCreateViewHolder inflates that type's layout, and onBindViewHolder binds by holder
 * class. Position 0 is the header and gets the review count. Every later position is a review row
 * and gets the review one place before it.
 */
package dk.galtenix.restaurant.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import dk.galtenix.common.model.restaurant.Review
import dk.galtenix.restaurant.R
import dk.galtenix.restaurant.databinding.ReviewHeaderItemBinding
import dk.galtenix.restaurant.databinding.ReviewItemBinding

class ReviewsAdapter(private val reviews: List<Review>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the two constants throws, so getItemViewType must only return
        // HEADER or REVIEW.
        return when (viewType) {
            HEADER -> HeaderVH(DataBindingUtil.inflate(inflater, R.layout.review_header_item, parent, false))
            REVIEW -> RestaurantVH(DataBindingUtil.inflate(inflater, R.layout.review_item, parent, false))
            else -> throw Exception("View Type $viewType not defined")
        }
    }

    /**
     * With 3 reviews this returns 4, and even an empty list still shows the header.
     */
    override fun getItemCount(): Int {
        // one extra row for the header
        return reviews.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header holds position 0, so adapter positions 1 to 3 map to review indices 0 to 2.
        when (holder) {
            is HeaderVH -> holder.bind(reviews.size)
            is RestaurantVH -> holder.bind(reviews[position - 1])
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> HEADER
            else -> REVIEW
        }
    }

    inner class HeaderVH(private val binding: ReviewHeaderItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(count: Int) {
            binding.count = count
        }
    }

    inner class RestaurantVH(private val binding: ReviewItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(rating: Review) {
            binding.review = rating
            // This applies the new review to the views now instead of waiting for the next frame.
            binding.executePendingBindings()
        }
    }

    companion object {
        private const val HEADER = 0
        private const val REVIEW = 1
    }
}
