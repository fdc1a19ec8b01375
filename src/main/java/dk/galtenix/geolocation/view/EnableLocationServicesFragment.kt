/*
 * Guides the user to turn on location access. The enable button asks for fine and coarse location
 * permission, then either reports success or opens the system location settings when GPS is off.
 * While the screen is resumed without access, a receiver listens for location provider changes so
 * that switching GPS on in settings is noticed, and onResume also rechecks on return. Success goes
 * to the host's LocationStateCallback, or pops the back stack when the host has none; declining or
 * choosing not now pops the back stack.
 */
package dk.galtenix.geolocation.view

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dk.galtenix.core.helper.BaseFragment
import dk.galtenix.core.helper.PermissionsHelper
import dk.galtenix.geolocation.R
import dk.galtenix.geolocation.databinding.EnableLocationServicesFragmentBinding
import dk.galtenix.gps.GpsUtil
import androidx.databinding.DataBindingUtil
import com.github.florent37.runtimepermission.RuntimePermission
import com.github.florent37.runtimepermission.callbacks.ResponseCallback

class EnableLocationServicesFragment : BaseFragment() {

    /**
     * Stays null when the host activity does not implement LocationStateCallback.
     */
    private var callback: LocationStateCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding: EnableLocationServicesFragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.enable_location_services_fragment, null, false)

        binding.enableLocationServices.setOnClickListener {
            RuntimePermission.askPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
                .ask(ResponseCallback {
                    if (it.isAccepted) {
                        onPermissionsAccepted()
                    } else {
                        goBack()
                    }
                })
        }
        binding.notNow.setOnClickListener {
            goBack()
        }

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LocationStateCallback) {
            callback = context
        }
    }

    override fun onResume() {
        super.onResume()
        if (hasAccessToLocation()) {
            onEnabled()
        } else {
            activity?.registerReceiver(
                gpsSwitchStateReceiver,
                IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // The receiver is only registered when location access was missing on resume
        try {
            // The catch absorbs the exception Android throws when a receiver that was never
            // registered is unregistered.
            activity?.unregisterReceiver(gpsSwitchStateReceiver)
        } catch (throwable: Exception) {
        }
    }

    private val gpsSwitchStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Throws if the broadcast carries no action.
            val action = intent.action!!
            // Reports success only when the broadcast matches the provider-change action and both
            // GPS and permissions are available.
            if (Regex(LocationManager.PROVIDERS_CHANGED_ACTION).matches(action) && hasAccessToLocation()) {
                onEnabled()
            }
        }
    }

    private fun onPermissionsAccepted() {
        if (GpsUtil.isGpsOn(requireContext())) {
            onEnabled()
        } else {
            // The user returns through onResume, which rechecks access.
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    private fun hasAccessToLocation(): Boolean {
        // Both GPS and location permissions are required; with GPS off, permissions are not
        // checked.
        return if (GpsUtil.isGpsOn(requireContext())) {
            PermissionsHelper.hasGpsPermissions(requireContext())
        } else {
            false
        }
    }

    private fun onEnabled() {
        // Without a host callback, this falls back to leaving the screen.
        callback?.onLocationAccessGranted() ?: goBack()
    }

    override fun goBack() {
        activity?.supportFragmentManager?.popBackStack()
    }

    companion object {
        fun newInstance() = EnableLocationServicesFragment()
    }
}
