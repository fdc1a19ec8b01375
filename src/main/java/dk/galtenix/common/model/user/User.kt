/*
 * Models a user account as it is decoded from JSON with capitalized field names, and encodes it
 * back. fromJson and toJson pair the generated serializer with the kotlinx Json parser. fromJson
 * turns empty input or any parse failure into null. The bonus and company credit balances are the
 * only mutable state. The two decrease methods lower them in place and never push them below zero
 * for positive amounts. Extension properties combine the enable flags with the balances and the
 * notification settings.
 */
package dk.galtenix.common.model.user

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.UnstableDefault
import kotlinx.serialization.json.Json
import logger.Logger

/**
 * Every property except token lacks a default, so JSON missing any of them fails to decode; token
 * defaults to null. As a data class, equals and hashCode include bonusBalance and
 * companyCreditBalance, so calling the decrease methods changes both results.
 */
@Serializable
data class User (
    @SerialName("ID")                      val id: Int,
    @SerialName("Email")                   val email: String,
    @SerialName("Name")                    val name: String,
    @SerialName("Phone")                   val phone: String,
    @SerialName("ReferralCode")            val referralCode: String?,
    @SerialName("Type")                    val type: UserType,
    @SerialName("UnratedOrders")           val unratedOrders: Int,
    @SerialName("TermsAccepted")           val termsAccepted: Boolean,
    @SerialName("TextMessages")            val textMessages: Boolean,
    @SerialName("BonusBalance")            var bonusBalance: Double,
    @SerialName("BonusEnabled")            val bonusEnabled: Boolean,
    @SerialName("CompanyAddress")          val companyAddress: String,
    @SerialName("CompanyCreditBalance")    var companyCreditBalance: Double,
    @SerialName("CompanyCreditEnabled")    val companyCreditEnabled: Boolean,
    @SerialName("CompanyCreditLimit")      val companyCreditLimit: Int,
    @SerialName("CompanyCreditRequest")    val companyCreditRequest: Boolean,
    @SerialName("CompanyInvoiceEmail")     val companyInvoiceEmail: String,
    @SerialName("CompanyInvoiceName")      val companyInvoiceName: String,
    @SerialName("CompanyName")             val companyName: String,
    @SerialName("CompanyNumber")           val companyNumber: String,
    @SerialName("CompanySupervisorEmail")  val companySupervisorEmail: String,
    @SerialName("CompanySupervisorLock")   val companySupervisorLock: Boolean,
    @SerialName("CompanyTaxNumber")        val companyTaxNumber: String,
    @SerialName("CreateDate")              val createDate: String,
    @SerialName("PostNotifications")       val postNotifications: Boolean,
    @SerialName("PushNotifications")       val pushNotifications: Boolean,
    @SerialName("Reference")               val reference: String,
    @SerialName("Newsletter")              val newsletter: Boolean,
    @SerialName("OrderCopyEmail")          val orderCopyEmail: String,
    @SerialName("OrderPushNotifications")  val orderPushNotifications: Boolean,
    @SerialName("OrderTextMessages")       val orderTextMessages: Boolean,
    @SerialName("EmailNotifications")      val emailNotifications: Boolean,
    @SerialName("Image")                   val image: String,
    @SerialName("Latitude")                val latitude: Double,
    @SerialName("Longitude")               val longitude: Double,
    @SerialName("Verified")                val verified: Boolean,
    @SerialName("Token")                   val token: String? = null
) : crossplatform.io.Serializable {

    companion object {
        /**
         * Returns null for an empty string without parsing. It also returns null, after logging,
         * for any exception from parsing, such as malformed JSON or a missing required field.
         * Nonstrict parsing tolerates keys the class does not declare.
         */
        @UnstableDefault
        fun fromJson(json: String): User? {
            if (json.isEmpty()) { return null }
            var user: User? = null
            try {
                user = Json.nonstrict.parse(serializer(), json)
            } catch (e: Exception) {
                Logger.e(e)
            }
            return user
        }
    }

    // Subtracts when the amount fits within the balance, otherwise clamps to 0.0. With a balance
    // of 10.0, an amount of 4.0 leaves 6.0 and 15.0 leaves 0.0. A negative amount at or below the
    // balance raises it: -5.0 on 10.0 gives 15.0.
    fun decreaseBonusPointsBy(amount: Double) {
        bonusBalance = if(amount <= bonusBalance) { bonusBalance.minus(amount) } else { 0.0 }
    }

    // Same clamping rule as the bonus method, applied to companyCreditBalance: 200.0 minus 50.0
    // gives 150.0, while minus 250.0 gives 0.0.
    fun decreaseCompanyCreditBy(amount: Double) {
        companyCreditBalance = if(amount <= companyCreditBalance) { companyCreditBalance.minus(amount) } else { 0.0 }
    }

    // Encodes with the default Json instance rather than the nonstrict one used by fromJson, which
    // is why the UnstableDefault marker is needed here.
    @UnstableDefault
    fun toJson(): String {
        return Json.stringify(serializer(), this)
    }
}

/**
 * True only when bonuses are enabled and the balance is strictly positive; an enabled user with
 * 0.0 gets false.
 */
val User.hasBonusPoints: Boolean get() = bonusEnabled && bonusBalance > 0

/**
 * Null means bonuses are disabled, not an empty balance; an enabled user with 0.0 gets 0.0.
 */
val User.bonusPoints: Double? get() = if (bonusEnabled) bonusBalance else null

/**
 * Exposes the credit balance only when company credit is enabled, otherwise null whatever the
 * stored balance.
 */
val User.companyCredit: Double? get() = if (companyCreditEnabled) companyCreditBalance else null

/**
 * Both the general and the per-order push flags must be on.
 */
val User.isPushNotificationsEnabled: Boolean get() = pushNotifications && orderPushNotifications

/**
 * Requires both the general and the per-order text message flags.
 */
val User.isTextMessagesEnabled: Boolean get() = textMessages && orderTextMessages

val User.isNewslettersEnabled: Boolean get() = newsletter
