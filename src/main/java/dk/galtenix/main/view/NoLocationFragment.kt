/*
 * Shows a screen for when no location is set, with one button that asks the shared MainVM to start
 * address selection.
 */
package dk.galtenix.main.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dk.galtenix.core.databinding.NoLocationFragmentBinding
import dk.galtenix.core.helper.BaseFragment
import dk.galtenix.main.R
import dk.galtenix.main.vm.MainVM
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NoLocationFragment : BaseFragment() {

    private lateinit var binding: NoLocationFragmentBinding
    private val mainVM: MainVM by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.no_location_fragment, null, false)

        // MainVM is scoped to the activity, so the address screen is opened by whatever observes
        // MainVM, not by this fragment.
        binding.addLocation.setOnClickListener {
            mainVM.openAddressSelection()
        }

        return binding.root
    }

    companion object {
        fun newInstance(): NoLocationFragment {
            return NoLocationFragment()
        }
    }
}
