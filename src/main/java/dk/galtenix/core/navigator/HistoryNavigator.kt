/*
 * Declares showing order history, and showing details of one given Order.
 */
package dk.galtenix.core.navigator

import android.content.Context

import dk.galtenix.common.model.order.Order

interface HistoryNavigator {

    fun show(context : Context)

    fun showOrderDetails(context: Context, order : Order)

}
