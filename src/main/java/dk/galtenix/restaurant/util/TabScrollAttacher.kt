/*
 * Keeps a TabLayout and a RecyclerView in sync in both directions: scrolling selects the tab whose
 * section holds the first fully visible item, and selecting a tab jumps the list to that section's
 * start index. Both listeners share attacherState so that neither reaction sets off the other. A
 * tab jump sets TAB_SELECTED so the next onScrolled only refreshes visibility, and a user scroll
 * sets RECYCLERVIEW_SCROLLING so tab selections made during the scroll don't move the list.
 * Nothing is synced until setIndexOffsets supplies one ascending start index per tab.
 */
package dk.galtenix.restaurant.util

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout

import dk.galtenix.core.extensions.setVisible

import logger.Logger

/**
 * Attaches TabScroller to RecyclerView.
 * Calculations only works if LinearLayoutManager is used.
 */
class TabScrollAttacher(
        private val tabLayout: TabLayout,
        private val tabHolder: View,
        private val recyclerView: RecyclerView
) {

    private val TAG = TabScrollAttacher::class.java.simpleName
    /**
     * Starts IDLE and returns to IDLE when scrolling stops or after the one onScrolled that
     * follows a tab jump.
     */
    private var attacherState: AttacherState = AttacherState.IDLE

    /**
     * Adapter position where each tab's section begins, indexed by tab position; while it is
     * empty, both listeners return early.
     */
    private var tabStartIndexOffsets: List<Int> = emptyList()
    private val layoutManager: LinearLayoutManager

    init {
        // The position lookups and scrollToPositionWithOffset used below exist only on
        // LinearLayoutManager, so construction fails otherwise.
        if (recyclerView.layoutManager !is LinearLayoutManager)
            throw IllegalArgumentException("Only LinearLayoutManager is supported.")

        layoutManager = recyclerView.layoutManager as LinearLayoutManager
        observeRecyclerViewScroll()
        observeTabLayoutSelection()
        // Sets the holder's visibility for the starting position before any scroll event arrives.
        updateVisibility()
    }

    fun setIndexOffsets(offsets: List<Int>) {
        tabStartIndexOffsets = offsets
    }

    private fun observeRecyclerViewScroll() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This onScrolled comes from the tab jump, so the tab is already correct; only
                // visibility is refreshed and the guard is cleared.
                if (attacherState == AttacherState.TAB_SELECTED) {
                    Logger.local(TAG, "Tab is selected. Won't scroll.")
                    updateVisibility()
                    attacherState = AttacherState.IDLE
                    return
                }
                // While in RECYCLERVIEW_SCROLLING, onTabSelected ignores the selection that
                // selectTab makes below.
                if (attacherState == AttacherState.IDLE)
                    attacherState = AttacherState.RECYCLERVIEW_SCROLLING
                selectTab()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Logger.local(TAG, "Tab State change = $newState")
                when (newState) {

                    // Only the idle transition resets the state; dragging and settling keep the
                    // current state.
                    RecyclerView.SCROLL_STATE_IDLE -> attacherState = AttacherState.IDLE
                }
            }
        })
    }

    private fun selectTab() {
        if (tabStartIndexOffsets.isEmpty())
            return

        // When no item is fully visible this is -1, so getTabIndex usually returns -1 and
        // getTabAt(-1) yields null, which selects nothing.
        val selectedIndex = layoutManager.findFirstCompletelyVisibleItemPosition()
        val tabIndex = getTabIndex(selectedIndex)
        if (tabIndex != tabLayout.selectedTabPosition) {
            tabLayout.getTabAt(tabIndex)?.select()
        }
        updateVisibility()
    }

    private fun updateVisibility() {
        val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        // Position 0 or -1 hides the tabs, for example while item 0 is still fully visible.
        val shouldTabsBeVisible = firstVisibleItemPosition > 0
        tabHolder.setVisible(shouldTabsBeVisible)
    }

    private fun observeTabLayoutSelection() {
        tabLayout.addOnTabSelectedListener(object : SimpleTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tabStartIndexOffsets.isEmpty())
                    return
                // A selection made by selectTab during a user scroll must not pull the list back
                // to the start of the section.
                if (attacherState == AttacherState.RECYCLERVIEW_SCROLLING)
                    return

                val startIndexPosition = tabStartIndexOffsets[tabLayout.selectedTabPosition]
                // Mark the tab as selected before jumping, so the next scroll callback skips reselecting a tab
                attacherState = AttacherState.TAB_SELECTED
                // Places the section start tabLayout.height pixels below the list's top edge; for
                // example, 48 px tabs put it 48 px down.
                layoutManager.scrollToPositionWithOffset(startIndexPosition, tabLayout.height)

                super.onTabSelected(tab)
            }
        })
    }

    /**
     * Returns the index of the last tab whose start offset is at or before the given position, or -1 if none.
     * @param recyclerItemPosition - the visible recyclerView item position.
     */
    private fun getTabIndex(recyclerItemPosition: Int): Int {
        var tabPosition = -1

        // Find correct index
        tabStartIndexOffsets.forEachIndexed { index, i ->
            if (recyclerItemPosition >= i) {
                // Later matches overwrite earlier ones: with offsets [0, 5, 12], position 7
                // matches 0 and 5 and returns 1, and position 12 returns 2.
                tabPosition = index
            }
        }

        return tabPosition
    }

}
