/*
 * Lists every status an API response can carry, each bound to a fixed integer code, and hands
 * serialization to StatusCodesSerializer, which is built from these constants.
 */
package dk.galtenix.common.client.helpers

import dk.galtenix.common.serialization.SerialEnum
import kotlinx.serialization.Serializable

/**
 * Overrides the default enum serializer, which would otherwise encode the constant's name rather
 * than its code.
 */
@Serializable(with = StatusCodesSerializer::class)
enum class StatusCode(override val code: Int): SerialEnum{
    // Testing
    TestCode(-2),
    // Base
    UnknownError(-1),
    /**
     * Success is zero; TestCode and UnknownError are the only negative codes.
     */
    Success(0),
    ServerError(1),
    // Client
    NoInternet(2),
    // Request errors
    RequestInvalidRequest(10001),
    // Restaurant
    RestaurantNotFound(10200),
    // Menucard
    MenucardNotFound(10500),
    /**
     * Entries are not in numeric order and some group comments repeat, so search by value, not
     * position; no two entries share an integer.
     */
    MenucardItemNotFound(10501),
    // Order error
    OrderDailyMenuInvalid(10620),
    // User / auth errors
    UserNotFound(10300),
    // Request errors
    RequestAccessDenied(10012),
    RequestInvalidFunctionData(10006),
    RequestInvalidUserToken(10007),
    // User / auth errors
    UserEmailExists(10301),
    UserEmailInvalid(10302),
    UserAccountDisabled(10303),
    UserAuthenticationFailed(10304),
    UserTokenCouldNotBeCreated(10305),
    UserAccountNotVerified(10325),
    // Password error
    UserPasswordWeak(10314),
    UserPasswordCommon(10315),
    // Phone error
    UserPhoneExists(10316),
    UserPhoneInvalid(10317),
    // User / auth errors
    UserReferralCodeInvalid(10318),
    UserVerificationCodeInvalid(10326),
    UserExternalIDExists(10328),
    UserVerificationCodeResendSleepOn(10329),
    // User address error
    UserAddressExists(10309),
    UserAddressInvalid(10310),
    UserAddressCreationFailed(10311),
    // Location Errors
    LocationError(11500),
    LocationInvalidRequest(11501),
    LocationRequestDenied(11502),
    LocationNoResults(11503),
    LocationNotFound(11504),
    LocationOverQuota(11505),
    // Restaurant
    RestaurantNotFound2(10400),
    // Order error
    OrderNotFound(10600),
    /**
     * Order codes use the 106xx range, with OrderDailyMenuInvalid listed earlier at 10620.
     */
    OrderDeliveryMethodUnavailable(10601),
    OrderItemInvalid(10603),
    OrderAdultMustAccept(10623),
    OrderCouponInvalid(10605),
    OrderCouponUnavailable(10606),
    OrderCouponUnavailableInRestaurant(10607),
    OrderCouponMaxLimitReached(10608),
    OrderCouponUserLimitReached(10609),
    OrderCouponUnavailableForLocation(10613),
    OrderCouponItemMinLimitNotReached(10614),
    OrderLocationNotFound(10625),
    OrderPaymentMinLimitNotReached(10627),
    /**
     * Kotlin accepts this trailing comma, so new constants can be appended after it.
     */
    OrderTakeoutMinLimitNotReached(10628),
}
