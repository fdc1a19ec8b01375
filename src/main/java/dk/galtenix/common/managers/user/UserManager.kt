/*
 * Turns UserRepository results into callbacks for callers that do not use coroutines. Each public
 * method first builds its request object where one is needed. It then launches a coroutine in
 * GlobalScope on applicationDispatcher and sends an ApiResult.Success value to success or
 * ApiResult.Error data to failure. Every method returns before the repository answers. The class
 * holds no state besides the repository.
 */
package dk.galtenix.common.managers.user

import crossplatform.coroutines.applicationDispatcher
import dk.galtenix.common.toEncodedPhone
import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.data.user.UpdateUser
import dk.galtenix.common.client.helpers.ApiError
import dk.galtenix.common.model.user.User
import dk.galtenix.common.repositories.UserRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UserManager(
    private val userRepository: UserRepository
) {

    /**
     * Fetches the current user, and the result arrives later through one of the callbacks.
     */
    fun getUser(
        success: (User) -> Unit,
        failure: (ApiError) -> Unit
    ) {
        // GlobalScope is not cancelled when the caller goes away, so callbacks can arrive after
        // the caller is gone and must cope with late delivery.
        GlobalScope.launch(applicationDispatcher) {
            when (val response = userRepository.getUser()) {
                is ApiResult.Success<User> -> {
                    success(response.value)
                }

                is ApiResult.Error -> {
                    failure(response.data)
                }
            }
        }
    }

    fun updateUser(
        name: String,
        email: String,
        phone: String,
        password: String?,
        success: (User) -> Unit,
        failure: (ApiError) -> Unit
    ) {
        // Only the phone is converted, through toEncodedPhone, while name, email and a possibly
        // null password are passed through unchanged.
        val request = UpdateUser.DetailsRequest(
            name = name,
            email = email,
            phone = phone.toEncodedPhone,
            password = password
        )
        GlobalScope.launch(applicationDispatcher) {
            when (
                val response = userRepository.updateUser(request)
            ) {
                is ApiResult.Success<User> -> {
                    success(response.value)
                }

                is ApiResult.Error -> {
                    failure(response.data)
                }
            }
        }
    }

    fun updateUserNotifications(
        isPushEnabled: Boolean,
        isTextMessagesEnabled: Boolean,
        isNewslettersEnabled: Boolean,
        success: (User) -> Unit,
        failure: (ApiError) -> Unit
    ) {
        // Each flag sets two fields at once: isPushEnabled = true with isTextMessagesEnabled =
        // false turns both push fields on and both text-message fields off, while the newsletter
        // field follows its own flag.
        val request = UpdateUser.NotificationsRequest(
            isOrderStatusPushNotificationEnabled = isPushEnabled,
            isOrderPushNotificationEnabled = isPushEnabled,
            isOrderTextMessageNotificationEnabled = isTextMessagesEnabled,
            isOrderStatusTextMessageNotificationEnabled = isTextMessagesEnabled,
            isOrderNewsletterNotificationEnabled = isNewslettersEnabled
        )
        GlobalScope.launch(applicationDispatcher) {
            when (
                val response = userRepository.updateUser(request)
            ) {
                is ApiResult.Success<User> -> {
                    success(response.value)
                }

                is ApiResult.Error -> {
                    failure(response.data)
                }
            }
        }
    }

    fun updateUserNotificationDetails(
        isStatusPushesEnabled: Boolean,
        isStatusTextMessagesEnabled: Boolean,
        isNewsPushEnabled: Boolean,
        isNewsTextMessagesEnabled: Boolean,
        isNewsNewslettersEnabled: Boolean,
        success: (User) -> Unit,
        failure: (ApiError) -> Unit
    ) {
        // Each flag sets exactly one field: status push goes to order-status push, news push to
        // order push, status texts to order-status text, news texts to order text, and newsletters
        // to newsletter.
        val request = UpdateUser.NotificationsRequest(
            isOrderStatusPushNotificationEnabled = isStatusPushesEnabled,
            isOrderPushNotificationEnabled = isNewsPushEnabled,
            isOrderTextMessageNotificationEnabled = isNewsTextMessagesEnabled,
            isOrderStatusTextMessageNotificationEnabled = isStatusTextMessagesEnabled,
            isOrderNewsletterNotificationEnabled = isNewsNewslettersEnabled
        )
        // This method sends the same NotificationsRequest type as updateUserNotifications through
        // the same repository call, so both methods handle the response the same way.
        GlobalScope.launch(applicationDispatcher) {
            when (
                val response = userRepository.updateUser(request)
            ) {
                is ApiResult.Success<User> -> {
                    success(response.value)
                }

                is ApiResult.Error -> {
                    failure(response.data)
                }
            }
        }
    }
}
