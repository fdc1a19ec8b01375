/*
 * Sealed menu-card state with three cases: a singleton Loading, Data holding the UI list together
 * with its MenuCard, and Error holding error screen data.
 */
package dk.galtenix.restaurant.vm

import dk.galtenix.common.model.menu.MenuCard
import dk.galtenix.common.model.menu.MenuCardUI
import dk.galtenix.core.ui.ErrorScreenData

sealed class MenuCardState {
    object Loading : MenuCardState()
    data class Data(
        val data: List<MenuCardUI>,
        val menuCard: MenuCard
    ) : MenuCardState()

    data class Error(val data: ErrorScreenData) : MenuCardState()
}
