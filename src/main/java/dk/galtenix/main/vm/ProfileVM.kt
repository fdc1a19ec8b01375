/*
 * Builds the rows of the profile screen and reports taps as ProfileAction events. init assembles
 * the whole list each time it runs, branching on whether the session has a user: signed-in users
 * get user info, profile and settings links and a logout row, while guests get a login row; both
 * get the support section. Each link holds a lambda that posts its action through _action, which
 * the screen observes. logout clears the session and emits Logout without waiting for the server
 * call.
 */
package dk.galtenix.main.vm

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dk.galtenix.common.config.AppConfig
import dk.galtenix.common.managers.user.AuthorizationManager
import dk.galtenix.common.managers.user.SessionManager
import dk.galtenix.common.model.user.bonusPoints
import dk.galtenix.common.model.user.companyCredit
import dk.galtenix.core.utils.Event
import dk.galtenix.core.utils.MutableEvent
import dk.galtenix.main.R
import dk.galtenix.main.model.ProfileListData

class ProfileVM(
    private val context: Context,
    private val config: AppConfig,
    private val session: SessionManager,
    private val authManager: AuthorizationManager
) : ViewModel() {

    private val _data = MutableLiveData<List<ProfileListData>>()
    val data: LiveData<List<ProfileListData>> get() = _data
    private val _action: MutableEvent<ProfileAction> = MutableEvent()
    val action: Event<ProfileAction> get() = _action

    /**
     * The list is built once on creation; init is public so it can be called again, for example
     * after the session changes.
     */
    init {
        init()
    }

    /**
     * Row order: user info, Profile category, Settings category, Support category, then logout
     * with surrounding spacing; for guests, a login row takes the place of everything except
     * Support.
     */
    fun init() {
        val list = mutableListOf<ProfileListData>()

        val userData = session.user
        if (userData != null) {
            list.add(
                ProfileListData.UserInfo(
                    profileImageUrl = config.pictureServerUrl + userData.image,
                    userName = userData.name,
                    phoneNumber = userData.phone,
                    bonusPoints = if (config.bonusPointsEnabled) userData.bonusPoints else null,
                    companyCredit = userData.companyCredit
                )
            )
        }

        if (userData != null) {
            list.add(ProfileListData.Category(R.string.profile))
            list.add(
                ProfileListData.Link(
                    R.drawable.ic_user,
                    R.string.personal_details
                ) {
                    doAction(
                        ProfileAction.OpenPersonalDetails
                    )
                }
            )
            list.add(
                ProfileListData.Link(
                    R.drawable.ic_order_history,
                    R.string.order_history
                ) {
                    doAction(ProfileAction.OpenOrderHistory)
                }
            )
            // This Space is added only for signed-in users, while the Space before Support is
            // added for everyone, so a guest's login row is followed by a single Space.
            list.add(ProfileListData.Space)
        } else {
            list.add(ProfileListData.Login {
                doAction(ProfileAction.OpenLogin)
            })
        }

        if (userData != null) {
            list.add(ProfileListData.Category(R.string.settings))
            list.add(
                ProfileListData.Link(
                    R.drawable.ic_location,
                    R.string.my_addresses
                ) {
                    doAction(
                        ProfileAction.OpenMyAddresses
                    )
                }
            )
            list.add(
                ProfileListData.Link(
                    R.drawable.ic_notification_bell,
                    R.string.notifications
                ) {
                    doAction(
                        ProfileAction.OpenNotificationSettings
                    )
                }
            )
        }

        list.add(ProfileListData.Space)
        list.add(ProfileListData.Category(R.string.support))
        list.add(
            ProfileListData.Link(
                R.drawable.ic_help,
                R.string.help_and_about
            ) {
                doAction(
                    ProfileAction.OpenHelp
                )
            }
        )

        if (userData != null) {
            list.add(ProfileListData.Space)
            list.add(ProfileListData.Logout { logout() })
            list.add(ProfileListData.Space)
        }

        _data.postValue(list)
    }

    private fun doAction(action: ProfileAction) {
        _action.postEvent(action)
    }

    private fun logout() {
        // Both callbacks are empty, so the result of the server logout is ignored and the local
        // session is cleared right away.
        authManager.logout(success = {  }, failure = {  })

        session.clearSession()
        // Logout is emitted after clearSession, so observers reacting to it already see no user in
        // the session.
        doAction(ProfileAction.Logout)
    }
}
