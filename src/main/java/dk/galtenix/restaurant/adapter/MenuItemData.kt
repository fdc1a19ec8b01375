/*
 * Pairs a tab's title string and icon drawable with its fragment.
 */
package dk.galtenix.restaurant.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import dk.galtenix.core.helper.BaseFragment

data class MenuItemData(
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    val fragment: BaseFragment
)
