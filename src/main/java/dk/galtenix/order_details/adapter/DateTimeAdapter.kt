/*
 * Backs a dropdown of DateTimeItem entries and shows each item's formatted text in one TextView
 * layout, for both the closed field and the open list. The constructor's list is also the
 * ArrayAdapter's backing store, so setData's clear and addAll change what findPosition searches.
 */
package dk.galtenix.order_details.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import crossplatform.datetime.DateTime

import dk.galtenix.common.domain.order.DateTimeItem
import dk.galtenix.order_details.R

class DateTimeAdapter(
    context: Context,
    private val items: List<DateTimeItem> = mutableListOf()
) : ArrayAdapter<DateTimeItem>(context, R.layout.time_dropdown_item, items) {

    fun setData(items: List<DateTimeItem>) {
        clear()
        addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Returns -1 when no item's date matches.
     */
    fun findPosition(predicate: (DateTime) -> Boolean): Int =
        items.indexOfFirst { predicate(it.date) }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        createView(position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        createView(position, convertView, parent)

    private fun createView(position: Int, cachedView: View?, parent: ViewGroup): View {
        // Reuses the recycled view when one is given; the layout's root must be a TextView, or
        // either cast fails.
        val view: TextView = cachedView as TextView?
            ?: LayoutInflater.from(context).inflate(R.layout.time_dropdown_item, parent, false) as TextView

        // A missing item shows as empty text.
        getItem(position)?.formatted.orEmpty().let(view::setText)

        return view
    }
}
