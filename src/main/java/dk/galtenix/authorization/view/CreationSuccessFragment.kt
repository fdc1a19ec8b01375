/*
 * Shows a confirmation screen with a single button that hands control to the AuthorizationVM
 * shared with the host activity. The fragment keeps no state beyond its binding, which is assigned
 * only in onCreateView.
 */
package dk.galtenix.authorization.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import dk.galtenix.authorization.R
import dk.galtenix.authorization.databinding.CreationSuccessFragmentBinding
import dk.galtenix.authorization.vm.AuthorizationVM
import dk.galtenix.core.helper.BaseFragment

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CreationSuccessFragment : BaseFragment() {

    private lateinit var binding: CreationSuccessFragmentBinding
    private val viewModel by sharedViewModel<AuthorizationVM>()

    companion object {
        fun newInstance() = CreationSuccessFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.creation_success_fragment, null, false)
        // Passes false to openMain, whereas the skip button on the sign-in choice screen passes
        // true.
        binding.makeFirstOrder.setOnClickListener { viewModel.openMain(false) }
        return binding.root
    }
}
