/*
 * Bottom sheet showing the opening hours for each day of one takeout type. newInstance puts the
 * type and the DayHours list into the fragment arguments. onCreateView reads both back, picks the
 * title from the type and fills the list through DayHoursAdapter. It shares the hours_sheet layout
 * and rounded style with the available-times sheet.
 */
package dk.galtenix.restaurant.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.common.model.restaurant.DayHours
import dk.galtenix.restaurant.R
import dk.galtenix.restaurant.adapter.DayHoursAdapter
import dk.galtenix.restaurant.databinding.HoursSheetBinding

class HoursSheet : BottomSheetDialogFragment() {

    companion object {
        private const val TIMES = "times"
        private const val TYPE = "type"

        fun newInstance(type: TakeoutType, dayHours: ArrayList<DayHours>) = HoursSheet().apply {
            arguments = Bundle().apply {
                putSerializable(TYPE, type)
                // The parameter is already an ArrayList, so it can go to putSerializable as it is.
                putSerializable(TIMES, dayHours)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<HoursSheetBinding>(
                inflater,
                R.layout.hours_sheet,
                null,
                false
        )

        val type = getType()
        // This when has no else branch, so a new TakeoutType value needs a branch here;
        // ScheduledDelivery reuses the delivery title.
        val title = when (type) {
            TakeoutType.Delivery -> R.string.delivery_hours
            TakeoutType.Pickup -> R.string.pickup_hours
            TakeoutType.DineIn -> R.string.eat_in_hours
            TakeoutType.None -> R.string.open_hours
            TakeoutType.ScheduledDelivery -> R.string.delivery_hours
        }
        binding.title = getString(title)

        binding.list.adapter = DayHoursAdapter(getTimes())

        return binding.root
    }

    /**
     * Throws if the arguments hold no TakeoutType, for example when the sheet was built without
     * newInstance.
     */
    private fun getType(): TakeoutType = (arguments?.getSerializable(TYPE)
            as? TakeoutType) ?: throw Exception("Type was not found")


    /**
     * The cast checks only that the value is a List; the element types are not verified here.
     */
    private fun getTimes(): List<DayHours> = (arguments?.getSerializable(TIMES)
            as? List<DayHours>) ?: throw Exception("Times was not found")

}
