/*
 * Shows a restaurant's details as a short RecyclerView list of section cards: address and fees,
 * opening hours, an optional bonus-points card, and the rating. A fixed list of view-type ids sets
 * which sections appear and in what order. Each id picks a layout in onCreateViewHolder, and the
 * matching holder binds the same restaurant. Taps are not handled here; each one is reported to
 * the caller through the callback as a Callback value.
 */
package dk.galtenix.restaurant.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.common.model.restaurant.DayHours
import dk.galtenix.common.model.restaurant.Restaurant
import dk.galtenix.core.currency
import dk.galtenix.core.extensions.visible
import dk.galtenix.restaurant.R
import dk.galtenix.restaurant.databinding.BonusPointsItemBinding
import dk.galtenix.restaurant.databinding.InformationItemBinding
import dk.galtenix.restaurant.databinding.RatingItemBinding
import dk.galtenix.restaurant.databinding.WorkingHoursItemBinding

class InformationAdapter(
        private val restaurant: Restaurant,
        private val callback: (Callback) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val INFORMATION = 0
    private val WORKING_HOURS = 1
    private val BONUS_POINTS = 2
    private val RATING = 3

    /**
     * The bonus card is included only when bonusPercentage is above zero. For example, a value of
     * 0 gives three items, so positions 0 to 2 map to information, hours and rating.
     */
    private val items = if (restaurant.bonusPercentage > 0) {
        listOf(INFORMATION, WORKING_HOURS, BONUS_POINTS, RATING)
    } else {
        listOf(INFORMATION, WORKING_HOURS, RATING)
    }
    /**
     * The view type is the id stored at that position, so the order of items is the order shown on
     * screen.
     */
    override fun getItemViewType(position: Int) = items[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only ids taken from items reach this point, so the else branch throws for any id that
        // has no layout here.
        return when (viewType) {
            INFORMATION -> InformationVH(DataBindingUtil.inflate(inflater, R.layout.information_item, parent, false))
            WORKING_HOURS -> WorkingHoursVH(DataBindingUtil.inflate(inflater, R.layout.working_hours_item, parent, false))
            BONUS_POINTS -> BonusPointsVH(DataBindingUtil.inflate(inflater, R.layout.bonus_points_item, parent, false))
            RATING -> RatingVH(DataBindingUtil.inflate(inflater, R.layout.rating_item, parent, false))
            else -> throw Exception("Unknown view type $viewType")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch uses the holder's class and ignores position, because every holder reads its
        // fields directly from the restaurant.
        when (holder) {
            is InformationVH -> holder.bind(restaurant)
            is WorkingHoursVH -> holder.bind(restaurant)
            is BonusPointsVH -> holder.bind(restaurant)
            is RatingVH -> holder.bind(restaurant)
        }
    }

    inner class InformationVH(private val binding: InformationItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(restaurant: Restaurant) {
            binding.address = restaurant.address
            binding.mobileNumber = restaurant.phone
            // Both amounts are formatted with the restaurant's own currency through the currency
            // extension.
            binding.deliveryFee = restaurant.deliveryFee.currency(restaurant.currency)
            binding.minimalOrderAmount = restaurant.deliveryMinLimit.currency(restaurant.currency)
            // Listeners are set on each bind, so a rebound holder replaces its earlier listener.
            binding.directions.setOnClickListener {
                callback(Callback.Directions(restaurant.latitude, restaurant.longitude))
            }
            binding.mobileNumberView.setOnClickListener {
                callback(Callback.Call(restaurant.phone))
            }

        }
    }

    inner class WorkingHoursVH(private val binding: WorkingHoursItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(restaurant: Restaurant) {
            // The open-hours row is always clickable and reports TakeoutType.None.
            binding.openHours.root.setOnClickListener {
                postHours(TakeoutType.None)
            }
            // The delivery-hours row is made visible and clickable only when the restaurant offers
            // delivery.
            if (restaurant.delivery) {
                binding.deliveryHours.root.apply {
                    visible()
                    setOnClickListener {
                        postHours(TakeoutType.Delivery)
                    }
                }
            }
        }

        /**
         * The hours list is fetched when the user taps, not when the holder binds. This reads the
         * adapter's restaurant property, which is the same object that bind receives.
         */
        private fun postHours(takeoutType: TakeoutType) {
            callback(Callback.Hours(takeoutType, restaurant.getDayHours(takeoutType)))
        }
    }

    inner class BonusPointsVH(private val binding: BonusPointsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(restaurant: Restaurant) {
            // Whole percentages are shown without a decimal part
            binding.bonusPercentage = if (restaurant.bonusPercentage % 1 == 0.0) {
                // For example, 5.0 is shown as "5" and 2.5 stays "2.5".
                restaurant.bonusPercentage.toInt().toString()
            } else {
                restaurant.bonusPercentage.toString()
            }
        }
    }

    inner class RatingVH(private val binding: RatingItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(restaurant: Restaurant) {
            binding.ratingCount = restaurant.ratingCount
            // The rating value is converted to Float before it is set on the binding.
            binding.ratingValue = restaurant.ratingValue.toFloat()
        }
    }

    /**
     * Each tap emits exactly one subtype, carrying only the data that action needs.
     */
    sealed class Callback {
        data class Directions(val latitude: Double, val longitude: Double) : Callback()
        data class Call(val mobileNumber: String) : Callback()
        data class Hours(val type: TakeoutType, val dayHours: List<DayHours>) : Callback()
    }
}
