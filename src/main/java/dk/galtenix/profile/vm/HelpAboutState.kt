/*
 * Models the help/about screen as exactly one of loading, a list of CMS pages, or a full-screen
 * error.
 */
package dk.galtenix.profile.vm

import dk.galtenix.common.model.user.CmsPage
import dk.galtenix.core.ui.ErrorScreenData

sealed class HelpAboutState {
    object Loading : HelpAboutState()

    data class Data(val data: List<CmsPage>) : HelpAboutState()

    data class Error(val error: ErrorScreenData) : HelpAboutState()
}
