/*
 * Implements the profile navigation contract for this module: each method delegates intent
 * creation to the target activity's static factory, passing the caller's context through
 * unchanged.
 */
package dk.galtenix.profile

import android.content.Context
import android.content.Intent

import dk.galtenix.core.navigator.ProfileNavigator
import dk.galtenix.profile.view.HelpAboutActivity
import dk.galtenix.profile.view.PersonalDetailsActivity

class ProfileNavigatorImpl : ProfileNavigator {
    override fun getPersonalDetailsIntent(context: Context): Intent {
        return PersonalDetailsActivity.newInstance(context)
    }

    override fun getHelpAndAboutIntent(context: Context): Intent {
        return HelpAboutActivity.newInstance(context)
    }
}
