/*
 * Base RecyclerView adapter that holds a replaceable item list and leaves view holder creation to
 * subclasses, while binding passes each item to the holder's bind. getItems and getItem read the
 * current list; tag is only stored here.
 */
package dk.galtenix.core.helper

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class GenericAdapter<Item, Holder : GenericVH<Item>>(
        items: List<Item> = emptyList(),
        val tag: String = ""
) : RecyclerView.Adapter<Holder>() {

    private var items: List<Item> = items

    abstract fun createViewHolder(parent: ViewGroup, inflater: LayoutInflater): Holder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return createViewHolder(parent, inflater)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(items: List<Item>) {
        this.items = items
        // The whole list reference is swapped and every row refreshed, since no difference between
        // the old and new lists is computed.
        notifyDataSetChanged()
    }

    fun getItems(): List<Item> = items

    fun getItem(position: Int): Item = items[position]
}
