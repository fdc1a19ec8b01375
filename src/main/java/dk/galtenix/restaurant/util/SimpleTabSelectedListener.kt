package dk.galtenix.restaurant.util

import com.google.android.material.tabs.TabLayout

/**
 * A tab listener whose callbacks do nothing, so a subclass overrides only the ones it needs.
 */
open class SimpleTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
