/*
 * Binds a titled, snapping horizontal list section from HorizontalListData and collapses the whole
 * row while its nested adapter is empty. bind installs the adapter and registers an observer, and
 * unbind removes it; unbind must run before the next bind, because bind overwrites the stored
 * observer.
 */
package dk.galtenix.main.adapter.vh

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dk.galtenix.core.extensions.setVisible
import dk.galtenix.core.helper.RecyclableVH
import dk.galtenix.core.ui.ItemSnapHelper
import dk.galtenix.main.databinding.HorizontalSectionItemBinding
import dk.galtenix.main.model.HorizontalListData

class HorizontalVH(private val binding: HorizontalSectionItemBinding) : RecyclableVH(binding.root) {

    private var dataObserver: RecyclerView.AdapterDataObserver? = null

    init {
        val snapHelper = ItemSnapHelper()
        snapHelper.attachToRecyclerView(binding.list)
    }

    override fun unbind() {
        dataObserver?.let {
            binding.list.adapter?.unregisterAdapterDataObserver(it)
            dataObserver = null
        }
    }

    fun bind(data: HorizontalListData) {

        // Only onChanged is overridden, so range notifications such as notifyItemInserted leave
        // visibility as is.
        dataObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                setVisibility(data.adapter.getItemCount() > 0)
            }
        }

        binding.list.adapter = data.adapter
        binding.title = data.title
        binding.seeAll.setOnClickListener { data.seeAllCallback.invoke() }
        binding.executePendingBindings()

        dataObserver?.let { data.adapter.registerAdapterDataObserver(it) }
        // Run once now so the row matches the current count; for example, zero items collapses it
        // at once.
        dataObserver?.onChanged()

    }

    private fun setVisibility(isVisible: Boolean) {
        val params = itemView.layoutParams as RecyclerView.LayoutParams

        if (isVisible) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            itemView.setVisible(true)
        } else {
            itemView.setVisible(false)
            // A 0 by 0 size keeps the hidden row from taking room.
            params.height = 0
            params.width = 0
        }
        itemView.layoutParams = params
    }
}
