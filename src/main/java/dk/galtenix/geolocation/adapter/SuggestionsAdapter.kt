/*
 * Shows search results as a list of suggestions, with each row displaying an icon, a title and a
 * subtitle taken from one SearchResult. Assigning items passes the old and new lists to
 * autoNotify, and rows are then bound by position. Tapping a row passes its SearchResult to
 * selectionCallback.
 */
package dk.galtenix.geolocation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import dk.galtenix.common.model.SearchResult
import dk.galtenix.core.extensions.autoNotify
import dk.galtenix.geolocation.R
import dk.galtenix.geolocation.databinding.AddressSuggestionItemBinding

import kotlin.properties.Delegates

class SuggestionsAdapter(
        private val selectionCallback: (SearchResult) -> Unit
) : RecyclerView.Adapter<SuggestionsAdapter.SuggestionVH>() {

    var items: List<SearchResult> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { o, n -> o == n }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionVH {
        val binding = DataBindingUtil.inflate<AddressSuggestionItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.address_suggestion_item,
                parent,
                false
        )
        return SuggestionVH(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SuggestionVH, position: Int) {
        holder.bind(items[position])
    }

    inner class SuggestionVH(private val binding: AddressSuggestionItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(result: SearchResult) {
            // A result that already has a geocodeResult gets the current-location icon. Any other
            // result gets the pin icon.
            binding.image.setImageResource(if (result.geocodeResult != null) R.drawable.ic_current_location else R.drawable.ic_pin)
            binding.title.text = result.mainText
            binding.subtitle.text = result.secondaryText

            // Replacing the listener on each bind keeps a recycled holder from reporting the
            // result it showed before.
            binding.root.setOnClickListener { selectionCallback(result) }
        }
    }
}
