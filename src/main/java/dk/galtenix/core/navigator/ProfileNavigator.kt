/*
 * Declares two Intent factories, for help-and-about and for personal details.
 */
package dk.galtenix.core.navigator

import android.content.Context
import android.content.Intent

interface ProfileNavigator {

    fun getHelpAndAboutIntent(context: Context): Intent

    fun getPersonalDetailsIntent(context: Context): Intent

}
