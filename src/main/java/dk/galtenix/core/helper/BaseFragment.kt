/*
 * Base fragment that gives subclasses one onVisible hook and thin forwards to the hosting
 * BaseActivity. onVisible fires on resume while the fragment is visible and again whenever it is
 * un-hidden through a hide/show transaction. Message, dialog and status-bar calls go through an
 * as? cast, so they do nothing and return null when the host is not a BaseActivity or the fragment
 * is detached.
 */
package dk.galtenix.core.helper

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import dk.galtenix.core.extensions.hideKeyboard

open class BaseFragment : Fragment() {

    /**
     * Hides the keyboard before the back press so it does not stay open over the previous screen;
     * both steps are skipped when no activity is attached.
     */
    open fun goBack(){
        activity?.hideKeyboard()
        activity?.onBackPressed()
    }

    open fun onVisible(){

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden) onVisible()
    }

    override fun onResume() {
        super.onResume()
        // isVisible is false for a hidden fragment, so a hidden one gets onVisible only later,
        // from onHiddenChanged.
        if(isVisible){
            onVisible()
        }
    }

    //region MESSAGE
    fun showInfoMessage(message: String) = (activity as? BaseActivity)?.showInfoMessage(message)
    fun showSuccessMessage(message: String) = (activity as? BaseActivity)?.showSuccessMessage(message)
    fun showErrorMessage(message: String) = (activity as? BaseActivity)?.showErrorMessage(message)
    /**
     * getString needs an attached context, so these resource overloads throw when the fragment is
     * detached instead of doing nothing.
     */
    fun showInfoMessage(@StringRes message: Int) = showInfoMessage(getString(message))
    fun showSuccessMessage(@StringRes message: Int) = showSuccessMessage(getString(message))
    fun showErrorMessage(@StringRes message: Int) = showErrorMessage(getString(message))
    //endregion

    fun showNeutralDialog(title: String, message : String) = (activity as? BaseActivity)?.showNeutralDialog(title, message)

    fun setLightStatusBar() = (activity as? BaseActivity)?.setLightStatusBar()

    fun setDarkStatusBar() = (activity as? BaseActivity)?.setDarkStatusBar()

    /**
     * Adds to this fragment's child manager without a back-stack entry, so the child lives and
     * dies with this fragment.
     */
    fun addFragment(fragment : BaseFragment, container : Int) {
        childFragmentManager.beginTransaction().add(container, fragment).commit()
    }

}
