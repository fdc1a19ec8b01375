/*
 * Supplies three fixed pages (menu, information and reviews) to a FragmentPagerAdapter. Each
 * fragment is created once, when the adapter is built, and held in a list. The title, icon and
 * fragment for a position all come from the same list entry, so list order is tab order. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the current page is resumed.
 */
package dk.galtenix.restaurant.adapter

import android.content.Context

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import dk.galtenix.core.helper.BaseFragment
import dk.galtenix.restaurant.R
import dk.galtenix.restaurant.view.InformationFragment
import dk.galtenix.restaurant.view.MenuFragment
import dk.galtenix.restaurant.view.ReviewsFragment

class MenuTabsAdapter(private val context: Context, fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragments: List<MenuItemData> = listOf(
        MenuItemData(
            R.string.menu,
            R.drawable.ic_menu_big, MenuFragment.newInstance()
        ),
        MenuItemData(R.string.information, R.drawable.ic_info_big, InformationFragment.newInstance()),
        MenuItemData(
            R.string.reviews,
            R.drawable.ic_reviews_big, ReviewsFragment.newInstance()
        )
    )

    /**
     * Returns a drawable resource id; a position outside 0 to 2 throws.
     */
    fun getIcon(position: Int): Int {
        return fragments[position].icon
    }

    override fun getPageTitle(position: Int): String {
        return context.getString(fragments[position].title)
    }

    /**
     * Returns the same fragment instance on every call for a given position.
     */
    override fun getItem(position: Int): BaseFragment {
        return fragments[position].fragment
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
