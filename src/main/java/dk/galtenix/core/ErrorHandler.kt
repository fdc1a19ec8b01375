/*
 * Turns API failures into user-facing content: full-screen error descriptions built from string
 * and drawable resources, or message resource IDs for inline display. getFullScreenError picks a
 * dedicated screen for server and unknown-status errors. For any other code it gets the message
 * from getErrorMessage. Looking up a message can have a side effect: for certain session-related
 * codes while a session is active, it clears the session and opens the authorization flow. Every
 * screen uses the same title and passes the caller's callback through as its action.
 */
package dk.galtenix.core

import android.content.Context

import dk.galtenix.common.client.helpers.ApiError
import dk.galtenix.common.client.helpers.StatusCode
import dk.galtenix.common.managers.user.SessionManager
import dk.galtenix.core.navigator.AuthOpenCase
import dk.galtenix.core.navigator.AuthorizationNavigator
import dk.galtenix.core.ui.ErrorScreenData

class ErrorHandler(private val context: Context, private val sessionManager: SessionManager, private val navigator: AuthorizationNavigator) {

    fun getFullScreenError(apiError: ApiError, callback: () -> Unit): ErrorScreenData {
        // Codes other than these two go through getErrorMessage. A code such as
        // RequestInvalidUserToken can therefore log the user out before the screen data is
        // returned.
        return when (apiError.code) {
            StatusCode.ServerError -> serverError(callback)
            // UnknownError is treated as a connectivity failure, so it gets the no-internet icon
            // and text.
            StatusCode.UnknownError -> noInternet(callback)
            else -> getMessageError(getErrorMessage(apiError.code), callback = callback)
        }
    }

    fun serverError(callback: () -> Unit): ErrorScreenData {
        return ErrorScreenData(iconRes = R.drawable.ic_error,
            titleText = context.getString(R.string.error_title),
            infoText = context.getString(R.string.error_info_server),
            actionText = context.getString(R.string.retry),
            action = callback
        )
    }

    fun unknownError(callback: () -> Unit): ErrorScreenData {
        return ErrorScreenData(iconRes = R.drawable.ic_error,
            titleText = context.getString(R.string.error_title),
            infoText = context.getString(R.string.unknown_error_try_again),
            actionText = context.getString(R.string.retry),
            action = callback
        )
    }

    private fun noInternet(callback: () -> Unit): ErrorScreenData {
        return ErrorScreenData(iconRes = R.drawable.ic_no_internet,
            titleText = context.getString(R.string.error_title),
            infoText = context.getString(R.string.error_info_connection),
            actionText = context.getString(R.string.retry),
            action = callback
        )
    }

    /**
     * message and actionText are string resource IDs resolved here. actionText defaults to the
     * retry label, so callers usually pass only the message and callback.
     */
    fun getMessageError(message: Int,
                        actionText: Int = R.string.retry,
                        callback: () -> Unit): ErrorScreenData {
        return ErrorScreenData(iconRes = R.drawable.ic_error,
            titleText = context.getString(R.string.error_title),
            infoText = context.getString(message),
            actionText = context.getString(actionText),
            action = callback
        )
    }

    /**
     * Returns a string resource ID, not text. Unmapped codes fall back to the generic internal
     * error message.
     */
    fun getErrorMessage(statusCode: StatusCode): Int {
        // The logout check runs before the lookup, so the session is cleared even when the caller
        // only wanted a message.
        if (isLogoutRequired(statusCode)) {
            logout()
        }
        return when (statusCode) {
            StatusCode.UnknownError -> R.string.error_info_connection
            StatusCode.ServerError -> R.string.error_info_server
            StatusCode.UserNotFound -> R.string.error_user_not_found
            StatusCode.UserPasswordWeak -> R.string.error_weak_password
            // Weak and common passwords share one message, as do the two minimum-limit codes
            // below.
            StatusCode.UserPasswordCommon -> R.string.error_weak_password
            StatusCode.UserEmailExists -> R.string.error_email_exists
            StatusCode.UserEmailInvalid -> R.string.error_invalid_email

            StatusCode.OrderCouponInvalid -> R.string.order_coupon_invalid
            StatusCode.OrderCouponUnavailable -> R.string.order_coupon_unvailable
            StatusCode.OrderCouponUnavailableInRestaurant -> R.string.order_coupon_unvailable_in_restaurant
            StatusCode.OrderCouponMaxLimitReached -> R.string.order_coupon_max_limit_reached
            StatusCode.OrderCouponUserLimitReached -> R.string.order_coupon_user_limit_reached
            StatusCode.OrderCouponUnavailableForLocation -> R.string.order_coupon_unavailable_for_location
            StatusCode.OrderCouponItemMinLimitNotReached -> R.string.order_coupon_min_limit_not_reached
            StatusCode.OrderDeliveryMethodUnavailable -> R.string.error_order_delivery_method_unavailable

            StatusCode.OrderNotFound -> R.string.requested_order_not_found
            StatusCode.UserPhoneExists -> R.string.error_phone_exists
            StatusCode.UserPhoneInvalid -> R.string.error_invalid_phone
            StatusCode.OrderTakeoutMinLimitNotReached,
            StatusCode.OrderPaymentMinLimitNotReached -> R.string.order_min_limit_not_reached
            StatusCode.OrderItemInvalid -> R.string.invalid_basket_items
            // Example: RequestInvalidUserToken both triggers logout (with an active session) and
            // maps to the session-expired text. RequestAccessDenied also triggers logout but maps
            // to the generic internal error.
            StatusCode.RequestInvalidUserToken -> R.string.session_expired
            StatusCode.UserVerificationCodeResendSleepOn -> R.string.code_resend_attempts_exceeded
            StatusCode.UserAccountDisabled -> R.string.user_account_disabled
            StatusCode.UserAccountNotVerified -> R.string.account_not_verified
            StatusCode.UserReferralCodeInvalid -> R.string.invalid_referral_code
            StatusCode.UserAddressExists -> R.string.address_exists
            else -> R.string.internal_error
        }
    }

    fun getErrorMessageString(statusCode: StatusCode):String{
       return context.getString(getErrorMessage(statusCode))
    }

    private fun isLogoutRequired(statusCode: StatusCode): Boolean {
        // Four codes qualify, and only while the session manager reports an active session.
        // Otherwise the message is returned with no side effects.
        return sessionManager.hasActiveSession()
                && (statusCode == StatusCode.RequestInvalidUserToken || statusCode == StatusCode.RequestAccessDenied || statusCode == StatusCode.UserNotFound || statusCode == StatusCode.UserAccountDisabled)
    }

    private fun logout() {
        sessionManager.clearSession()
        // The TokenExpired case is used whichever of the four codes triggered the logout.
        navigator.show(context, AuthOpenCase.TokenExpired)
    }
}
