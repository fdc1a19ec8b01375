/*
 * Formats amounts as currency strings in the default locale's style. The implementation class only
 * delegates to a Double extension that other code can also call directly.
 */
package dk.galtenix.core

import dk.galtenix.common.CurrencyFormatter

import java.text.NumberFormat
import java.util.Currency

import logger.Logger

class CurrencyFormatterImpl : CurrencyFormatter{
    override fun format(amount: Double, currency: String): String {
        return amount.currency(currency)
    }
}

fun Double.currency(currency: String): String {
    return try {
        val instance = NumberFormat.getCurrencyInstance()
        // Pinning both fraction-digit limits to two prints 3.5 with "EUR" as 3.50 plus the
        // currency symbol. If the currency code is unknown, getInstance throws and the result is
        // plain "%.2f" with no symbol.
        instance.maximumFractionDigits = 2
        instance.minimumFractionDigits = 2
        instance.currency = Currency.getInstance(currency)
        instance.format(this)
    }catch (e: Exception){
        Logger.e("Currency", "Failed to format. Value - $this, currency - $currency", e )
        "%.2f".format(this)
    }
}
