/*
 * Formats a numeric amount with a currency string into display text.
 */
package dk.galtenix.common

interface CurrencyFormatter {
    fun format(amount: Double, currency: String): String
}
