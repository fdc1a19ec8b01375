/*
 * Loads CMS pages once when constructed and publishes Loading, then Data or Error, through a
 * read-only LiveData of HelpAboutState. A failure becomes full-screen error data whose retry
 * action reruns the same load. getVersion formats the installed app version.
 */
package dk.galtenix.profile.vm

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dk.galtenix.common.managers.user.CmsManager
import dk.galtenix.core.ErrorHandler

class HelpAboutVM(private val cmsManager: CmsManager, private val errorHandler: ErrorHandler) : ViewModel() {

    private val _state = MutableLiveData<HelpAboutState>()

    val state: LiveData<HelpAboutState> get() = _state

    init {
        loadCms()
    }

    private fun loadCms() {
        _state.postValue(HelpAboutState.Loading)
        cmsManager.getCmsPages(
            {
                _state.postValue(HelpAboutState.Data(it))
            },
            {
                // Retry calls loadCms again, so the state goes back to Loading before the new
                // request.
                val errorData = errorHandler.getFullScreenError(it) { loadCms() }
                _state.postValue(HelpAboutState.Error(errorData))
            }
        )
    }

    fun getVersion(context: Context): String {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // Gives for example "2.3.1 (45)"; any exception yields an empty string.
            packageInfo.versionName + " (" + packageInfo.versionCode + ")"
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
