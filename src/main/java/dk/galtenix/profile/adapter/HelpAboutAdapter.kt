/*
 * Feeds a RecyclerView a help-and-about list: position 0 is a header showing the app version, and
 * every later position shows one CMS page. getItemViewType picks the row kind, onCreateViewHolder
 * inflates the matching data-binding layout, and onBindViewHolder fills it by holder type,
 * shifting the list index by one for the header. Taps on page rows go to the callback supplied by
 * the caller.
 */
package dk.galtenix.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import dk.galtenix.common.model.user.CmsPage
import dk.galtenix.profile.R
import dk.galtenix.profile.databinding.CmsHeaderBinding
import dk.galtenix.profile.databinding.CmsItemBinding

class HelpAboutAdapter(
    private val appVersion: String,
    private val cms: List<CmsPage>,
    val callback: (CmsPage) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder; only their
     * difference matters.
     */
    private val HEADER = 1
    private val ITEM = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            HEADER -> {
                val binding: CmsHeaderBinding =
                    DataBindingUtil.inflate(inflater, R.layout.cms_header, parent, false)
                // pass the binding object to the view holder's constructor
                HeaderVH(binding)
            }
            ITEM -> {
                // inflate the item layout
                val binding: CmsItemBinding =
                    DataBindingUtil.inflate(inflater, R.layout.cms_item, parent, false)

                // pass the binding object to the view holder's constructor
                CmsVH(binding)
            }
            else -> {
                // Unreachable while getItemViewType only yields HEADER or ITEM.
                throw Exception("View type not defined")
            }
        }
    }

    override fun getItemCount(): Int {
        // +1 for the header
        return cms.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderVH -> {
                holder.bind(appVersion)
            }
            is CmsVH -> {
                // Position 0 is the header, so position 3 binds cms[2].
                holder.bind(cms[position - 1])
            }
        }
    }

    override fun getItemViewType(position: Int) = if (position == 0) HEADER else ITEM

    /**
     * Inner so bind can reach the adapter's callback; each bind replaces the row's click listener
     * with one for the new item.
     */
    inner class CmsVH(private val binding: CmsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CmsPage) {
            binding.data = item

            // setup the click listener
            binding.root.setOnClickListener { callback(item) }
        }
    }

    private class HeaderVH(private val binding: CmsHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(appVersion: String) {
            binding.version.text = appVersion
        }
    }
}
