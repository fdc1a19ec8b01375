/*
 * Fragment base that sets up its toolbar once the host activity is created and offers title
 * setters taking text or a string resource.
 */
package dk.galtenix.core.helper

import android.os.Bundle

import androidx.annotation.StringRes

import dk.galtenix.core.ui.TakeoutToolbar
import dk.galtenix.core.ui.ToolbarConfig

abstract class ToolbarFragment : BaseFragment() {

    abstract fun getToolbar(): TakeoutToolbar

    abstract fun getToolbarConfig(): ToolbarConfig?

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The config may be null, and it is fetched anew on each setup rather than cached.
        getToolbar().init(activity, getToolbarConfig())
    }

    fun setTitle(text: String) {
        getToolbar().setTitle(text)
    }

    fun setTitle(@StringRes text: Int) {
        setTitle(getString(text))
    }
}
