/*
 * Renders the items of a TodayData as one RecyclerView, with a banner row for each BannerData and
 * a horizontal section row for every other item. getItemViewType picks the row kind,
 * onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder casts the
 * item to the model that holder expects.
 */
package dk.galtenix.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import dk.galtenix.core.helper.RecyclableVH
import dk.galtenix.main.R
import dk.galtenix.main.adapter.vh.BannerVH
import dk.galtenix.main.adapter.vh.HorizontalVH
import dk.galtenix.main.databinding.BannerItemBinding
import dk.galtenix.main.databinding.HorizontalSectionItemBinding
import dk.galtenix.main.model.BannerData
import dk.galtenix.main.model.HorizontalListData
import dk.galtenix.main.model.TodayData

class TodayAdapter(private val todayData: TodayData) : RecyclerView.Adapter<RecyclableVH>() {

    init {
        // Stable ids let RecyclerView match rows across data changes, and the ids come from
        // getItemId.
        setHasStableIds(true)
    }

    private val BANNER = 1
    private val LIST = 2

    override fun getItemViewType(position: Int): Int {
        // Only BannerData is checked for, so any other item, including a null entry, becomes LIST.
        return when (todayData.list[position]) {
            is BannerData -> BANNER
            else -> LIST
        }
    }

    /**
     * The id is the item's hashCode widened to Long, and a null entry gives 0.
     */
    override fun getItemId(position: Int): Long = (todayData.list[position]?.hashCode() ?: 0).toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclableVH {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            BANNER -> BannerVH(DataBindingUtil.inflate<BannerItemBinding>(inflater, R.layout.banner_item, parent, false))
            LIST -> HorizontalVH(DataBindingUtil.inflate<HorizontalSectionItemBinding>(inflater, R.layout.horizontal_section_item, parent, false))
            else -> throw Exception("View type not defined")
        }
    }

    override fun getItemCount(): Int = todayData.list.size

    override fun onBindViewHolder(holder: RecyclableVH, position: Int) {
        // The holder's class was chosen from this same item's type, so each cast matches the
        // holder it is bound to.
        if (holder is BannerVH) holder.bind(todayData.list[position] as BannerData)
        else if (holder is HorizontalVH) holder.bind(todayData.list[position] as HorizontalListData)
    }

    override fun onViewRecycled(holder: RecyclableVH) {
        // Each recycled row goes through the holder's unbind before it is reused for another
        // position.
        holder.unbind()
    }
}
