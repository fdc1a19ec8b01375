/*
 * Base for fragments that own an AddressToolbar: subclasses supply the toolbar and a change
 * callback, and the base wires them together once the host activity exists and pushes address text
 * into the toolbar.
 */
package dk.galtenix.core.helper

import android.os.Bundle
import dk.galtenix.core.ui.AddressToolbar

abstract class AddressToolbarFragment : BaseFragment() {

    /* #region ABSTRACT METHODS */
    abstract fun getToolbar(): AddressToolbar
    abstract fun onChange()
    /* #endregion */

    /* #region LIFECYCLE */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // getToolbar() must already return a created view at this point, so subclasses build it in
        // onCreateView or earlier.
        getToolbar().setChangeListener { onChange() }
    }
    /* #endregion */

    /* #region PUBLIC METHODS */
    fun setAddressToTitle(address: String) {
        getToolbar().setAddress(address)
    }
    /* #endregion */
}
