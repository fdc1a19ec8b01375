/*
 * Pairs a DateTime with its ready-made display string for selection lists.
 */
package dk.galtenix.common.domain.order

import crossplatform.datetime.DateTime

data class DateTimeItem(
    val date:DateTime,
    val formatted:String
)
