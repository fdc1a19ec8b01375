/*
 * Builds the screen where the user picks how to sign in. Each of the four buttons forwards its
 * click to the AuthorizationVM shared with the host activity, which decides what happens next.
 * Whether the logo is shown comes from the injected AppConfig and is set on the binding when the
 * view is created.
 */
package dk.galtenix.authorization.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import dk.galtenix.authorization.R
import dk.galtenix.authorization.databinding.AuthorizationTypeFragmentBinding
import dk.galtenix.authorization.vm.AuthorizationVM
import dk.galtenix.common.config.AppConfig
import dk.galtenix.core.helper.BaseFragment

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * This fragment creates authorization type fragment.
 * In this fragment user need to choose one method of authorization:
 * auth from facebook, auth from phone or auth from email, or skip authorization
 */
class AuthorizationTypeFragment : BaseFragment() {

    private lateinit var binding: AuthorizationTypeFragmentBinding
    /**
     * Koin's sharedViewModel takes the view model from the host activity, so this fragment and the
     * other fragments of that activity share one instance.
     */
    private val viewModel by sharedViewModel<AuthorizationVM>()
    private val appConfig: AppConfig by inject()

    companion object {
        fun newInstance() = AuthorizationTypeFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root is inflated with no parent and is not attached, because the fragment manager
        // adds the returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.authorization_type_fragment, null, false)

        binding.skip.setOnClickListener { viewModel.openMain(true) }
        // requireActivity is called only when the button is clicked, and it throws if the fragment
        // is no longer attached to an activity.
        binding.withFacebook.setOnClickListener { viewModel.continueWithFacebook(requireActivity()) }
        binding.withPhone.setOnClickListener { viewModel.continueWithPhone() }
        binding.withEmail.setOnClickListener { viewModel.continueWithEmail() }

        binding.showLogo = appConfig.showLogoInAuth

        return binding.root
    }
}
