/*
 * Activity base that sets up a toolbar supplied by a subclass after creation, using a config
 * created on first use. The config is fetched once from getToolbarConfig and cached, so the left
 * and right button properties read and write the same object and push each change straight to the
 * toolbar.
 */
package dk.galtenix.core.helper

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import dk.galtenix.core.ui.TakeoutToolbar
import dk.galtenix.core.ui.ToolbarButton
import dk.galtenix.core.ui.ToolbarConfig

abstract class ToolbarActivity : BaseActivity() {

    private var toolbarConfig: ToolbarConfig? = null

    abstract fun getToolbar(): TakeoutToolbar

    abstract fun getToolbarConfig(): ToolbarConfig

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // This runs in onPostCreate, after onCreate, so the subclass's views, including the
        // toolbar, already exist.
        getToolbar().init(this as FragmentActivity, config())
    }

    protected var leftToolbarActionButton: ToolbarButton
        get() = config().leftButton
        set(button) {
        config().leftButton = button
        getToolbar().setLeftAction(button)
    }

    protected var rightToolbarActionButton: ToolbarButton
        get() = config().rightButton
        set(button) {
        config().rightButton = button
        getToolbar().setRightActionButton(button)
    }

    protected fun config(): ToolbarConfig {
        if (toolbarConfig == null) {
            toolbarConfig = getToolbarConfig()
        }

        return toolbarConfig!!
    }
}
