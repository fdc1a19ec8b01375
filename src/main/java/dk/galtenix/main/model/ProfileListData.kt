/*
 * Closed set of profile list row kinds: user details, login, category heading, link, logout and
 * spacer. Because the class is sealed, a when over it can be exhaustive.
 */
package dk.galtenix.main.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class ProfileListData {

    data class UserInfo(
        val profileImageUrl: String,
        val userName: String,
        val phoneNumber: String,
        val bonusPoints: Double?,
        val companyCredit: Double?
    ) : ProfileListData()

    data class Login(val callback: () -> Unit) : ProfileListData()

    data class Category(@StringRes val text: Int) : ProfileListData()

    data class Link(
        @DrawableRes val imageRes: Int,
        @StringRes val text: Int,
        val callback: () -> Unit
    ) : ProfileListData()

    data class Logout(val callback: () -> Unit) : ProfileListData()

    /**
     * A spacer carries no data, so one shared instance serves every spacer row.
     */
    object Space : ProfileListData()
}
