/*
 * Bottom sheet that lists available order times. newInstance stores the restrictions in the
 * fragment arguments, and onCreateView reads them back to fill the list through
 * AvailableTimesAdapter under a fixed title. Because the data lives in the arguments, it is still
 * there when the fragment is recreated.
 */
package dk.galtenix.restaurant.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dk.galtenix.common.domain.product.AvailableTimeRestriction
import dk.galtenix.restaurant.R
import dk.galtenix.restaurant.adapter.AvailableTimesAdapter
import dk.galtenix.restaurant.databinding.HoursSheetBinding

class AvailableTimesSheet : BottomSheetDialogFragment() {

    companion object {
        private const val AVAILABLE_TIMES = "available_times"

        fun newInstance(availableTimes: List<AvailableTimeRestriction>) = AvailableTimesSheet().apply {
            arguments = Bundle().apply {
                // Wrapped in an ArrayList because putSerializable needs a Serializable, and the
                // List parameter type does not promise one.
                putSerializable(AVAILABLE_TIMES, ArrayList(availableTimes))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set in onCreate, before the dialog is built, for the rounded style to take
        // effect.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent and not attached, because the fragment attaches the returned
        // root itself.
        val binding = DataBindingUtil.inflate<HoursSheetBinding>(
                inflater,
                R.layout.hours_sheet,
                null,
                false
        )


        binding.list.adapter = AvailableTimesAdapter(getTimes())
        binding.title = getString(R.string.available_times_to_order)

        return binding.root
    }

    /**
     * Throws if the sheet was created without newInstance, since the arguments then lack the list.
     */
    private fun getTimes(): List<AvailableTimeRestriction> = (arguments?.getSerializable(AVAILABLE_TIMES) as? List<AvailableTimeRestriction>)
            ?: throw Exception("Times was not found")
}
