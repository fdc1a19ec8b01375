/*
 * Holds a buyer's checkout choices in one mutable record; only the payment category must be given,
 * and the other fields fall back to their defaults.
 */
package dk.galtenix.common.domain.checkout

import dk.galtenix.common.model.payment.PaymentCategory
import kotlinx.serialization.Serializable

/**
 * When kotlinx.serialization decodes data that leaves out a field, that field takes the default
 * value written here.
 */
@Serializable
data class CheckoutSelection(var paymentCategory: PaymentCategory, var additionalDetails: String = "", var companyCreditData: CompanyCreditData = CompanyCreditData(), var couponCode: String = "", var name: String = "", var phone: String = "", var contaclessDelivery: Boolean = false) : crossplatform.io.Serializable
