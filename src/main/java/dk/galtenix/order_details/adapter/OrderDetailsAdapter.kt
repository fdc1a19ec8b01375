/*
 * Renders an order-details form in a RecyclerView as a header, a takeout-type choice, a time-type
 * choice and a date/time picker, with each row's layout and holder chosen by the subtype of its
 * OrderDetailsUI item. setData must run before any row is bound, because every choice holder reads
 * and writes the shared detailsSelection object. User picks change that selection in place and
 * then report through actionCallback. The caller is either asked to rebuild the list with Recreate
 * or to open address selection. Assigning items always refreshes the whole list.
 */
package dk.galtenix.order_details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dk.galtenix.common.domain.order.DateTimeItem
import dk.galtenix.common.domain.order.OrderDetailsData
import dk.galtenix.common.domain.order.OrderDetailsSelection
import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.common.uimodel.order.OrderDetailsUI
import dk.galtenix.core.extensions.context
import dk.galtenix.core.helper.SimpleItemSelectedListener
import dk.galtenix.order_details.R
import dk.galtenix.order_details.databinding.DateTimePickerItemBinding
import dk.galtenix.order_details.databinding.DetailsHeaderItemBinding
import dk.galtenix.order_details.databinding.SingleChoiceGroupItemBinding

class OrderDetailsAdapter(private val actionCallback: (Action) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the same object as data.selectionData, so holder edits write straight into the
     * caller's selection; reading it before setData throws UninitializedPropertyAccessException.
     */
    lateinit var detailsSelection: OrderDetailsSelection
        private set

    companion object {
        private const val ORDER_TYPE_HEADER = 1
        private const val SINGLE_SELECTION = 2
        private const val TIME_SELECTION = 3
        private const val TIME_PICKER = 4
    }

    var items = listOf<OrderDetailsUI>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setData(data: OrderDetailsData) {
        // Assigned before items, so holders bound after the refresh that items triggers find the
        // selection already set.
        detailsSelection = data.selectionData
        items = data.listItems
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so it must cover every subtype; adding an OrderDetailsUI
        // subtype fails to compile here until it gets a view type.
        return when (items[position]) {
            is OrderDetailsUI.Header -> ORDER_TYPE_HEADER
            is OrderDetailsUI.TakeoutTypeSelection -> SINGLE_SELECTION
            is OrderDetailsUI.TimeSelection -> TIME_SELECTION
            is OrderDetailsUI.TimePicker -> TIME_PICKER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ORDER_TYPE_HEADER -> HeaderVH(DataBindingUtil.inflate(inflater, R.layout.details_header_item, parent, false))
            SINGLE_SELECTION -> TakeoutTypeChoiceVH(DataBindingUtil.inflate(inflater, R.layout.single_choice_group_item, parent, false))
            TIME_PICKER -> TimePickerVH(DataBindingUtil.inflate(inflater, R.layout.date_time_picker_item, parent, false))
            // Uses the same single_choice_group_item layout as SINGLE_SELECTION; only the holder
            // class differs.
            TIME_SELECTION -> TimeChoiceVH(DataBindingUtil.inflate(inflater, R.layout.single_choice_group_item, parent, false))
            else -> throw Exception("View type is not defined")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold only while getItemViewType and onCreateViewHolder pair each holder class
        // with its item subtype; a mismatch throws ClassCastException.
        when(holder) {
            is HeaderVH -> holder.bind(items[position] as OrderDetailsUI.Header)
            is TakeoutTypeChoiceVH -> holder.bind(items[position] as OrderDetailsUI.TakeoutTypeSelection)
            is TimeChoiceVH -> holder.bind(items[position] as OrderDetailsUI.TimeSelection)
            is TimePickerVH -> holder.bind(items[position] as OrderDetailsUI.TimePicker)
        }
    }

    inner class HeaderVH(private val binding: DetailsHeaderItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: OrderDetailsUI.Header) {
            binding.text = data.text
        }
    }

    inner class TakeoutTypeChoiceVH(private val binding: SingleChoiceGroupItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: OrderDetailsUI.TakeoutTypeSelection) {
            // The first callback stores the type and requests Recreate with an order-times refresh
            // only when the type actually changed. The second callback asks for address selection
            // whenever Delivery is reported, even if it was already selected.
            binding.widget.setData(data.types, detailsSelection.takeoutType, true, { selection ->
                if (detailsSelection.takeoutType != selection) {
                    detailsSelection.takeoutType = selection

                    actionCallback(Action.Recreate(true))
                }
            }, { selection ->
                if (selection == TakeoutType.Delivery) {
                    actionCallback(Action.OpenAddressSelection)
                }
            })
        }
    }

    inner class TimeChoiceVH(private val binding: SingleChoiceGroupItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: OrderDetailsUI.TimeSelection) {
            // Unlike the takeout row, every reported time type is stored and triggers
            // Recreate(false) without a change check, and no second callback is passed.
            binding.widget.setData(data.data, detailsSelection.timeType, false, { selection ->
                detailsSelection.timeType = selection
                actionCallback(Action.Recreate(false))
            })
        }
    }

    inner class TimePickerVH(private val binding: DateTimePickerItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: OrderDetailsUI.TimePicker) {
            // Skips the selection callback caused by the initial setSelection below
            var isInit = true

            val dates = data.selection.map { it.date }.toMutableList() as MutableList<DateTimeItem>
            val dateAdapter = DateTimeAdapter(context, dates)

            // When no offered date matches the stored dateTime, indexOfFirst gives -1, which is
            // replaced by 0 so the first date is shown.
            var dateIndex = dates.indexOfFirst { it.date.isSameDate(detailsSelection.dateTime) }
            if (dateIndex < 0) dateIndex = 0

            val timeData = data.selection[dateIndex].times.toMutableList() as MutableList<DateTimeItem>
            val timeAdapter = DateTimeAdapter(context, timeData)
            val timeIndex = timeData.indexOfFirst { it.date.isSameDateTime(detailsSelection.dateTime) }

            binding.date.adapter = dateAdapter
            binding.time.adapter = timeAdapter

            // Selections are set before the listeners are attached.
            binding.date.setSelection(dateIndex)
            binding.time.setSelection(timeIndex)

            binding.date.onItemSelectedListener = object: SimpleItemSelectedListener() {
                override fun onSelected(position: Int) {
                    if (isInit) {
                        isInit = false
                    } else {
                        // Any later date pick reloads that date's times, moves the time spinner to
                        // its first entry and stores that time; first() throws if the date has no
                        // times.
                        val selected = data.selection[position]

                        timeAdapter.setData(selected.times)
                        binding.time.setSelection(0)

                        detailsSelection.dateTime = selected.times.first().date
                    }
                }
            }
            // This listener has no isInit guard, so its first callback stores the date of
            // whichever time item the spinner reports.
            binding.time.onItemSelectedListener = object: SimpleItemSelectedListener() {
                override fun onSelected(position: Int) {
                    val item = timeAdapter.getItem(position)!! as DateTimeItem
                    detailsSelection.dateTime = item.date
                }
            }
        }
    }

    sealed class Action {
        /**
         * In this adapter, true comes only from a changed takeout type and false only from a
         * time-type pick.
         */
        data class Recreate(val withOrderTimesRefresh: Boolean) : Action()
        object OpenAddressSelection : Action()
    }
}
