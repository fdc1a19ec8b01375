/*
 * Shows the profile screen's list and sends the user's profile actions on to other screens. The
 * binding is inflated first. The view model's data is then observed, and each emission rebuilds
 * the list adapter. One-shot action events are observed too, and each is mapped to a navigator
 * call or an activity start. Personal details are opened for a result, and a successful return
 * calls the view model's init again.
 */
package dk.galtenix.main.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import dk.galtenix.core.helper.BaseFragment
import dk.galtenix.core.navigator.AddressesNavigator
import dk.galtenix.core.navigator.AuthOpenCase
import dk.galtenix.core.navigator.AuthorizationNavigator
import dk.galtenix.core.navigator.HistoryNavigator
import dk.galtenix.core.navigator.NotificationsConfigNavigator
import dk.galtenix.core.navigator.ProfileNavigator
import dk.galtenix.main.R
import dk.galtenix.main.adapter.ProfileAdapter
import dk.galtenix.main.databinding.ProfileFragmentBinding
import dk.galtenix.main.vm.ProfileAction
import dk.galtenix.main.vm.ProfileVM

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProfileFragment : BaseFragment() {

    /**
     * Shared with the host activity, so this fragment and the activity use the same ProfileVM
     * instance.
     */
    private val viewModel by sharedViewModel<ProfileVM>()
    private val navigator by inject<AuthorizationNavigator>()
    private val addressesNavigator by inject<AddressesNavigator>()
    private val notificationsConfigNavigator by inject<NotificationsConfigNavigator>()
    private val profileNavigator by inject<ProfileNavigator>()
    private val historyNavigator by inject<HistoryNavigator>()

    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    private lateinit var binding: ProfileFragmentBinding


    companion object {
        /**
         * Request code that ties the personal details result back in onActivityResult.
         */
        private const val PROFILE_UPDATE_REQUEST = 23411
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated with a null parent and attachToParent false, so the returned root is attached
        // later by the fragment manager.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.profile_fragment,
            null,
            false
        )

        // Every emission replaces the adapter with a new ProfileAdapter. Because the observer is
        // bound to viewLifecycleOwner, it is removed when the view is destroyed.
        viewModel.data.observe(viewLifecycleOwner, Observer {
            binding.list.adapter = ProfileAdapter(it)
        })

        // Each action event is handled only once
        viewModel.action.observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let {
                when (it) {
                    // Started for a result so that saved edits can trigger a reload on return.
                    ProfileAction.OpenPersonalDetails ->
                        startActivityForResult(
                            profileNavigator.getPersonalDetailsIntent(requireContext()),
                            PROFILE_UPDATE_REQUEST
                        )
                    ProfileAction.OpenOrderHistory ->
                        historyNavigator.show(requireContext())
                    ProfileAction.OpenPaymentMethods -> {
                    }
                    ProfileAction.OpenMyAddresses ->
                        startActivity(
                            addressesNavigator.getShowAddressesIntent(requireContext())
                        )
                    ProfileAction.OpenNotificationSettings ->
                        startActivity(
                            notificationsConfigNavigator.getDetailsIntent(requireContext())
                        )
                    ProfileAction.OpenLanguage -> {
                    }
                    ProfileAction.OpenHelp ->
                        startActivity(
                            profileNavigator.getHelpAndAboutIntent(requireContext())
                        )
                    ProfileAction.OpenAbout -> {
                    }
                    ProfileAction.Logout -> {
                        // The auth screen is opened in its logout mode before the activities are
                        // closed, so the user lands on it.
                        navigator.show(requireContext(), AuthOpenCase.Logout)
                        // Finishes this activity and the ones below it in the task, so Back cannot
                        // return to screens from the ended session.
                        requireActivity().finishAffinity()
                    }
                    ProfileAction.OpenLogin -> {
                        // Unlike logout, nothing is finished here, so the profile stays on the
                        // back stack.
                        navigator.show(requireContext(), AuthOpenCase.NoSession)
                    }
                }
            }
        })

        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
            // Only an OK result from personal details reloads the data. A cancel or any other
            // request code leaves the current list unchanged.
            if (requestCode == PROFILE_UPDATE_REQUEST && resultCode == Activity.RESULT_OK) {
                viewModel.init()
            }
    }
}
