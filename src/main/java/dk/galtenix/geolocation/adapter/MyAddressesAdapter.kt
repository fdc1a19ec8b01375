/*
 * Adapts the user's saved addresses for a RecyclerView list, optionally followed by a
 * current-location row and always ending with an "add new address" row. Row positions are derived
 * from itemCount, so address rows map directly to indexes in addresses. Setting currentLocation or
 * addresses triggers the matching change notifications. Each view holder attaches a click listener
 * when bound, and clicks reach the caller as a Selection passed to callback.
 */
package dk.galtenix.geolocation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import dk.galtenix.common.model.user.UserAddress
import dk.galtenix.core.extensions.autoNotify
import dk.galtenix.geolocation.R
import dk.galtenix.geolocation.databinding.AddNewAddressItemBinding
import dk.galtenix.geolocation.databinding.AddressItemBinding
import dk.galtenix.geolocation.databinding.CurrentLocationItemBinding

import kotlin.properties.Delegates

class MyAddressesAdapter(
        private val showCurrentLocation: Boolean,
        private val callback: (Selection) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val addressViewType = 0
    private val currentLocationViewType = 1
    private val addNewAddressViewType = 2

    /**
     * Only the current-location row is refreshed, at itemCount - 2; for example, 3 addresses give
     * itemCount 5, so row 3 is refreshed. When showCurrentLocation is false the value is stored
     * but nothing is notified.
     */
    var currentLocation: String? = null
        set(value) {
            field = value
            if (showCurrentLocation) notifyItemChanged(itemCount - 2)
        }

    /**
     * Each reassignment hands the old and new lists to autoNotify, with value equality as the item
     * comparison.
     */
    var addresses: List<UserAddress> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { o, n -> o == n }
    }

    // Layout: the addresses, then the optional current location row, then the "add new address" row last
    override fun getItemViewType(position: Int): Int {
        // The last position is tested first so the add-new row always wins. With
        // showCurrentLocation and no addresses, itemCount is 2: position 1 is add-new and position
        // 0 is current location.
        return when {
            position == itemCount - 1 -> addNewAddressViewType
            showCurrentLocation && position == itemCount - 2 -> currentLocationViewType
            else -> addressViewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            addressViewType -> {
                val binding = DataBindingUtil.inflate<AddressItemBinding>(inflater, R.layout.address_item, parent, false)
                AddressVH(binding)
            }
            currentLocationViewType -> {
                val binding = DataBindingUtil.inflate<CurrentLocationItemBinding>(inflater, R.layout.current_location_item, parent, false)
                CurrentLocationVH(binding)
            }
            addNewAddressViewType -> {
                val binding = DataBindingUtil.inflate<AddNewAddressItemBinding>(inflater, R.layout.add_new_address_item, parent, false)
                AddNewAddressVH(binding)
            }
            else -> throw Exception("View Type $viewType not defined")
        }
    }

    override fun getItemCount(): Int {
        // An empty address list still yields one or two rows, so the add-new row is always
        // present.
        return if (showCurrentLocation) addresses.size + 2 else addresses.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Address positions can index addresses directly because address rows come before the
        // extra rows.
        when (holder) {
            is AddressVH -> holder.bind(addresses[position])
            is CurrentLocationVH -> holder.bind(currentLocation)
            is AddNewAddressVH -> holder.bind()
        }
    }

    inner class AddressVH(private val binding: AddressItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(address: UserAddress) {
            binding.address = address
            // The listener is set again on every bind so a recycled holder reports the address it
            // currently shows.
            binding.root.setOnClickListener { callback(Selection.Address(address)) }
        }
    }

    inner class CurrentLocationVH(private val binding: CurrentLocationItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(location: String?) {
            binding.currentLocation = location
            binding.root.setOnClickListener { callback(Selection.CurrentLocation) }
        }
    }

    inner class AddNewAddressVH(private val binding: AddNewAddressItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.root.setOnClickListener { callback(Selection.AddNewAddress) }
        }
    }

    /**
     * Describes which kind of row was tapped; only Address carries data, namely the tapped
     * UserAddress.
     */
    sealed class Selection {
        data class Address(val address: UserAddress) : Selection()
        object CurrentLocation : Selection()
        object AddNewAddress : Selection()
    }
}
