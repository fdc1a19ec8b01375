/*
 * Holds the initials and case number entered for a company-credit payment and checks them against
 * required flags.
 */
package dk.galtenix.common.domain.checkout

import kotlinx.serialization.Serializable

@Serializable
data class CompanyCreditData(
    var creditInitials: String = "", var creditCase: String = ""
) : crossplatform.io.Serializable {

    /**
     * Each field passes when it is not required or is non-empty. For example, required but blank
     * initials return false.
     */
    fun isValid(creditInitialsRequired: Boolean, creditCaseRequired: Boolean): Boolean {
        val isInitialsCorrect =
            (creditInitialsRequired && creditInitials.isNotEmpty()) || !creditInitialsRequired
        val isCaseCorrect =
            (creditCaseRequired && creditCase.isNotEmpty()) || !creditCaseRequired
        return isInitialsCorrect && isCaseCorrect
    }
}
