/*
 * Carries what HorizontalVH binds into one section: title, nested adapter and see-all action.
 */
package dk.galtenix.main.model

import dk.galtenix.core.helper.GenericAdapter

data class HorizontalListData(
    val title: String,
    val adapter: GenericAdapter<*, *>,
    val seeAllCallback: () -> Unit
)
