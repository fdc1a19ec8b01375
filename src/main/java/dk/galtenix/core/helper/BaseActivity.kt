/*
 * Shared base for the app's FragmentActivity screens, giving subclasses snackbar messages,
 * fragment navigation, a neutral dialog and status-bar styling. Messages are drawn by Snack on the
 * android.R.id.content root, and the string-resource overloads resolve their text and delegate to
 * the String versions. Navigation runs through supportFragmentManager, by default into that same
 * content root. BaseFragment forwards its message, dialog and status-bar calls here, so a fragment
 * hosted by another activity type gets none of them.
 */
package dk.galtenix.core.helper

import android.os.Build
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.transition.Slide
import dk.galtenix.core.dialog.NeautralDialog
import dk.galtenix.core.ui.snackbar.Snack
import dk.galtenix.core.ui.snackbar.SnackData

open class BaseActivity : FragmentActivity() {

    /**
     * Walks the manager's fragment list from last to first, so the most recently added fragment
     * that is visible wins; returns null when none is visible.
     */
    fun getVisibleFragment(): Fragment? {
            val fragmentManager = supportFragmentManager
            val fragments = fragmentManager.fragments
            for (i in fragments.indices.reversed()) {
                val fragment = fragments[i]
                if (fragment != null && fragment.isVisible) return fragment
            }
            return null
        }

    //region SHOW MESSAGE
    fun showInfoMessage(message : String) {
        // Empty text is ignored so no blank snackbar appears; the success and error String
        // overloads follow the same rule.
        if (message.isNotEmpty()) {
            // The snackbar anchors to the window's content root; the !! throws if that view is not
            // found.
            val view = findViewById<View>(android.R.id.content)!!
            Snack.make(view, message, Snack.Type.INFO).show()
        }
    }

    fun showSuccessMessage(message: String) {
        if (message.isNotEmpty()) {
            val view = findViewById<View>(android.R.id.content)!!
            Snack.make(view, message, Snack.Type.SUCCESS).show()
        }
    }

    fun showErrorMessage(message: String) {
        if (message.isNotEmpty()) {
            val view = findViewById<View>(android.R.id.content)!!
            Snack.make(view, message, Snack.Type.ERROR).show()
        }
    }

    fun showInfoMessage(@StringRes message: Int) {
        showInfoMessage(getString(message))
    }

    fun showSuccessMessage(@StringRes message: Int) {
        showSuccessMessage(getString(message))
    }

    fun showErrorMessage(@StringRes message: Int) {
        showErrorMessage(getString(message))
    }

    /**
     * Unlike the text overloads, this one does no empty check; how SnackData is shown is left to
     * Snack.
     */
    fun showCustomMessage(data: SnackData) {
        val view = findViewById<View>(android.R.id.content)!!
        Snack.make(view, data).show()
    }
    //endregion

    //region NAVIGATION
    protected fun showFragment(fragment: Fragment, container: Int = android.R.id.content, addToBackStack: Boolean = true, clearStack: Boolean = false, slideInUp : Boolean = false) {

        // With clearStack every back-stack entry is popped first, so the new fragment becomes the
        // root; the pop is queued, and runs before this transaction because it is queued earlier.
        if(clearStack){ supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE) }

        // replace removes any fragment already in the container, so the new one is the only one
        // there; addFragment below stacks on top instead.
        val transition = supportFragmentManager
                .beginTransaction()
                .replace(container, fragment)

        // The Slide enter transition is set before commit so it is in place when the transaction
        // runs; Slide with no arguments slides in from the bottom edge.
        if(slideInUp){
            fragment.enterTransition = Slide()
        }
        // When added to the back stack, a back press reverses this replace and restores the
        // previous fragment; without it the change stays.
        if(addToBackStack){
            transition.addToBackStack(null)
        }
        transition.commit()
    }

    /**
     * Same options as showFragment, but adds the fragment over whatever is already in the
     * container, so earlier fragments stay attached beneath it.
     */
    protected fun addFragment(fragment: Fragment, container: Int = android.R.id.content, addToBackStack: Boolean = true, clearStack: Boolean = false, slideInUp : Boolean = false) {

        if(clearStack){ supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE) }

        val transition = supportFragmentManager
                .beginTransaction()
                .add(container, fragment)
        if(slideInUp){
            fragment.enterTransition = Slide()
        }
        if(addToBackStack){
            transition.addToBackStack(null)
        }
        transition.commit()
    }

    /**
     * commitNow removes the fragment before this returns; commitNow cannot be combined with the
     * back stack, so a back press does not undo this removal.
     */
    protected fun removeFragment(fragment: Fragment) {
        supportFragmentManager
                .beginTransaction()
                .remove(fragment)
                .commitNow()
    }
    //endregion

    fun showNeutralDialog(title: String, message: String) {
        val neutralDialog = NeautralDialog.newInstance(title, message)
        neutralDialog.show(supportFragmentManager)
    }

    /**
     * Current flags with the light-status-bar bit set, so dark status icons are drawn; all other
     * flags are kept.
     */
    private fun getLightStatusBar() : Int{
        return window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * Clears only the light-status-bar bit by and-ing with its inverse: flags 0x2400 and
     * inv(0x2000) give 0x400, keeping the layout flag and switching to light icons.
     */
    private fun getDarkStatusBar(): Int =
            window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()

    fun setLightStatusBar(){
        // The flag only exists from API 23 (M), so older devices are left unchanged; the
        // comparison skips the write when the bit is already as wanted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && window.decorView.systemUiVisibility != getLightStatusBar())
            window.decorView.systemUiVisibility = getLightStatusBar()
    }

    fun setDarkStatusBar(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && window.decorView.systemUiVisibility != getDarkStatusBar())
            window.decorView.systemUiVisibility = getDarkStatusBar()
    }

    fun setFullScreen() {

        window.decorView.apply {
            // This assignment replaces every flag, clearing any light-status-bar bit set earlier,
            // so call setLightStatusBar after it if dark icons are wanted.
            systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }
}
