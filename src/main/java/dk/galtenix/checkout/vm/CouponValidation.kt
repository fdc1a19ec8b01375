/*
 * Coupon check result: success, or an error with a message.
 */
package dk.galtenix.checkout.vm

sealed class CouponValidation {
    object Success: CouponValidation()
    data class Error(val message: String): CouponValidation()
}
